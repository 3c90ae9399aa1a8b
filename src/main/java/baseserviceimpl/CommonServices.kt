package baseserviceimpl

import com.kotlin.base.data.respository.CommonRepository

/*
 * The common service under the names that the setting component builds, with its factory and
 * injector in generated form.
 */
class CommonServiceImpl : app.common.service.CommonServiceImpl()

object CommonServiceFactory {
    @JvmStatic fun newInstance() = CommonServiceImpl()
}

object CommonRepositoryInjector {
    @JvmStatic fun injectMembers(instance: CommonServiceImpl, repository: CommonRepository) {
        instance.repository = repository
    }
}
