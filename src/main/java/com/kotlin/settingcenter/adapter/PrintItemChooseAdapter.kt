/*
 * Shows each template item as a padded TextView reading value, a full-width colon, then subValue
 * or nothing. update finds the item by id, sets its subValue on the same item object the caller
 * holds and redraws only that row; an unknown id changes nothing.
 */
package com.kotlin.settingcenter.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.data.protocol.SimpleListItem

/** 打印模板的各项：默认名称（value）与打印时的名称（subValue）；点击一项交给 onItemClick（位置与该项） */
class PrintItemChooseAdapter(
    private val items: List<SimpleListItem>,
    private val onItemClick: (Int, SimpleListItem) -> Unit
) : RecyclerView.Adapter<PrintItemChooseAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val pad = (16 * parent.resources.displayMetrics.density).toInt()
        return ViewHolder(TextView(parent.context).apply { setPadding(pad, pad, pad, pad) })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = "${item.value}：${item.subValue.orEmpty()}"
        // adapterPosition is read at click time, so it follows later changes; RecyclerView reports
        // -1 while the row has no position.
        holder.text.setOnClickListener { onItemClick(holder.adapterPosition, item) }
    }

    override fun getItemCount() = items.size

    /** The item of the id now prints as subValue. */
    fun update(id: String, subValue: String?) {
        val index = items.indexOfFirst { it.id == id }
        if (index < 0) return
        items[index].subValue = subValue
        notifyItemChanged(index)
    }
}
