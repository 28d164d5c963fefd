/*
 * Offers two role choices in a non-cancelable dialog and reports the choice as an integer through
 * mOnSwitchRoleListener: the party space button maps to 0 and the admin organization button to 1.
 * Every button, close included, dismisses the dialog before any dispatch.
 */
package com.garvarel.information.dialogs

import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import com.garvarel.information.R
import com.garvarel.information.databinding.DialogSwitchRoleBinding

class SwitchRoleDialog(context: Context) : Dialog(context, R.style.PublicDialogStyle) {

    private var binding: DialogSwitchRoleBinding? = null

    /**
     * If this is left null, a choice still closes the dialog but nothing is reported.
     */
    var mOnSwitchRoleListener: OnSwitchRoleListener? = null

    init {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_switch_role, null, false)
        setContentView(binding!!.root)
        setCancelable(false)
        binding!!.btnAdminPartyOrganization.setOnClickListener(OnBtnClickListener())
        binding!!.btnPartySpace.setOnClickListener(OnBtnClickListener())
        binding!!.textColse.setOnClickListener(OnBtnClickListener())
    }

    private inner class OnBtnClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            dismiss()
            // The close button matches no branch, so it only dismisses.
            when (view!!.id) {
                R.id.btnPartySpace -> if (mOnSwitchRoleListener != null) {
                    mOnSwitchRoleListener!!.switch(0)
                }
                R.id.btnAdminPartyOrganization -> if (mOnSwitchRoleListener != null) {
                    mOnSwitchRoleListener!!.switch(1)
                }
            }
        }
    }

    interface OnSwitchRoleListener {
        fun switch(position: Int)
    }
}
