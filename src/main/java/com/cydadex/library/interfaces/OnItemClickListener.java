package com.cydadex.library.interfaces;

public interface OnItemClickListener {
    void onItemClick1(int position, Object o);
}
