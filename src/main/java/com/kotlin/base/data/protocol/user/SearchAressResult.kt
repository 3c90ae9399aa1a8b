package com.kotlin.base.data.protocol.user

/** 地址搜索结果；选择地址的界面随定位功能而来 */
class SearchAressResult
