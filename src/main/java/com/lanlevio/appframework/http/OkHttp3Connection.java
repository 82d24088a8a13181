/*
 * Lets FileDownloader make its HTTP requests through OkHttp. A connection collects headers and the
 * method in a Request.Builder and builds the Request once, when execute or getRequestHeaderFields
 * first needs it. It keeps the Response so later calls can read its code, headers and body; ending
 * closes the body and forgets both. Creator hands every connection the same client.
 */
package com.lanlevio.appframework.http;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * FileDownloader's connection over OkHttp, so downloads use the client the application builds.
 */
public class OkHttp3Connection implements FileDownloadConnection {

    private final OkHttpClient mClient;
    private final Request.Builder mRequestBuilder;
    private Request mRequest;
    private Response mResponse;

    public OkHttp3Connection(String url, OkHttpClient client) {
        mClient = client;
        mRequestBuilder = new Request.Builder().url(url);
    }

    @Override
    public void addHeader(String name, String value) {
        mRequestBuilder.addHeader(name, value);
    }

    @Override
    public boolean dispatchAddResumeOffset(String etag, long offset) {
        // false tells FileDownloader that this connection does not take the resume offset itself.
        return false;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (mResponse == null) throw new IOException("Please invoke #execute first!");
        ResponseBody body = mResponse.body();
        if (body == null) throw new IOException("No body found on response!");
        return body.byteStream();
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        // The built request is kept, so headers and method must be set before the first call to
        // this or to execute.
        if (mRequest == null) mRequest = mRequestBuilder.build();
        return mRequest.headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return mResponse == null ? null : mResponse.headers().toMultimap();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return mResponse == null ? null : mResponse.header(name);
    }

    @Override
    public boolean setRequestMethod(String method) {
        // A null body means only methods that OkHttp allows without a body are accepted.
        mRequestBuilder.method(method, null);
        return true;
    }

    @Override
    public void execute() throws IOException {
        if (mRequest == null) mRequest = mRequestBuilder.build();
        Call call = mClient.newCall(mRequest);
        mResponse = call.execute();
    }

    @Override
    public int getResponseCode() throws IOException {
        // Unlike getInputStream, this reports a missing response as IllegalStateException.
        if (mResponse == null) throw new IllegalStateException("Please invoke #execute first!");
        return mResponse.code();
    }

    @Override
    public void ending() {
        if (mResponse != null && mResponse.body() != null) mResponse.body().close();
        // Clearing the request lets a later execute rebuild it from the builder.
        mRequest = null;
        mResponse = null;
    }

    public static class Creator implements FileDownloadHelper.ConnectionCreator {

        private final OkHttpClient.Builder mBuilder;
        private OkHttpClient mClient;

        public Creator(OkHttpClient.Builder builder) {
            mBuilder = builder;
        }

        @Override
        public FileDownloadConnection create(String url) throws IOException {
            if (mClient == null) {
                // The class-wide lock, shared by all Creator instances, builds the client once
                // even when several threads create connections at the same time; with no builder a
                // default client is used.
                synchronized (Creator.class) {
                    if (mClient == null) mClient = mBuilder == null ? new OkHttpClient() : mBuilder.build();
                }
            }
            return new OkHttp3Connection(url, mClient);
        }
    }
}
