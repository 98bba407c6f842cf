package com.application.freadom.modals.response.speechgame;

/**
 * The link data of a word game; no field of it is read.
 */
public class WordGameLinkData {
}
