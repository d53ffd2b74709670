package com.b593911544.suu.view.htmltext.interfase;

import android.content.Context;

import com.b593911544.suu.view.htmltext.entity.ImageInfo;

import java.util.HashMap;

/**
 * Told by HtmlTextView which images its HTML holds (keyed by their address), so the host can
 * fetch them; until then they show as the default drawable.
 */
public interface HtmlInterface {
    void downLoadImage(Context context, HashMap<String, ImageInfo> imageMap);
}
