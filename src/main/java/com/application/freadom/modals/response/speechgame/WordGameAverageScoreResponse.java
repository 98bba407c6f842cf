package com.application.freadom.modals.response.speechgame;

/**
 * The average score of a word game session; no field of it is read.
 */
public class WordGameAverageScoreResponse {
}
