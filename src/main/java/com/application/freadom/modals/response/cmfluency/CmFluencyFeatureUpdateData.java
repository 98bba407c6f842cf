package com.application.freadom.modals.response.cmfluency;

/**
 * Result of completing a fluency module; no field of it is read.
 */
public class CmFluencyFeatureUpdateData {
}
