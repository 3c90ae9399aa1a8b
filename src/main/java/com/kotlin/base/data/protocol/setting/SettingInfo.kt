/*
 * Holds the store settings in two shapes: SettingOriginalInfo keeps every setting as the raw
 * string the server sends, and SettingResultlInfo holds the same settings as typed beans. Contact
 * and mobile stay plain strings in both. Both holders and every bean type are Serializable, so
 * either result can be written out as one Serializable value.
 */
package com.kotlin.base.data.protocol.setting

import java.io.Serializable

/** The store settings as the server sends them: each setting a JSON string. */
class SettingOriginalInfo(
    var costingMethodSetting: String? = null,
    var priceDecimalSetting: String? = null,
    var quantityDecimalSetting: String? = null,
    var saleSetting: String? = null,
    var operationSetting: String? = null,
    var peopleNum: String? = null,
    var procurementSetting: String? = null,
    var storeCompanyAnnouncement: String? = null,
    var storeSetting: String? = null,
    var storeShowPriceSetting: String? = null,
    var storeInfo: String? = null,
    var contact: String? = null,
    var mobile: String? = null
) : Serializable

/** The store settings parsed, one bean per setting (null when absent or unreadable). */
class SettingResultlInfo(
    var costingMethodSetting: CostingMethodSetting?,
    var priceDecimalSetting: PriceDecimalSetting?,
    var quantityDecimalSetting: QuantityDecimalSetting?,
    var saleSetting: SaleSetting?,
    var operationSetting: OperationSetting?,
    var peopleNum: PeopleNum?,
    var procurementSetting: ProcurementSetting?,
    var storeCompanyAnnouncement: StoreCompanyAnnouncement?,
    var storeSetting: StoreSetting?,
    var storeShowPriceSetting: StoreShowPriceSetting?,
    var storeInfo: StoreInfo?,
    var contact: String?,
    var mobile: String?
) : Serializable

/**
 * These setting types declare no fields. SettingResultlInfo holds one of each, and each type must
 * stay Serializable for SettingResultlInfo to serialize.
 */
class CostingMethodSetting : Serializable
class PriceDecimalSetting : Serializable
class QuantityDecimalSetting : Serializable
class SaleSetting : Serializable
class OperationSetting : Serializable
class PeopleNum : Serializable
class ProcurementSetting : Serializable
class StoreCompanyAnnouncement : Serializable
class StoreSetting : Serializable
class StoreShowPriceSetting : Serializable
class StoreInfo : Serializable
