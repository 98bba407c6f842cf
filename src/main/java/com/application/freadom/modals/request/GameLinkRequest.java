/*
 * Collects the process id, target phrase, level and grade for a word game link, each a String
 * whose accessor stores and returns it unchanged.
 */
package com.application.freadom.modals.request;

/**
 * Asks for the word game link of a target phrase.
 */
public class GameLinkRequest {
    private String process_id;
    private String target_phrase;
    /**
     * level and grade are Strings, so callers holding numbers must turn them into text first, and
     * no range is checked.
     */
    private String level;
    private String grade;

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public String getTarget_phrase() {
        return target_phrase;
    }

    public void setTarget_phrase(String target_phrase) {
        this.target_phrase = target_phrase;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

}
