package com.kotlin.settingcenter.data.protocol.print

/** 打印请求：单据类型 */
class PrintReq(var orderType: Int = 5)

/**
 * 打印结果：蓝牙打印的内容（PrintResult 的 JSON，为空时只有云打印任务 jobId）和打印份数
 */
class PrintResultInfo(var content: String? = null, var jobId: Long? = null, var printNum: Int? = null)

/** 蓝牙打印的内容：标题、正文、二维码及其标题、打印时间、店铺 logo */
class PrintResult(
    var title: String? = null,
    var content: String? = null,
    var qrcodeTitle: String? = null,
    var printTime: String? = null,
    var companyLOGO: String? = null,
    var qrcode: String? = null,
    var qrcode2: String? = null
)
