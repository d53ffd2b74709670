package com.b593911544.suu.data.network;

/**
 * One video of a knowledge entry (DetailResponse.videoList).
 */
public class VideoList {
    private long id;
    private String title;
    private String videoUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

}
