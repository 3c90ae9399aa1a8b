package userdata

import com.kotlin.usercenter.data.respository.ListRepository

/* The staff service under the name that the supplier component builds, with its factory and injector in generated form. */
class UserRepository : userimpl.UserRepository()

object UserRepositoryFactory {
    @JvmStatic fun newInstance() = UserRepository()
}

object UserRepositoryInjector {
    @JvmStatic fun injectListRepository(instance: UserRepository, repository: ListRepository) {
        instance.repository = repository
    }
}
