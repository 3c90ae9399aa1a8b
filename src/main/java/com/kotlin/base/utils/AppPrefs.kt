/*
 * Wraps two private SharedPreferences stores, a default one and a config one, behind typed save
 * and get helpers. Every method takes a defaultConfig flag, true by default, that picks the store
 * and its editor. Writes go through one editor per store, created once, and are committed at once.
 * Objects are kept as serialized strings under keys prefixed "obj_" in the default store.
 */
package com.kotlin.base.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.kotlin.base.common.BaseApplication
import java.io.IOException

object AppPrefs {
    /**
     * Backs every call made with defaultConfig true, including all object storage.
     */
    private val defaultPrefs: SharedPreferences =
        BaseApplication.context.getSharedPreferences(
            "x_store",
            Context.MODE_PRIVATE
        )

    /**
     * Chosen only when a caller passes defaultConfig = false.
     */
    private val configPrefs: SharedPreferences =
        BaseApplication.context.getSharedPreferences(
            "x_store_config",
            Context.MODE_PRIVATE
        )

    /**
     * Each editor is created once and reused, so the two editor() calls in a save method return
     * the same instance: the put from the first call is what the commit in the second call writes.
     */
    private val defaultEditor: SharedPreferences.Editor = defaultPrefs.edit()
    private val configEditor: SharedPreferences.Editor = configPrefs.edit()

    /**
     * commit writes synchronously on the calling thread before returning.
     */
    fun remove2(key: String, defaultConfig: Boolean = true) {
        editor(defaultConfig).remove(key)
        editor(defaultConfig).commit()
        Log.e("AppPrefsUtils", "remove")
    }

    fun clear2(defaultConfig: Boolean = true) {
        editor(defaultConfig).clear().commit()
        Log.e("AppPrefsUtils", "clearData")
    }

    /**
     * Always reads the default store, so it only finds objects written by saveObject; a missing
     * key returns "" and so null.
     */
    fun getObject(key: String): Any? {
        val str = getString2("obj_" + key)
        return if (str.isEmpty()) null else StringUtils.deserializeObject(str)
    }

    fun saveBoolean(key: String, value: Boolean, defaultConfig: Boolean = true) {
        editor(defaultConfig).putBoolean(key, value)
        editor(defaultConfig).commit()
    }

    fun saveInt(key: String, value: Int, defaultConfig: Boolean = true) {
        editor(defaultConfig).putInt(key, value)
        editor(defaultConfig).commit()
    }

    fun saveLong(key: String, value: Long, defaultConfig: Boolean = true) {
        editor(defaultConfig).putLong(key, value)
        editor(defaultConfig).commit()
    }

    fun saveString(key: String, value: String, defaultConfig: Boolean = true) {
        editor(defaultConfig).putString(key, value)
        editor(defaultConfig).commit()
    }

    fun contains2(key: String, defaultConfig: Boolean = true): Boolean {
        return preferences(defaultConfig).contains(key)
    }

    /**
     * Missing keys read as false here, 0 in getInt2 and getLong2, and "" in getString2.
     */
    fun getBoolean2(key: String, defaultConfig: Boolean = true): Boolean {
        return preferences(defaultConfig).getBoolean(key, false)
    }

    /**
     * 获取 boolean 类型的值，可自定义 [defaultValue]
     */
    fun getBooleanOr(key: String, defaultConfig: Boolean = true, defaultValue: Boolean = false): Boolean {
        return preferences(defaultConfig).getBoolean(key, defaultValue)
    }

    fun getInt2(key: String, defaultConfig: Boolean = true): Int {
        return preferences(defaultConfig).getInt(key, 0)
    }

    fun getLong2(key: String, defaultConfig: Boolean = true): Long {
        return preferences(defaultConfig).getLong(key, 0)
    }

    fun getString(key: String, defaultConfig: Boolean = true) = getString2(key, defaultConfig)
    fun getBoolean(key: String, defaultConfig: Boolean = true) = getBoolean2(key, defaultConfig)
    fun putBoolean(key: String, value: Boolean, defaultConfig: Boolean = true) = saveBoolean(key, value, defaultConfig)

    fun getString2(key: String, defaultConfig: Boolean = true): String {
        return preferences(defaultConfig).getString(key, "")!!
    }

    /**
     * Serialization failures surface as IOException; the string always goes to the default store.
     */
    @Throws(IOException::class)
    fun saveObject(key: String, obj: Any) {
        saveString("obj_" + key, StringUtils.serializeObject(obj))
    }

    private fun editor(defaultConfig: Boolean): SharedPreferences.Editor {
        return if (defaultConfig) defaultEditor else configEditor
    }

    private fun preferences(defaultConfig: Boolean): SharedPreferences {
        return if (defaultConfig) defaultPrefs else configPrefs
    }

}
