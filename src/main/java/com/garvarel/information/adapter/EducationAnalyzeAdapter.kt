/*
 * Builds rows for a list of strings from the education_analyze_item layout. newView inflates the
 * row without attaching it, and bindView binds an EducationAnalyzeItemBinding to it and applies
 * pending bindings at once.
 */
package com.garvarel.information.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvarel.information.R
import com.garvarel.information.databinding.EducationAnalyzeItemBinding
import com.cydadex.library.adapter.ListBaseAdapter

/**
 * 教育分析adapter
 */
class EducationAnalyzeAdapter : ListBaseAdapter<String>() {

    /**
     * parent must be non-null, because its context is taken with !!. Inflating with a null root
     * returns the row's own root view.
     */
    override fun newView(position: Int, view: View?, parent: ViewGroup?): View {
        return LayoutInflater.from(parent!!.context).inflate(R.layout.education_analyze_item, null, false)
    }

    /**
     * view must be non-null and must be a view inflated from education_analyze_item.
     */
    override fun bindView(view: View?, position: Int, entity: String?) {
        val binding: EducationAnalyzeItemBinding = DataBindingUtil.bind<EducationAnalyzeItemBinding>(view!!)!!
        //执行立即绑定
        binding.executePendingBindings()
    }

}
