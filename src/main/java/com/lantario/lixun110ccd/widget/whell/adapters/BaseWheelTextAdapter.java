package com.lantario.lixun110ccd.widget.whell.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantario.lixun110ccd.R;

import java.util.List;

/**
 * Gives a WheelView one text row per item of listData. Subclasses say the text of each item.
 * Without an item layout a row is a centred TextView; with one, its text goes into the view
 * itemTextResource (or the layout's root when that is 0).
 */
public abstract class BaseWheelTextAdapter<T> {

    protected Context context;
    protected List<T> listData;
    protected int itemResource;
    protected int itemTextResource;

    protected BaseWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
    }

    protected BaseWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, 0);
    }

    protected BaseWheelTextAdapter(Context context, List<T> listData) {
        this(context, 0, 0);
        this.listData = listData;
    }

    /**
     * The text shown for the item at index.
     */
    protected abstract CharSequence getItemText(int index);

    /**
     * The number of items; 0 when no list was given.
     */
    public int getItemsCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * The row view of the item at index. Its text is grey, and mainColor while the row is selected
     * (the wheel's current item).
     */
    public View getItem(int index, ViewGroup parent) {
        View view;
        TextView textView;
        if (itemResource == 0) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            textView.setSingleLine(true);
            view = textView;
        } else {
            view = LayoutInflater.from(context).inflate(itemResource, parent, false);
            textView = (TextView) (itemTextResource == 0 ? view : view.findViewById(itemTextResource));
        }
        textView.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{context.getResources().getColor(R.color.mainColor),
                        context.getResources().getColor(R.color.lixun_text_999)}));
        textView.setText(getItemText(index));
        return view;
    }
}
