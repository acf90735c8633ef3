/*
 * Stand-in for com.handmark.pulltorefresh.library.PullToRefreshScrollView (Chris Banes'
 * Android-PullToRefresh library, with the app's scroll listener added), which no Maven repository
 * serves. Only the members the app calls: the XML constructor and setScrollViewListener.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Holds the layout's one XML child in a ScrollView. At the top (scroll 0) a drag down pulls; at
 * the bottom (the ScrollView can't scroll further down) a drag up pulls.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    private ScrollViewListener scrollViewListener;

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createContentView(Context context, AttributeSet attrs) {
        return new ScrollView(context) {
            @Override
            protected void onScrollChanged(int x, int y, int oldx, int oldy) {
                super.onScrollChanged(x, y, oldx, oldy);
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollChanged(x, y, oldx, oldy);
                }
            }
        };
    }

    @Override
    protected boolean isAtTop() {
        return mContentView.getScrollY() == 0;
    }

    @Override
    protected boolean isAtBottom() {
        return !mContentView.canScrollVertically(1);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
