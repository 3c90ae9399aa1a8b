package baseimpl

import com.kotlin.base.data.respository.CommonRepository

/*
 * The common service under the names that the order centre and client components build, with its factory
 * and injector in generated form: create() (newInstance() in the client component) makes one,
 * injectRepository sets its repository.
 */
class CommonServiceImpl : app.common.service.CommonServiceImpl()

object CommonServiceFactory {
    @JvmStatic fun create() = CommonServiceImpl()

    @JvmStatic fun newInstance() = CommonServiceImpl()
}

object CommonServiceInjector {
    @JvmStatic fun injectRepository(instance: CommonServiceImpl, repository: CommonRepository) {
        instance.repository = repository
    }
}
