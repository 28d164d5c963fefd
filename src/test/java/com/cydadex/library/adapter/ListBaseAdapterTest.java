package com.cydadex.library.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ListBaseAdapterTest {
    static class NameAdapter extends ListBaseAdapter<String> {
        @Override
        protected View newView(int position, View convertView, ViewGroup parent) {
            return new TextView(parent.getContext());
        }

        @Override
        protected void bindView(View view, int position, String item) {
            ((TextView) view).setText(item);
        }
    }

    @Test
    public void setDataReplacesAndAddDataAppends() {
        NameAdapter adapter = new NameAdapter();
        adapter.setData(Arrays.asList("a", "b"));
        adapter.addData(Arrays.asList("c"));
        assertEquals("c", adapter.getItem(2));
        adapter.setData(Arrays.asList("d"));
        assertEquals(Arrays.asList("d"), adapter.getListData());
    }

    @Test
    public void listViewShowsOneRowPerItem() {
        NameAdapter adapter = new NameAdapter();
        adapter.setData(Arrays.asList("张三", "李四"));
        ListView listView = new ListView(RuntimeEnvironment.getApplication());
        listView.setAdapter(adapter);
        listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 800);
        assertEquals(2, listView.getChildCount());
        assertEquals("李四", ((TextView) listView.getChildAt(1)).getText().toString());
    }

    @Test
    public void recyclerAdapterSetAddRemove() {
        BaseAdapter<String> adapter = new BaseAdapter<String>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(new TextView(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
            }
        };
        adapter.setData(Arrays.asList("a", "b"));
        adapter.addData(Arrays.asList("c"));
        adapter.removeData(0);
        assertEquals(Arrays.asList("b", "c"), adapter.mData);
        assertEquals(2, adapter.getItemCount());
    }
}
