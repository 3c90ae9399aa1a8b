package app.module.context

import app.common.service.CommonServiceImpl
import com.kotlin.base.service.CommonService

@c6.ModuleAnnotation
class CommonServiceModule {

    /**
     * Binds CommonServiceImpl to the CommonService interface for injection.
     */
    @c6.ProvidesAnnotation
    fun provideCommonService(commonService: CommonServiceImpl): CommonService {
        return commonService
    }
}
