/*
 * Keeps an adapter's rows in its own mutable list and leaves view creation and binding to
 * subclasses. setData replaces the whole list and redraws every row, and getItemCount reads that
 * same list. Subclasses call the stored listener, which may be null, when a row is tapped.
 */
package com.kotlin.base.adapter

import androidx.recyclerview.widget.RecyclerView

/** A list adapter over data that reports item taps to its OnItemClickListener. */
abstract class BaseItemRecycViewAdaper<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    val data = mutableListOf<T>()
    protected var itemClickListener: OnItemClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(itemdata: T?, position: Int)
    }

    fun setData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
    }

    override fun getItemCount() = data.size
}
