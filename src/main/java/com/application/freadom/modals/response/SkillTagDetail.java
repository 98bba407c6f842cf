package com.application.freadom.modals.response;

/**
 * A skill tag with the child's progress in it; no field of it is read here.
 */
public class SkillTagDetail {
}
