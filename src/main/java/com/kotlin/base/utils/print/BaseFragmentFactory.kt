package com.kotlin.base.utils.print

import java.io.IOException
import java.io.OutputStream

/** The connection to the printer: what is written here goes to the connected printer's stream. */
object BaseFragmentFactory {
    @JvmStatic
    var output: OutputStream? = null

    @JvmStatic
    @Throws(IOException::class)
    fun write(data: ByteArray) {
        val out = output ?: throw IOException("printer not connected")
        out.write(data)
        out.flush()
    }
}
