package com.valsazo.yyx.http;

import com.google.gson.GsonBuilder;
import com.valsazo.yyx.net.interceptor.HeaderInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the RxJava Retrofit services, one per interface and base address, on one OkHttp client
 * that sends the login token. clear() drops them all after the server address changed.
 */
public class BuildFactory {
    private static BuildFactory instance;
    private final Map<String, Object> services = new HashMap<>();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new HeaderInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    public static synchronized BuildFactory getInstance() {
        if (instance == null) instance = new BuildFactory();
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T create(Class<T> cls, String baseUrl) {
        // Retrofit keeps the base address's own path only when it ends in "/".
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        String key = cls.getName() + "@" + base;
        Object service = services.get(key);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(cls);
            services.put(key, service);
        }
        return (T) service;
    }
}
