// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): player events, each with an empty default body.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /** objects[0] is the title, objects[1] the player. */
    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
