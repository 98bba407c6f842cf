/*
 * The extension is renamed isTabletContext on the JVM so it does not clash with the plain
 * isTablet(context) for Java.
 */
package com.application.freadom.utils

import android.content.Context

/**
 * Tablets are screens at least 600dp wide on their shortest side, the same limit as the
 * sw600dp layouts.
 */
@JvmName("isTabletContext")
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

fun isTablet(context: Context): Boolean = context.isTablet()
