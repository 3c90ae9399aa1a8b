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

/** 打印模板：类型、名称、纸宽（58 / 80 mm）与依次打印的各项 */
class TemplateDetailInfo(
    var templateType: Int = 0,
    var templateName: String? = null,
    var pageSize: Int? = null,
    var body: MutableList<TemplateBodyItem>? = null
)

/** 模板的一项：key、默认名称（name）与自定义名称（customName） */
class TemplateBodyItem(var key: String? = null, var name: String? = null, var customName: String? = null)
