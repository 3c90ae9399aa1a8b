// Stands in for the app's server: the warehouses of a store (web/stock-srv/v0/warehouse/, see settingcenter
// SettingApi). Each is kept as the app sent it (CreatStockReq: name, remark, status 1 in use / 2 stopped) in the
// signed-in user's current store, under the warehouseId the server gives. And the store's print templates
// (web/print-srv/v0/template/, see PrintService; records "printTemplate": templateType, templateName, pageSize,
// body of {key, name, customName}), kept as the app saves them.
package backend

object Settings {

    fun routes(r: Routes) {
        val base = "web/stock-srv/v0/warehouse/"
        r.post(base + "create") { c ->
            c.need("name", what = "仓库名称")
            c.keep("warehouse", "warehouseId", c.body.deepCopy())
        }
        r.post(base + "update/{warehouseId}") { c ->
            c.need("name", what = "仓库名称")
            c.one("warehouse", "warehouseId", "仓库", c.params["warehouseId"]).apply {
                c.body.entrySet().filter { it.key != "warehouseId" && it.key != "companyId" }.forEach { (k, v) -> add(k, v) }
            }
        }
        r.any(base + "delete/{warehouseId}") { c ->
            c.one("warehouse", "warehouseId", "仓库", c.params["warehouseId"]).also { c.store.records("warehouse").remove(it) }
        }

        val template = "web/print-srv/v0/template/"
        r.get(template + "list") { c -> c.mine("printTemplate") }
        r.get(template + "detail/{templateType}") { c -> c.one("printTemplate", "templateType", "模板") }
        r.post(template + "save") { c ->
            c.one("printTemplate", "templateType", "模板").apply { add("body", c.body["body"] ?: throw Refused(1, "请输入模板内容")) }
        }
    }
}
