/*
 * Declares an empty singleton object with no members.
 */
package com.zenvidex.xstore.common

object SingletonHolder
