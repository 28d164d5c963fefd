/*
 * Lists TheoryMetting entries as rows from the theory_metting_item layout, showing the title, the
 * begin time and an image. newView inflates the row on its own, and bindView fills it through a
 * TheoryMettingItemBinding, passing the entity's meetingAddress to ImageLoader as the image
 * source.
 */
package com.garvarel.information.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvarel.information.R
import com.garvarel.information.databinding.TheoryMettingItemBinding
import com.garvarel.information.entity.TheoryMetting
import com.cydadex.library.adapter.ListBaseAdapter
import com.cydadex.library.image.ImageLoader

/**
 * 理论中心组会议列表 Adapter
 */
class TheoryMettingAdapter : ListBaseAdapter<TheoryMetting>() {

    override fun newView(position: Int, view: View?, parent: ViewGroup?): View {
        // parent must be non-null. The row is inflated with a null root and is not attached.
        return LayoutInflater.from(parent!!.context).inflate(R.layout.theory_metting_item, null, false)
    }

    override fun bindView(view: View?, position: Int, entity: TheoryMetting?) {
        val binding: TheoryMettingItemBinding = DataBindingUtil.bind<TheoryMettingItemBinding>(view!!)!!
        // entity must be non-null. beginTime is shown exactly as stored, with no date formatting.
        binding.textName.text = entity!!.title
        binding.textTime.text = entity.beginTime
        ImageLoader.displayImageWithDefaultImg(binding.imagePic,entity.meetingAddress)
        //执行立即绑定
        binding.executePendingBindings()
    }

}
