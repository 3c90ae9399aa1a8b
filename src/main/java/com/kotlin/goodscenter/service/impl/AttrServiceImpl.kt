/*
 * Forwards both attribute calls to AttrRepository and adds applySchedulers to each. Dagger fills
 * repository when it builds the class, so a hand-made instance throws on any call.
 */
package com.kotlin.goodscenter.service.impl

import com.kotlin.base.ext.applySchedulers
import com.kotlin.goodscenter.data.protocol.GoodsAttr
import com.kotlin.goodscenter.data.respository.AttrRepository
import com.kotlin.goodscenter.service.AttrService
import javax.inject.Inject

class AttrServiceImpl @Inject constructor() : AttrService {

    @Inject
    lateinit var repository: AttrRepository

    override fun getAttrs() = repository.getAttrs().applySchedulers()

    override fun saveAttr(attr: GoodsAttr) = repository.saveAttr(attr).applySchedulers()
}
