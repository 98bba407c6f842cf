package com.application.freadom.modals.request;

/**
 * Updates the location permission setting; no field of it is set here.
 */
public class GeoLocationSettingUpdateRequest {
}
