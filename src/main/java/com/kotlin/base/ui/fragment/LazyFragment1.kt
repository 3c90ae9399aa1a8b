package com.kotlin.base.ui.fragment

/** A BaseFragment1 that loads its data (loadAsyncData) the first time it is resumed while visible. */
abstract class LazyFragment1 : BaseFragment1() {

    override fun shouldLazyLoad(): Boolean = true

    override fun onResume() {
        super.onResume()
        if (lazyPending && isViewCreated && userVisibleHint && !isHidden) {
            lazyPending = false
            lazyLoadIfVisible()
        }
    }
}
