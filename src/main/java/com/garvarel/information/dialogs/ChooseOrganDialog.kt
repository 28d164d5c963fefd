/*
 * Shows a bottom sheet list of branch organizations fetched over HTTP, filters it as the user
 * types, and hands the chosen organization to the registration screen's listener. showDialog loads
 * only once: the first call shows a progress dialog and runs an empty search, whose response fills
 * mData, builds the adapter and shows the sheet, and later calls just show it. Each edit in the
 * search box runs search again and replaces the adapter with the server's filtered list.
 * Confirming reads the adapter's selected position, so mListener must be set by then.
 */
package com.garvarel.information.dialogs

import android.content.Context
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.garvarel.information.R
import com.garvarel.information.activity.RegisterActivity
import com.garvarel.information.adapter.ChooseOrganAdapter
import com.garvarel.information.databinding.DialogChooseOrganBinding
import com.garvarel.information.entity.UserRegisterOrgan
import com.cydadex.library.application.AppManager
import com.cydadex.library.dialogs.AppProgressDialog
import com.cydadex.library.utils.ToastUtils
import com.cydadex.okhttp.exceptions.HttpException
import com.cydadex.okhttp.http.HttpRequest
import com.cydadex.okhttp.http.RequestCallBack
import okhttp3.Request

class ChooseOrganDialog(context: Context) : BottomSheetDialog(context) {
    /**
     * Dereferenced with !! when confirm is tapped with a valid selection, so it must be set before
     * the user can confirm.
     */
    var mListener: RegisterActivity.OnChooseOrganListener? = null
    private var mChooseOrganAdapter: ChooseOrganAdapter? = null
    private var binding: DialogChooseOrganBinding? = null

    /**
     * Null until the first non-null response; showDialog checks it to decide between fetching and
     * only showing.
     */
    private var mData: List<UserRegisterOrgan>? = null

    init {
        initView()
    }

    fun setListener(listener: RegisterActivity.OnChooseOrganListener) {
        mListener = listener
    }

    interface OnSwitchAdminListener {
        fun switch(mUserManageOrgan: UserRegisterOrgan)
    }

    private fun initView() {
        //上下文
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.dialog_choose_organ, null,
            false
        )
        //装载
        setContentView(binding!!.root)
        // Back presses and outside touches do not close the sheet, so it closes only through the
        // close and confirm buttons.
        setCancelable(false)
        binding!!.textColse.setOnClickListener(OnBtnClickListener())
        binding!!.btnDetermine.setOnClickListener(OnBtnClickListener())
        binding!!.inputSearch.addTextChangedListener(SearchTextWatcher())
        // The bottom sheet container exists only once setContentView has run, so this lookup has
        // to come after it.
        val parent = binding!!.root.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // Collapsing on dismiss means the next show opens at the collapsed height and not in the
        // state the sheet was left in.
        setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(p0: DialogInterface?) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })

    }

    fun showDialog() {
        if (mData == null) {
            // The progress dialog is attached to the top activity and closed in both callbacks
            // below.
            AppProgressDialog.showDialog(AppManager.getInstance().topActivity, "加载中...")
            search("")
        } else {
            show()
        }
    }

    /**
     * An empty string adds no organName parameter, so the request goes out unfiltered; typing a
     * sends organName=a, and clearing the box sends no parameter.
     */
    private fun search(search: String) {
        val map = HashMap<String, String>()
        if (!TextUtils.isEmpty(search)) {
            map.put("organName", search)
        }
        HttpRequest.getInstance()
            .getRequest(
                "https://portal.example/api/services/app/Organization/GetBranchOrganListByName", map,
                object : RequestCallBack<List<UserRegisterOrgan>?>() {
                    override fun onResponse(response: List<UserRegisterOrgan>?) {
                        AppProgressDialog.onDismiss()
                        // A null response leaves the current list and mData as they were and does
                        // not show the sheet.
                        if (response != null) {
                            mData = response
                            // A new adapter is created for each response, so every search resets
                            // the selection. An empty search shows the list as well.
                            mChooseOrganAdapter = ChooseOrganAdapter()
                            mChooseOrganAdapter!!.setData(response)
                            binding!!.mListView.adapter = mChooseOrganAdapter
                            // This covers the first load, when the sheet is not yet visible;
                            // searches typed in the open sheet only swap the list.
                            if (!isShowing) {
                                show()
                            }
                        }
                    }

                    override fun onError(request: Request?, e: HttpException?) {
                        super.onError(request, e)
                        AppProgressDialog.onDismiss()
                        // The exception message is shown as a toast after the progress dialog has
                        // been closed.
                        e?.let { ToastUtils.showToast(it.message) } ?: throw NullPointerException()
                    }
                })
    }

    private inner class OnBtnClickListener : View.OnClickListener {

        override fun onClick(view: View?) {
            view?.let {
                when (it.id) {
                    //确定
                    R.id.btnDetermine -> {
                        // An adapter exists here because the sheet is shown only after a response
                        // has built one.
                        val adapter = mChooseOrganAdapter!!
                        val selectPosition = adapter.selectPosition
                        // getOrNull turns an out-of-range position, such as -1 or a position past
                        // the end of a shorter filtered list, into null, so the listener is
                        // skipped and the sheet still closes.
                        val data = adapter.listData.getOrNull(selectPosition)
                        data?.let { it1 -> mListener!!.callback(it1) }
                        dismiss()
                    }
                    //关闭对话框
                    R.id.textColse -> {
                        dismiss()
                    }
                    else -> {

                    }
                }

            } ?: throw NullPointerException()
        }

    }


    private inner class SearchTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Fires after every edit, so each character typed sends a new request with the full
            // text of the box.
            val organName = s.toString()
            search(organName)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

}
