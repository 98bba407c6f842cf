package com.application.freadom.modals.response.school

import com.application.freadom.controller.database.entity.profile.SectionDetails

/**
 * Copies each field one for one into the database entity, converting between the two types.
 */
fun SchoolClassDetail.asSectionDetails(): SectionDetails = SectionDetails(
    class_code = class_code,
    created_at = created_at,
    deleted_at = deleted_at,
    grade = grade,
    id = id,
    is_active = is_active,
    is_deleted = is_deleted,
    modified_at = modified_at,
    name = name,
    school = school,
    teacher = teacher
)
