/*
 * Reuses the organization chooser layout as a general bottom sheet picker over CommonChooseData
 * supplied by the caller, with the search box hidden. The first showDialog call stores the list
 * and builds the adapter. The confirm button then passes the item at the adapter's selected
 * position to mListener and closes the sheet.
 */
package com.garvarel.information.dialogs

import android.content.Context
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.view.LayoutInflater
import android.view.View
import com.garvarel.information.R
import com.garvarel.information.adapter.CommonChooseDialogAdapter
import com.garvarel.information.databinding.DialogChooseOrganBinding
import com.garvarel.information.entity.CommonChooseData
import com.garvarel.information.entity.UserRegisterOrgan

class CommonChooseDialog(context: Context) : BottomSheetDialog(context) {
    var mListener: OnChooseListener? = null
    private var mChooseAdapter: CommonChooseDialogAdapter? = null
    private var binding: DialogChooseOrganBinding? = null

    private var mData: List<CommonChooseData>? = null

    init {
        initView()
    }

    fun setListener(listener: OnChooseListener) {
        mListener = listener
    }

    interface OnSwitchAdminListener {
        fun switch(mUserManageOrgan: UserRegisterOrgan)
    }

    interface OnChooseListener {
        fun callback(organ: CommonChooseData?)
    }

    /**
     * binding is set in initView during construction, so the title can be changed any time after
     * the dialog is created.
     */
    fun setTitle(title:String){
        binding!!.textHint.text=title
    }
    private fun initView() {
        //上下文
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), R.layout.dialog_choose_organ, null,
            false
        )
        //装载
        setContentView(binding!!.root)
        // The sheet cannot be cancelled, so only the close and confirm buttons dismiss it.
        setCancelable(false)
        binding!!.textColse.setOnClickListener(OnBtnClickListener())
        binding!!.btnDetermine.setOnClickListener(OnBtnClickListener())
        // Hidden because the list comes from the caller and no text watcher is attached to filter
        // it.
        binding!!.inputSearch.visibility=View.GONE
        val parent = binding!!.root.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        // Resetting to collapsed on dismiss makes the next showDialog open at the collapsed
        // height.
        setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(p0: DialogInterface?) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })

    }

    /**
     * Only the first list is kept; a later call with different data still shows the original
     * items, because mData is no longer null.
     */
    fun showDialog(data: List<CommonChooseData>) {
        if (mData == null) {
            mData = data
            mChooseAdapter = CommonChooseDialogAdapter()
            mChooseAdapter!!.setData(data)
            binding!!.mListView.adapter = mChooseAdapter
        }
        show()
    }

    private inner class OnBtnClickListener : View.OnClickListener {

        override fun onClick(view: View?) {
            view?.let {
                when (it.id) {
                    //确定
                    R.id.btnDetermine -> {
                        val adapter = mChooseAdapter!!
                        val selectPosition = adapter.selectPosition
                        // Unlike the organization dialog, this goes through the adapter's getItem,
                        // so the result for an unselected position depends on that adapter; a null
                        // result skips the listener.
                        val data = adapter.getItem(selectPosition)
                        // mListener is dereferenced with !!, so it must be set before a selection
                        // is confirmed.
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

}
