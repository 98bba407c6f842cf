/*
 * Describes one answer option with its text, media, three integer positions and two flags. It has
 * no Room annotation, and its accessors do plain reads and writes, leaving any scoring to callers.
 */
package com.application.freadom.controller.database.entity.home;

import java.util.List;

/**
 * One answer option of a question; order is the correct position of a rearrange option and
 * selectedOrder the position the child put it in.
 */
public class OptionDetail {
    private String id;
    private String optionText;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<String> media;
    private String optionBackground;
    /**
     * All three positions default to 0, so an option not yet placed reads selectedOrder 0. Nothing
     * here ties order, correctOrder and selectedOrder together.
     */
    private int order;
    private int correctOrder;
    private int selectedOrder;
    /**
     * The boolean getters use the get prefix (getCorrect, getSelected). Both flags default to
     * false and are set independently of the positions.
     */
    private boolean correct;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    public List<String> getMedia() {
        return media;
    }

    public void setMedia(List<String> media) {
        this.media = media;
    }

    public String getOptionBackground() {
        return optionBackground;
    }

    public void setOptionBackground(String optionBackground) {
        this.optionBackground = optionBackground;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getCorrectOrder() {
        return correctOrder;
    }

    public void setCorrectOrder(int correctOrder) {
        this.correctOrder = correctOrder;
    }

    public int getSelectedOrder() {
        return selectedOrder;
    }

    public void setSelectedOrder(int selectedOrder) {
        this.selectedOrder = selectedOrder;
    }

    public boolean getCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
