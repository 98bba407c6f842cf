package com.application.freadom.modals.request;

/**
 * A new offline reading session; no field of it is set here.
 */
public class AddSessionRequest extends AbstractRequest {
}
