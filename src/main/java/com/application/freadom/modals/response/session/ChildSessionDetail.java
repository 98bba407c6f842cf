package com.application.freadom.modals.response.session;

/**
 * A child app session sent to misc/v1/session/; no field of it is set here.
 */
public class ChildSessionDetail {
}
