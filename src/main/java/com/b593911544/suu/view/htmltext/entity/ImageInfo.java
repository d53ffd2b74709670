package com.b593911544.suu.view.htmltext.entity;

/**
 * An image found in the HTML shown by HtmlTextView: its address and, once known, its size.
 */
public class ImageInfo {
    public String url;
    public int width;
    public int height;

    public ImageInfo(String url) {
        this.url = url;
    }
}
