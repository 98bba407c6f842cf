package com.application.freadom.controller.database.entity.Story;

/**
 * A section of story data; stored only through ListTypeConverter, no field of it is read.
 */
public class SectionDataDetail {
}
