/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served by any registry here): an adapter whose
 * items each name their view type (MultiItemEntity.getItemType()), with one layout per type.
 */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            // This throws IllegalStateException; the library checks with Kotlin's require, which
            // throws IllegalArgumentException.
            throw new IllegalStateException("No layout for view type " + viewType + ": call addItemType() first");
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
