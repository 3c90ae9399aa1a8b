/*
 * Groups the string keys used page by page: each nested object pairs a pageName with the names of
 * the elements the screens test on that page. Nothing is computed here, so each string has to
 * match the server's key exactly, case included (for example "pricetypeList" and
 * "addCartDetailPage").
 */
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

    /** 商品列表（首页商品页、商品搜索） */
    object GoodsListPage {
        const val pageName = "GoodsListPage"

        object Elements {
            const val addCart = "addCart"
            const val share = "share"
        }
    }

    /** 客户列表 */
    object ClientListPage {
        const val pageName = "ClientListPage"

        object Elements {
            const val addClient = "addClient"
            const val orderCreate = "orderCreate"
        }
    }

    /** 客户详情 */
    object ClientDetailPage {
        const val pageName = "ClientDetailPage"

        object Elements {
            const val edit = "edit"
        }
    }

    /** 访客列表 */
    object VisitListPage {
        const val pageName = "VisitListPage"

        object Elements {
            const val check = "check"
        }
    }

    /** 采购车 */
    object PurchaseCartPage {
        /**
         * The purchase and sale carts have only a page name here. The one cart element key,
         * pricetypeList, sits under CartPage below.
         */
        const val pageName = "PurchaseCartPage"
    }

    /** 购物车（销售开单） */
    object SaleCartPage {
        const val pageName = "SaleCartPage"
    }

    /** 购物车的元素 */
    object CartPage {
        const val pageName = "CartPage"

        object Elements {
            const val pricetypeList = "pricetypeList"
        }
    }

    /** 加购商品 */
    object addCartDetailPage {
        const val pageName = "addCartDetailPage"
    }
}
