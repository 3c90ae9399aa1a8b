/*
 * Lists staff as one padded TextView per row showing name, mobile and role. It hands the tapped
 * StaffUserBean to the constructor's callback.
 */
package com.kotlin.usercenter.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.usercenter.data.protocol.staff.StaffUserBean

/**
 * 店员列表：姓名、手机号与角色，点击交给 onItemClick
 */
class StaffUserAdapter(private val onItemClick: (StaffUserBean) -> Unit) : RecyclerView.Adapter<StaffUserAdapter.ViewHolder>() {

    private var list: List<StaffUserBean> = ArrayList()

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(list: List<StaffUserBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 16 dp of padding on each side; at density 3.0 that is 48 px.
        val padding = (resources.displayMetrics.density * 16).toInt()
        setPadding(padding, padding, padding, padding)
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val staff = list[position]
        // Null fields become empty, so a missing mobile leaves two separators side by side.
        holder.text.text = "${staff.name.orEmpty()}  ${staff.mobile.orEmpty()}  ${staff.roleName.orEmpty()}"
        holder.text.setOnClickListener { onItemClick(staff) }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
