// Stand-in for MZBannerView 2.0.x's MZHolderCreator, which no registry serves.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
