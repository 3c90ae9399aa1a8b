/*
 * Bottom menu with three share choices plus a cancel row, built in code. Any click first dismisses
 * the dialog, then passes the chosen item and its index to the listener; the cancel row only
 * dismisses.
 */
package com.kotlin.goodscenter.ui.detail.share

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.kotlin.goodscenter.data.protocol.GoodsOperateBean

/**
 * 商品分享的底部菜单：商品二维码（1）、多图分享（2）、小程序码（3），点选一项交给 OnShareItemListener 后关闭
 */
class GoodsShareBottomDialogFragment : DialogFragment() {

    interface OnShareItemListener {
        fun onShareItemClick(item: GoodsOperateBean, position: Int)
    }

    /**
     * May stay null; a choice then just closes the menu.
     */
    private var listener: OnShareItemListener? = null

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnShareItemListener(listener: OnShareItemListener): GoodsShareBottomDialogFragment {
        this.listener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            (SHARE_ITEMS.map { it.name } + "取消").forEachIndexed { position, name ->
                addView(TextView(context).apply {
                    text = name
                    gravity = Gravity.CENTER
                    setPadding(48, 36, 48, 36)
                    setOnClickListener {
                        dismiss()
                        // Positions 0 to 2 map to the three items; cancel is index 3, so getOrNull
                        // yields null. The listener gets the list index, not the item's id.
                        SHARE_ITEMS.getOrNull(position)?.let { listener?.onShareItemClick(it, position) }
                    }
                })
            }
        }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window exists by then.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    companion object {
        /**
         * Each bean pairs an id with a label; the ids are 1, 2 and 3.
         */
        private val SHARE_ITEMS = listOf(GoodsOperateBean(1, "商品二维码"), GoodsOperateBean(2, "多图分享"), GoodsOperateBean(3, "小程序码"))

        fun newInstance() = GoodsShareBottomDialogFragment()
    }
}
