package com.application.freadom.modals.response.quizgame;

/**
 * A stored quiz answer data point; no field of it is read.
 */
public class DataResultListData {
}
