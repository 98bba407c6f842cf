/*
 * The extension is renamed joinStringList on the JVM because its signature equals the plain
 * joinString that Java calls.
 */
package com.application.freadom.utils

/**
 * Joins the non-null strings with the separator, e.g. ["A", null, "B"] and "," give "A,B".
 */
@JvmName("joinStringList")
fun List<String?>.joinString(separator: String): String = filterNotNull().joinToString(separator)

fun joinString(list: List<String?>, separator: String): String = list.joinString(separator)
