package commonmodule

import app.module.context.CommonServiceModule
import com.kotlin.base.service.CommonService

/** The common service module's provide factory in generated form, as the goods upload component names it. */
object CommonServiceModule_ProvideBaseServiceFactory {
    @JvmStatic fun provideBaseService(module: CommonServiceModule, service: commonservice.CommonServiceImpl): CommonService =
        module.provideCommonService(service)
}
