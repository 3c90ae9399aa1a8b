package commondata

import com.kotlin.base.data.respository.CommonRepository

/* The common service under the name that the supplier component builds, with its factory and injector in generated form. */
class CommonServiceImpl : app.common.service.CommonServiceImpl()

object CommonServiceFactory {
    @JvmStatic fun newInstance() = CommonServiceImpl()
}

object CommonServiceInjector {
    @JvmStatic fun injectCommonRepository(instance: CommonServiceImpl, repository: CommonRepository) {
        instance.repository = repository
    }
}
