/*
 * List adapter for the live chat that shows each Message as a sender name with emoticon-filtered
 * text. Messages are only ever appended, through setMessage or setMessages. Nothing here calls
 * notifyDataSetChanged, so callers must do that after adding. getView reuses a recycled row when
 * one is given, fills it from the message at that position and colors the name by its position.
 */
package com.zalronia.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.zalronia.live.R
import com.zalronia.live.im.Message
import com.zalronia.live.utils.LiveStringUtils
import com.zalronia.live.utils.QqUtils
import com.zalronia.live.views.ImageTextView

class ChatMessageAdapter : BaseAdapter() {
    private val mMessageList: MutableList<Message> = arrayListOf()

    /**
     * 设置消息
     * @param mMessage
     */
    fun setMessage(mMessage: Message) {
        // Appends to the end, so the newest message gets the highest position and the next name
        // color in the cycle.
        mMessageList.add(mMessage)
    }

    /**
     * 设置消息
     * @param mMessageList
     */
    fun setMessages(mMessageList: List<Message>) {
        this.mMessageList.addAll(mMessageList)
    }


    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View? {
        // A recycled row already has this layout, so only its name, text and color are set below.
        val view = contentView ?: LayoutInflater.from(parent!!.context).inflate(R.layout.live_chat_message_item, null, false)

        val textName = view.findViewById(R.id.textName) as TextView
        val textMsg = view.findViewById(R.id.textMsg) as ImageTextView

        val message = mMessageList[position]

        QqUtils.spannableEmoticonFilter(textMsg, message.message)

        textName.text = message.target

        // The row's position cycles 0..4 over five name colors, so a message keeps its color on
        // every redraw. For example, the 6th row gets color1 and the 7th gets color2.
        val colorValue = when (position % 5) {
            0 -> LiveStringUtils.getColorValue(parent!!.context, R.color.live_chat_name_color1)
            1 -> LiveStringUtils.getColorValue(parent!!.context, R.color.live_chat_name_color2)
            2 -> LiveStringUtils.getColorValue(parent!!.context, R.color.live_chat_name_color3)
            3 -> LiveStringUtils.getColorValue(parent!!.context, R.color.live_chat_name_color4)
            4 -> LiveStringUtils.getColorValue(parent!!.context, R.color.live_chat_name_color5)
            else -> LiveStringUtils.getColorValue(parent!!.context, R.color.live_chat_name_color1)
        }

        textName.setTextColor(colorValue)

        return view
    }

    override fun getItem(position: Int): Any {
        return mMessageList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, which stay stable because the list is only appended to.
        return position.toLong()
    }

    override fun getCount(): Int {
        return mMessageList.size
    }
}
