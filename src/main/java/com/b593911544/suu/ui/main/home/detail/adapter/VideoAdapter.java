/*
 * Binds a list of videos to rows that each hold a StandardGSYVideoPlayer, setting the row's title,
 * thumbnail, URL and playback callbacks. One GSYVideoOptionBuilder, created in the constructor, is
 * reused for every row: convert sets its options and then builds them onto that row's player. A
 * fresh ImageView, loaded through GlideUtil from the video URL, serves as the thumbnail. The
 * fullscreen button is rewired to open the player in window fullscreen.
 */
package com.b593911544.suu.ui.main.home.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.b593911544.suu.R;
import com.b593911544.suu.data.network.VideoList;
import com.b593911544.suu.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoList, BaseViewHolder> {
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public VideoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        // The builder is reused across rows, but convert sets every option again before build, so
        // each row gets its own URL and title.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    public static final String TAG = "VideoAdapter";

    @Override
    protected void convert(BaseViewHolder helper, VideoList item) {
        helper.setText(R.id.tv_name,item.getTitle());
        // The thumbnail view is created anew on each bind, so every player gets its own, and the
        // field only holds the latest one.
        imageView= new ImageView(mContext);
        final StandardGSYVideoPlayer gsyVideoPlayer = helper.getView(R.id.video_item_player);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        // The video URL itself is passed to GlideUtil as the thumbnail source.
        GlideUtil.toCommon(mContext,item.getVideoUrl(),imageView);
        // Touch gestures, play caching and auto rotation are turned off. Every player shares TAG
        // as its play tag.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(item.getVideoUrl())
                .setVideoTitle(item.getTitle())
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setPlayTag(TAG)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is unmuted when playback is prepared inline; in fullscreen, the
                        // enter and quit callbacks below unmute instead.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // objects[0] is cast to String and used as the title of the fullscreen
                        // player.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);


                    }
                }).build(gsyVideoPlayer);
        gsyVideoPlayer.setReleaseWhenLossAudio(false);

        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);//隐藏title
        gsyVideoPlayer.getBackButton().setVisibility(View.VISIBLE);//显示返回键

        // A click on the fullscreen button is handled by resolveFullBtn.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                resolveFullBtn(gsyVideoPlayer);
            }

        });
    }

    ImageView imageView;

    private void resolveFullBtn(final StandardGSYVideoPlayer normalGSYVideoPlayer) {
        // Both boolean flags are true, and mContext comes from the base adapter.
        normalGSYVideoPlayer.startWindowFullscreen(mContext, true, true);
    }


}
