/*
 * Records one quiz answer as child, quiz and question ids, the chosen option and bucket, the
 * result and the time taken.
 */
package com.application.freadom.modals.request;

/**
 * One answer of a quiz game, sent as a data point.
 */
public class QuizDataPointRequest {
    private String child_id;
    private String quiz_id;
    private String question_id;
    /**
     * selected_option, selected_bucket and result are typed Object, so any value fits, such as a
     * String, a number or a list. Readers must check the runtime type before casting, or a cast to
     * the wrong type throws ClassCastException.
     */
    private Object selected_option;
    private Object selected_bucket;
    private Object result;
    /**
     * An int with no unit fixed here, and an unset time reads as 0.
     */
    private int time_taken;

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public Object getSelected_option() {
        return selected_option;
    }

    public void setSelected_option(Object selected_option) {
        this.selected_option = selected_option;
    }

    public Object getSelected_bucket() {
        return selected_bucket;
    }

    public void setSelected_bucket(Object selected_bucket) {
        this.selected_bucket = selected_bucket;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public int getTime_taken() {
        return time_taken;
    }

    public void setTime_taken(int time_taken) {
        this.time_taken = time_taken;
    }

}
