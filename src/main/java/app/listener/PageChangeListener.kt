/*
 * Callback interface notified when paging resets or the current page changes.
 */
package app.listener

interface PageChangeListener {

    fun onReset()

    fun onPageChanged(current: Int)
}
