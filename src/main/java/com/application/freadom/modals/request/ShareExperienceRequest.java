package com.application.freadom.modals.request;

/**
 * Sharing a reading/activity experience; no field of it is set here.
 */
public class ShareExperienceRequest extends AbstractRequest {
}
