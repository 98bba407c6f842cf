/*
 * Trims the name first, so " 3 " becomes "Grade 3", while "3A" keeps its letter and stays "3A".
 */
package com.application.freadom.extensions

/**
 * Grade label shown on the leaderboards: a bare class number becomes "Grade 3"; names that
 * already say what they are ("Grade 3", "UKG", a school class name) are shown as they are.
 */
fun getGrade(gradeName: String?): String {
    val name = gradeName?.trim().orEmpty()
    // Checked before all(), because all() is true on an empty string.
    if (name.isEmpty()) return ""
    return if (name.all { it.isDigit() }) "Grade $name" else name
}
