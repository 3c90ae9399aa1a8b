package app.goods.module

import inject.ModuleAnnotation
import inject.ProvidesAnnotation

import com.kotlin.goodscenter.service.AttrService
import com.kotlin.goodscenter.service.impl.AttrServiceImpl

@ModuleAnnotation
class AttrServiceModule {
    /**
     * Hands back the given AttrServiceImpl unchanged, typed as AttrService.
     */
    @ProvidesAnnotation
    fun provideAttrService(attrService: AttrServiceImpl): AttrService {
        return attrService
    }
}
