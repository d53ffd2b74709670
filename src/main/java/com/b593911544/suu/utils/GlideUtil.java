/*
 * Each method hands one image source and a target view to Glide, and the two toRound methods add a
 * circle crop. The overloads differ only in loading from a URL string or from a local file.
 */
package com.b593911544.suu.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Loads images into views with Glide. A null context falls back to the view's own context.
 */
public class GlideUtil {

    public static void toCommon(Context context, String url, ImageView imageView) {
        Glide.with(context != null ? context : imageView.getContext())
                .load(url)
                .into(imageView);
    }

    public static void toRound(Context context, String url, ImageView imageView) {
        // circleCropTransform crops the picture to a circle, so a rectangular image shows round.
        Glide.with(context != null ? context : imageView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    public static void toRound(Context context, File file, ImageView imageView) {
        Glide.with(context != null ? context : imageView.getContext())
                .load(file)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }
}
