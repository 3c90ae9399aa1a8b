/*
 * Event carrying an optional page name string, null by default.
 */
package com.kotlin.base.data.bus

class RefreshEvent(var pageName : String? = null)
