package com.kotlin.business

import backend.Backend
import com.kotlin.base.utils.AppPrefs
import com.kotlin.usercenter.data.protocol.login.LoginReq
import com.kotlin.usercenter.data.respository.ProfileRepository
import com.kotlin.usercenter.service.LoginService
import com.nk.mytest.service.impl.AuthorizationServiceImpl
import com.zenvidex.xstore.common.MainApplication
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import usercenterservice.UserDataSource
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AuthorizationServiceTest {

    @After
    fun stopBackend() = Backend.stop()

    private fun elementsOf(user: String, page: String): List<String> {
        val login = UserDataSource().apply { repository = ProfileRepository() }
            .login(LoginService.loginConfirmPath, LoginReq(user, "123456"))
        AppPrefs.saveString("token", await(login).token)
        return await(AuthorizationServiceImpl().getAuthorizationElements(page)).elements
    }

    /** The first answer, which the service hands on on the main thread. */
    private fun <T : Any> await(answer: Observable<T>): T {
        val observer = answer.test()
        while (!observer.await(10, TimeUnit.MILLISECONDS)) ShadowLooper.idleMainLooper()
        return observer.values().first()
    }

    @Test
    fun theElementsAPageGatesOnAreTheSignedInUsers() {
        AppPrefs.saveString("base_url", Backend.start())
        MainApplication.instance.loadBaseUrls()
        assertEquals(listOf("orderCreate"), elementsOf("13800000002", "ClientListPage"))
        assertEquals(listOf("addClient", "orderCreate"), elementsOf("13800000001", "ClientListPage"))
    }
}
