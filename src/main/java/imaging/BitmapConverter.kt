package imaging

import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayOutputStream

/** Turns a bitmap into an ESC/POS raster image command (GS v 0). */
object BitmapConverter {

    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** Gray levels (0.299 R + 0.587 G + 0.114 B), transparent parts taken as white. */
    @JvmStatic
    fun toGrayscale(bitmap: Bitmap): Bitmap {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            val p = pixels[i]
            val gray = (0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p)).toInt()
            val level = (gray * Color.alpha(p) + 255 * (255 - Color.alpha(p))) / 255
            pixels[i] = Color.rgb(level, level, level)
        }
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }

    /** Black where the gray level is below the middle, white elsewhere. */
    @JvmStatic
    fun toMonochrome(bitmap: Bitmap): Bitmap {
        val mono = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                mono.setPixel(x, y, if (Color.red(bitmap.getPixel(x, y)) < 128) Color.BLACK else Color.WHITE)
            }
        }
        return mono
    }

    /**
     * GS v 0 m xL xH yL yH, then the rows, widthPixel / 8 bytes each, a set bit for a black dot
     * (mode m: 0 normal, 1 double width, 2 double height, 3 both).
     */
    @JvmStatic
    fun toCommandBytes(bitmap: Bitmap, widthPixel: Int, mode: Int): ByteArray {
        val rowBytes = (widthPixel + 7) / 8
        val height = bitmap.height
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x1D, 0x76, 0x30, mode.toByte(), (rowBytes % 256).toByte(), (rowBytes / 256).toByte(),
            (height % 256).toByte(), (height / 256).toByte()))
        for (y in 0 until height) {
            for (b in 0 until rowBytes) {
                var byte = 0
                for (bit in 0 until 8) {
                    val x = b * 8 + bit
                    if (x < bitmap.width && bitmap.getPixel(x, y) == Color.BLACK) byte = byte or (0x80 shr bit)
                }
                out.write(byte)
            }
        }
        return out.toByteArray()
    }
}
