/*
 * Binds a list of published entries to list rows through a recycled ViewHolder, showing image,
 * city, date, price, like and view counts and category. Tapping a row opens the detail screen with
 * the entry's publishId and an isXunren flag that is true only for the "委托寻人" category. Replacing
 * the data through setlist only swaps the reference, so the caller must call notifyDataSetChanged
 * afterwards.
 */
package com.lantario.lixun110ccd.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.model.HomeFaBuListModel;
import com.lantario.lixun110ccd.view.activity.PublishDetailsActivity;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class HomeKanFujinListAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;

    private FinalBitmap finalImageLoader;

    private List<HomeFaBuListModel.DataBean> list;

    public HomeKanFujinListAdapter(Context context, List<HomeFaBuListModel.DataBean> list) {

        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.list = list;

        finalImageLoader = FinalBitmap.create(context);
    }

    public List<HomeFaBuListModel.DataBean> getlist() {
        return this.list;
    }

    /**
     * Keeps the caller's list itself; later edits to it show up on the next redraw.
     */
    public void setlist(List<HomeFaBuListModel.DataBean> list) {
        this.list = list;
    }


    @Override
    public int getCount() {
        // A null or empty list yields zero rows.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer rather than the data bean, so callers of getItem
        // cannot get the model this way.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflation and view lookups run only for new rows; recycled rows reuse the holder stored
        // in the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_home_kanfujin_list_adaper, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_distance = (TextView) convertView.findViewById(R.id.tv_distance);
            viewHolder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.tv_zan = (TextView) convertView.findViewById(R.id.tv_zan);
            viewHolder.tv_chakan = (TextView) convertView.findViewById(R.id.tv_chakan);
            viewHolder.tv_leibie = (TextView) convertView.findViewById(R.id.tv_leibie);
            viewHolder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
            viewHolder.ll_list = (LinearLayout) convertView.findViewById(R.id.ll_list);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // Glide loads asynchronously, replacing any earlier request on this recycled ImageView.
        Glide.with(mContext).load(list.get(position).getPicturePath()).into(viewHolder.iv_pic);

        viewHolder.tv_city.setText(list.get(position).getCityName());
        // Keeps the first ten characters, e.g. the date part of a "yyyy-MM-dd HH:mm" string; a
        // shorter value throws StringIndexOutOfBoundsException.
        viewHolder.tv_time.setText(list.get(position).getCreateTime().substring(0, 10));
        viewHolder.tv_money.setText("¥" + list.get(position).getMoney());

        //距离写假
        viewHolder.tv_distance.setText("( 距离你 0km )");

        // Concatenating with "" turns the number into text, so setText(CharSequence) is used
        // instead of setText(int), which would treat the count as a resource id.
        viewHolder.tv_zan.setText("" + list.get(position).getFollowCount());
        viewHolder.tv_chakan.setText("" + list.get(position).getVisitCount());
        viewHolder.tv_leibie.setText("" + list.get(position).getParentCategoryName());

        // Re-attached on every bind so the captured position belongs to the row now shown; the
        // list entry is read only when tapped.
        viewHolder.ll_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("publishId", "" + list.get(position).getPublishID());
                // A null category name throws here when the row is tapped.
                if (list.get(position).getParentCategoryName().equals("委托寻人")) {
                    intent.putExtra("isXunren", true);
                } else {
                    intent.putExtra("isXunren", false);
                }
                intent.setClass(mContext, PublishDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });


        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row.
     */
    class ViewHolder {
        TextView tv_distance;
        TextView tv_city;
        TextView tv_time;
        TextView tv_money;
        TextView tv_zan;
        TextView tv_chakan;
        TextView tv_leibie;
        ImageView iv_pic;
        LinearLayout ll_list;

    }


}
