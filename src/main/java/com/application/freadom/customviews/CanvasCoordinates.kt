/*
 * Carries the four float edges of a rectangle that CustomBackgroundSpan reports after drawing.
 */
package com.application.freadom.customviews

data class CanvasCoordinates(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {

}
