package basemodule

import app.module.context.BaseServiceFactory
import app.module.context.CommonServiceModule
import baseservice.CommonServiceImpl
import com.kotlin.base.service.CommonService

/** The common service's factory under the name that the user components import. */
object CommonServiceFactory {
    @JvmStatic
    fun provideService(module: CommonServiceModule, service: CommonServiceImpl): CommonService =
        BaseServiceFactory.provideService(module, service)
}
