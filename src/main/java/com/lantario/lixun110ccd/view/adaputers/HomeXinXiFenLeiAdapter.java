/*
 * Binds each category of the given list to a recycled grid cell that shows its title, and wires
 * each cell so a tap starts ChooseFenleiActivity with that title. The list is held, not copied, so
 * later changes to it are read by the next getView or tap.
 */
package com.lantario.lixun110ccd.view.adaputers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.model.HomeXinXiFenLeiModel;
import com.lantario.lixun110ccd.view.activity.ChooseFenleiActivity;

import java.util.List;

/**
 * Home grid cells of the first-level categories. Tapping a cell opens the category screen on that
 * category's tab.
 */
public class HomeXinXiFenLeiAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;

    private List<HomeXinXiFenLeiModel.DataBean> list;

    public HomeXinXiFenLeiAdapter(Context context, List<HomeXinXiFenLeiModel.DataBean> list) {

        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero cells, so getView, which reads the list directly, is
        // never called then.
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
        // A new cell is inflated only when the grid has none to recycle; a recycled cell carries
        // its ViewHolder in its tag, so findViewById runs once per cell.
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

        // The title picks the tab in ChooseFenleiActivity's browse mode.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChooseFenleiActivity.class);
                intent.putExtra("title", list.get(position).getCategoryTitle());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView tv_title;

    }


}
