/*
 * Holds one int step behind a plain getter and setter.
 */
package com.application.freadom.modals.response.cmfluency;

/**
 * The fluency module step stored for the child.
 */
public class CMFProgressResponse {
    /**
     * A primitive, so an unset step reads as 0.
     */
    private int cmf_module_step;

    public int getCmf_module_step() {
        return cmf_module_step;
    }

    public void setCmf_module_step(int cmf_module_step) {
        this.cmf_module_step = cmf_module_step;
    }

}
