package com.application.freadom.modals.response.quizgame;

/**
 * The stored quiz result; no field of it is read.
 */
public class QuizResultData {
}
