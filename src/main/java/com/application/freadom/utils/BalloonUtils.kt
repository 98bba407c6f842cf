/*
 * Builds Skydoves Balloon speech bubbles that share one style: white text on dark blue with
 * elastic and shake animations. The two builders differ only in width. Each method only builds and
 * returns the Balloon, so the caller must show it against an anchor view. Neither outside touches
 * nor overlay clicks dismiss the bubble, so the caller also has to dismiss it.
 */
package com.application.freadom.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.application.freadom.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation

object BalloonUtils {

    /**
     * Function for setting speech bubble on specific view
     */
    fun setBalloon(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        text: String,
        arrowOrientation: ArrowOrientation
    ): Balloon {
        // Passes Int.MIN_VALUE for both height and width, whereas setEpubBalloon fixes the width.
        // The arrow is aligned to the anchor, and the bubble is bound to lifecycleOwner.
        return Balloon.Builder(context)
            .setText(text)
            .setArrowSize(10)
            .setHeight(Int.MIN_VALUE)
            .setWidth(Int.MIN_VALUE)
            .setArrowOrientation(arrowOrientation)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setTextSize(13f)
            .setPadding(5)
            .setDismissWhenOverlayClicked(false)
            .setDismissWhenTouchOutside(false)
            .setCornerRadius(8f)
            .setTextColorResource(R.color.white)
            .setBackgroundColorResource(R.color.colorDarkBlue)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setLifecycleOwner(lifecycleOwner)
            .setBalloonHighlightAnimation(BalloonHighlightAnimation.SHAKE)
            .build()
    }

    /**
     * Function for setting speech bubble on specific view
     */
    fun setEpubBalloon(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        text: String,
        arrowOrientation: ArrowOrientation
    ): Balloon {
        // The width is half the screen width from ScreenUtils, passed through Utils.pxToDp; for
        // example, a 1080-pixel-wide screen gives 540 before conversion. Every other setting
        // matches setBalloon.
        return Balloon.Builder(context)
            .setText(text)
            .setArrowSize(10)
            .setHeight(Int.MIN_VALUE)
            .setWidth(Utils.pxToDp(ScreenUtils.getScreenWidth(context) / 2))
            .setArrowOrientation(arrowOrientation)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setTextSize(13f)
            .setPadding(5)
            .setDismissWhenOverlayClicked(false)
            .setDismissWhenTouchOutside(false)
            .setCornerRadius(8f)
            .setTextColorResource(R.color.white)
            .setBackgroundColorResource(R.color.colorDarkBlue)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setLifecycleOwner(lifecycleOwner)
            .setBalloonHighlightAnimation(BalloonHighlightAnimation.SHAKE)
            .build()
    }
}
