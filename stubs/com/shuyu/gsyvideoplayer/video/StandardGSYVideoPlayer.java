// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): the player's view (thumbnail, title, start, back and fullscreen buttons) and its play/fullscreen state, with no video decoding.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;

    private String url;
    private String title;
    private String playTag = "";
    private int playPosition = -1;
    private GSYSampleCallBack callBack;
    private boolean releaseWhenLossAudio = true;
    private boolean ifCurrentIsFullscreen;
    /** The fullscreen copy of this player while it is shown. */
    private StandardGSYVideoPlayer fullPlayer;
    /** For a fullscreen copy, the player it was made from. */
    private StandardGSYVideoPlayer source;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setGravity(Gravity.CENTER);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayLogic();
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * cacheWithPlay is ignored and no media is prepared from the url here, while GSYVideoPlayer
     * sets up the video source in setUp.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    public String getTitle() {
        return title;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only stored and copied to a fullscreen copy here, since nothing in this stub listens for
     * audio focus, while GSYVideoPlayer releases the video on losing audio focus when this is
     * true.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    /** The fullscreen copy while one is shown, otherwise this player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    /** Makes this player (the original one, for a fullscreen copy) the one the manager reports as playing. */
    public void startPlayLogic() {
        StandardGSYVideoPlayer original = source != null ? source : this;
        GSYVideoManager.instance().setPlayingPlayer(original);
        // onPrepared fires at once in this stub, while GSYVideoPlayer calls it only after the
        // media has actually been prepared.
        if (callBack != null) {
            callBack.onPrepared(url, title, this);
        }
    }

    /** Shows a copy of this player over the Activity's content and marks it fullscreen in the manager. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (fullPlayer != null) {
            return fullPlayer;
        }
        // actionBar and statusBar are ignored in this stub, while GSYVideoPlayer uses them to hide
        // the action bar and status bar when entering fullscreen.
        Activity activity = findActivity(context);
        final StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.source = this;
        full.ifCurrentIsFullscreen = true;
        full.playTag = playTag;
        full.playPosition = playPosition;
        full.callBack = callBack;
        full.releaseWhenLossAudio = releaseWhenLossAudio;
        full.setUp(url, false, title);
        OnClickListener quit = new OnClickListener() {
            @Override
            public void onClick(View v) {
                full.quitFullscreen();
            }
        };
        full.backButton.setOnClickListener(quit);
        full.fullscreenButton.setOnClickListener(quit);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullPlayer = full;
        GSYVideoManager.instance().setFullscreenPlayer(full);
        if (callBack != null) {
            callBack.onEnterFullscreen(url, title, full);
        }
        return full;
    }

    /** Removes the fullscreen copy (this one, or this player's) and tells the manager and callback. */
    public void quitFullscreen() {
        if (fullPlayer != null) {
            fullPlayer.quitFullscreen();
            return;
        }
        if (source == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        source.fullPlayer = null;
        GSYVideoManager.instance().setFullscreenPlayer(null);
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title, source);
        }
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
