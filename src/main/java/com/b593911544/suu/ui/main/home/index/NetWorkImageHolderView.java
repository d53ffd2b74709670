/*
 * Binds an image URL to a zoomable PhotoDraweeView page by loading it with Fresco and resizing the
 * zoom area once the image's real size is known. Taps on the image go to the listener given to the
 * constructor.
 */
package com.b593911544.suu.ui.main.home.index;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.b593911544.suu.R;
import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class NetWorkImageHolderView extends Holder<String> {

    private PhotoDraweeView ivPost;

    public NetWorkImageHolderView(View itemView, OnViewTapListener listener) {
        super(itemView);

        // ivPost has to be set by initView at this point, since nothing else assigns it before
        // this line.
        ivPost.setOnViewTapListener(listener);
    }

    @Override
    protected void initView(View itemView) {
        ivPost = itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(String data) {
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setUri(data);
        // Passing the current controller lets Fresco reuse it when the holder is rebound to
        // another URL.
        controllerBuilder.setOldController(ivPost.getController());

        //设置控制器监听器
        //加载中、加载完毕、加载失败、有进度监听的回调
        controllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            //加载完成回调
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                // With no image info there is no size to apply, so the zoom bounds stay as they
                // were.
                if (imageInfo == null) {
                    return;
                }
                //图片加载完毕需修改zoom
                ivPost.update(imageInfo.getWidth(), imageInfo.getHeight());
            }
        });
        // The new controller, carrying the URL and the size listener, replaces the old one on the
        // view.
        ivPost.setController(controllerBuilder.build());
    }
}
