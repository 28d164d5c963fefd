/*
 * Shows UserRegisterOrgan items as single-choice rows. bindView writes each organ name and ticks
 * the checkbox on the row whose position equals selectPosition. A tap on a row stores that row's
 * position and redraws the list, so the tick moves to the tapped row.
 */
package com.garvarel.information.adapter

import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.garvarel.information.R
import com.garvarel.information.databinding.SwitchAdminOrganizationItemBinding
import com.garvarel.information.entity.UserRegisterOrgan
import com.cydadex.library.adapter.ListBaseAdapter

/**
 * 选择组织下拉框 adapter
 */
class ChooseOrganAdapter :
    ListBaseAdapter<UserRegisterOrgan>() {

    /**
     * 记录当前选中位置
     */
    var selectPosition = 0

    override fun newView(
        position: Int,
        view: View?,
        parent: ViewGroup?
    ): View {
        // parent must be non-null. The row view is the root of a binding made by the inherited
        // inflate helper.
        val binding: SwitchAdminOrganizationItemBinding =
            inflate(
                parent!!.context,
                R.layout.switch_admin_organization_item
            )
        return binding.root
    }

    override fun bindView(
        view: View?,
        position: Int,
        entity: UserRegisterOrgan?
    ) {
        val binding: SwitchAdminOrganizationItemBinding =
            DataBindingUtil.bind<SwitchAdminOrganizationItemBinding>(view!!)!!
        // entity must be non-null, or the !! throws before anything is shown.
        binding.textTitle.text = entity!!.organName
        // selectPosition starts at 0, so the first row is ticked until a tap or outside code
        // changes it. Because the field is public, it can be read or preset from outside.
        binding.mCheckBox.isChecked = position == selectPosition
        // The listener keeps this call's position, and each new bind replaces it. For example,
        // tapping row 2 sets selectPosition to 2, and the refresh ticks row 2 and clears row 0.
        binding.linearItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                selectPosition = position
                notifyDataSetChanged()
            }
        })
        binding.executePendingBindings()
    }

}
