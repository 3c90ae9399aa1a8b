package userimpl

import com.kotlin.usercenter.data.respository.ListRepository
import usercenterservice.StaffDataRepository

/* The staff service under the name that the client component builds, with its factory and injector in generated form. */
open class UserRepository : StaffDataRepository()

object UserRepositoryFactory {
    @JvmStatic fun newInstance() = UserRepository()
}

object UserRepositoryInjector {
    @JvmStatic fun injectDataSource(instance: UserRepository, dataSource: ListRepository) {
        instance.repository = dataSource
    }
}
