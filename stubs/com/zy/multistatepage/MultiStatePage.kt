// Stands in for MultiStatePage (com.zy.multistatepage, served by JitPack only): MultiState is one state
// page, OnNotifyListener the listener told of a state shown. MultiStateContainer shows one state over its
// children, or the children alone.
package com.zy.multistatepage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** One state page (loading, error, ...): the view it shows in a container. */
abstract class MultiState {
    abstract fun onCreateMultiStateView(context: Context, container: MultiStateContainer): View
}

/** Told the state that a container has just shown. */
interface OnNotifyListener {
    fun onNotify(multiState: MultiState)
}

/** Its children are the content; show puts a state's view over them, showContent takes it away. */
class MultiStateContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var stateView: View? = null

    /** The state shown, null while the content is. */
    var state: MultiState? = null
        private set

    fun show(multiState: MultiState, listener: OnNotifyListener? = null) {
        showContent()
        for (i in 0 until childCount) getChildAt(i).visibility = View.INVISIBLE
        stateView = multiState.onCreateMultiStateView(context, this).also { addView(it) }
        state = multiState
        listener?.onNotify(multiState)
    }

    fun showContent() {
        stateView?.let { removeView(it) }
        stateView = null
        state = null
        for (i in 0 until childCount) getChildAt(i).visibility = View.VISIBLE
    }
}
