/*
 * Renders ChildrenMenu entries as menu rows, each with a display name, an icon loaded through
 * ImageLoader and an optional unread-count badge. newView builds the row through the inherited
 * inflate helper, and bindView fills it from the entity.
 */
package com.garvarel.information.adapter

import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.garvarel.information.R
import com.garvarel.information.databinding.ListMenuItemBinding
import com.cydadex.library.account.ChildrenMenu
import com.cydadex.library.adapter.ListBaseAdapter
import com.cydadex.library.image.ImageLoader

class ListMenuAdapter : ListBaseAdapter<ChildrenMenu>() {
    override fun newView(position: Int, view: View?, parent: ViewGroup?): View {
        // parent must be non-null, because its context is read with !!.
        val binding: ListMenuItemBinding = inflate(parent!!.context, R.layout.list_menu_item)
        return binding.root
    }

    override fun bindView(view: View?, position: Int, entity: ChildrenMenu?) {
        val binding: ListMenuItemBinding = DataBindingUtil.bind<ListMenuItemBinding>(view!!)!!
        // entity must be non-null. Both branches set the badge's visibility, so a row bound again
        // for another entry never keeps an earlier entry's count.
        if (entity!!.isShowCount) {
            binding.textUnreadNum.visibility = View.VISIBLE
            // The count is shown as its decimal text, so 5 appears as 5.
            binding.textUnreadNum.text = entity.unreadMessageNum.toString()
        } else {
            binding.textUnreadNum.visibility = View.GONE
        }

        binding.textName.text = entity.displayName
        ImageLoader.displayImage(
            binding.imageIcon,
            entity.appIconPath,
            R.mipmap.icon_dangfeijiaola_menu
        )
        // Pending bindings are applied now, so the row is complete before it is drawn.
        binding.executePendingBindings()
    }
}
