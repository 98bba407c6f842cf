/*
 * Stands alone rather than extending AbstractResponse, and wraps a link data object that declares
 * no fields.
 */
package com.application.freadom.modals.response.speechgame;

/**
 * Response of the word game link call.
 */
public class WordGameLinkResponse {
    private WordGameLinkData data;

    public WordGameLinkData getData() {
        return data;
    }

    public void setData(WordGameLinkData data) {
        this.data = data;
    }

}
