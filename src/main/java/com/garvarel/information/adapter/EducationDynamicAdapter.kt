/*
 * Builds rows for a list of strings from the education_dynamic_item layout. newView inflates each
 * row detached from the list, and bindView binds an EducationDynamicItemBinding to the row and
 * applies it immediately.
 */
package com.garvarel.information.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvarel.information.R
import com.garvarel.information.databinding.EducationDynamicItemBinding
import com.cydadex.library.adapter.ListBaseAdapter

/**
 * 教育 动态资讯adapter
 */
class EducationDynamicAdapter : ListBaseAdapter<String>() {

    /**
     * A null parent throws at the !!. The row view is inflated without a root and is not attached.
     */
    override fun newView(position: Int, view: View?, parent: ViewGroup?): View {
        return LayoutInflater.from(parent!!.context).inflate(R.layout.education_dynamic_item, null, false)
    }

    /**
     * view must be non-null and must come from the education_dynamic_item layout inflated in
     * newView.
     */
    override fun bindView(view: View?, position: Int, entity: String?) {
        val binding: EducationDynamicItemBinding = DataBindingUtil.bind<EducationDynamicItemBinding>(view!!)!!
        //执行立即绑定
        binding.executePendingBindings()
    }

}
