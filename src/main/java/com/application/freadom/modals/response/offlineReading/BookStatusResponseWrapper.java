package com.application.freadom.modals.response.offlineReading;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * The child's offline book status; no field of it is read here.
 */
public class BookStatusResponseWrapper extends AbstractResponse {
}
