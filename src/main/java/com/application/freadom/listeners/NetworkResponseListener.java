/*
 * Success delivers the parsed object of type T; an error delivers the numeric code and the raw
 * response string instead.
 */
package com.application.freadom.listeners;

/**
 * Result of a network request, keyed by the request's end point.
 */
public interface NetworkResponseListener<T> {
    void onSuccess(String reqCode, T responseObject);

    void onError(String reqCode, int errorCode, String responseObject);
}
