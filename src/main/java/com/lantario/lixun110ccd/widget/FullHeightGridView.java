package com.lantario.lixun110ccd.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lantario.lixun110ccd.util.MyGrid;

/**
 * GridView that is as tall as all its rows, as MyGrid is, so a scroll view around it shows every row.
 */
public class FullHeightGridView extends MyGrid {

    public FullHeightGridView(Context context) {
        super(context);
    }

    public FullHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
