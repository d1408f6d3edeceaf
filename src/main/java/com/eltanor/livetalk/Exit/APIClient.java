/*
 * Lazily builds one shared Retrofit instance with a fixed base URL and a Gson JSON converter, and
 * hands it out so API interfaces can be bound to it.
 */
package com.eltanor.livetalk.Exit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient
{
    public static Retrofit retrofit;

    public static Retrofit getClient()
    {
        // Built only on the first call; later calls return the same instance, so every service
        // made from it shares its base URL and converter.
        if (retrofit == null)
        {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://sdk.example/");
            builder.addConverterFactory(GsonConverterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }
}
