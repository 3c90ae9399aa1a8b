/*
 * Turns a bitmap into raster printer bytes in two ways. toPrintBytes scales to a byte-aligned
 * width and passes grayscale, monochrome and command building to BitmapConverter. toRasterCommand
 * packs pixels itself, column by column, behind a four-byte header.
 */
package com.kotlin.base.utils.print;

import android.graphics.Bitmap;

import imaging.BitmapConverter;

public class RasterBitmapUtils {
    public static byte[] toPrintBytes(Bitmap bitmap, int printWidth, int mode) {
        int widthPixel = ((printWidth + 7) / 8) * 8;
        // For example, printWidth 380 with a 760x500 bitmap gives width 384, and height 252
        // rounded up to 256.
        int heightPixel = (bitmap.getHeight() * widthPixel / bitmap.getWidth() + 7) / 8 * 8;
        bitmap = bitmap.getWidth() != widthPixel ? BitmapConverter.scaleBitmap(bitmap, widthPixel, heightPixel) : bitmap;
        byte[] command = BitmapConverter.toCommandBytes(BitmapConverter.toMonochrome(BitmapConverter.toGrayscale(bitmap)), widthPixel, mode);
        return command;
    }

    public static byte[] toRasterCommand(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The returned array is this whole buffer, at least 10240 bytes and zero past the written
        // data.
        byte[] data = new byte[Math.max(10240, 4 + ((width + 7) / 8) * 8 * ((height + 7) / 8))];
        data[0] = 0x1D;
        data[1] = 0x2A;
        data[2] = (byte) ((width - 1) / 8 + 1);
        data[3] = (byte) ((height - 1) / 8 + 1);
        int k = 4;
        byte bitIndex = 0;
        byte temp = 0;
        // Pack each column top to bottom, 8 pixels per byte, MSB first
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                // Only opaque white (-1) stays 0; any other colour, transparent included, sets a
                // dot.
                if (bitmap.getPixel(i, j) != -1) {
                    temp |= 0x80 >> bitIndex;
                }
                bitIndex++;
                if (bitIndex == 8) {
                    data[k++] = temp;
                    bitIndex = 0;
                    temp = 0;
                }
            }
            if (bitIndex % 8 != 0) {
                data[k++] = temp;
                bitIndex = 0;
                temp = 0;
            }
        }
        System.out.println("data" + data);
        int remainder = width % 8;
        // Adds zero columns until the column count reaches a multiple of 8. For example, width 10
        // and height 20 give header bytes 2 and 3, then 30 data bytes, then 6*3 = 18 zeros.
        if (remainder != 0) {
            int rowData = height / 8;
            if (height % 8 != 0) rowData += 1;
            int padColumns = 8 - remainder;
            int count = 0;
            while (count < rowData * padColumns) {
                data[k] = 0x0;
                count++;
                k++;
            }
        }
        return data;
    }
}
