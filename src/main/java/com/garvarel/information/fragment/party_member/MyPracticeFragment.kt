/*
 * Shows a practice screen with two application cards (a demonstration post and an area of
 * responsibility), a topic image, and links out to web pages. initViews creates the view model.
 * setListener then hands it a callback object, and initData and onResume ask it for data. For this
 * to work, initViews has to run before the other two. Results come back through
 * OnMyPracticeViewModelCallBacks, which sets button visibility and text from each audit status.
 * Every click goes through one id switch: most branches open an in-app web page, one opens an
 * external browser, and one opens the volunteer page only after location permission is granted.
 */
package com.garvarel.information.fragment.party_member

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.net.Uri
import android.view.View
import com.garvarel.information.R
import com.garvarel.information.databinding.FragmentMyPracticeBinding
import com.garvarel.information.dialogs.TipDialog
import com.garvarel.information.entity.AreaResponsibility
import com.garvarel.information.entity.MyDemostration
import com.garvarel.information.entity.SpecialList
import com.garvarel.information.viewmodel.MyPracticeViewModel
import com.garvarel.information.viewmodel.callbacks.MyPracticeViewModelCallBacks
import com.cydadex.library.base.BaseFragment
import com.cydadex.library.image.ImageLoader
import com.cydadex.library.utils.ToastUtils
import com.cydadex.web.activity.H5WebActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable

class MyPracticeFragment : BaseFragment<MyPracticeViewModel, FragmentMyPracticeBinding>() {

