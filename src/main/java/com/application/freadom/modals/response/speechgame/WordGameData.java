/*
 * Nests lists two deep: data.get(0) is the first level's word list, and data.get(0).get(2) is its
 * third word.
 */
package com.application.freadom.modals.response.speechgame;

import java.util.List;

/**
 * The words of the speech game, one list per level.
 */
public class WordGameData {
    private List<List<WordGame>> data;

    public List<List<WordGame>> getData() {
        return data;
    }

    public void setData(List<List<WordGame>> data) {
        this.data = data;
    }

}
