package com.kotlin.settingcenter.data.protocol

/** 条码生成的状态 */
class BarcodeCreateStatus

/** 条码的序号信息 */
class BarcodeIndexInfo

/** 一个条码 */
class BarcodeItem
