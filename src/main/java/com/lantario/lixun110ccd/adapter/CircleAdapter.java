/*
 * Binds each post of a page to a list row showing its title, text, a nested picture grid, city and
 * posting day. getView inflates a row only when none is offered for reuse and caches its five
 * views in a ViewHolder on the tag. It then overwrites every field from the post at that position,
 * so nothing from a previous post stays in a reused row.
 */
package com.lantario.lixun110ccd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.model.HomeFaBuListModel;

import java.util.List;

/**
 * List rows of 生活圈 posts: title, text, the pictures in a grid, the city and the day posted.
 */
public class CircleAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;

    /**
     * The caller's list itself; it may be null, which getCount turns into zero rows.
     */
    private List<HomeFaBuListModel.DataBean> list;

    public CircleAdapter(Context context, List<HomeFaBuListModel.DataBean> list) {

        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    @Override
    public int getCount() {
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the post; callers look the post up in their own list.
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
            // Inflated against the parent with attachToRoot false, so the row gets the list's
            // layout params while the ListView adds it itself.
            convertView = inflater.inflate(R.layout.item_circle_adapter, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.gv_pics = (GridView) convertView.findViewById(R.id.gv_pics);
            viewHolder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        viewHolder.tv_title.setText(list.get(position).getTitle());
        viewHolder.tv_content.setText(list.get(position).getContent());
        // A new picture adapter on each bind, so a reused row shows this post's pictures.
        viewHolder.gv_pics.setAdapter(new CircleImgAdapter(mContext, list.get(position).getPictureList()));
        viewHolder.tv_city.setText(list.get(position).getCityName());
        // Keeps the first 10 characters (the day) of the creation time, as the other lists do.
        viewHolder.tv_time.setText(list.get(position).getCreateTime().substring(0, 10));

        return convertView;
    }

    /**
     * Holds the row's views, found once at inflation, so binding a reused row needs no
     * findViewById lookups.
     */
    class ViewHolder {
        TextView tv_title;
        TextView tv_content;
        GridView gv_pics;
        TextView tv_city;
        TextView tv_time;

    }


}
