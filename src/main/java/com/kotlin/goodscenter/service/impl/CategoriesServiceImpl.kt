/*
 * Forwards both category calls to CategoriesRepository and adds applySchedulers to each.
 * repository is a lateinit field that Dagger fills when it builds this class, so a hand-made
 * instance throws UninitializedPropertyAccessException on any call.
 */
package com.kotlin.goodscenter.service.impl

import com.kotlin.base.ext.applySchedulers
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.respository.CategoriesRepository
import com.kotlin.goodscenter.service.CategoriesService
import javax.inject.Inject

class CategoriesServiceImpl @Inject constructor() : CategoriesService {

    @Inject
    lateinit var repository: CategoriesRepository

    override fun fetchChildren(parentId: String?) = repository.fetchChildren(parentId).applySchedulers()

    override fun addCategory(category: GoodsCategory) = repository.addCategory(category).applySchedulers()
}
