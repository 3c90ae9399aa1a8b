/*
 * Keeps the caller's list by reference and shows each item's subValue followed by a colon. attach
 * makes this the RecyclerView's adapter and adds an ItemTouchHelper that allows only vertical
 * drags. Each move swaps two items in that list, renumbers every sort to its index and animates
 * the move, so the caller's list and sort fields follow the new order.
 */
package com.kotlin.settingcenter.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.data.protocol.SimpleListItem
import java.util.Collections

/** 打印预览：模板的各项按打印顺序，长按拖动改变顺序（各项的 sort 随之改变） */
class PrintTableDragTouchAdapter : RecyclerView.Adapter<PrintTableDragTouchAdapter.ViewHolder>() {

    private var data: MutableList<SimpleListItem> = ArrayList()

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setData(list: MutableList<SimpleListItem>) {
        data = list
        notifyDataSetChanged()
    }

    /** Lets the rows of the list be dragged into another order. */
    fun attach(list: RecyclerView) {
        list.adapter = this
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // ItemTouchHelper calls onMove for each row the dragged one passes over, so a long
                // drag is a run of adjacent swaps; dragging row 3 up to row 1 swaps (3,2), then
                // (2,1).
                Collections.swap(data, from.adapterPosition, to.adapterPosition)
                data.forEachIndexed { i, item -> item.sort = i }
                notifyItemMoved(from.adapterPosition, to.adapterPosition)
                return true
            }

            // The swipe directions are 0, so this is never called.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val pad = (8 * parent.resources.displayMetrics.density).toInt()
        return ViewHolder(TextView(parent.context).apply { setPadding(pad, pad, pad, pad) })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = "${data[position].subValue.orEmpty()}："
    }

    override fun getItemCount() = data.size

    companion object {
        /** The items that print: those with a name. */
        fun calculateTotal(list: List<SimpleListItem>): Int = list.count { !it.subValue.isNullOrEmpty() }
    }
}
