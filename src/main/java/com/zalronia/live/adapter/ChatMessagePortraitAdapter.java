/*
 * List adapter for chat messages in the portrait layout. Messages are only ever appended, never
 * removed. Neither append method calls notifyDataSetChanged, so the caller must refresh the list.
 * getView filters emoticons into each message body and colours the sender name from a rotation of
 * five colours. That rotation counter is shared across all getView calls.
 */
package com.zalronia.live.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalronia.live.R;
import com.zalronia.live.im.Message;
import com.zalronia.live.utils.LiveStringUtils;
import com.zalronia.live.utils.QqUtils;
import com.zalronia.live.views.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class ChatMessagePortraitAdapter extends BaseAdapter {


    /**
     * Grows without limit; row ids are list positions, which stay valid because entries are only
     * appended.
     */
    private List<Message> mMessageList = new ArrayList<>();
    /**
     * Next colour slot, kept between 0 and 4 by the wrap check in getView.
     */
    private int mColorPosition = 0;

    public void setMessage(Message message) {
        mMessageList.add(message);
    }

    public void setMessages(List<Message> messages) {
        mMessageList.addAll(messages);
    }

    @Override
    public int getCount() {
        return mMessageList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMessageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when no recycled one is offered.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_chat_message_portrait_item, null, false);
        }

        TextView name = convertView.findViewById(R.id.textName);
        ImageTextView message = convertView.findViewById(R.id.textMsg);
        Message item = mMessageList.get(position);
        QqUtils.spannableEmoticonFilter(message, item.getMessage());
        name.setText(item.getTarget());
        // The name color is cached in the view's tag; a new one is picked in rotation
        int color = name.getTag() == null ? 0 : (int) name.getTag();
        if (color == 0) {
            // Wrap example: the first five new views take colours 1 to 5, which leaves the counter
            // at 5, so the sixth resets it to 0 and gets colour 1.
            if (mColorPosition >= 5) {
                mColorPosition = 0;
            }
            switch (mColorPosition) {
                case 0:
                    color = LiveStringUtils.Companion.getColorValue(parent.getContext(), R.color.live_chat_name_color1);
                    break;
                case 1:
                    color = LiveStringUtils.Companion.getColorValue(parent.getContext(), R.color.live_chat_name_color2);
                    break;
                case 2:
                    color = LiveStringUtils.Companion.getColorValue(parent.getContext(), R.color.live_chat_name_color3);
                    break;
                case 3:
                    color = LiveStringUtils.Companion.getColorValue(parent.getContext(), R.color.live_chat_name_color4);
                    break;
                case 4:
                    color = LiveStringUtils.Companion.getColorValue(parent.getContext(), R.color.live_chat_name_color5);
                    break;
                // This branch is never reached, because the counter is always reset before the
                // switch.
                default:
                    color = LiveStringUtils.Companion.getColorValue(parent.getContext(), R.color.live_chat_name_color1);
                    break;
            }
            name.setTag(color);
            mColorPosition++;
        }
        name.setTextColor(color);

        return convertView;
    }


}
