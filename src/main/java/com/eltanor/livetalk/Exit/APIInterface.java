/*
 * Declares one GET request whose query string is fixed in the path, so callers pass nothing and
 * get a SdkMainModel call.
 */
package com.eltanor.livetalk.Exit;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface
{
    @GET( "ad_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=com.eltanor.livetalk&&DAId=28")
    Call<SdkMainModel> doGetListResources();
}
