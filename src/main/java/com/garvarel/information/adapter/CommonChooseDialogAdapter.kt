/*
 * Shows CommonChooseData items as single-choice rows built from the switch_admin_organization_item
 * layout. Each row shows the item's text, and only the row at selectPosition is ticked. Tapping a
 * row records its position and calls notifyDataSetChanged, so every row is rebound with the new
 * selection.
 */
package com.garvarel.information.adapter

import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.garvarel.information.R
import com.garvarel.information.databinding.SwitchAdminOrganizationItemBinding
import com.garvarel.information.entity.CommonChooseData
import com.cydadex.library.adapter.ListBaseAdapter

/**
 * 选择界面通用组织下拉框 adapter
 */
class CommonChooseDialogAdapter :
    ListBaseAdapter<CommonChooseData>() {

    /**
     * 记录当前选中位置
     */
    var selectPosition = 0

    override fun newView(
        position: Int,
        view: View?,
        parent: ViewGroup?
    ): View {
        // parent must be non-null. The inherited inflate helper returns a binding, and its root
        // becomes the row view.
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
        entity: CommonChooseData?
    ) {
        val binding: SwitchAdminOrganizationItemBinding =
            DataBindingUtil.bind<SwitchAdminOrganizationItemBinding>(view!!)!!
        // entity must be non-null. Its text field is the only value shown.
        binding.textTitle.text = entity!!.text
        // The box is set on every bind, both checked and unchecked, so a row bound again for
        // another position never keeps a stale tick. With selectPosition 0, only the first row
        // starts checked.
        binding.mCheckBox.isChecked = position == selectPosition
        // The click handler captures this bind's position. For example, tapping row 3 sets
        // selectPosition to 3, and the full refresh leaves only row 3 checked.
        binding.linearItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                selectPosition = position
                notifyDataSetChanged()
            }
        })
        binding.executePendingBindings()
    }

}
