package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import java.io.ByteArrayOutputStream

/** Turns a bitmap into an ESC/POS raster image command (GS v 0). */
object BitmapConverter {

    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    @JvmStatic
    fun toGrayscale(bitmap: Bitmap): Bitmap {
        val gray = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(gray)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) })
        return gray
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
