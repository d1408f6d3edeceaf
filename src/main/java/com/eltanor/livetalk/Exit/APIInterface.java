package com.eltanor.livetalk.Exit;

import unnamed.am5;
import unnamed.wk5;

public interface APIInterface
{
    /**
     * The package name and DAId are fixed in the query string, so every call asks for the same
     * record set.
     */
    @am5( "ad_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=com.eltanor.livetalk&&DAId=28")
    wk5<SdkMainModel> doGetListResources();
}
