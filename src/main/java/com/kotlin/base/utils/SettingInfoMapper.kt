/*
 * Turns the raw settings response into a SettingResultlInfo. Most settings fields arrive as JSON
 * strings and are each parsed with JsonUtils2.fromJson into their own setting type. Contact and
 * mobile are copied across unparsed. A null response passes null into every parse call and null
 * for both plain fields.
 */
package com.kotlin.base.utils

import com.kotlin.base.data.protocol.setting.CostingMethodSetting
import com.kotlin.base.data.protocol.setting.OperationSetting
import com.kotlin.base.data.protocol.setting.PeopleNum
import com.kotlin.base.data.protocol.setting.PriceDecimalSetting
import com.kotlin.base.data.protocol.setting.ProcurementSetting
import com.kotlin.base.data.protocol.setting.QuantityDecimalSetting
import com.kotlin.base.data.protocol.setting.SaleSetting
import com.kotlin.base.data.protocol.setting.SettingOriginalInfo
import com.kotlin.base.data.protocol.setting.SettingResultlInfo
import com.kotlin.base.data.protocol.setting.StoreCompanyAnnouncement
import com.kotlin.base.data.protocol.setting.StoreInfo
import com.kotlin.base.data.protocol.setting.StoreSetting
import com.kotlin.base.data.protocol.setting.StoreShowPriceSetting

object SettingInfoMapper {
    fun convert(result: SettingOriginalInfo?): SettingResultlInfo {
        // Arguments are positional, so their order must match the SettingResultlInfo constructor.
        // Swapping two lines of the same type would still compile but would store each value in
        // the other's field.
        return SettingResultlInfo(
            JsonUtils2.fromJson(result?.costingMethodSetting, CostingMethodSetting::class.java),
            JsonUtils2.fromJson(result?.priceDecimalSetting, PriceDecimalSetting::class.java),
            JsonUtils2.fromJson(result?.quantityDecimalSetting, QuantityDecimalSetting::class.java),
            JsonUtils2.fromJson(result?.saleSetting, SaleSetting::class.java),
            JsonUtils2.fromJson(result?.operationSetting, OperationSetting::class.java),
            JsonUtils2.fromJson(result?.peopleNum, PeopleNum::class.java),
            JsonUtils2.fromJson(result?.procurementSetting, ProcurementSetting::class.java),
            JsonUtils2.fromJson(result?.storeCompanyAnnouncement, StoreCompanyAnnouncement::class.java),
            JsonUtils2.fromJson(result?.storeSetting, StoreSetting::class.java),
            JsonUtils2.fromJson(result?.storeShowPriceSetting, StoreShowPriceSetting::class.java),
            JsonUtils2.fromJson(result?.storeInfo, StoreInfo::class.java),
            result?.contact,
            result?.mobile
        )
    }
}
