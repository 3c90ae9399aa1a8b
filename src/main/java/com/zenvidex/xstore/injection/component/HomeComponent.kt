package com.zenvidex.xstore.injection.component

import com.zenvidex.xstore.ui.home.activity.HomeActivity

/** Injects the home screen's presenter and its services. */
interface HomeComponent {
    fun inject(homeActivity: HomeActivity)
}
