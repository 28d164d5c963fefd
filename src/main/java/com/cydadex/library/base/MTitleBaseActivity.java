/*
 * Each screen built on it registers with AppManager before its layout is made and leaves it in
 * onDestroy. With a title, the bar's views are kept in fields that the title methods use; without
 * one those fields stay null. The subclass's view model and the broadcast receiver are both
 * released in onDestroy.
 */
package com.cydadex.library.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.library.R;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.viewmodel.ViewModel;

/**
 * Binds getLayoutId() under a title bar (back, title, right items), then runs initViews, setListener, initData.
 */
public abstract class MTitleBaseActivity<V extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    private B binding;
    private V viewModel;
    private View titleBar;
    private ImageView imageBack;
    private TextView textTitle;
    private LinearLayout linearRight;
    /**
     * Null until the first registerBroadcastAddAction call; onDestroy uses it to tell whether the
     * receiver was registered.
     */
    private IntentFilter broadcastFilter;
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReceiveBroadcast(intent.getAction(), intent, context);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        if (isCreateTitle()) {
            // A cascade title lies over the content; otherwise the content sits below it.
            boolean cascade = isCascadeTitle();
            ViewGroup root = cascade ? new FrameLayout(this) : new LinearLayout(this);
            if (!cascade) ((LinearLayout) root).setOrientation(LinearLayout.VERTICAL);
            LayoutInflater inflater = getLayoutInflater();
            titleBar = inflater.inflate(R.layout.library_title_bar, root, false);
            // The title methods need these views, so they work only when isCreateTitle returns
            // true.
            imageBack = titleBar.findViewById(R.id.library_title_back);
            textTitle = titleBar.findViewById(R.id.library_title_text);
            linearRight = titleBar.findViewById(R.id.library_title_right);
            imageBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClick();
                }
            });
            // Inflated against root so its layout parameters fit the container, but attached by
            // hand below.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), root, false);
            root.addView(titleBar);
            // In the frame the content goes in at index 0, under the title bar added first; in the
            // column it goes in at index 1, after the bar.
            root.addView(binding.getRoot(), cascade ? 0 : 1);
            setContentView(root);
        } else {
            // No title bar is built, so the title fields stay null.
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        initViews();
        setListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a screen that registered an action has a receiver to take off.
        if (broadcastFilter != null) unregisterReceiver(broadcastReceiver);
        if (viewModel != null) viewModel.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void setListener();

    /**
     * Public, unlike the other hooks, so it can also be called from outside the subclass.
     */
    public abstract void initData();

    public boolean isCreateTitle() {
        return true;
    }

    public boolean isCascadeTitle() {
        return false;
    }

    public void onBackClick() {
        finish();
    }

    /**
     * Adds an action to those this screen listens for; each arrives at onReceiveBroadcast until onDestroy.
     */
    protected void registerBroadcastAddAction(String action) {
        // The first action creates the filter; each later one unregisters the receiver, grows the
        // filter and registers again, e.g. actions A then B end with one registration covering
        // both.
        if (broadcastFilter == null) {
            broadcastFilter = new IntentFilter();
        } else {
            unregisterReceiver(broadcastReceiver);
        }
        broadcastFilter.addAction(action);
        registerReceiver(broadcastReceiver, broadcastFilter);
    }

    protected void onReceiveBroadcast(String action, Intent intent, Context context) {
    }

    public Activity getActivity() {
        return this;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    public B getBinding() {
        return binding;
    }

    public V getViewModel() {
        return viewModel;
    }

    public void setViewModel(V viewModel) {
        this.viewModel = viewModel;
    }

    public void setToolBarTitle(String title) {
        textTitle.setText(title);
    }

    public void setToolBarTitle(String title, boolean show) {
        setToolBarTitle(title);
        // GONE takes the bar out of layout, so in the column layout the content takes its space.
        titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void addRightText(String text) {
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.library_title_right_text, linearRight, false);
        textView.setText(text);
        linearRight.addView(textView);
    }

    public void addRightImage(int resId) {
        View item = getLayoutInflater().inflate(R.layout.library_title_right_image, linearRight, false);
        linearRight.addView(item);
        // The new view is the last child, so its index is the child count minus one.
        setRightIcon(linearRight.getChildCount() - 1, resId);
    }

    /**
     * Indexes count text and image items together in the order added, e.g. addRightText then
     * addRightImage puts the image at 1.
     */
    public View getRightView(int index) {
        return linearRight.getChildAt(index);
    }

    /**
     * The index must point to an item from addRightImage, whose layout holds the R.id.imageIcon
     * view; a text item is a bare TextView.
     */
    public void setRightIcon(int index, int resId) {
        ((ImageView) getRightView(index).findViewById(R.id.imageIcon)).setImageResource(resId);
    }

    public void setBackIcon(int resId) {
        imageBack.setImageResource(resId);
    }

    public void setToolbarBackgroundColor(int colorResId) {
        // Takes a color resource id and resolves it; it does not take a raw color value.
        titleBar.setBackgroundColor(ContextCompat.getColor(this, colorResId));
    }
}
