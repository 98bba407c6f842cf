package com.application.freadom.modals.response;

/**
 * Answer of the app update check; no field of it is read.
 */
public class AppUpdateResponse extends AbstractResponse {
}
