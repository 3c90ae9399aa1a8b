/*
 * Event object with one mutable openMenu flag, which is true unless the caller passes false.
 */
package com.kotlin.base.data.bus

class HomeMenuEvent(var openMenu: Boolean = true)//用于控制菜单开关
