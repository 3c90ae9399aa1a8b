/*
 * Lists the price types from a cart's client info so the user can pick one, with the type the cart
 * already uses preselected. The info arrives as a serializable intent extra and is turned into
 * SimpleListItem rows, which go to a CommonItemChooseAdapter along with a hint message. Clicking a
 * row whose select flag is set sends a ChoosePriceType event on the Bus with its id and name, then
 * closes the screen.
 */
package com.kotlin.ordercenter.ui.cart.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.adapter.BaseItemRecycViewAdaper
import com.kotlin.base.adapter.CommonItemChooseAdapter
import com.kotlin.base.data.bus.switchtag.ChoosePriceType
import com.kotlin.base.data.protocol.SimpleListItem
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.data.protocol.cart.CartOrderClientInfo
import kotlinx.android.synthetic.main.activity_choose_pricetype.*
import java.util.concurrent.CopyOnWriteArrayList

class ChoosePrireTypeAct:BaseActivity(){
    var adapter: CommonItemChooseAdapter? = null
    var orderClientInfo: CartOrderClientInfo? = null
    /**
     * Rows built from pricesList: each id is the price type id as a string and each value is its
     * name.
     */
    var priceItems = CopyOnWriteArrayList<SimpleListItem>()

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_pricetype
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadPriceTypes()
    }

    private fun loadPriceTypes() {
        orderClientInfo = intent.getSerializableExtra("orderClientInfo") as CartOrderClientInfo?
        orderClientInfo?.pricesList?.let { pricesList ->
            priceItems.clear()
            pricesList.forEach {
                val item = SimpleListItem(it.priceTypeId?.toString(), value = it.priceName,
                        select = (orderClientInfo?.cart_pricetype_id == it.priceTypeId?.toString()))
                priceItems.add(item)
            }
        }

        adapter = CommonItemChooseAdapter(this)
        rv_list?.layoutManager = LinearLayoutManager(this)
        rv_list?.adapter = adapter

        // Without pricesList the list stays empty and the adapter gets no rows.
        adapter?.setData(priceItems)
        adapter?.hintMessage = "之前已添加的商品价格不变\n之后添加的按切换后的价格类型执行\n确定要切换？"
        for (item in priceItems) {
            // Only the first selected row is marked in the adapter.
            if (item.select!!) {
                adapter?.setSelectedItem(item)
                break
            }
        }
        adapter?.setOnItemClickListener(object : BaseItemRecycViewAdaper.OnItemClickListener<SimpleListItem> {
            override fun onItemClick(itemdata: SimpleListItem?, position: Int) {
                // A click on a row whose select flag is false sends nothing and leaves the screen
                // open.
                if (itemdata?.select!!) {
                    Bus.send(ChoosePriceType(itemdata?.id, itemdata?.value))
                    this@ChoosePrireTypeAct.finish()
                }
            }

        })
    }
}
