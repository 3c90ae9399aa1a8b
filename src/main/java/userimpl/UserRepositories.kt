package userimpl

import com.kotlin.usercenter.data.respository.ListRepository
import usercenterservice.StaffDataRepository

/*
 * The staff service under the name that the order centre component builds (UserRepository), with its
 * factory and injector in generated form.
 */
class UserRepository : StaffDataRepository()

object UserRepositoryFactory {
    @JvmStatic fun create() = UserRepository()
}

object UserRepositoryInjector {
    @JvmStatic fun injectRepository(instance: UserRepository, repository: ListRepository) {
        instance.repository = repository
    }
}
