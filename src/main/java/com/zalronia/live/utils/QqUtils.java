/*
 * Builds the QQ-style emoticon keyboard and renders emoticon codes in text. addQqPageSetEntity
 * turns EmotionUtils.EMOTION_CLASSIC_MAP into one page set: parseQqData makes an EmoticonEntity
 * per code, and each grid page view is created the first time the pager asks for it and reused
 * afterwards. Every cell, including the delete button, reports clicks to the caller's
 * EmoticonClickListener with EMOTICON_CLICK_TEXT and a flag for the delete cell.
 * initEmoticonsEditText attaches QqFilter to an input field, spannableEmoticonFilter runs QqFilter
 * over text shown in a TextView, and delClick sends a delete key press to an EditText.
 */
package com.zalronia.live.utils;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.keyboard.view.R;
import com.zalronia.live.filter.QqFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import sj.keyboard.adpater.EmoticonsAdapter;
import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.interfaces.PageViewInstantiateListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.utils.imageloader.ImageBase;
import sj.keyboard.widget.EmoticonPageView;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * 类描述 仿qq工具类
 */
public class QqUtils {

    //qq标记 放大图片
    public static int EMOTICON_CLICK_BIGIMAGE = 2;
    /**
     * The click type that every keyboard cell passes to onEmoticonClick in
     * getEmoticonDisplayListener.
     */
    public static int EMOTICON_CLICK_TEXT = 1;
    /**
     * getCommonAdapter returns this whenever it is non-null but never assigns it itself. While it
     * is null, each call builds a fresh adapter.
     */
    public static PageSetAdapter sCommonPageSetAdapter;

    /**
     * 仿qq 过滤替换
     */
    public static void initEmoticonsEditText(EmoticonsEditText emoticonsEditText) {
        emoticonsEditText.addEmoticonFilter(new QqFilter());
    }

    /**
     * The listener is only used when a new adapter is built. A cached adapter keeps whatever
     * listener it was created with.
     */
    public static PageSetAdapter getCommonAdapter(Context context, EmoticonClickListener emoticonClickListener) {
        if (sCommonPageSetAdapter != null) {
            return sCommonPageSetAdapter;
        }
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        addQqPageSetEntity(pageSetAdapter, context, emoticonClickListener);
        return pageSetAdapter;
    }

    public static void addQqPageSetEntity(PageSetAdapter pageSetAdapter, Context context,  EmoticonClickListener emoticonClickListener) {
        // getRow() is used below as the grid's column count, so each page is 7 cells wide and 4
        // lines high. The delete button goes in the last cell of a page.
        EmoticonPageSetEntity qqPageSetEntity
                = new EmoticonPageSetEntity.Builder()
                .setLine(4)
                .setRow(7)
                .setEmoticonList(parseQqData(EmotionUtils.EMOTION_CLASSIC_MAP))
                .setIPageViewInstantiateItem(new PageViewInstantiateListener<EmoticonPageEntity>() {
                    @Override
                    public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                        // The page view is built once per page entity and stored as its root view.
                        // Later calls return that stored view, so the adapter and click listener
                        // are fixed when the page is first shown.
                        if (pageEntity.getRootView() == null) {
                            EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                            pageView.setNumColumns(pageEntity.getRow());
                            pageEntity.setRootView(pageView);
                            // A failure while setting up the adapter is printed and swallowed. The
                            // page view is still returned, left without that adapter.
                            try {
                                EmoticonsAdapter  adapter = new EmoticonsAdapter(container.getContext(), pageEntity, emoticonClickListener);
                                adapter.setItemHeightMaxRatio(1.8);
                                adapter.setOnDisPlayListener(getEmoticonDisplayListener(emoticonClickListener));
                                pageView.getEmoticonsGridView().setAdapter(adapter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return pageEntity.getRootView();
                    }
                })
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setIconUri(ImageBase.Scheme.DRAWABLE.toUri("kys"))
                .build();
        pageSetAdapter.add(qqPageSetEntity);
    }

    public static EmoticonDisplayListener<Object> getEmoticonDisplayListener(final EmoticonClickListener emoticonClickListener) {
        return new EmoticonDisplayListener<Object>() {
            @Override
            public void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, Object object, final boolean isDelBtn) {

                // A null object is only valid for the delete cell. A normal cell with no entity
                // returns here and stays unbound.
                final EmoticonEntity emoticonEntity = (EmoticonEntity) object;
                if (emoticonEntity == null && !isDelBtn) {
                    return;
                }
                // R here is the keyboard library's R, imported at the top, so this background
                // comes from that library and is applied to both normal and delete cells.
                viewHolder.ly_root.setBackgroundResource(R.drawable.bg_emoticon);

                if (isDelBtn) {
                    // Uses this module's own R, written out in full, because the bare R in this
                    // file refers to the keyboard library's resources.
                    viewHolder.iv_emoticon.setImageResource(com.zalronia.live.R.mipmap.icon_del);
                } else {
                    // The icon URI is the resource id as a drawable:// URI, set in parseQqData.
                    try {
                        sj.keyboard.utils.imageloader.ImageLoader.getInstance(viewHolder.iv_emoticon.getContext()).displayImage(emoticonEntity.getIconUri(), viewHolder.iv_emoticon);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The click listener is set again on every bind, so it always carries this bind's
                // entity and delete flag. For the delete cell the entity passed on may be null.
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (emoticonClickListener != null) {
                            emoticonClickListener.onEmoticonClick(emoticonEntity, EMOTICON_CLICK_TEXT, isDelBtn);
                        }

                    }
                });
            }
        };
    }

    /**
     * Turns each map entry into an entity whose content is the bracketed key and whose icon URI is
     * the resource id as a drawable:// URI, e.g. id 123 becomes "drawable://123". An empty map yields null, not an
     * empty list.
     */
    public static ArrayList<EmoticonEntity> parseQqData(ArrayMap<String, Integer> mData) {
        ArrayList<EmoticonEntity> emoticonList = null;
        Iterator<Map.Entry<String, Integer>> it = mData.entrySet().iterator();
        if (!it.hasNext()) {
            return null;
        }
        emoticonList = new ArrayList<>();
        while (it.hasNext()) {
            Map.Entry<String, Integer> entry = it.next();
            String key = entry.getKey();
            Integer value = entry.getValue();
            EmoticonEntity entity = new EmoticonEntity();
            entity.setContent(key);
            entity.setIconUri(ImageBase.Scheme.DRAWABLE.toUri(value + ""));
            emoticonList.add(entity);
        }
        return emoticonList;
    }

    /**
     * 删除按钮操作(仿qq)
     */
    public static void delClick(EditText editText) {

        // Sends only a key-down event, which the EditText handles as if Backspace had been pressed
        // at the cursor.
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /**
     * 聊列表中显示表情
     */
    public static void spannableEmoticonFilter(TextView textView, String content) {

        // The builder starts as the plain content. QqFilter.spannableFilter gets the view's
        // context, the text and its font height, and its result replaces the TextView's text.
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        textView.setText(QqFilter.spannableFilter(textView.getContext(), spannable, content, EmoticonsKeyboardUtils.getFontHeight(textView)));

    }

}
