/*
 * Holds the test id, a completion flag, a Flive flag, an lsq_id and a passage id, each with a
 * plain getter and setter.
 */
package com.application.freadom.modals.response.cmfluency;

/**
 * The child's fluency test state; Flive users carry their LeadSquared id.
 */
public class FluencyUserDetail {
    private String id;
    /**
     * Boxed, so it can be null when unknown, and testing it in a plain if throws
     * NullPointerException.
     */
    private Boolean is_completed;
    /**
     * A primitive, unlike is_completed, so an unset value reads false.
     */
    private boolean is_flive_user;
    /**
     * Nothing here ties it to is_flive_user, so a reader must handle null whatever that flag says.
     */
    private String lsq_id;
    private String passage_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIs_completed() {
        return is_completed;
    }

    public void setIs_completed(Boolean is_completed) {
        this.is_completed = is_completed;
    }

    public boolean getIs_flive_user() {
        return is_flive_user;
    }

    public void setIs_flive_user(boolean is_flive_user) {
        this.is_flive_user = is_flive_user;
    }

    public String getLsq_id() {
        return lsq_id;
    }

    public void setLsq_id(String lsq_id) {
        this.lsq_id = lsq_id;
    }

    public String getPassage_id() {
        return passage_id;
    }

    public void setPassage_id(String passage_id) {
        this.passage_id = passage_id;
    }

}
