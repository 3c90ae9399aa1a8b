package usercenterservice

import com.kotlin.usercenter.data.respository.AccountRepository
import com.kotlin.usercenter.data.respository.ProfileRepository
import userservice.UserRepository

/*
 * The account and login services under the names that the account component builds, with their
 * factories and injectors in generated form.
 */
class AccountRepositoryTarget : AccountDataRepository()

class ProfileRepositoryTarget : UserRepository()

object AccountRepositoryProvider {
    @JvmStatic fun newInstance() = AccountRepositoryTarget()
}

object AccountRepositoryInjector {
    @JvmStatic fun injectRepository(instance: AccountRepositoryTarget, repository: AccountRepository) {
        instance.repository = repository
    }
}

object ProfileRepositoryProvider {
    @JvmStatic fun newInstance() = ProfileRepositoryTarget()
}

object ProfileRepositoryInjector {
    @JvmStatic fun injectRepository(instance: ProfileRepositoryTarget, repository: ProfileRepository) {
        instance.repository = repository
    }
}
