// Stand-in for the OkGo library (com.lzy.okgo): the result handed to a callback.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final okhttp3.Response rawResponse;
    private final Throwable exception;

    public Response(T body, okhttp3.Response rawResponse, Throwable exception) {
        this.body = body;
        this.rawResponse = rawResponse;
        this.exception = exception;
    }

    /** The response text; null when the request failed before a response arrived. */
    public T body() {
        return body;
    }

    /** The OkHttp response (headers, status); null on a transport failure. */
    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }

    /** The failure cause for onError; null on success. */
    public Throwable getException() {
        return exception;
    }
}
