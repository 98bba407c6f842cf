package com.application.freadom.controller.database.entity.home;

/**
 * A testimonial (case study) item; no field of it is read by the app.
 */
public class CaseStudyDetail {
}
