/*
 * Turns a list of second-level categories into grid cells, one title per entry. getCount sizes the
 * grid from the list the caller passes in. getView inflates each cell once, keeps its TextView in
 * a ViewHolder on the view's tag, and rewrites the title every time the cell is bound again.
 */
package com.lantario.lixun110ccd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.model.CategoryTwo;

import java.util.List;

/**
 * Grid cells of the second-level categories, one title each. The screen that holds the grid
 * handles the tap through its OnItemClickListener.
 */
public class CategoryTwoAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;

    /**
     * Kept by reference, so entries the screen changes in its own list show once it calls
     * notifyDataSetChanged.
     */
    private List<CategoryTwo.DataBean> list;

    public CategoryTwoAdapter(Context context, List<CategoryTwo.DataBean> list) {

        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null or empty list gives no cells, so getView never reads it.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the entry, so a tap handler has to look the entry up in the
        // list itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_category_two_adapter, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        viewHolder.tv_title.setText(list.get(position).getCategoryTitle());

        return convertView;
    }

    class ViewHolder {
        TextView tv_title;

    }


}
