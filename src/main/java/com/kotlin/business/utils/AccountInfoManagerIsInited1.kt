/*
 * A bound, mutable property reference to accountInfoBean on one AccountInfoManager. get and set
 * read and write that property through the stored receiver, and the owner, name and JVM getter
 * signature describe it for reflection.
 */
package com.kotlin.business.utils

import com.kotlin.business.data.business.AccountInfoBean
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

//MutablePropertyReference0
private class AccountInfoManagerIsInited1(receiver: AccountInfoManager) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as AccountInfoManager).accountInfoBean

    /**
     * Casting a value that is not an AccountInfoBean throws, but null is accepted.
     */
    override fun set(value: Any?) { (receiver as AccountInfoManager).accountInfoBean = value as AccountInfoBean? }

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(AccountInfoManager::class.java)
    override val name: String
        get() = "accountInfoBean"
    override fun getSignature(): String = "getAccountInfoBean()Lcom/kotlin/business/data/business/AccountInfoBean;"
}
