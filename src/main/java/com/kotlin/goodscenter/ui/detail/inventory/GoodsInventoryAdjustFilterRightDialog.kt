/*
 * Right-side filter for the inventory log that builds its whole UI in code inside onCreateDialog.
 * It reads an InventoryLogListReq from its arguments, lets the user pick one quick time range, and
 * on 确定 fills in the start and end times for that range. It then posts the request on Bus as an
 * InventoryAdjustFilterEvent and closes. Nothing is posted when the dialog is dismissed any other
 * way.
 */
package com.kotlin.goodscenter.ui.detail.inventory

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment
import com.kotlin.goodscenter.injection.component.DaggerGoodsComponent
import com.kotlin.goodscenter.ui.presenter.GoodsPresenter
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.base.data.protocol.inventory.copyDeep
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.DateUtils
import com.kotlin.goodscenter.data.protocol.event.InventoryAdjustFilterEvent

/**
 * 出入库记录的筛选（右侧弹窗）：选时间段，确定后以 InventoryAdjustFilterEvent 交回新的查询
 */
class GoodsInventoryAdjustFilterRightDialog : BaseRightDialogMvpFragment<GoodsPresenter>() {

    override fun injectComponent() {
        DaggerGoodsComponent.builder().baseComponent(mActivityComponent).build().injectIntoGoodsInventoryAdjustFilterRightDialog(this)
    }

    /** 内容在 onCreateDialog 里建好 */
    override fun getLayoutId() = 0

    /**
     * Returning null means the fragment adds no view of its own, so the content set on the Dialog
     * in onCreateDialog is what shows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    override fun initViews(view: View) {}

    /**
     * A linked map keeps insertion order, so the buttons appear in this order; the keys are the
     * values stored in quickTimeTagId.
     */
    private val times = linkedMapOf("today" to "今天", "week" to "近7天", "month" to "本月", "lastMonth" to "上月")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to a new request when the argument is missing or is not an
        // InventoryLogListReq.
        val req = (arguments?.getSerializable(KEY_REQ) as? InventoryLogListReq)?.copyDeep() ?: InventoryLogListReq()
        val group = RadioGroup(requireContext())
        times.forEach { (tag, name) ->
            group.addView(RadioButton(requireContext()).apply {
                // Each button needs its own id, because RadioGroup unchecks the others by id.
                id = android.view.View.generateViewId()
                text = name
                // Pre-checks the range already in the request; none is checked when the tag is
                // null or unknown.
                isChecked = req.quickTimeTagId == tag
                // Only the tag changes on a click; the times are worked out when the user
                // confirms.
                setOnClickListener { req.quickTimeTagId = tag }
            })
        }
        val ok = TextView(requireContext()).apply {
            text = "确定"
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            setOnClickListener {
                // With no tag chosen an empty string is passed; if getDateInterval returns null,
                // the request keeps its previous start and end times.
                DateUtils.getDateInterval(req.quickTimeTagId.orEmpty())?.let {
                    req.startTime = it.startTime
                    req.endTime = it.endTime
                }
                // The source name lets subscribers tell this dialog's events from others.
                Bus.send(InventoryAdjustFilterEvent("InventoryAdjustFilterRightDialog", req))
                dismiss()
            }
        }
        val root = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(context).apply { text = "时间" })
            addView(group)
            addView(ok)
        }
        return Dialog(requireContext()).apply {
            setContentView(root)
            // Gravity.END pins the window to the trailing, normally right, edge.
            window?.setGravity(Gravity.END)
        }
    }

    companion object {
        /**
         * Same key string as the extra GoodsDetailActivity uses when it opens the inventory log.
         */
        private const val KEY_REQ = "INVENTORYLISTREQ"

        fun newInstance(req: InventoryLogListReq) = GoodsInventoryAdjustFilterRightDialog().apply {
            arguments = Bundle().apply { putSerializable(KEY_REQ, req) }
        }
    }
}
