/*
 * Callbacks a view implements to receive an address search result and one address's details.
 */
package app.address.view

import app.base.view.BaseView

import com.kotlin.base.data.protocol.user.AdressInfo
import com.kotlin.base.data.protocol.user.SearchAressResult

interface AddressView : BaseView {

    fun onSearchAddressResult(result: SearchAressResult)

    fun onAddressInfoResult(result: AdressInfo)

}
