/*
 * Lists, in code, the visible operations of the OperateDataList passed in the arguments, each with
 * an icon and a name, followed by a cancel row. Clicking an operation hands it and its index to
 * the listener; only cancel closes the dialog.
 */
package com.kotlin.goodscenter.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.kotlin.goodscenter.data.protocol.GoodsOperateBean
import com.kotlin.goodscenter.data.protocol.OperateDataList

/**
 * 操作面板：列出参数 OPERATEDATALIST 中 isShow 的各项（图标与名称），点选一项交给 OperateListener
 */
class GoodsOperateDialogFragment : DialogFragment() {

    /**
     * Null until setOperateListener is called; clicks on operations then do nothing.
     */
    private var operateListener: OperateListener? = null

    interface OperateListener {
        fun onItemClick(item: GoodsOperateBean, position: Int)
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setOperateListener(listener: OperateListener): GoodsOperateDialogFragment {
        operateListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing or wrong-typed argument gives an empty list, leaving only the cancel row.
        // Positions count only the shown items: the third visible item is 2 even when hidden items
        // come before it.
        val items = (arguments?.getSerializable("OPERATEDATALIST") as? OperateDataList)?.dataList.orEmpty().filter { it.isShow }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            items.forEachIndexed { position, item ->
                addView(TextView(context).apply {
                    text = item.name
                    gravity = Gravity.CENTER_VERTICAL
                    compoundDrawablePadding = 24
                    setPadding(48, 36, 48, 36)
                    // The icon is a drawable resource placed on the left; 0 shows no icon.
                    setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
                    // Does not dismiss, so the listener decides whether to close the panel.
                    setOnClickListener { operateListener?.onItemClick(item, position) }
                })
            }
            addView(TextView(context).apply {
                text = "取消"
                gravity = Gravity.CENTER
                setPadding(48, 36, 48, 36)
                setOnClickListener { dismiss() }
            })
        }
    }

    companion object {
        /**
         * The list travels as a Serializable argument, so it is restored when the fragment is
         * recreated.
         */
        fun newInstance(operateDataList: OperateDataList): GoodsOperateDialogFragment = GoodsOperateDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("OPERATEDATALIST", operateDataList) }
        }
    }
}
