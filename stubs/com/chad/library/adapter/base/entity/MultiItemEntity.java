/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served by any registry here): an item that
 * tells a multi-type adapter which of its layouts shows it.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
