/*
 * RecyclerView adapter for TopOrRecommendedBean rows that show a cover image, a name, a
 * study-progress percentage and a badge chosen by resource type. Each row keeps its item as the
 * view tag and shares one click listener set through setItemClickListener. setData swaps the list
 * and redraws all rows, and the constructor stores the caller's list as given.
 */
package com.garvarel.information.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvarel.information.R;
import com.garvarel.information.entity.TopOrRecommendedBean;

import java.util.ArrayList;
import java.util.List;

public class StudyRcAdapter extends RecyclerView.Adapter<StudyRcAdapter.MyViewHolder> {
    /**
     * Overwritten by the constructor, so it can be null; getItemCount and binding treat null as no
     * rows.
     */
    private List<TopOrRecommendedBean> list = new ArrayList<TopOrRecommendedBean>();
    private Context context;
    private View.OnClickListener onClickListener;


    public StudyRcAdapter(Context context, List<TopOrRecommendedBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Rows bound before this call keep the listener they were given.
     */
    public void setItemClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the list reference rather than copying items, then refreshes every row.
     */
    public void setData(List<TopOrRecommendedBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StudyRcAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Attach is false because the RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_study, parent, false);

        return new StudyRcAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudyRcAdapter.MyViewHolder holder, int position) {
        try {
            // Guards against an empty or null list before indexing.
            if (list != null && list.size() > 0) {
                TopOrRecommendedBean payload = list.get(position);
                holder.rc_item_tv.setText(payload.getName());
                try{
                    // Integer percent rounded down, e.g. 45 of 120 gives 37%; a period of 0 throws
                    // and shows 0%.
                    holder.rc_item_tv_pro.setText("学习进度："+payload.getUserPeriod()*100/payload.getPeriod()+"%");
                }catch (Exception e){
                    holder.rc_item_tv_pro.setText("学习进度：0%");
                }
                // Tagging the row with its item lets the shared listener tell which item was
                // clicked.
                holder.view.setTag(payload);
                holder.view.setOnClickListener(onClickListener);
                // Glide ties the load to the adapter's context and puts the cover into the image
                // view.
                Glide.with(context).load(payload.getCoverUrl()).into(holder.rc_item_img);
                // badge icon by resource type
                switch (payload.getResourceType()) {
                    case 1:
                        holder.rc_item_logo.setBackgroundResource(R.mipmap.item_logo_v);
                        break;
                    case 2:
                        holder.rc_item_logo.setBackgroundResource(R.mipmap.item_logo_w);
                        break;
                    case 3:
                        holder.rc_item_logo.setBackgroundResource(R.mipmap.item_logo_m);
                        break;
                    // Type 4 reuses the type 2 badge; types outside 1 to 5 set nothing, so the
                    // view keeps its previous background.
                    case 4:
                        holder.rc_item_logo.setBackgroundResource(R.mipmap.item_logo_w);
                        break;
                    case 5:
                        holder.rc_item_logo.setBackgroundResource(R.mipmap.item_logo_z);
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Caches the row's child views, found by id when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView rc_item_img;
        ImageView rc_item_logo;
        TextView rc_item_tv, rc_item_tv_pro;
        RelativeLayout view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Row container that receives the tag and the click listener in onBindViewHolder.
            view = itemView.findViewById(R.id.latyoutView);
            rc_item_img = itemView.findViewById(R.id.rc_item_img);
            rc_item_logo = itemView.findViewById(R.id.rc_item_logo);
            rc_item_tv = itemView.findViewById(R.id.rc_item_tv);
            rc_item_tv_pro = itemView.findViewById(R.id.rc_item_tv_pro);
        }
    }

}
