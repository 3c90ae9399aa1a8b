package com.zenvidex.xstore.injection.component

import com.zenvidex.xstore.ui.home.activity.LauncherActivity
import com.zenvidex.xstore.ui.location.AddressChooseActivity
import com.zenvidex.xstore.ui.location.SearchAdressActivity

/** Injects the launcher's account service and the address screens' presenters. */
interface AppComponent {
    fun inject(addressChooseActivity: AddressChooseActivity)
    fun inject(launcherActivity: LauncherActivity)
    fun inject(searchAdressActivity: SearchAdressActivity)
}
