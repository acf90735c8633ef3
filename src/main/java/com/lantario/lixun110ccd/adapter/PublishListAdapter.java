package com.lantario.lixun110ccd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.model.HomeFaBuListModel;

import java.util.List;

/**
 * List rows of one category's posts, laid out as the home list's rows. The list screen opens a
 * tapped row itself through its OnItemClickListener, so no row sets a click listener here.
 */
public class PublishListAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;

    private List<HomeFaBuListModel.DataBean> list;

    public PublishListAdapter(Context context, List<HomeFaBuListModel.DataBean> list) {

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

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        Glide.with(mContext).load(list.get(position).getPicturePath()).into(viewHolder.iv_pic);

        viewHolder.tv_city.setText(list.get(position).getCityName());
        // Keeps the first 10 characters of the creation time.
        viewHolder.tv_time.setText(list.get(position).getCreateTime().substring(0, 10));
        viewHolder.tv_money.setText("¥" + list.get(position).getMoney());

        //距离写假
        viewHolder.tv_distance.setText("( 距离你 0km )");

        viewHolder.tv_zan.setText("" + list.get(position).getFollowCount());
        viewHolder.tv_chakan.setText("" + list.get(position).getVisitCount());
        viewHolder.tv_leibie.setText("" + list.get(position).getParentCategoryName());

        return convertView;
    }

    class ViewHolder {
        TextView tv_distance;
        TextView tv_city;
        TextView tv_time;
        TextView tv_money;
        TextView tv_zan;
        TextView tv_chakan;
        TextView tv_leibie;
        ImageView iv_pic;

    }


}
