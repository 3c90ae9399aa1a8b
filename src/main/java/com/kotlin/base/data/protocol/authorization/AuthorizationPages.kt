package com.kotlin.base.data.protocol.authorization

/**
 * 各页面的权限元素名（页面名 pageName，元素 Elements）
 */
object AuthorizationPages {

    object ChooseCategoriesPage {
        const val pageName = "ChooseCategoriesPage"

        object Elements {
            const val setting = "setting"
        }
    }
}
