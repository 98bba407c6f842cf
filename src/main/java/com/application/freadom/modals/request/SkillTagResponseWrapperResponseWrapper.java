package com.application.freadom.modals.request;

/**
 * Skill tag list response; no field of it is read.
 */
public class SkillTagResponseWrapperResponseWrapper {
}
