/*
 * Stand-in for com.handmark.pulltorefresh.library.ScrollViewListener, the scroll callback the
 * app's copy of the Android-PullToRefresh library added; no Maven repository serves it.
 */
package com.handmark.pulltorefresh.library;

/**
 * Told each scroll change of PullToRefreshScrollView's content, in pixels.
 */
public interface ScrollViewListener {
    void onScrollChanged(int x, int y, int oldx, int oldy);
}
