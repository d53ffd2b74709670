/*
 * setHtml parses the HTML with Html.fromHtml. Its image getter is called during parsing for each
 * <img>, records the source in a map and returns the placeholder drawable. Once parsing ends the
 * map is complete, and the HtmlInterface, if set, receives it with the context.
 */
package com.b593911544.suu.view.htmltext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.b593911544.suu.view.htmltext.entity.ImageInfo;
import com.b593911544.suu.view.htmltext.interfase.HtmlInterface;

import java.util.HashMap;

/**
 * Shows an HTML fragment as styled text. Each <img> is drawn as the default drawable, and the
 * HtmlInterface is handed the images found.
 */
public class HtmlTextView extends AppCompatTextView {

    private HtmlInterface mHtmlInterface;
    /**
     * Drawable resource id used for every image; 0 means none is set.
     */
    private int mDefaultDrawable;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HtmlTextView setHtmlInterface(HtmlInterface htmlInterface) {
        mHtmlInterface = htmlInterface;
        return this;
    }

    public HtmlTextView setDefaultDrawable(int drawableRes) {
        mDefaultDrawable = drawableRes;
        return this;
    }

    public void setHtml(String html) {
        final HashMap<String, ImageInfo> images = new HashMap<>();
        // A null html shows as empty text.
        setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY,
                new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        // Keyed by source, so the same address used twice yields one entry.
                        images.put(source, new ImageInfo(source));
                        if (mDefaultDrawable == 0) {
                            return null;
                        }
                        Drawable drawable = ContextCompat.getDrawable(getContext(), mDefaultDrawable);
                        // Bounds are set to the drawable's own size, since a drawable without
                        // bounds is drawn with zero size.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        return drawable;
                    }
                }, null));
        // Skipped when no image was found, so downLoadImage never gets an empty map.
        if (mHtmlInterface != null && !images.isEmpty()) {
            mHtmlInterface.downLoadImage(getContext(), images);
        }
    }
}
