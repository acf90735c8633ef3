package com.lantario.lixun110ccd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lantario.lixun110ccd.R;

import java.util.List;

/**
 * Grid cells of the photos chosen for a post. Each photo has a delete mark; the entry "add_pic" is
 * the add tile, without one. The screen handles taps on the cells through its OnItemClickListener.
 */
public class SelectedPicAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;

    private List<String> list;
    private ONItemDeleteListener listener;
    private int maxCount;

    /**
     * Told the position of a photo whose delete mark was tapped; it removes that entry from the
     * list it shares with this adapter.
     */
    public interface ONItemDeleteListener {
        void onDelete(int position);
    }

    public SelectedPicAdapter(Context context, List<String> list, ONItemDeleteListener listener, int maxCount) {

        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.list = list;
        this.listener = listener;
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_selected_pic_adapter, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
            viewHolder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        if ("add_pic".equals(list.get(position))) {
            // Drops a load still pending for a reused cell, so the add tile stays.
            Glide.clear(viewHolder.iv_pic);
            viewHolder.iv_pic.setImageResource(R.mipmap.ic_add_pic);
            viewHolder.iv_delete.setVisibility(View.GONE);
        } else {
            // A file path from the camera or the album, or the address of a draft's picture.
            Glide.with(mContext).load(list.get(position)).into(viewHolder.iv_pic);
            viewHolder.iv_delete.setVisibility(View.VISIBLE);
            viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDelete(position);
                    // Below the limit again, so the add tile comes back at the end.
                    if (list.size() < maxCount && !list.contains("add_pic")) {
                        list.add("add_pic");
                    }
                    notifyDataSetChanged();
                }
            });
        }

        return convertView;
    }

    class ViewHolder {
        ImageView iv_pic;
        ImageView iv_delete;

    }


}
