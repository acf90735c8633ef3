package com.lantario.lixun110ccd.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页轮播图. Shows one image at a time and turns to the next every few seconds, marking the
 * current one in a row of dots. A tap reports the position of the image shown.
 */
public class MyAdGallery extends ViewAnimator {

    private MyOnItemClickListener myOnItemClickListener;
    private Handler handler = new Handler(Looper.getMainLooper());
    private int switchMillis;
    private LinearLayout dotsLayout;
    private int focusedDot;
    private int normalDot;

    /**
     * Turns to the next image (the first after the last) and runs again after switchMillis.
     */
    private Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            showNext();
            markDot();
            handler.postDelayed(this, switchMillis);
        }
    };

    public MyAdGallery(Context context) {
        super(context);
    }

    public MyAdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyOnItemClickListener(MyOnItemClickListener listener) {
        this.myOnItemClickListener = listener;
    }

    /**
     * Fills the banner and starts turning it.
     *
     * @param urls           the images to load; when null or empty, fallbackImages are shown instead
     * @param fallbackImages drawable ids
     * @param switchMillis   time each image stays
     * @param dots           gets one dot per image
     * @param focusedDot     drawable of the current image's dot
     * @param normalDot      drawable of the other dots
     */
    public void start(Context context, List<String> urls, int[] fallbackImages, int switchMillis,
                      LinearLayout dots, int focusedDot, int normalDot) {
        this.switchMillis = switchMillis;
        this.dotsLayout = dots;
        this.focusedDot = focusedDot;
        this.normalDot = normalDot;
        handler.removeCallbacks(switchTask);
        removeAllViews();

        boolean useUrls = urls != null && urls.size() > 0;
        int count = useUrls ? urls.size() : fallbackImages.length;
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (useUrls) {
                Glide.with(context).load(urls.get(i)).into(imageView);
            } else {
                imageView.setImageResource(fallbackImages[i]);
            }
            addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        dots.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            dots.addView(dot, params);
        }
        setDisplayedChild(0);
        markDot();

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnItemClickListener != null) {
                    myOnItemClickListener.onItemClick(getDisplayedChild());
                }
            }
        });

        if (count > 1) {
            handler.postDelayed(switchTask, switchMillis);
        }
    }

    private void markDot() {
        for (int i = 0; i < dotsLayout.getChildCount(); i++) {
            ImageView dot = (ImageView) dotsLayout.getChildAt(i);
            dot.setImageResource(i == getDisplayedChild() ? focusedDot : normalDot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Turning again after the banner comes back on screen.
        if (getChildCount() > 1) {
            handler.removeCallbacks(switchTask);
            handler.postDelayed(switchTask, switchMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(switchTask);
    }

    public interface MyOnItemClickListener {
        void onItemClick(int position);
    }
}
