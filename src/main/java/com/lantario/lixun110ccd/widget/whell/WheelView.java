package com.lantario.lixun110ccd.widget.whell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lantario.lixun110ccd.widget.whell.adapters.BaseWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择. Shows visibleItems rows of its adapter's texts with the current item in the middle row,
 * highlighted. Tapping a row turns to that item; dragging turns one item per row height, and a
 * fling turns on further. Each changing listener is told the old and the new index.
 */
public class WheelView extends LinearLayout {

    private BaseWheelTextAdapter<?> viewAdapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /** Row height when the layout gives the wheel no height of its own. */
    private int defaultRowHeight;
    private GestureDetector gestureDetector;
    /** True once the finger moved past the touch slop; the rows then get no click. */
    private boolean dragging;
    /** Vertical distance dragged and not yet turned into a row. */
    private float scrolled;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        defaultRowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                dragging = false;
                scrolled = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                dragging = true;
                // A finger moving up by one row height turns to the next item, down to the one
                // before.
                scrolled += distanceY;
                int rowHeight = rowHeight();
                while (scrolled >= rowHeight) {
                    scrolled -= rowHeight;
                    turnBy(1);
                }
                while (scrolled <= -rowHeight) {
                    scrolled += rowHeight;
                    turnBy(-1);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // One more item for every row height per 1/8 s of speed, stopping at either end.
                turnBy(Math.round(-velocityY / 8 / rowHeight()));
                return true;
            }
        });
    }

    public void setViewAdapter(BaseWheelTextAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        buildRows();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        buildRows();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Turns to the item at index and tells the changing listeners. An index outside the adapter's
     * items, or the current one, changes nothing.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getItemsCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        buildRows();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * Turns by rows items, stopping at the first or the last.
     */
    private void turnBy(int rows) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int index = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, currentItem + rows));
        setCurrentItem(index);
    }

    /**
     * One row per visible item, the current item in the middle; rows before the first item or
     * after the last stay empty.
     */
    private void buildRows() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        int first = currentItem - visibleItems / 2;
        for (int i = first; i < first + visibleItems; i++) {
            View row;
            if (i >= 0 && i < count) {
                row = viewAdapter.getItem(i, this);
                row.setSelected(i == currentItem);
                final int index = i;
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCurrentItem(index);
                    }
                });
            } else {
                row = new View(getContext());
            }
            // The rows share the wheel's height evenly.
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    private int rowHeight() {
        return getHeight() > 0 ? getHeight() / visibleItems : defaultRowHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a set height the wheel is visibleItems rows of defaultRowHeight, within the room
        // it is given.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int height = visibleItems * defaultRowHeight;
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A tap goes on to the row under it; a drag is the wheel's.
        gestureDetector.onTouchEvent(ev);
        if (dragging) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down event has already gone through onInterceptTouchEvent.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
