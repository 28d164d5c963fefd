/*
 * Builds rows for a list of strings from the same branch_other_item layout. newView inflates each
 * row detached from the list, and bindView binds a BranchOtherItemBinding to it and applies the
 * bindings immediately.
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
 * 支部-其他父类活动 Adapter
 */
class BranchOtherAdapter : ListBaseAdapter<String>() {

    /**
     * A null parent throws at the !!, since the inflater needs its context. The inflated view is
     * returned unattached, and no root supplies layout params.
     */
    override fun newView(position: Int, view: View?, parent: ViewGroup?): View {
        return LayoutInflater.from(parent!!.context).inflate(R.layout.branch_other_item, null, false)
    }

    /**
     * view must be non-null and built from branch_other_item, the layout newView inflates.
     */
    override fun bindView(view: View?, position: Int, entity: String?) {
        val binding: BranchOtherItemBinding = DataBindingUtil.bind<BranchOtherItemBinding>(view!!)!!
        //执行立即绑定
        binding.executePendingBindings()
    }

}
