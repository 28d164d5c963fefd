// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: the grid cells of one emoticon page, bound by the display listener.
package sj.keyboard.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.keyboard.view.R;

import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;

public class EmoticonsAdapter extends BaseAdapter {
    private final Context mContext;
    private final EmoticonPageEntity mPage;
    private double mItemHeightMaxRatio = 1;
    private EmoticonDisplayListener<Object> mDisplayListener;

    /**
     * The click listener is ignored in this stub, unlike the library's adapter, which keeps it and
     * wires cell clicks itself; here a cell is bound only through the display listener.
     */
    public EmoticonsAdapter(Context context, EmoticonPageEntity pageEntity, EmoticonClickListener listener) {
        mContext = context;
        mPage = pageEntity;
    }

    public void setItemHeightMaxRatio(double ratio) {
        mItemHeightMaxRatio = ratio;
    }

    public void setOnDisPlayListener(EmoticonDisplayListener<Object> listener) {
        mDisplayListener = listener;
    }

    @Override
    public int getCount() {
        return mPage.getLine() * mPage.getRow();
    }

    @Override
    public Object getItem(int position) {
        return position < mPage.getEmoticonList().size() ? mPage.getEmoticonList().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_emoticon, null);
            holder = new ViewHolder();
            holder.rootView = convertView;
            holder.ly_root = convertView.findViewById(R.id.ly_root);
            holder.iv_emoticon = convertView.findViewById(R.id.iv_emoticon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int size = mContext.getResources().getDimensionPixelSize(R.dimen.item_emoticon_size_default);
        int rowHeight = parent.getHeight() / mPage.getLine();
        convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                rowHeight > 0 ? Math.min(rowHeight, (int) (size * mItemHeightMaxRatio)) : size));
        boolean isDel = mPage.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST && position == getCount() - 1;
        if (mDisplayListener != null) {
            mDisplayListener.onBindView(position, parent, holder, isDel ? null : getItem(position), isDel);
        }
        return convertView;
    }

    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public ImageView iv_emoticon;
    }
}
