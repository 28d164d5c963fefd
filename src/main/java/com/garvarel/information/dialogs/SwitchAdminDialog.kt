/*
 * Shows a non-cancelable bottom sheet that lists the organizations the user manages and reports
 * the one picked. showDialog fetches the list over HTTP, builds a fresh adapter and shows the
 * sheet only when a non-null list arrives. The confirm button reads the adapter's selected
 * position and hands that organization to mOnSwitchAdminListener before closing, while the close
 * button only dismisses. mSwitchAdminAdapter is shared between the fetch callback and the click
 * handler, so confirm depends on showDialog having finished first.
 */
package com.garvarel.information.dialogs

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.view.LayoutInflater
import android.view.View
import com.garvarel.information.R
import com.garvarel.information.adapter.SwitchAdminAdapter
import com.garvarel.information.databinding.DialogSwitchAdminBinding
import com.garvarel.information.entity.UserManageOrgan
import com.cydadex.library.utils.ToastUtils
import com.cydadex.okhttp.exceptions.HttpException
import com.cydadex.okhttp.http.HttpRequest
import com.cydadex.okhttp.http.RequestCallBack
import okhttp3.Request

class SwitchAdminDialog(context: Context) : BottomSheetDialog(context) {

    private var binding: DialogSwitchAdminBinding? = null

    private var mSwitchAdminAdapter: SwitchAdminAdapter? = null

    /**
     * Set this before a valid selection can be confirmed, since the confirm path dereferences it
     * without a null check.
     */
    var mOnSwitchAdminListener: OnSwitchAdminListener? = null

    init {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_switch_admin, null, false)
        setContentView(binding!!.root)
        setCancelable(false)
        binding!!.textColse.setOnClickListener(OnBtnClickListener())
        binding!!.btnDetermine.setOnClickListener(OnBtnClickListener())
        // The content view's parent is the sheet container, so this lookup works only after
        // setContentView above.
        val parent = binding!!.root.parent as View
        val behavior = BottomSheetBehavior.from<View>(parent)
        // Putting the sheet back to collapsed on dismiss means a later show does not reuse
        // whatever state the user dragged it to.
        setOnDismissListener { behavior.state = BottomSheetBehavior.STATE_COLLAPSED }
    }

    fun showDialog() {
        HttpRequest.getInstance().getRequest("https://portal.example/api/services/app/User/GetUserManageOrgan", null, object : RequestCallBack<List<UserManageOrgan>>() {
            override fun onResponse(userManageOrgans: List<UserManageOrgan>?) {
                // An empty but non-null list still opens the sheet, while a null body opens
                // nothing and shows no message.
                if (userManageOrgans != null) {
                    mSwitchAdminAdapter = SwitchAdminAdapter()
                    mSwitchAdminAdapter!!.setData(userManageOrgans)
                    binding!!.mListView.adapter = mSwitchAdminAdapter
                    show()
                }
            }

            override fun onError(request: Request?, e: HttpException?) {
                super.onError(request, e)
                ToastUtils.showToast(e!!.message)
            }
        })
    }

    private inner class OnBtnClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            when (view!!.id) {
                R.id.btnDetermine -> {
                    val position = mSwitchAdminAdapter!!.selectPosition
                    // If nothing is at the selected position, no switch is reported, but the sheet
                    // still closes.
                    val organ = mSwitchAdminAdapter!!.listData.getOrNull(position)
                    if (organ != null) {
                        mOnSwitchAdminListener!!.switch(organ)
                    }
                    dismiss()
                }
                R.id.textColse -> dismiss()
            }
        }
    }

    interface OnSwitchAdminListener {
        fun switch(organ: UserManageOrgan)
    }
}
