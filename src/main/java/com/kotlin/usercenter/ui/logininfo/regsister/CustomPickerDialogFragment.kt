/*
 * A dialog that builds its layout in code from an OptionsPickerViewModel: a title, one
 * NumberPicker per level, then a confirm button. The chained setters return the fragment and must
 * run before the view is created, because onCreateView reads the model and title. Each column's
 * options depend on the choice in the column before it, looked up by that item's pickerCode.
 * Moving a column refills every later column and resets each one to its first entry.
 */
package com.kotlin.usercenter.ui.logininfo.regsister

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.kotlin.base.data.protocol.user.OptionsPickerViewModel
import com.kotlin.base.data.protocol.user.PickerItem
import com.kotlin.base.widgets.picker.listener.OnPickerSelectListener

/**
 * 二级 / 三级联动选择（行业、地区）：每级一列，上一级变化时刷新下一级，确定后回调所选项。
 */
class CustomPickerDialogFragment : DialogFragment() {

    /**
     * Stored with an erased type; the items passed back are whatever the model holds.
     */
    private var listener: OnPickerSelectListener<Any?>? = null
    private var model: OptionsPickerViewModel<*>? = null
    private var title: String? = null
    /**
     * Columns in level order, so a list index equals the level that options and selected use.
     */
    private val pickers = ArrayList<NumberPicker>()

    companion object {
        @JvmStatic
        fun newInstance() = CustomPickerDialogFragment()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> setOnPickerSelectListener(listener: OnPickerSelectListener<T>) = apply {
        this.listener = listener as OnPickerSelectListener<Any?>
    }

    fun setPickerViewModel(model: OptionsPickerViewModel<*>?) = apply { this.model = model }

    fun setTitle(title: String?) = apply { this.title = title }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(context).apply {
            text = title ?: model?.title
            gravity = Gravity.CENTER
        })
        val row = LinearLayout(context)
        // Cleared so a recreated view does not keep columns from an earlier one.
        pickers.clear()
        // Without a model, three columns are built.
        repeat(model?.levels ?: 3) { level ->
            val picker = NumberPicker(context)
            // A change in column level refills from level + 1; for example moving column 0 refills
            // columns 1 and 2, and column 0 keeps its value.
            picker.setOnValueChangedListener { _, _, _ -> refresh(level + 1) }
            row.addView(picker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            pickers.add(picker)
        }
        root.addView(row)
        root.addView(Button(context).apply {
            text = "确定"
            setOnClickListener { confirm() }
        })
        // First fill of all columns, each cascading from column 0's first entry.
        refresh(0)
        return root
    }

    /**
     * Level 0 lists model.first. Level 1 looks up model.second by the code of column 0's choice,
     * and any higher level looks up model.three by column 1's. A missing model, key or entry gives
     * an empty list.
     */
    private fun options(level: Int): List<Any?> = when (level) {
        0 -> model?.first
        1 -> model?.second?.get(code(selected(0)))
        else -> model?.three?.get(code(selected(1)))
    }.orEmpty()

    /**
     * Null for a null item or one that is not a PickerItem.
     */
    private fun code(item: Any?) = (item as? PickerItem)?.pickerCode

    /**
     * Null when the column does not exist or its index lies past that level's options, as in an
     * empty column.
     */
    private fun selected(level: Int): Any? = pickers.getOrNull(level)?.let { options(level).getOrNull(it.value) }

    /** Fills the columns from level on with the options under the column before. */
    private fun refresh(from: Int) {
        // Columns fill left to right, so each level reads the freshly reset choice of the level
        // before it.
        for (level in from until pickers.size) {
            val items = options(level)
            pickers[level].apply {
                // Old labels are cleared before the range changes, so they are never paired with a
                // different range.
                displayedValues = null
                minValue = 0
                maxValue = maxOf(items.size - 1, 0)
                // For example 3 items give a range of 0 to 2. An empty level still gets one blank
                // label for the range 0 to 0, and selected returns null for it.
                displayedValues = if (items.isEmpty()) arrayOf("") else items.map { (it as? PickerItem)?.wheelText.orEmpty() }.toTypedArray()
                value = 0
            }
        }
    }

    private fun confirm() {
        // A missing column reports index 0 and a null item; a two-level model, for example, passes
        // 0 and null for the third column.
        listener?.onOptionsSelect(
            pickers.getOrNull(0)?.value ?: 0, selected(0),
            pickers.getOrNull(1)?.value ?: 0, selected(1),
            pickers.getOrNull(2)?.value ?: 0, selected(2)
        )
        dismiss()
    }
}
