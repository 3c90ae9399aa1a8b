/*
 * Shows store images followed by an add cell. Item count and view type both come from comparing
 * the list size with selectMax. Every cell is built in code with an image and a delete label. Add
 * and delete taps go to the required OnAddImageListener, and taps on an image go to the optional
 * OnItemClickListener.
 */
package com.kotlin.usercenter.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.data.protocol.goods.ImageBean
import com.kotlin.base.ext.loadImage
import com.kotlin.usercenter.R

/**
 * 门店图片：已选图片（可删除）与末尾的添加格（未满 selectMax 时）
 */
class CompanyImageAdapter(private val context: Context, private val listener: OnAddImageListener) :
    RecyclerView.Adapter<CompanyImageAdapter.ViewHolder>() {

    interface OnAddImageListener {
        fun onAddImage()
        fun onDeleteImage(imgBean: ImageBean)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View)
    }

    /**
     * Held by reference; the adapter never edits it, and deletions only notify the listener.
     */
    private var list: List<ImageBean> = ArrayList()
    private var selectMax = 9
    private var itemClickListener: OnItemClickListener? = null

    /**
     * Does not notify the RecyclerView; the caller must refresh the adapter after calling it.
     */
    fun setList(list: List<ImageBean>) {
        this.list = list
    }

    fun setData(list: List<ImageBean>) = setList(list)

    /**
     * Read only by getItemCount, so a new limit shows only after the adapter is refreshed.
     */
    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /**
     * With selectMax 9, three images give four items, the last being the add cell. Nine images
     * give nine items and no add cell.
     */
    override fun getItemCount() = if (list.size < selectMax) list.size + 1 else list.size

    /**
     * With three images, position 3 is past the list and gets TYPE_ADD.
     */
    override fun getItemViewType(position: Int) = if (position < list.size) TYPE_PICTURE else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 96 dp in pixels; at density 2.0 a cell is 192 px tall.
        val size = (parent.resources.displayMetrics.density * 96).toInt()
        val item = FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size) }
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        item.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val delete = TextView(context).apply { text = "删除" }
        // The delete label sits in the top end corner over the image.
        item.addView(delete, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
        return ViewHolder(item, image, delete)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both types share one layout, so each bind resets the image, delete visibility and click
        // listener of a recycled holder.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(R.drawable.usercenter_add_image)
            holder.delete.visibility = View.GONE
            holder.itemView.setOnClickListener { listener.onAddImage() }
            return
        }
        val bean = list[position]
        holder.image.loadImage(bean.displayUrl, R.mipmap.image_storefront_default, true)
        holder.delete.visibility = View.VISIBLE
        // The bean captured at bind time goes to the listener, not its position.
        holder.delete.setOnClickListener { listener.onDeleteImage(bean) }
        // adapterPosition is read at click time, so it reflects any later moves, and it is -1 if
        // the item was removed.
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(holder.adapterPosition, it) }
    }

    class ViewHolder(view: View, val image: ImageView, val delete: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        const val TYPE_ADD = 1
        const val TYPE_PICTURE = 2
    }
}
