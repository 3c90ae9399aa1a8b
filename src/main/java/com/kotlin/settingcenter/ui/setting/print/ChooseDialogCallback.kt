/*
 * Handles the two buttons of an input dialog for one template item. On confirm, the entered text
 * becomes the custom name of the matching template body entries, the sub-value of the fragment's
 * item at the given index and the chooser adapter row's sub-value, and then the dialog closes.
 */
package com.kotlin.settingcenter.ui.setting.print

import com.kotlin.base.data.protocol.SimpleListItem
import com.kotlin.business.ui.weiget.InputDialog
import com.kotlin.settingcenter.adapter.PrintItemChooseAdapter
import com.kotlin.settingcenter.data.protocol.print.TemplateDetailInfo

class ChooseDialogCallback(
    private val info: TemplateDetailInfo,
    private val fragment: TemplateContentConfigFragment,
    private val index: Int,
    private val item: SimpleListItem?
) :InputDialog.InputDialogListener{
    override fun onConfirm(dailog: InputDialog, text: String?) {
        // Every body entry whose key equals that item's id is renamed, not just the first one, and
        // a null body is skipped.
        info.body?.forEach {
            if (it.key == fragment.items[index].id) {
                it.customName = text
            }
        }
        fragment.items[index].subValue = text
        fragment.chooseAdapter?.update(item?.id!!, subValue = text)
        dailog.dismiss()
    }

    override fun onCancel(dailog: InputDialog) {
        dailog.dismiss()
    }

}
