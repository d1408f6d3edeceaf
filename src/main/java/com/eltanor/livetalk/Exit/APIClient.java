package com.eltanor.livetalk.Exit;

import unnamed.nl5;
import unnamed.sl5;

public class APIClient
{
    /**
     * Created lazily by getClient and kept for the life of the process; it stays null until the
     * first call.
     */
    public static nl5 retrofit;

    /**
     * The null check is not synchronized, so two threads calling this at the same time can each
     * build a client, and the last assignment wins.
     */
    public static nl5 getClient()
    {
        if (retrofit == null)
        {
            nl5.b builder = new nl5.b();
            builder.b("http://sdk.example/");
            builder.a( sl5.f());
            retrofit = builder.d();
        }
        return retrofit;
    }
}
