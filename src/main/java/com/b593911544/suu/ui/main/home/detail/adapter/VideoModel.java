/*
 * Declares an empty class with no fields or methods.
 */
package com.b593911544.suu.ui.main.home.detail.adapter;

public class VideoModel {
}
