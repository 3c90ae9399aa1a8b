package userimpl

import com.kotlin.usercenter.data.respository.ListRepository
import usercenterservice.StaffDataRepository

/*
 * The staff service under the name that the order centre and client components build (UserRepository), with its
 * factory and injector in generated form.
 */
open class UserRepository : StaffDataRepository()

object UserRepositoryFactory {
    @JvmStatic fun create() = UserRepository()

    @JvmStatic fun newInstance() = UserRepository()
}

object UserRepositoryInjector {
    @JvmStatic fun injectRepository(instance: UserRepository, repository: ListRepository) {
        instance.repository = repository
    }

    @JvmStatic fun injectDataSource(instance: UserRepository, dataSource: ListRepository) {
        instance.repository = dataSource
    }
}
