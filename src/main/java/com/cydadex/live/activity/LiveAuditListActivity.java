/*
 * Shows the user's live applications, lets them delete or publish one after a confirm dialog, and
 * opens an application's details on tap. initViews registers the "action.update.my.live.list"
 * broadcast and creates the view model and adapter. setListener then connects the adapter, refresh
 * layout and view model callbacks to listeners kept in fields. When that broadcast arrives, the
 * list is reloaded along the same path as a pull-to-refresh. Delete and publish pass the live's id
 * and its adapter position to the view model, which carries out the request.
 */
package com.cydadex.live.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.databinding.ActivityRecyclerListBinding;
import com.cydadex.library.interfaces.OnItemClickListener;
import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.live.R;
import com.cydadex.live.adapter.LiveAuditListAdapter;
import com.cydadex.live.entity.LiveList;
import com.cydadex.live.enums.LiveAuditState;
import com.cydadex.live.viewmodel.LiveAuditListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Description: 直播申请记录
 */
public class LiveAuditListActivity
        extends MTitleBaseActivity<LiveAuditListViewModel, ActivityRecyclerListBinding> {
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, LiveAuditListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    protected void initViews() {
        // Registering this action means that a broadcast with it reaches onReceiveBroadcast and
        // reloads the list.
        super.registerBroadcastAddAction("action.update.my.live.list");
        setToolBarTitle("申请记录");
        setViewModel(new LiveAuditListViewModel());

        getBinding().mEmptyRecyclerView.setHasFixedSize(true);
        getBinding().mEmptyRecyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        LiveAuditListAdapter mAdapter = new LiveAuditListAdapter();
        getBinding().mEmptyRecyclerView.setAdapter(mAdapter);

        getViewModel().setAdapter(mAdapter);
    }

    @Override
    protected void onReceiveBroadcast(String action, Intent intent, Context context) {
        // Only the registered action is handled; any other action has no effect.
        if (action.equals("action.update.my.live.list")) {
            // Reuses the pull-to-refresh listener, which ignores its RefreshLayout argument, so
            // passing null is enough to reload from the first page.
            mRefreshListener.onRefresh(null);
        }
    }

    LiveAuditListAdapter.OnLiveAuditChangeListener onLiveAuditChangeListener
            = new LiveAuditListAdapter.OnLiveAuditChangeListener() {
        @Override
        public void onDel(final LiveList mLive, final int position) {
            // Nothing is removed until the positive button is pressed; the negative button's
            // handler is empty, so cancelling only closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("是否删除该直播?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both the live's id and its list position are handed to the view model.
                    getViewModel().removeLive(mLive.getId(), position);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }

        @Override
        public void onPublish(final LiveList mLive, final int position) {
            // Same confirm pattern as deletion: publishLive runs only when the positive button is
            // pressed.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("确认发布吗?");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getViewModel().publishLive(mLive.getId(), position);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
    };

    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position, Object o) {
            LiveList mLive = (LiveList) o;
            // Control buttons on the detail screen are hidden only for uncommitted applications.
            // For example, a live whose status equals LiveAuditState.uncommitted.type opens with
            // false, and any other status opens with true.
            boolean showControlBtn = mLive.getStatus() != LiveAuditState.uncommitted.type;
            LiveCreateApplyActivity.start(mLive.getId() + "", showControlBtn, getActivity());
        }
    };

    OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // false reloads from the start, while the load-more listener passes true for the next
            // page.
            getViewModel().getListData(false);
        }
    };

    OnLoadmoreListener mLoadMoreListener = new OnLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshlayout) {
            getViewModel().getListData(true);
        }
    };

    OnViewModelCallback onViewModelCallback = new OnViewModelCallback() {
        @Override
        public void onLoadMoreComplete(boolean hasMore) {
            // The flag from the view model goes straight to the refresh layout to end the
            // load-more indicator.
            getBinding().mRefreshLayout.finishLoadmore(hasMore);
        }

        @Override
        public void onRefreshComplete() {
            getBinding().mRefreshLayout.finishRefresh();
        }
    };

    @Override
    protected void setListener() {
        getViewModel().getAdapter().setOnLiveAuditChangeListener(onLiveAuditChangeListener);
        getViewModel().getAdapter().setOnItemClickListener(onItemClickListener);

        getBinding().mRefreshLayout.setOnRefreshListener(mRefreshListener);
        getBinding().mRefreshLayout.setOnLoadmoreListener(mLoadMoreListener);

        getViewModel().setOnViewModelCallback(onViewModelCallback);
    }

}
