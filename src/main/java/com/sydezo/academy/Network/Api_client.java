/*
 * Builds a fresh Retrofit client on every getClient call and reads BASE_URL at that moment, so a
 * changed BASE_URL applies only to later clients.
 */
package com.sydezo.academy.Network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api_client {
    // The learning portal's address. The API and the uploads/ files are read from under it.
    public static String BASE_URL = "http://learning-portal.example/";

    public static Api getClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL + "api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(Api.class);
    }
}
