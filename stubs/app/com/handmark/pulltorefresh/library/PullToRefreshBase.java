/*
 * Stand-in for com.handmark.pulltorefresh.library.PullToRefreshBase (Chris Banes'
 * Android-PullToRefresh library), which no Maven repository serves. Only the members the app
 * calls: Mode.BOTH, OnRefreshListener2, setMode, setOnRefreshListener, getLoadingLayoutProxy()
 * with setPullLabel/setReleaseLabel, onRefreshComplete.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout: a header label, the content view (which takes the layout's XML content)
 * and a footer label. A drag down while the view is at its top, or up while it is at its bottom,
 * becomes a pull; letting go farther than the threshold from where the drag began calls the
 * listener. The pull label shows while pulling, the release label once past the threshold, and
 * onRefreshComplete hides them. One refresh runs at a time: from the listener call until
 * onRefreshComplete, a drag starts no pull.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Which pulls refresh. Pull down always does; BOTH adds pull up.
     */
    public enum Mode {
        BOTH
    }

    /**
     * Told of a released pull: down at the top, or up at the bottom.
     */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Holds the texts the labels show while pulling.
     */
    public static class PullLabels {
        private CharSequence pullLabel;
        private CharSequence releaseLabel;

        public void setPullLabel(CharSequence label) {
            pullLabel = label;
        }

        public void setReleaseLabel(CharSequence label) {
            releaseLabel = label;
        }
    }

    /** Drag distance, in dp, past which letting go refreshes. */
    private static final int THRESHOLD_DP = 60;

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    protected T mContentView;
    private TextView mHeaderLabel;
    private TextView mFooterLabel;
    private PullLabels mPullLabels = new PullLabels();
    private Mode mMode;
    private OnRefreshListener2<T> mOnRefreshListener;

    private int mTouchSlop;
    private int mThreshold;
    private float mInitialY;
    private int mPullState = PULL_NONE;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, THRESHOLD_DP,
                context.getResources().getDisplayMetrics());

        mHeaderLabel = createLabel(context);
        mContentView = createContentView(context, attrs);
        mFooterLabel = createLabel(context);
        super.addView(mHeaderLabel, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(mContentView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
        super.addView(mFooterLabel, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Makes the view that holds the content.
     */
    protected abstract T createContentView(Context context, AttributeSet attrs);

    /**
     * True when a drag down should pull rather than scroll the content.
     */
    protected abstract boolean isAtTop();

    /**
     * True when a drag up should pull rather than scroll the content.
     */
    protected abstract boolean isAtBottom();

    private TextView createLabel(Context context) {
        TextView label = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        label.setPadding(0, padding, 0, padding);
        label.setGravity(Gravity.CENTER);
        label.setVisibility(View.GONE);
        return label;
    }

    /**
     * Children from XML go into the content view, not beside it.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mContentView).addView(child, index, params);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public PullLabels getLoadingLayoutProxy() {
        return mPullLabels;
    }

    /**
     * Ends a refresh: the labels go away and a drag may pull again.
     */
    public void onRefreshComplete() {
        mRefreshing = false;
        mHeaderLabel.setVisibility(View.GONE);
        mFooterLabel.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mPullState = PULL_NONE;
                super.dispatchTouchEvent(ev);
                // Kept, so the rest of the gesture comes here even when the content takes none.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialY;
                if (mPullState == PULL_NONE && !mRefreshing) {
                    if (dy > mTouchSlop && isAtTop()) {
                        startPull(PULL_DOWN, ev);
                    } else if (dy < -mTouchSlop && mMode == Mode.BOTH && isAtBottom()) {
                        startPull(PULL_UP, ev);
                    } else if (Math.abs(dy) > mTouchSlop) {
                        // The content scrolls instead; a pull counts from where it could begin.
                        mInitialY = ev.getY();
                    }
                }
                if (mPullState != PULL_NONE) {
                    TextView label = mPullState == PULL_DOWN ? mHeaderLabel : mFooterLabel;
                    label.setText(pullDistance(ev) >= mThreshold
                            ? mPullLabels.releaseLabel : mPullLabels.pullLabel);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPullState != PULL_NONE) {
                    int state = mPullState;
                    boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && pullDistance(ev) >= mThreshold;
                    mPullState = PULL_NONE;
                    if (!release) {
                        onRefreshComplete();
                    } else if (mOnRefreshListener != null) {
                        // The label stays, and no pull starts, until the screen calls
                        // onRefreshComplete.
                        mRefreshing = true;
                        if (state == PULL_DOWN) {
                            mOnRefreshListener.onPullDownToRefresh(this);
                        } else {
                            mOnRefreshListener.onPullUpToRefresh(this);
                        }
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * How far the pull has gone in its own direction.
     */
    private float pullDistance(MotionEvent ev) {
        float dy = ev.getY() - mInitialY;
        return mPullState == PULL_DOWN ? dy : -dy;
    }

    /**
     * Takes the gesture from the content, which gets a cancel, and shows the label.
     */
    private void startPull(int state, MotionEvent ev) {
        mPullState = state;
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        TextView label = state == PULL_DOWN ? mHeaderLabel : mFooterLabel;
        label.setText(mPullLabels.pullLabel);
        label.setVisibility(View.VISIBLE);
    }
}
