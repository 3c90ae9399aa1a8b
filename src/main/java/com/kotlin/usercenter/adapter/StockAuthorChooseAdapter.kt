/*
 * Shows one checkbox per stock and writes each toggle straight into that StockBean's choose flag.
 * getData later collects the checked beans into a new list.
 */
package com.kotlin.usercenter.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.data.protocol.goods.StockBean

/**
 * 店员可用的仓库：每个仓库一个勾选框（StockBean.choose）
 */
class StockAuthorChooseAdapter : RecyclerView.Adapter<StockAuthorChooseAdapter.ViewHolder>() {

    private var list: List<StockBean> = ArrayList()

    fun setData(list: List<StockBean>) {
        // Stored by reference, so toggles change the caller's own beans.
        this.list = list
        notifyDataSetChanged()
    }

    /** The chosen stocks, as a new list. */
    fun getData(): MutableList<StockBean> = list.filter { it.choose }.toMutableList()

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(AppCompatCheckBox(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stock = list[position]
        // Removing the listener first means setting isChecked on a recycled box cannot write into
        // the previous row's bean.
        holder.check.setOnCheckedChangeListener(null)
        holder.check.text = stock.name
        holder.check.isChecked = stock.choose
        // Only the bean changes on a toggle; nothing is redrawn.
        holder.check.setOnCheckedChangeListener { _, checked -> stock.choose = checked }
    }

    class ViewHolder(val check: AppCompatCheckBox) : RecyclerView.ViewHolder(check)
}
