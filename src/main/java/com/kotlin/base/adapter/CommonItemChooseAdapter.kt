/*
 * Shows SimpleListItem rows with a mark on the selected one and handles taps through choose. A tap
 * on the row that is already selected, or any tap while no hint is set, selects that row and
 * reports it at once. Otherwise a CommonDialog3 asks first, and only its confirm selects and
 * reports the row.
 */
package com.kotlin.base.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.R
import com.kotlin.base.data.protocol.SimpleListItem
import com.kotlin.base.widgets.CommonDialog3

/**
 * A single-choice list (layout with item_name and item_select). Choosing another item first asks
 * hintMessage (when set) to be confirmed; the chosen item is then selected and reported.
 */
class CommonItemChooseAdapter(private val activity: Activity, private val layoutId: Int = R.layout.item_common_choose) :
    BaseItemRecycViewAdaper<SimpleListItem, CommonItemChooseAdapter.Holder>() {

    var hintMessage: String? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setConfirmTip(tip: String?) {
        hintMessage = tip
    }

    fun setSelectedItem(item: SimpleListItem) {
        // Rows are compared by identity, not equality, so an item with equal fields but a
        // different object leaves every row unselected. After this runs, at most one row is
        // marked.
        data.forEach { it.select = it === item }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.itemView.findViewById<TextView>(R.id.item_name).text = item.value
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is marked;
        // a null select counts as not selected.
        holder.itemView.findViewById<View>(R.id.item_select).visibility = if (item.select == true) View.VISIBLE else View.INVISIBLE
        // The position is read when the tap happens, so it follows the row after items above it
        // move; it is RecyclerView.NO_POSITION (-1) if the row is no longer bound.
        holder.itemView.setOnClickListener { choose(item, holder.adapterPosition) }
    }

    private fun choose(item: SimpleListItem, position: Int) {
        val tip = hintMessage
        // An empty tip is treated like null, so setConfirmTip("") turns the confirmation off.
        if (item.select == true || tip.isNullOrEmpty()) {
            setSelectedItem(item)
            itemClickListener?.onItemClick(item, position)
            return
        }
        CommonDialog3.create(activity, tip, null, object : CommonDialog3.DialogListener {
            override fun onConfirm(dailog: CommonDialog3, text: String?) {
                dailog.dismiss()
                setSelectedItem(item)
                itemClickListener?.onItemClick(item, position)
            }

            // Cancelling only closes the dialog, so the previous selection stays and nothing is
            // reported.
            override fun onCancel(dailog: CommonDialog3) = dailog.dismiss()
        }).show()
    }
}
