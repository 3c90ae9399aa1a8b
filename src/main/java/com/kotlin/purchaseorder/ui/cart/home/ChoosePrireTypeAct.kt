/*
 * Shows the cart's price types as a single-choice list and reports the chosen one. Order info
 * comes from the intent, and each price becomes a SimpleListItem marked selected when its id
 * string equals the cart's current price type id. The first marked item is handed to the adapter
 * as the initial selection. A tap posts ChoosePriceType on Bus and closes the page, but only for
 * an item flagged selected.
 */
package com.kotlin.purchaseorder.ui.cart.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.adapter.BaseItemRecycViewAdaper
import com.kotlin.base.adapter.CommonItemChooseAdapter
import com.kotlin.base.data.bus.switchtag.ChoosePriceType
import com.kotlin.base.data.protocol.SimpleListItem
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.data.protocol.cart.CartOrderClientInfo
import kotlinx.android.synthetic.main.p_activity_choose_pricetype.*
import java.util.concurrent.CopyOnWriteArrayList

class ChoosePrireTypeAct : BaseActivity() {

    var items = CopyOnWriteArrayList<SimpleListItem>()
    var adapter: CommonItemChooseAdapter? = null
    var cartOrderInfo: CartOrderClientInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.p_activity_choose_pricetype
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        loadPriceTypes()
    }

    /**
     * 加载价格类型列表
     */
    private fun loadPriceTypes() {
        // Without this extra or its pricesList, the list stays empty and nothing is preselected.
        cartOrderInfo = intent.getSerializableExtra("orderClientInfo") as CartOrderClientInfo?
        cartOrderInfo?.pricesList?.let {
            items.clear()
            for (item in it) {
                // Ids are compared as strings, so a null priceTypeId gives a null id, which
                // matches only a null cart_pricetype_id.
                items.add(SimpleListItem(item.priceTypeId?.toString(), value = item.priceName, select = cartOrderInfo?.cart_pricetype_id == item.priceTypeId?.toString()))
            }
        }
        adapter = CommonItemChooseAdapter(this, R.layout.s_layout_common_choose_layout)
        rv_list?.layoutManager = LinearLayoutManager(this)
        rv_list?.adapter = adapter
        adapter?.setData(items)
        // The adapter shows this text to confirm a switch: goods added earlier keep their price,
        // and later ones use the new type.
        adapter?.setConfirmTip("之前已添加的商品价格不变\n之后添加的按切换后的价格类型执行\n确定要切换？")
        for (data in items) {
            if (data.select == true) {
                adapter?.setSelectedItem(data)
                break
            }
        }
        adapter?.setOnItemClickListener(object : BaseItemRecycViewAdaper.OnItemClickListener<SimpleListItem> {
            override fun onItemClick(item: SimpleListItem?, pos: Int) {
                // Only an item whose select flag is set sends the event. Any other tap leaves the
                // page open.
                if (item?.select!!) {
                    Bus.send(ChoosePriceType(item?.id, item?.value))
                    finish()
                }
            }

        })
    }
}
