/*
 * Models one quiz question: an id, its text, a declared option count and a nested options block
 * built from two static nested classes. Every field is set on its own, and nothing here ties
 * number_of_options to the size of the options list, so callers must not assume they match.
 */
package com.application.freadom.modals.response.quizgame;

import java.util.List;

/**
 * A quiz game question; options holds the words, the two buckets (label and comma-separated
 * values), the sentence with a blank and the right answer, as the game type needs.
 */
public class QuizGameData {
    private String id;
    private String question;
    /**
     * Defaults to 0 and is set apart from the options list, so a value of 4 next to a list of
     * three words is accepted as it is.
     */
    private int number_of_options;
    private QuizOptions options;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getNumber_of_options() {
        return number_of_options;
    }

    public void setNumber_of_options(int number_of_options) {
        this.number_of_options = number_of_options;
    }

    public QuizOptions getOptions() {
        return options;
    }

    public void setOptions(QuizOptions options) {
        this.options = options;
    }

    /**
     * The options part of a quiz game question.
     */
    public static class QuizOptions {
        /**
         * The word list, null until set; the getter hands back the same list, so changes made
         * through it change this object.
         */
        private List<String> options;
        /**
         * Two buckets kept as separate fields rather than a list; a question without buckets
         * leaves both null.
         */
        private Bucket bucket1;
        private Bucket bucket2;
        /**
         * Both stored as plain strings; the class does not check that right_answer fits the blank
         * or appears among the options.
         */
        private String blank;
        private String right_answer;

        public List<String> getOptions() {
            return options;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public Bucket getBucket1() {
            return bucket1;
        }

        public void setBucket1(Bucket bucket1) {
            this.bucket1 = bucket1;
        }

        public Bucket getBucket2() {
            return bucket2;
        }

        public void setBucket2(Bucket bucket2) {
            this.bucket2 = bucket2;
        }

        public String getBlank() {
            return blank;
        }

        public void setBlank(String blank) {
            this.blank = blank;
        }

        public String getRight_answer() {
            return right_answer;
        }

        public void setRight_answer(String right_answer) {
            this.right_answer = right_answer;
        }
    }

    /**
     * A sorting bucket: its label and its words as comma-separated text.
     */
    public static class Bucket {
        private String label;
        /**
         * One string such as "red,blue,green"; it is never split here, so code that needs the
         * single words must split it itself.
         */
        private String values;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }
    }
}
