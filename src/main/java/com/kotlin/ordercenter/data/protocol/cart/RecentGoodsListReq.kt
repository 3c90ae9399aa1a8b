/*
 * Holds the mutable, serializable fields of a recent-goods list request, with limit defaulting to
 * 20, plus an extension that duplicates them.
 */
package com.kotlin.ordercenter.data.protocol.cart

import java.io.Serializable

data class RecentGoodsListReq(
    /*********客户ID*****必传**********/
    var clientId: Long? = null,
    /*********类目ID*****选传**********/
    var categoryId: Long? = null,
    /*********页数*****必传**********/
    var limit: Long? = 20,
    /*********分页游标*****选传**********/
    var after: String? = null
) : Serializable

/**
 * Builds a new instance and copies each field into it, so later reassignments on either object
 * leave the other unchanged.
 */
fun RecentGoodsListReq.copyDeep(): RecentGoodsListReq {
    val purchaseRecentGoodsReq: RecentGoodsListReq = RecentGoodsListReq()
    purchaseRecentGoodsReq.clientId = clientId
    purchaseRecentGoodsReq.categoryId = categoryId
    purchaseRecentGoodsReq.limit = limit
    purchaseRecentGoodsReq.after = after
    return purchaseRecentGoodsReq
}
