/*
 * Fills the picture grid nested in a post's row with one image cell per picture. getView inflates
 * a cell when none can be reused and keeps its ImageView in a ViewHolder on the tag. It then hands
 * the picture's ImgFilePath to Glide, which loads it into the cell asynchronously.
 */
package com.lantario.lixun110ccd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.model.HomeFaBuListModel;

import java.util.List;

/**
 * Grid cells of a post's pictures, each loaded from its ImgFilePath.
 */
public class CircleImgAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;

    /**
     * One post's picture list, which CircleAdapter passes straight from the post on each bind.
     */
    private List<HomeFaBuListModel.DataBean.PictureListBean> list;

    public CircleImgAdapter(Context context, List<HomeFaBuListModel.DataBean.PictureListBean> list) {

        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A post without pictures may bring a null list, which counts as empty.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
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
            convertView = inflater.inflate(R.layout.item_circle_img_adapter, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // Glide ties the request to the ImageView, so starting it on a reused cell replaces the
        // load of the picture shown there before.
        Glide.with(mContext).load(list.get(position).getImgFilePath()).into(viewHolder.iv_img);

        return convertView;
    }

    class ViewHolder {
        ImageView iv_img;

    }


}
