package com.application.freadom.modals.response.cmfluency;

/**
 * Fluency module communication data; no field of it is read.
 */
public class CommunicationData {
}
