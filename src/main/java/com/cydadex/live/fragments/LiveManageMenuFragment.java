/*
 * Shows a management menu with two rows: one opens the live audit list and the other the
 * launch-live list. Both rows share one click listener, which picks the screen to open from the
 * clicked view's id.
 */
package com.cydadex.live.fragments;

import android.view.View;

import com.cydadex.library.base.BaseFragment;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.live.R;
import com.cydadex.live.activity.LaunchLiveListActivity;
import com.cydadex.live.activity.LiveAuditListActivity;
import com.cydadex.live.databinding.LiveManageMenuBinding;

public class LiveManageMenuFragment extends BaseFragment<ViewModel, LiveManageMenuBinding> {
    View.OnClickListener mBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ids that match neither row are ignored.
            int id = v.getId();
            if (id == R.id.linearLiveAudit) {
                LiveAuditListActivity.start(getActivity());
            } else if (id == R.id.linearLaunchLive) {
                LaunchLiveListActivity.start(getActivity());
            }
        }
    };

    public static LiveManageMenuFragment getNewFragment() {
        return new LiveManageMenuFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_manage_menu;
    }

    /**
     * Nothing to set up, because the layout binding already provides both rows.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void setListener() {
        getBinding().linearLiveAudit.setOnClickListener(mBtnListener);
        getBinding().linearLaunchLive.setOnClickListener(mBtnListener);
    }

    @Override
    public void initData() {

    }
}
