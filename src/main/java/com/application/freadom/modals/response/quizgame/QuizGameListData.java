/*
 * Describes one quiz game for list and detail screens through strings, an int type code and two
 * booleans; every field has a getter, and all but the category name also have a setter.
 */
package com.application.freadom.modals.response.quizgame;

/**
 * A quiz game; quiz_type picks the game screen and status tells whether it is done.
 */
public class QuizGameListData {
    private String id;
    private String name;
    private String description;
    private String image;
    private String theme;
    /**
     * Defaults to 0 when never set, which cannot be told apart here from a stored 0.
     */
    private int quiz_type;
    private boolean is_background_image;
    /**
     * A primitive boolean, so a value never set reads as false, the same as a quiz not done.
     */
    private boolean status;
    private String quiz_category_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getQuiz_type() {
        return quiz_type;
    }

    public void setQuiz_type(int quiz_type) {
        this.quiz_type = quiz_type;
    }

    public boolean getIs_background_image() {
        return is_background_image;
    }

    public void setIs_background_image(boolean is_background_image) {
        this.is_background_image = is_background_image;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }


    /**
     * Exposed only through this getter; with no setter, code that fills the object through setters
     * alone leaves it null.
     */
    public String getQuiz_category_name() {
        return quiz_category_name;
    }
}
