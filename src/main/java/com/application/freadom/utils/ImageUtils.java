/*
 * Every public loader follows the same path. glide gets a RequestManager for the context or gives
 * up; the URL, Uri or resource id goes into a RequestBuilder with its options; and into hands that
 * builder to the ImageView. A null context, a destroyed activity or a null ImageView turns the
 * call into a silent no-op, so a screen torn down mid-load raises no exception here. The variants
 * differ only in transform (none, centre crop with rounded corners, or circle), in whether a
 * placeholder is set, and in whether a transition animation or dontAnimate is applied.
 */
package com.application.freadom.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. "WithAnimation" variants fade the image in with the given
 * animation resource; circle variants crop to a circle; the placeholder also stands in when the
 * load fails.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /** Null when the context can no longer load (a destroyed activity). */
    private static RequestManager glide(Context context) {
        if (context == null) return null;
        // Glide.with throws IllegalArgumentException for a destroyed activity. Checking
        // isDestroyed first avoids the throw in the common case, and the catch below covers the
        // rest.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return null;
        try {
            // Glide.with ties the request to the lifecycle of the given context, so loads started
            // for an activity are cancelled when it is destroyed.
            return Glide.with(context);
        } catch (IllegalArgumentException e) {
            // Returning null makes every loader skip the load instead of crashing.
            return null;
        }
    }

    private static <T> void into(RequestBuilder<T> request, ImageView imageView) {
        // A null ImageView drops the built request without starting it, since into is what starts
        // the load.
        if (request != null && imageView != null) request.into(imageView);
    }

    public static void loadImageWithAnimation(Context context, String url, int placeholder, int animation, ImageView imageView) {
        RequestManager manager = glide(context);
        if (manager == null) return;
        // error(placeholder) puts the placeholder back when the load fails, so a broken or missing
        // url still leaves a sensible image in the view.
        into(manager.load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .transition(com.bumptech.glide.GenericTransitionOptions.with(animation)), imageView);
    }

    public static void loadImageWithoutAnimation(Context context, String url, int placeholder, ImageView imageView) {
        RequestManager manager = glide(context);
        if (manager == null) return;
        into(manager.load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).dontAnimate()), imageView);
    }

    public static void loadImageWithoutAnimationWithoutPlaceHolder(Context context, String url, ImageView imageView) {
        RequestManager manager = glide(context);
        if (manager == null) return;
        into(manager.load(url).apply(new RequestOptions().dontAnimate()), imageView);
    }

    /** A raw resource (for example a GIF) shown as is. */
    public static void loadImageRawWithoutAnimationWithoutPlaceHolder(Context context, int rawResource, ImageView imageView) {
        RequestManager manager = glide(context);
        if (manager == null) return;
        into(manager.load(rawResource).apply(new RequestOptions().dontAnimate()), imageView);
    }

    public static void loadImageUriWithAnimation(Context context, Uri uri, int placeholder, int animation, ImageView imageView) {
        RequestManager manager = glide(context);
        if (manager == null) return;
        into(manager.load(uri)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .transition(com.bumptech.glide.GenericTransitionOptions.with(animation)), imageView);
    }

    /** Rounded corners of radiusDp, after a centre crop. */
    public static void loadImageUrlWithRoundedCorner(Context context, String url, ImageView imageView, int placeholder, int radiusDp) {
        RequestManager manager = glide(context);
        if (manager == null) return;
        // Math.max(1, ...) keeps the radius above 0, which RoundedCorners requires. For example,
        // radiusDp 0 gives a 1 px radius instead of an exception.
        int radius = Math.max(1, ScreenUtils.dpToPx(radiusDp, context));
        into(manager.load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                        .transform(new CenterCrop(), new RoundedCorners(radius))), imageView);
    }

    public static void loadCircleImageWithAnimation(Context context, String url, int placeholder, int animation, ImageView imageView) {
        RequestManager manager = glide(context);
        if (manager == null) return;
        into(manager.load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .transition(com.bumptech.glide.GenericTransitionOptions.with(animation)), imageView);
    }

    public static void loadCircleImageWithoutAnimation(Context context, String url, int placeholder, ImageView imageView) {
        RequestManager manager = glide(context);
        if (manager == null) return;
        into(manager.load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder).dontAnimate()), imageView);
    }

    public static void loadCircleImageUriWithAnimation(Context context, Uri uri, int placeholder, int animation, ImageView imageView) {
        RequestManager manager = glide(context);
        if (manager == null) return;
        into(manager.load(uri)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .transition(com.bumptech.glide.GenericTransitionOptions.with(animation)), imageView);
    }

    public static void loadCircleImageDrawableWithoutAnimation(Context context, int drawable, ImageView imageView) {
        RequestManager manager = glide(context);
        if (manager == null) return;
        into(manager.load(drawable).apply(RequestOptions.circleCropTransform().dontAnimate()), imageView);
    }
}
