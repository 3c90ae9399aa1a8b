/*
 * Generic view callback that hands back a result of any type together with its request path.
 */
package app.view.callback

import app.base.view.BaseView

interface ResultCallback : BaseView {
    fun <T> onResult(path: String, result: T)
}
