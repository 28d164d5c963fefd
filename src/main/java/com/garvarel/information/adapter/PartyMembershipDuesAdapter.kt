/*
 * Builds rows for a list of strings from the party_membership_dues_item layout. newView inflates
 * each row on its own, and bindView binds a PartyMembershipDuesItemBinding to that row and applies
 * pending bindings immediately.
 */
package com.garvarel.information.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvarel.information.R
import com.garvarel.information.databinding.PartyMembershipDuesItemBinding
import com.cydadex.library.adapter.ListBaseAdapter

/**
 * 教育功能模块-党员交费情况统计adapter
 */
class PartyMembershipDuesAdapter : ListBaseAdapter<String>() {

    /**
     * parent must be non-null, since its context is taken with !!. The inflated view is returned
     * without being attached to parent.
     */
    override fun newView(position: Int, view: View?, parent: ViewGroup?): View {
        return LayoutInflater.from(parent!!.context).inflate(R.layout.party_membership_dues_item, null, false)
    }

    /**
     * view must be non-null and must be inflated from party_membership_dues_item, the layout
     * newView creates.
     */
    override fun bindView(view: View?, position: Int, entity: String?) {
        val binding: PartyMembershipDuesItemBinding = DataBindingUtil.bind<PartyMembershipDuesItemBinding>(view!!)!!
        //执行立即绑定
        binding.executePendingBindings()
    }

}
