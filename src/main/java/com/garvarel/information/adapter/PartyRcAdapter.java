/*
 * RecyclerView adapter that shows TopOrRecommendedBean items as rows with a cover image, a name, a
 * minutes:seconds time built from the item's user period, and a badge chosen by resource type.
 * Each row keeps its item as the view tag and shares one click listener, so the listener can tell
 * rows apart by the tag. setData swaps the whole list and redraws every row.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class PartyRcAdapter extends RecyclerView.Adapter<PartyRcAdapter.PartyViewHolder> {
    /**
     * Replaced by the constructor's argument, so it may be null; getItemCount and onBindViewHolder
     * check for that.
     */
    private List<TopOrRecommendedBean> list = new ArrayList<TopOrRecommendedBean>();
    private Context context;
    private View.OnClickListener onClickListener;


    public PartyRcAdapter(Context context, List<TopOrRecommendedBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Only rows bound after this call get the new listener.
     */
    public void setItemClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public void setData(List<TopOrRecommendedBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Formats a count of seconds as mm:ss, e.g. 125 gives 02:05; any exception gives 00:00.
     */
    public static String getTime(int second) {  //传入秒
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");  //初始化Formatter的转换格式。
            // UTC keeps zero at 00:00; a zone with a half-hour offset would otherwise add its
            // minutes.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            return formatter.format(second * 1000);
        } catch (Exception e) {
            return "00:00";
        }
    }

    @NonNull
    @Override
    public PartyRcAdapter.PartyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with the parent but without attaching lets the row take its layout parameters
        // from the RecyclerView, which adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item, parent, false);

        return new PartyRcAdapter.PartyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PartyViewHolder holder, int position) {
        try {
            if (list != null && list.size() > 0) {
                TopOrRecommendedBean payload = list.get(position);
                holder.rc_item_tv.setText(payload.getName());
                // Stores the item on the row so the shared listener can tell which item was
                // clicked.
                holder.view.setTag(payload);
                holder.view.setOnClickListener(onClickListener);
                holder.rc_item_time.setText(getTime(payload.getUserPeriod()));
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
                    // Type 4 uses the same badge as type 2.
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
        // A null list counts as empty.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not search the tree again.
     */
    class PartyViewHolder extends RecyclerView.ViewHolder {
        ImageView rc_item_img;
        ImageView rc_item_logo;
        TextView rc_item_tv, rc_item_time;
        RelativeLayout view;

        public PartyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The clickable row container that carries the tag and the listener.
            view = itemView.findViewById(R.id.latyoutView);
            rc_item_img = itemView.findViewById(R.id.rc_item_img);
            rc_item_logo = itemView.findViewById(R.id.rc_item_logo);
            rc_item_tv = itemView.findViewById(R.id.rc_item_tv);
            rc_item_time = itemView.findViewById(R.id.rc_item_time);
        }
    }

}
