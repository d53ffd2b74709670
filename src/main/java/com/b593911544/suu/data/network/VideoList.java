package com.b593911544.suu.data.network;

/**
 * One video of a knowledge entry (DetailResponse.videoList).
 */
public class VideoList {
    private String title;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
