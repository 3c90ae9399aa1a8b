package userservice

import com.kotlin.usercenter.data.respository.ListRepository
import usercenterservice.StaffDataRepository

/*
 * The staff service under the name that the staff component builds, with its factory and injector
 * in generated form.
 */
class StaffRepository : StaffDataRepository()

object StaffRepositoryFactory {
    @JvmStatic fun newInstance() = StaffRepository()
}

object StaffRepositoryInjector {
    @JvmStatic fun injectRepository(instance: StaffRepository, repository: ListRepository) {
        instance.repository = repository
    }
}
