/*
 * Volley HurlStack that holds an OkHttpClient, building a default client when the no-argument
 * constructor is used.
 */
package com.dornerio.tbapp.volley;

import com.android.volley.toolbox.HurlStack;

import okhttp3.OkHttpClient;

/**
 * HurlStack that holds an OkHttp client.
 */
public
class OkHttpStackApi extends HurlStack {
    private final OkHttpClient client;

    public
    OkHttpStackApi() {
        this(new OkHttpClient());
    }

    /**
     * Package-private; a null client fails at construction with NullPointerException.
     */
    OkHttpStackApi(OkHttpClient client) {
        if (client == null) {
            throw new NullPointerException("Client must not be null.");
        }
        this.client = client;
    }

}
