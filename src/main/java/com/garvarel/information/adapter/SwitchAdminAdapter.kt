/*
 * Shows UserManageOrgan items as single-choice rows from the switch_admin_organization_item
 * layout. bindView writes each organ name and ticks only the row at selectPosition. A tap stores
 * the tapped row's position and refreshes the whole list, so the tick follows the latest tap.
 */
package com.garvarel.information.adapter

import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.garvarel.information.R
import com.garvarel.information.databinding.SwitchAdminOrganizationItemBinding
import com.garvarel.information.entity.UserManageOrgan
import com.cydadex.library.adapter.ListBaseAdapter

/**
 * 功能模块管理员切换组织
 */
class SwitchAdminAdapter :
    ListBaseAdapter<UserManageOrgan>() {

    /**
     * 记录当前选中位置
     */
    var selectPosition = 0

    override fun newView(
        position: Int,
        view: View?,
        parent: ViewGroup?
    ): View {
        // parent must be non-null. The row view is the root of the binding returned by the
        // inherited inflate helper.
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
        entity: UserManageOrgan?
    ) {
        val binding: SwitchAdminOrganizationItemBinding =
            DataBindingUtil.bind<SwitchAdminOrganizationItemBinding>(view!!)!!
        // entity must be non-null, or the !! throws.
        binding.textTitle.text = entity!!.organName
        // The box is set on every bind, so a tick never stays on a row bound again for another
        // position. selectPosition starts at 0 and is public, so it can be read or preset from
        // outside.
        binding.mCheckBox.isChecked = position == selectPosition
        // The listener keeps this bind's position. For example, tapping row 1 sets selectPosition
        // to 1, and the refresh ticks row 1 and clears the previously ticked row.
        binding.linearItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                selectPosition = position
                notifyDataSetChanged()
            }
        })
        binding.executePendingBindings()
    }

}
