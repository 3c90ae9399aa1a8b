/*
 * Starts the app from cleared settings and accepts consent so ARouter is set up, then loads every
 * group of the app's root route table. For each route, completing a postcard must yield the
 * table's destination. An activity route must also be declared in the manifest, and a fragment
 * route must instantiate a Fragment. Other route types are checked only for completion.
 */
package com.zenvidex.xstore

import android.content.ComponentName
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.kotlin.base.utils.AppPrefs
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The route tables, as the start registers them: every path leads to its screen. */
@RunWith(RobolectricTestRunner::class)
class RouteTest {

    private val driver = AppDriver()

    @After
    fun leave() = driver.finishAll()

    @Test
    fun everyRouteInTheThirteenTablesResolvesToItsClass() {
        // Clearing the settings makes the start show the consent dialog again.
        AppPrefs.clear2()
        AppPrefs.clear2(false)
        driver.launch()
        driver.waitFor(5000)
        driver.click("同意")   // consent starts the SDKs, ARouter with the root table among them
        driver.settle()
        val groups = HashMap<String, Class<out IRouteGroup>>().also { `ARouter$$Root$$app`().loadInto(it) }
        // The root table must register exactly 13 groups.
        assertEquals(13, groups.size)
        // Each group class is built by its no-argument constructor and loads its routes into one
        // map. A path found in two groups keeps the one loaded later.
        val routes = HashMap<String, RouteMeta>().also { all -> groups.values.forEach { it.getDeclaredConstructor().newInstance().loadInto(all) } }
        routes.forEach { (path, meta) ->
            val postcard = ARouter.getInstance().build(path)
            LogisticsCenter.completion(postcard)
            assertEquals(path, meta.destination, postcard.destination)
            when (meta.type) {
                // getActivityInfo throws if the activity is not in the manifest, and that also
                // fails the test.
                RouteType.ACTIVITY -> assertNotNull(path, driver.app.packageManager.getActivityInfo(ComponentName(driver.app, meta.destination), 0))
                RouteType.FRAGMENT -> assertTrue(path, postcard.navigation() is Fragment)
                else -> Unit
            }
        }
    }
}
