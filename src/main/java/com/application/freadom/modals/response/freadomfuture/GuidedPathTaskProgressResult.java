package com.application.freadom.modals.response.freadomfuture;

/**
 * Result of a task progress update; no field of it is read.
 */
public class GuidedPathTaskProgressResult {
}
