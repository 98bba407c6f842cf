package com.application.freadom.modals.request;

/**
 * Answers of the commitment questions; no field of it is set here.
 */
public class SubmitCommitmentAnswers {
}
