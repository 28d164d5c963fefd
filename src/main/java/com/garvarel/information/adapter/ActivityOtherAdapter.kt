/*
 * Builds rows for a list of strings from the branch_other_item layout. newView inflates the layout
 * on its own, and bindView attaches a BranchOtherItemBinding to that view and applies its pending
 * bindings at once.
 */
package com.garvarel.information.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvarel.information.R
import com.garvarel.information.databinding.BranchOtherItemBinding
import com.cydadex.library.adapter.ListBaseAdapter

/**
 * 活动-其他父类活动 Adapter
 */
class ActivityOtherAdapter : ListBaseAdapter<String>() {

    /**
     * parent must be non-null because its context is read with !!. Passing a null root with
     * attachToRoot false returns the layout's own root view without adding it to any group.
     */
    override fun newView(position: Int, view: View?, parent: ViewGroup?): View {
        return LayoutInflater.from(parent!!.context).inflate(R.layout.branch_other_item, null, false)
    }

    /**
     * view must be non-null and must come from the branch_other_item layout made in newView.
     */
    override fun bindView(view: View?, position: Int, entity: String?) {
        val binding: BranchOtherItemBinding = DataBindingUtil.bind<BranchOtherItemBinding>(view!!)!!
        //执行立即绑定
        binding.executePendingBindings()
    }

}
