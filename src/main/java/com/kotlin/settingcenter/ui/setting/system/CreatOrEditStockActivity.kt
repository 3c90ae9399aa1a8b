/*
 * Screen for creating or editing one warehouse. A "stockBean" extra in the intent switches it to
 * edit mode: fields are prefilled and delete stays visible. Without the extra, delete is hidden
 * and saving creates a new warehouse. Save and delete call the presenter with a path string, and
 * results return to onSuccess and onFailure keyed by that same string, so the literals must match
 * exactly. Every success posts StockRefreshEvent before the screen closes.
 */
package com.kotlin.settingcenter.ui.setting.system

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.data.bus.StockRefreshEvent
import com.kotlin.base.data.protocol.CreatStockReq
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.ext.onClick
import com.kotlin.base.ext.setVisible
import com.kotlin.base.ext.toast
import com.kotlin.base.widgets.ConfirmDialog
import com.kotlin.base.widgets.SimpleTextWatcher
import com.kotlin.base.widgets.itemview.CommonMultTextSingleSelectItemView
import com.kotlin.base.widgets.toolbar.HeaderBar
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

class CreatOrEditStockActivity : BaseSettingInfoDarkThemeActivity() {


    /**
     * Null means create mode. It is set once in initView and later decides create versus update on
     * save and supplies warehouseId.
     */
    var stockBean: StockBean? = null
    /**
     * One request object reused for every save. initView copies the bean's values in, and the save
     * handler overwrites name, remark and status before each call.
     */
    var req: CreatStockReq = CreatStockReq()


    override fun injectComponent(mSettingComponent: SettingComponent) {
        mSettingComponent.injectCreatOrEditStock(this)
    }

    override fun getLayoutId() = R.layout.activity_cangku_creat_edit

    override fun getHeaderBar() = findViewById<HeaderBar>(R.id.tabBar)

    override fun initView(savedInstanceState: Bundle?) {

        // The nullable cast lets a missing extra become create mode instead of throwing.
        stockBean = intent.getSerializableExtra("stockBean") as StockBean?
        if (stockBean == null) {
            findViewById<HeaderBar>(R.id.tabBar).titleView.text = "新增仓库"
            findViewById<TextView>(R.id.tv_delete).setVisible(false)
        } else {
            findViewById<HeaderBar>(R.id.tabBar).titleView.text = "编辑仓库"
            stockBean?.run {
                findViewById<EditText>(R.id.edt_name).setText(name)
                // Save is enabled at once here; after that the name watcher enables it only while
                // the name is non-empty.
                findViewById<TextView>(R.id.tv_save).isEnabled = true
                findViewById<EditText>(R.id.edt_remark).setText(remark)
                // The switch is selected exactly when status is 2, the same mapping the save
                // handler uses in reverse.
                findViewById<CommonMultTextSingleSelectItemView>(R.id.tingyong_switch).setCurrentSelect(status == 2)
                req.name = this.name
                req.remark = this.remark
                req.status = this.status
                // A null remark counts as zero characters, showing "0/200".
                val length = remark?.length ?: 0
                findViewById<TextView>(R.id.tv_limit).text = "$length/200"
            }

        }
    }

    override fun onSuccess(path: String, data: Any) {
        // Sent for any path, including ones the when below does not match.
        Bus.send(StockRefreshEvent())
        when (path) {
            "web/stock-srv/v0/warehouse/create" -> {
                toast("仓库创建成功")
                finish()
            }
            "web/stock-srv/v0/warehouse/delete/{warehouseId}" -> {
                toast("仓库删除成功")
                finish()
            }
            "web/stock-srv/v0/warehouse/update/{warehouseId}" -> {
                toast("仓库更新成功")
                finish()
            }
        }
    }


    override fun onFailure(path: String, msg: String) {
        // Only delete failures show the server message, in a one-button dialog; create and update
        // failures show nothing.
        if (path == "web/stock-srv/v0/warehouse/delete/{warehouseId}") {
            ConfirmDialog.ConfirmDialogBuilder.buildConfirmDialog(this, msg, callBack = ConfirmDialogListener(), btnCount = 1).show()
        }
    }

    /**
     * Both buttons only dismiss the dialog.
     */
    class ConfirmDialogListener : ConfirmDialog.ConfirmDialogCallback {
        override fun onConfirm(dailog: ConfirmDialog, content: String?) {
            dailog.dismiss()
        }

        override fun onCancel(dailog: ConfirmDialog) {
            dailog.dismiss()
        }
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_delete).onClick {
            ConfirmDialog.ConfirmDialogBuilder.buildConfirmDialog(this@CreatOrEditStockActivity, "确定要删除该仓库吗？", callBack = object : ConfirmDialog.ConfirmDialogCallback {
                override fun onConfirm(dailog: ConfirmDialog, content: String?) {
                    dailog.dismiss()
                    // Delete is hidden in create mode, so stockBean is normally set here;
                    // otherwise id 0 is sent.
                    mPresenter.deleteWarehouse("web/stock-srv/v0/warehouse/delete/{warehouseId}", stockBean?.warehouseId ?: 0)

                }

                override fun onCancel(dailog: ConfirmDialog) {
                    dailog.dismiss()
                }
            }).show()
        }
        findViewById<EditText>(R.id.edt_remark).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                val content = findViewById<EditText>(R.id.edt_remark).text.toString()
                // Shows the character count, e.g. 12 characters gives "12/200"; nothing here stops
                // input beyond 200.
                findViewById<TextView>(R.id.tv_limit).text = "${content.length}/200"
            }
        })
        findViewById<EditText>(R.id.edt_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text still enables save, which is why the click handler checks
                // for blank names.
                findViewById<TextView>(R.id.tv_save).isEnabled = !s.isNullOrEmpty()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        })
        findViewById<TextView>(R.id.tv_save).onClick {
            var name = findViewById<EditText>(R.id.edt_name).text.toString()
            var des = findViewById<EditText>(R.id.edt_remark).text.toString()
            // Catches names like "   " that the watcher let through.
            if (name.isNullOrBlank()) {
                toast("请输入仓库名称")
                return@onClick
            }
            // The name is trimmed but the remark is sent exactly as typed.
            req.name = name.trim()
            req.remark = des
            // A selected switch maps to status 2, otherwise 1.
            req.status = if (findViewById<CommonMultTextSingleSelectItemView>(R.id.tingyong_switch).isCurrentSelect()) 2 else 1
            if (stockBean == null) {
                //增加
                mPresenter.createWarehouse("web/stock-srv/v0/warehouse/create", req)
            } else {
                // Update falls back to id 0 when the bean has no warehouseId.
                mPresenter.updateWarehouse("web/stock-srv/v0/warehouse/update/{warehouseId}", req, stockBean?.warehouseId ?: 0)
            }
        }

    }

}