    /**
     * Holds the progress image's drawable so its fill can be set through the clip level.
     */
    private var clipDrawable: ClipDrawable? = null
    /**
     * Set in initViews; if showPermissionDialog runs before that, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRxPermissions: RxPermissions
    /**
     * Kept so onDestroy can dispose the pending permission result; each new request replaces the
     * reference.
     */
    private var mLocationDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_practice
    }

    override fun initData() {
        viewModel.init()
    }

    override fun initViews() {
        viewModel = MyPracticeViewModel()
        // The cast only succeeds if the layout gives imageRatingProgress a ClipDrawable; any other
        // drawable throws ClassCastException here.
        clipDrawable = binding!!.imageRatingProgress.drawable as ClipDrawable
        // ClipDrawable levels run from 0 to 10000, so 1000 reveals 10% of the image.
        clipDrawable!!.level = 1000

        // activity!! throws if the fragment has no host activity when its views are set up.
        mRxPermissions = RxPermissions(activity!!)
    }

    override fun setListener() {
        // Registers the handler that turns view model results into the card text and button
        // changes defined further down.
        viewModel!!.setOnViewModelCallback(OnMyPracticeViewModelCallBacks())

        // Every view below routes to the id switch in OnBtnClickListener; a view added here needs
        // a matching branch there, otherwise its clicks do nothing.
        binding!!.imageSpecialPic.setOnClickListener(OnBtnClickListener())
        binding!!.layoutZhiYuanZeFufu.setOnClickListener(OnBtnClickListener())
        binding!!.btnApply.setOnClickListener(OnBtnClickListener())
        binding!!.textShiFanGang.setOnClickListener(OnBtnClickListener())
        binding!!.btnModifyApply.setOnClickListener(OnBtnClickListener())
        binding!!.btnModifyPost.setOnClickListener(OnBtnClickListener())
        binding!!.layoutLife.setOnClickListener(OnBtnClickListener())
        binding!!.btnAreaResponsibilityApply.setOnClickListener(OnBtnClickListener())
        binding!!.btnAreaResponsibilityModifyApply.setOnClickListener(OnBtnClickListener())
        binding!!.btnModifyAreaResponsibility.setOnClickListener(OnBtnClickListener())
        binding!!.textAreaResponsibility.setOnClickListener(OnBtnClickListener())
    }

    private inner class OnBtnClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Some ids share a destination: the apply buttons open the same pages as the card
            // titles, and each pair of modify buttons opens the same edit page.
            when (v!!.id) {
                R.id.textShiFanGang -> {
                    H5WebActivity.start(
                        activity,
                        "https://h5.party-app.example/H5/practice/myDemoPost?native=true"
                    )
                }
                R.id.textAreaResponsibility -> {
                    H5WebActivity.start(
                        activity,
                        "https://h5.party-app.example/H5/practice/myResponseArea?native=true"
                    )
                }
                R.id.imageSpecialPic -> {
                    // This guards the [0] index below, so a null or empty list makes the click a
                    // no-op. The id is taken from the view model's list, whose first cover picture
                    // onSpecialList displays.
                    if (!viewModel!!.specialList.isNullOrEmpty()) {
                        H5WebActivity.start(
                            activity,
                            "https://h5.party-app.example/H5/myLearn/subjectInfo?native=true&id=" + viewModel!!.specialList!![0].id + "&userType=partyMember"
                        )
                    }
                }
                R.id.layoutLife -> {
                    startOutLifeBrowser()
                }
                R.id.layoutZhiYuanZeFufu -> {
                    showPermissionDialog()
                }
                R.id.btnApply -> {
                    H5WebActivity.start(
                        activity,
                        "https://h5.party-app.example/H5/practice/myDemoPost?native=true"
                    )
                }
                R.id.btnModifyApply -> {
                    H5WebActivity.start(
                        activity,
                        "https://h5.party-app.example/H5/practice/demoPost?type=edit&native=true"
                    )
                }
                R.id.btnModifyPost -> {
                    H5WebActivity.start(
                        activity,
                        "https://h5.party-app.example/H5/practice/demoPost?type=edit&native=true"
                    )
                }
                R.id.btnAreaResponsibilityApply -> {
                    H5WebActivity.start(
                        activity,
                        "https://h5.party-app.example/H5/practice/myResponseArea?native=true"
                    )
                }
                R.id.btnAreaResponsibilityModifyApply -> {
                    H5WebActivity.start(
                        activity,
                        "https://h5.party-app.example/H5/practice/responseArea?type=edit&native=true"
                    )
                }
                R.id.btnModifyAreaResponsibility -> {
                    H5WebActivity.start(
                        activity,
                        "https://h5.party-app.example/H5/practice/responseArea?type=edit&native=true"
                    )
                }
            }
        }
    }

    /**
     * Sends a fixed address to whichever app handles ACTION_VIEW; if no app can, startActivity
     * throws ActivityNotFoundException.
     */
    fun startOutLifeBrowser() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data =
            Uri.parse("http://www.sczwfw.gov.cn/app/main?areaCode=510000000000&flag=2")
        startActivity(intent)
    }

    /**
     * Asks the view model to resume every time the fragment returns to the foreground, including
     * after the web pages opened from this screen close.
     */
    override fun onResume() {
        super.onResume()
        viewModel!!.resume()
    }

    private inner class OnMyPracticeViewModelCallBacks : MyPracticeViewModelCallBacks() {

        /**
         * A null result means nothing has been submitted yet, so only the apply button is shown.
         */
        override fun onMyDemostration(demonstration: MyDemostration?) {
            //我的示范岗
            if (demonstration == null) {
                binding!!.btnApply.visibility = View.VISIBLE
            } else {
                binding!!.btnApply.visibility = View.GONE
                // Status 0 shows the pending text with the modify-application button, and status 1
                // shows the approved text with the modify-post button. Any other status hides the
                // apply button and leaves the rest as it was.
                if (demonstration.getAuditStatus() == 0) {
                    binding!!.textShiFanGangContent.text = "示范岗已申报，等待上级审批"
                    binding!!.btnModifyApply.visibility = View.VISIBLE
                    binding!!.btnModifyPost.visibility = View.GONE
                } else if (demonstration.getAuditStatus() == 1) {
                    binding!!.textShiFanGangContent.text = demonstration.getDemonstration()
                    binding!!.btnModifyPost.visibility = View.VISIBLE
                    binding!!.btnModifyApply.visibility = View.GONE
                }
            }
        }

        /**
         * Follows the same null and status rules as onMyDemostration, but for the
         * area-of-responsibility card and its own buttons.
         */
        override fun onAreaResponsibility(areaResponsibility: AreaResponsibility?) {
            if (areaResponsibility == null) {
                binding!!.btnAreaResponsibilityApply.visibility = View.VISIBLE
            } else {
                binding!!.btnAreaResponsibilityApply.visibility = View.GONE
                if (areaResponsibility.getAuditStatus() == 0) {
                    binding!!.textAreaResponsibilityContent.text = "责任区已申报，等待上级审批"
                    binding!!.btnAreaResponsibilityModifyApply.visibility = View.VISIBLE
                    binding!!.btnModifyAreaResponsibility.visibility = View.GONE
                } else if (areaResponsibility.getAuditStatus() == 1) {
                    binding!!.textAreaResponsibilityContent.text =
                        areaResponsibility.getResponse()
                    binding!!.btnModifyAreaResponsibility.visibility = View.VISIBLE
                    binding!!.btnAreaResponsibilityModifyApply.visibility = View.GONE
                }
            }
        }

        override fun onSpecialList(specialList: List<SpecialList>) {
            // Only the first item's cover is loaded; an empty list leaves the image as it was.
            if (specialList.size > 0) {
                ImageLoader.displayFilletImage(
                    binding!!.imageSpecialPic,
                    specialList[0].getCoverPicture()
                )
            }
        }

    }

    private fun showPermissionDialog() {
        // Both permissions must already be granted to skip the explanation dialog. If either one
        // is missing, the dialog appears first, and cancelling it does nothing.
        val fineGranted = mRxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseGranted = mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (fineGranted && coarseGranted) {
            locationPermissionRequest()
        } else {
            TipDialog(activity).setContent(getString(R.string.permission_location))
                .setConfirm(R.string.permission_confirm).setCancel(R.string.cancel)
                .show(object : TipDialog.DialogCallback {
                    override fun confirm() {
                        locationPermissionRequest()
                    }

                    override fun cancel() {
                    }
                })
        }
    }

    /**
     * The Disposable returned by subscribe is kept and disposed when the fragment is destroyed.
     */
    @SuppressLint("CheckResult")
    private fun locationPermissionRequest() {
        // RxPermissions emits one combined boolean, which is true only when both permissions are
        // granted. With only coarse location granted, for example, the user gets the settings hint
        // instead of the page.
        mLocationDisposable = mRxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe { granted ->
            if (granted!!) {
                H5WebActivity.start(
                    this@MyPracticeFragment.activity,
                    "https://h5.party-app.example/H5/practice/volunteer?native=true"
                )
            } else {
                // This branch also covers the case where the user denies the system prompt after
                // confirming the explanation dialog.
                ToastUtils.showToast(getString(R.string.permission_setting_hint))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationDisposable?.dispose()
    }

    companion object {

        /**
         * Takes no arguments and sets no bundle, so the fragment's state comes only from its view
         * model.
         */
        fun getNewFragment(): MyPracticeFragment {
            return MyPracticeFragment()
        }
    }
}
