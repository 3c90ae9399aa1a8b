package app.net.api

import backend.Backend
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.ext.convert
import com.kotlin.base.rx.BaseException
import com.kotlin.base.utils.AppPrefs
import com.kotlin.usercenter.data.protocol.login.LoginInfo
import com.kotlin.usercenter.data.protocol.login.LoginReq
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoginTest {

    /** The login path that LoginService names (its Retrofit side is not in the first commit). */
    private interface LoginApi {
        @POST
        fun login(@Url path: String, @Body req: LoginReq): Observable<BaseResp<LoginInfo>>
    }

    @Before
    fun startBackend() {
        AppPrefs.saveString("base_url", Backend.start())
        BaseConstant.baseUrl = AppPrefs.getString2("base_url")
    }

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun loginChecksThePasswordAndItsTokenAnswersThePageElements() {
        val api = RetrofitFactory.create(LoginApi::class.java)
        val path = BaseConstant.userCenterBaseUrl + "v0/login/confirm"
        api.login(path, LoginReq("13800000002", "654321")).convert().test().await()
            .assertError { it is BaseException && it.msg == "账号或密码错误" }

        AppPrefs.saveString("token", api.login(path, LoginReq("13800000002", "123456")).convert().blockingFirst().token)
        val auth = RetrofitFactory.create(AuthorizationApi::class.java).getAuthorizationElements("ClientListPage")
            .convert().blockingFirst()
        assertEquals(listOf("orderCreate"), auth.elements)
    }
}
