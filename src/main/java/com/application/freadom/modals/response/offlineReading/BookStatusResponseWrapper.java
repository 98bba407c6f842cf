package com.application.freadom.modals.response.offlineReading;

/**
 * The child's offline book status; no field of it is read here.
 */
public class BookStatusResponseWrapper extends AbstractResponse {
}
