package com.kotlin.base.data.protocol.authorization

/**
 * The pages whose elements the server grants per role (web/ucenter-srv/v0/auth/elements?page=), with
 * the element names the screens check.
 */
object AuthorizationPages {

    /** 门店信息 */
    object StorePage {
        const val pageName = "StorePage"

        object Elements {
            const val save = "save"
        }
    }

    /** 选择商品分类 */
    object ChooseCategoriesPage {
        const val pageName = "ChooseCategoriesPage"

        object Elements {
            const val setting = "setting"
        }
    }
}
