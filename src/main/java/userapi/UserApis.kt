package userapi

import com.kotlin.usercenter.data.respository.ListRepository

/*
 * The staff service under the name that the goods upload component builds (UserApi), with its factory and
 * injector in generated form.
 */
class UserApi : userimpl.UserRepository()

object UserApiFactory {
    @JvmStatic fun newInstance() = UserApi()
}

object UserApiInjector {
    @JvmStatic fun injectRepository(instance: UserApi, repository: ListRepository) {
        instance.repository = repository
    }
}
