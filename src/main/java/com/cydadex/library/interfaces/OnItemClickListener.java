/*
 * An item click callback carrying the position and that item's object.
 */
package com.cydadex.library.interfaces;

public interface OnItemClickListener {
    void onItemClick(int position, Object o);
}
