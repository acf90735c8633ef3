package com.lantario.lixun110ccd.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lantario.lixun110ccd.http.model.HomeFaBuListModel;

import java.util.List;

/**
 * List rows of one category's posts, the home list's rows. The list screen opens a tapped row
 * itself through its OnItemClickListener (生活圈 rows have no details), so each row gives the tap
 * back to the list.
 */
public class PublishListAdapter extends HomeKanFujinListAdapter {

    public PublishListAdapter(Context context, List<HomeFaBuListModel.DataBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        row.setOnClickListener(null);
        row.setClickable(false);
        return row;
    }
}
