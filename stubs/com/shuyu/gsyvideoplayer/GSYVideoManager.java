// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): which player plays (no decoding), its fullscreen copy, mute and pause state.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager instance;

    private StandardGSYVideoPlayer playing;
    private StandardGSYVideoPlayer fullscreen;
    private boolean needMute;
    private boolean paused;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** The play position given to the playing player's builder, -1 when nothing plays. */
    public int getPlayPosition() {
        return playing == null ? -1 : playing.getPlayPosition();
    }

    /** The play tag of the playing player, "" when nothing plays. */
    public String getPlayTag() {
        return playing == null ? "" : playing.getPlayTag();
    }

    /** Called by a player when it starts; it replaces the one that played before. */
    public void setPlayingPlayer(StandardGSYVideoPlayer player) {
        playing = player;
        paused = false;
    }

    /** Called by a player when it enters (player) or leaves (null) fullscreen. */
    public void setFullscreenPlayer(StandardGSYVideoPlayer player) {
        fullscreen = player;
    }

    public static boolean isFullState(Activity activity) {
        StandardGSYVideoPlayer full = instance().fullscreen;
        return full != null && StandardGSYVideoPlayer.findActivity(full.getContext()) == activity;
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        if (manager.fullscreen != null) {
            manager.fullscreen.quitFullscreen();
        }
        manager.playing = null;
        manager.paused = false;
    }

    /** Leaves fullscreen if a player is fullscreen; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoManager manager = instance();
        if (manager.fullscreen == null) {
            return false;
        }
        manager.fullscreen.quitFullscreen();
        return true;
    }

    public static void onPause() {
        instance().paused = true;
    }

    public static void onResume(boolean seek) {
        instance().paused = false;
    }
}
