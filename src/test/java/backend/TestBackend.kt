package backend

import com.kotlin.base.rx.BaseException
import com.kotlin.base.utils.AppPrefs
import com.kotlin.business.ability.play.PlayerManager
import com.kotlin.usercenter.data.protocol.login.LoginReq
import com.kotlin.usercenter.data.respository.ProfileRepository
import com.kotlin.usercenter.service.LoginService
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity
import com.zenvidex.xstore.common.MainApplication
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.observers.TestObserver
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import usercenterservice.UserDataSource
import java.util.concurrent.TimeUnit

/** Starts the backend stand-in and points the app at it through its base_url setting. */
fun startBackend() {
    AppPrefs.saveString("base_url", Backend.start())
    MainApplication.instance.loadBaseUrls()
}

/** Stops the stand-in and forgets the login (AppPrefs outlives each test's application). */
fun stopBackend() {
    Backend.stop()
    LoginActivity.clearLogin()
}

/** Signs in through the app's login service (password 123456) and keeps the login as the login screen does. */
fun signIn(user: String) {
    val login = UserDataSource().apply { repository = ProfileRepository() }
        .login(LoginService.loginConfirmPath, LoginReq(user, "123456"))
    LoginActivity.saveLogin(await(login))
}

/** Waits (15 s at most) for the answer, which the app's services hand on on the main thread. */
fun <T> answered(answer: Observable<T>): TestObserver<T> = answer.test().apply {
    val end = System.currentTimeMillis() + 15000
    while (!await(10, TimeUnit.MILLISECONDS)) check(System.currentTimeMillis() < end) { "no answer" }.also { ShadowLooper.idleMainLooper() }
}

/** Waits (15 s at most) until check holds, letting the main thread hand on the answers meanwhile. */
fun until(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!check()) {
        check(System.currentTimeMillis() < end) { "no answer" }
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
}

/** The first answer. */
fun <T> await(answer: Observable<T>): T = answered(answer).assertNoErrors().values().first()

/** The server's refusal of the request. */
fun refusal(answer: Observable<*>): BaseException =
    await(answer.map<Throwable> { AssertionError("answered $it") }.onErrorReturn { it }) as BaseException

/** A test's stand-in with the user signed in: started before each test, stopped after it. */
class SignedIn(private val user: String = "13800000001") : ExternalResource() {
    override fun before() {
        startBackend()
        signIn(user)
    }

    override fun after() = stopBackend()
}

/** The player is one for the whole test run, as the process is one on a device: forget its last prompt. */
fun forgetLastPrompt() {
    ReflectionHelpers.setField(PlayerManager.getInstance(), "lastPlayTime", null)
    AppPrefs.remove2("push_last_play_time")
}
