package com.kotlin.base

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** A local HTTP server that answers every path with body and records the paths asked. */
class TestHttp(private val body: ByteArray) : AutoCloseable {
    val paths = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            paths.add(ex.requestURI.path)
            val range = Regex("bytes=(\\d+)-(\\d*)").find(ex.requestHeaders.getFirst("Range") ?: "")?.groupValues
            val from = range?.get(1)?.toInt() ?: 0
            val to = range?.get(2)?.toIntOrNull() ?: (body.size - 1)
            if (range != null) ex.responseHeaders.add("Content-Range", "bytes $from-$to/${body.size}")
            ex.sendResponseHeaders(if (range != null) 206 else 200, (to + 1 - from).toLong())
            ex.responseBody.use { out -> body.copyOfRange(from, to + 1).asList().chunked(8192).forEach { out.write(it.toByteArray()); out.flush() } }
        }
        executor = Executors.newCachedThreadPool()
        start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    override fun close() = server.stop(0)
}

/** Runs the main looper until condition holds (background work posts its results there). */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

/** FileProvider keeps its roots statically, and each Robolectric test has its own data folders. */
fun forgetFileProviderRoots() =
    org.robolectric.util.ReflectionHelpers.getStaticField<MutableMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
