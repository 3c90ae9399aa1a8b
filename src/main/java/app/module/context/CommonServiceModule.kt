/*
 * Dagger module that answers CommonService requests with the injectable CommonServiceImpl that
 * Dagger constructs.
 */
package app.module.context

import app.common.service.CommonServiceImpl
import com.kotlin.base.service.CommonService

@dagger.Module
class CommonServiceModule {

    @dagger.Provides
    fun provideCommonService(commonService: CommonServiceImpl): CommonService {
        return commonService
    }
}
