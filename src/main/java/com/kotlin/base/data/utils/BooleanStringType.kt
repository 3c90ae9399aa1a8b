/*
 * Maps between the string keys F/T, Boolean values and two integer codes (number 0/1, reqNumber
 * 2/1), with NONE holding an empty key and null codes. Each lookup scans values() in declaration
 * order, so NONE is tried first.
 */
package com.kotlin.base.data.utils

/**
 * 枚举类型实现映射：
 * 这个就是拿来要从 1/0 匹配转换到 T/F 类型result:Int?
 *  在回调相应的转换
 *
 */
enum class BooleanStringType(var key: String, var value: Boolean, var number: Int?, var reqNumber: Int?) {
    NONE("", false,null,null),

    FALSE("F",false,0,2),

    TRUE("T",true,1,1);

    companion object {
        //通过key获取枚举类型
        fun getBoleanByKey(key: String?):BooleanStringType{
            for (status in BooleanStringType.values()) {
                if (key == status.key) return status
            }
            // Unmatched keys, including null, fall back to FALSE, while an empty string matches
            // NONE.
            return FALSE
        }

        //通过关键字number获取枚举类型
        fun getBoleanByNum(number: Int?): BooleanStringType {
            for (status in BooleanStringType.values()) {
                if (number == status.number) return status
            }
            return NONE
        }

        //通过boolen值获取枚举类型
        fun getStringByBolean(value: Boolean?): BooleanStringType {
            for (status in BooleanStringType.values()) {
                // NONE is skipped, so false yields FALSE, and null falls through to FALSE as well.
                if (value == status.value && status != NONE) return status
            }
            return FALSE
        }

        //通过关键字reqNumber获取枚举类型
        fun getReqNumByBolean(reqNumber: Int?): BooleanStringType {
            for (status in BooleanStringType.values()) {
                if (reqNumber == status.reqNumber) return status
            }
            return NONE
        }

    }
}
