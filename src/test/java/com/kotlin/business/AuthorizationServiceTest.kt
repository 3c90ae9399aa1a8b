package com.kotlin.business

import backend.await
import backend.signIn
import backend.startBackend
import backend.stopBackend
import com.nk.mytest.service.impl.AuthorizationServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthorizationServiceTest {

    @After
    fun stop() = stopBackend()

    private fun elementsOf(user: String, page: String): List<String> {
        signIn(user)
        return await(AuthorizationServiceImpl().getAuthorizationElements(page)).elements
    }

    @Test
    fun theElementsAPageGatesOnAreTheSignedInUsers() {
        startBackend()
        assertEquals(listOf("orderCreate"), elementsOf("13800000002", "ClientListPage"))
        assertEquals(listOf("addClient", "orderCreate"), elementsOf("13800000001", "ClientListPage"))
    }
}
