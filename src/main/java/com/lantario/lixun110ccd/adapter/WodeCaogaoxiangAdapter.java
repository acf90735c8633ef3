/*
 * Shows the user's own posts for one status tab, given by type, with content, price, province,
 * city, date and an image loaded through FinalBitmap. The action label and its style depend on
 * type. Tapping the label opens the publish editor filled from the serialized entry and a category
 * index. Tapping the row opens the detail screen, except for "生活圈" entries, which only show a
 * toast.
 */
package com.lantario.lixun110ccd.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.http.model.WodeCaoGaoXiangModel;
import com.lantario.lixun110ccd.util.ToastUtil;
import com.lantario.lixun110ccd.view.activity.PublishActivity;
import com.lantario.lixun110ccd.view.activity.PublishDetailsActivity;

import java.io.Serializable;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class WodeCaogaoxiangAdapter extends BaseAdapter {

    Context mContext;
    LayoutInflater inflater;
    private FinalBitmap finalImageLoader;
    /**
     * Fixed for the adapter's lifetime, so every recycled row goes through the same styling branch
     * below.
     */
    private String type;

    private List<WodeCaoGaoXiangModel.DataBean> list;


    public WodeCaogaoxiangAdapter(Context context, List<WodeCaoGaoXiangModel.DataBean> list, String type) {

        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.list = list;
        this.type = type;
        finalImageLoader = FinalBitmap.create(context);
    }

    public List<WodeCaoGaoXiangModel.DataBean> getlist() {
        return this.list;
    }

    public void setlist(List<WodeCaoGaoXiangModel.DataBean> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.wo_caogaoxiang_list, null);
            viewHolder = new ViewHolder();
            viewHolder.text_context = (TextView) convertView.findViewById(R.id.text_context);
            viewHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.btn_bianji = (TextView) convertView.findViewById(R.id.btn_bianji);
            viewHolder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
            viewHolder.tv_city2 = (TextView) convertView.findViewById(R.id.tv_city2);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // Loads asynchronously into the recycled ImageView from the entry's picture path.
        finalImageLoader.display(viewHolder.iv_pic, list.get(position).getPicturePath());


        viewHolder.tv_city2.setText(list.get(position).getCityName());
        viewHolder.tv_city.setText(list.get(position).getProvinceName());
        // Same ten-character date cut as the home list; shorter strings throw.
        viewHolder.tv_time.setText(list.get(position).getCreateTime().substring(0, 10));
        // Appends the yuan unit to the amount, e.g. 50 becomes "50元".
        viewHolder.tv_money.setText(list.get(position).getMoney() + "元");
        viewHolder.text_context.setText(list.get(position).getContent());


        // A type matching none of the four literals leaves the label as it was inflated.
        if ("已发布".equals(type)) {
            viewHolder.btn_bianji.setText(type);
            viewHolder.btn_bianji.setVisibility(View.VISIBLE);
        } else if ("待审核".equals(type)) {
            viewHolder.btn_bianji.setText(type);
            viewHolder.btn_bianji.setVisibility(View.VISIBLE);
        } else if ("未通过".equals(type)) {

            viewHolder.btn_bianji.setText(type);
            viewHolder.btn_bianji.setTextColor(mContext.getResources().getColor(R.color.lixun_xinxilieb));
            viewHolder.btn_bianji.setBackgroundResource(R.drawable.edit_bg_weitongguo);


        } else if ("草稿箱".equals(type)) {
            // Drafts show "编辑" instead of the status name.
            viewHolder.btn_bianji.setText("编辑");
            viewHolder.btn_bianji.setVisibility(View.VISIBLE);

        }

        // Every status opens the editor from the label, including published and pending entries.
        viewHolder.btn_bianji.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, PublishActivity.class);
                intent.putExtra("title", list.get(position).getParentCategoryName());
                intent.putExtra("categoryID", "" + list.get(position).getCategoryID());
                intent.putExtra("erjiTitle", list.get(position).getCategoryName());
                // Maps the parent category to an index: "委托寻人" is 0 through "生活圈" as 5, so "招领认领"
                // sends 2. An unmatched name adds no "fabufenle" extra, and the receiver falls
                // back to its own default.
                if ("委托寻人".equals(list.get(position).getParentCategoryName())) {
                    intent.putExtra("fabufenle", 0);
                } else if ("委托寻物".equals(list.get(position).getParentCategoryName())) {
                    intent.putExtra("fabufenle", 1);
                } else if ("招领认领".equals(list.get(position).getParentCategoryName())) {
                    intent.putExtra("fabufenle", 2);
                } else if ("网络求助".equals(list.get(position).getParentCategoryName())) {
                    intent.putExtra("fabufenle", 3);
                } else if ("网络寻家".equals(list.get(position).getParentCategoryName())) {
                    intent.putExtra("fabufenle", 4);
                } else if ("生活圈".equals(list.get(position).getParentCategoryName())) {
                    intent.putExtra("fabufenle", 5);
                }

                Bundle bundle = new Bundle();
                // The cast requires the bean to implement Serializable; otherwise the tap throws
                // ClassCastException.
                bundle.putSerializable("model", (Serializable) list.get(position));
                intent.putExtras(bundle);

                mContext.startActivity(intent);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PublishDetailsActivity.class);
                // The size check guards only against an empty list; the tapped position is not
                // checked.
                if (list != null && list.size() > 0) {
                    if (!"生活圈".equals(list.get(position).getParentCategoryName())) {
                        intent.putExtra("publishId", "" + list.get(position).getPublishID());
                        // isXunren is added only when true, so other entries rely on the
                        // receiver's default.
                        if ("委托寻人".equals(list.get(position).getParentCategoryName())) {
                            intent.putExtra("isXunren", true);
                        }
                        mContext.startActivity(intent);
                    } else {
                        ToastUtil.show("暂无详情", mContext);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Child views looked up once per inflated row and reused through the tag.
     */
    class ViewHolder {
        TextView text_context;
        TextView tv_money;
        TextView btn_bianji;
        TextView tv_city;
        TextView tv_city2;
        TextView tv_time;
        ImageView iv_pic;

    }


}
