/*
 * Shows a branch screen with secretary and branch details, a theory meeting list and shortcuts
 * that open H5 pages. Two shortcuts are gated behind location permission. The click stores a
 * target in posNum, and showPermissionDialog explains the request unless both permissions are
 * already granted. locationPermissionRequest then reads posNum when the result arrives to pick the
 * page. initViews has to run before setListener and initData, because it creates the view model,
 * the adapter shared with it, and mRxPermissions.
 */
package com.garvarel.information.fragment.party_member

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.AdapterView

import com.garvarel.information.R
import com.garvarel.information.adapter.TheoryMettingAdapter
import com.garvarel.information.databinding.FragmentBranchBinding
import com.garvarel.information.dialogs.TipDialog
import com.garvarel.information.entity.OrganizationInfo
import com.garvarel.information.viewmodel.BranchViewModel
import com.garvarel.information.viewmodel.callbacks.BranchViewModelCallBacks
import com.cydadex.library.base.BaseFragment
import com.cydadex.library.image.ImageLoader
import com.cydadex.library.utils.StringUtils
import com.cydadex.library.utils.ToastUtils
import com.cydadex.web.activity.H5WebActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

/**
 * 支部
 */
class BranchFragment : BaseFragment<BranchViewModel, FragmentBranchBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_branch
    }

    override fun initData() {
        viewModel.init()
    }

    override fun initViews() {
        viewModel = BranchViewModel()
        // The same adapter instance is set on the list and stored on the view model, so both refer
        // to one adapter.
        val theoryMeetingAdapter = TheoryMettingAdapter()
        binding.mTheoryMettingListView.setAdapter(theoryMeetingAdapter)
        viewModel.mTheoryMettingAdapter = theoryMeetingAdapter
        // activity!! throws if the fragment is not attached when initViews runs.
        mRxPermissions = RxPermissions(activity!!)
    }

    override fun setListener() {
        binding.textOrganizationLifeMore.setOnClickListener(OnBtnClickListener())
        binding.imageDangJianDiTu.setOnClickListener(OnBtnClickListener())
        binding.linearDangWuGongKai.setOnClickListener(OnBtnClickListener())
        binding.linearDangFei.setOnClickListener(OnBtnClickListener())
        viewModel.setOnViewModelCallback(OnBranchViewModelCallBacks())
        binding.mTheoryMettingListView.setOnItemClickListener(OnTheoryMeetingItemClickListener())
    }

    private fun showPermissionDialog() {
        // Skips the explanatory dialog only when both permissions are granted, and still goes
        // through locationPermissionRequest, which performs the posNum navigation. If only one of
        // the two is granted, the dialog is still shown.
        val fineGranted = mRxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseGranted = mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (fineGranted && coarseGranted) {
            locationPermissionRequest()
            return
        }
        TipDialog(activity as Activity)
            .setContent(getString(R.string.permission_location))
            .setConfirm(R.string.permission_confirm)
            .setCancel(R.string.cancel)
            .show(object : TipDialog.DialogCallback {
                override fun confirm() {
                    locationPermissionRequest()
                }

                // Cancelling opens nothing, and posNum keeps its value until the next shortcut
                // click overwrites it.
                override fun cancel() {}
            })
    }

    /**
     * 权限申请
     */
    @SuppressLint("CheckResult")
    private fun locationPermissionRequest() {
        // RxPermissions emits one Boolean, which is true only if both permissions are granted. The
        // returned Disposable is not kept, which the CheckResult suppression allows.
        mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(granted: Boolean) {
                    if (granted) {
                        //有权限就做的事情
                        when (posNum) {
                            1 -> {
                                H5WebActivity.start(
                                    activity,
                                    H5_BASE_URL + "iBranch/organizationLife?native=true"
                                )
                            }

                            2 -> {
                                H5WebActivity.start(
                                    activity,
                                    H5_BASE_URL + "iBranch/partyBuildMap?native=true"
                                )
                            }
                            else -> {}
                        }

                    } else {
                        //无权限做的事情
                        ToastUtils.showToast(getString(R.string.permission_setting_hint))
                    }
                }
            })
    }

    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mRxPermissions: RxPermissions
    /**
     * Set just before showPermissionDialog and read later in the asynchronous permission result,
     * so the most recent shortcut click decides the page.
     */
    private var posNum = -1

    private inner class OnBranchViewModelCallBacks : BranchViewModelCallBacks() {
        /**
         * Each section is applied only when present; a null secretaryInfo or branchInfo leaves
         * those views showing their previous text.
         */
        override fun onOrganizationInfo(organizationInfo: OrganizationInfo) {
            val secretaryInfo = organizationInfo.secretaryInfo
            if (secretaryInfo != null) {
                ImageLoader.displayImage(binding.imageHead, secretaryInfo.headImage, R.mipmap.default_head)
                binding.textName.text = "支部书记 | " + StringUtils.formatString(secretaryInfo.name)
            }
            val branchInfo = organizationInfo.branchInfo
            if (branchInfo != null) {
                binding.textPhone.text = "联系电话: " + StringUtils.formatString(branchInfo.contactPhone)
                binding.textAddress.text = "地址: " + StringUtils.formatString(branchInfo.organAddress)
                binding.textSuperiorOrganization.text = "上级党组织: " + StringUtils.formatString(branchInfo.parentOrganName)
            }
        }
    }

    private inner class OnTheoryMeetingItemClickListener : AdapterView.OnItemClickListener {
        //理论学习列表点击事件
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // For a meeting with id 12, meetingStatus 1 and meetingType 3, the query ends
            // "?native=true&id=12&meetingStatus=1&meetingType=3".
            val theoryMeeting = viewModel.getData(position)
            H5WebActivity.start(
                activity,
                (H5_BASE_URL + "iBranch/organizationLife/info?native=true" + "&id=" + theoryMeeting.id + "&meetingStatus="
                        + theoryMeeting.meetingStatus) + "&meetingType=" + theoryMeeting.meetingType
            )
        }
    }

    private inner class OnBtnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Only textOrganizationLifeMore and imageDangJianDiTu go through the permission flow;
            // linearDangWuGongKai and linearDangFei open their pages directly.
            when (v.id) {
                R.id.textOrganizationLifeMore -> {
                    posNum = 1
                    showPermissionDialog()
                }

                R.id.linearDangWuGongKai -> H5WebActivity.start(
                    activity,
                    H5_BASE_URL + "iBranch/publicAffairs?native=true"
                )

                R.id.linearDangFei -> H5WebActivity.start(
                    activity,
                    H5_BASE_URL + "partySpace/partypayment?native=true"
                )

                R.id.imageDangJianDiTu -> {
                    posNum = 2
                    showPermissionDialog()
                }
                else->{}
            }
        }
    }

    companion object {
        private const val H5_BASE_URL = "https://portal.example/H5/"

        fun getNewFragment(): BranchFragment {
            return BranchFragment()
        }
    }
}
