/*
 * ARouter service interface that components implement to hand out a token string.
 */
package app.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface TokenProvider: IProvider {
    fun getToken(): String
}
