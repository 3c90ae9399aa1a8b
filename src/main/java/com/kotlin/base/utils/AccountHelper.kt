package com.kotlin.base.utils

import com.google.gson.JsonParser

/** The signed-in account, from the stored login (KEY_SP_LOGIN). */
object AccountHelper {
    fun getAccountId(): String? = AppPrefs.getString2("KEY_SP_LOGIN").takeIf { !it.isNullOrEmpty() }?.let {
        runCatching { JsonParser.parseString(it).asJsonObject.get("id")?.asString }.getOrNull()
    }
}
