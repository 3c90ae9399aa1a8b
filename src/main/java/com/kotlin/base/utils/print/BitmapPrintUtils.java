/*
 * Turns bitmaps into printer bytes. scaleToSquare or resizeBitmap stretches an image onto a white
 * canvas, toRasterBytes cuts it into 24-row bands of dark or light bits, and printBitmap chains
 * the two before handing the bytes to BaseFragmentFactory.write. buildTextCommand separately wraps
 * GBK text behind a seven-byte header. scaleSize is static and shared, so a later scaleToSquare
 * call with size 0 reuses the last nonzero size.
 */
package com.kotlin.base.utils.print;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class BitmapPrintUtils {
    public static final int PRINT_WIDTH = 384;
    public static int scaleSize = 100;

    public static Bitmap scaleToSquare(Bitmap bitmap, int newSize) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // A 300x150 bitmap with size 0 on first use becomes 100x100, squeezing width by 3 and
        // height by 1.5, so the aspect ratio is lost.
        if (newSize != 0) scaleSize = newSize;
        Bitmap output = Bitmap.createBitmap(scaleSize, scaleSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // The white fill leaves transparent source pixels light, so getPixelBit reads them as 0.
        canvas.drawColor(0xFFFFFFFF);
        canvas.drawBitmap(bitmap, new Rect(0, 0, w, h), new Rect(0, 0, scaleSize, scaleSize), null);
        return output;
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(0xFFFFFFFF);
        canvas.drawBitmap(bitmap, new Rect(0, 0, w, h), new Rect(0, 0, width, height), null);
        return output;
    }

    public static byte[] buildTextCommand(String text, int version, int errorLevel, int moduleSize) {
        // All six checks run because | does not short-circuit, and any failure returns null. A
        // null text throws from getBytes.
        if (version < 0 | version > 19 | errorLevel < 0 | errorLevel > 3 | moduleSize < 1 | moduleSize > 8) {
            return null;
        }
        byte[] content;
        try {
            content = text.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        byte[] command = new byte[content.length + 7];
        command[0] = 0x1B;
        command[1] = 0x5A;
        command[2] = (byte) version;
        command[3] = (byte) errorLevel;
        command[4] = (byte) moduleSize;
        // The length is written low byte first: 300 bytes gives 0x2C, 0x01. Lengths above 65535
        // lose their upper bits.
        command[5] = (byte) (content.length & 0xff);
        command[6] = (byte) ((content.length & 0xff00) >> 8);
        System.arraycopy(content, 0, command, 7, content.length);
        return command;
    }

    private byte getPixelBit(int x, int y, Bitmap bitmap) {
        byte bit = 0;
        // Pixels past the right or bottom edge read as 0, which pads the last band with white.
        if (x < bitmap.getWidth() && y < bitmap.getHeight()) {
            int pixel = bitmap.getPixel(x, y);
            int red = (pixel & 0x00FF0000) >> 16;
            int green = (pixel & 0x0000FF00) >> 8;
            int blue = pixel & 0x000000FF;
            if (toGrayscale(red, green, blue) < 128) {
                bit = 1;
            }
        }
        return bit;
    }

    public byte[] toRasterBytes(Bitmap bitmap) {
        // Each band takes a 5-byte header, 3 bytes per column and a 4-byte trailer, giving
        // width*3+9. Height is rounded up to whole 24-row bands.
        byte[] bitmapData = new byte[((bitmap.getHeight() + 23) / 24) * (bitmap.getWidth() * 3 + 9)];
        int k = 0;
        // This runs ceil(height/24) bands. For example, a 100x100 bitmap gives 5 bands of 309
        // bytes, 1545 in all.
        for (int p = 0; p < (float) bitmap.getHeight() / 24.0f; p++) {
            bitmapData[k++] = 0x1B;
            bitmapData[k++] = 0x2A;
            bitmapData[k++] = 0x21;
            bitmapData[k++] = (byte) (bitmap.getWidth() % 256);
            bitmapData[k++] = (byte) (bitmap.getWidth() / 256);
            for (int i = 0; i < bitmap.getWidth(); i++) {
                for (int j = 0; j < 3; j++) {
                    for (int m = 0; m < 8; m++) {
                        byte b = getPixelBit(i, p * 24 + j * 8 + m, bitmap);
                        // Each step doubles the byte and adds the bit, shifting left. After 8 rows
                        // the topmost pixel sits in the high bit.
                        bitmapData[k] += bitmapData[k] + b;
                    }
                    k++;
                }
            }
            bitmapData[k++] = 0x1B;
            bitmapData[k++] = 0x4A;
            bitmapData[k++] = (byte) 24;
            bitmapData[k++] = (byte) 0x0D;
        }
        byte[] data = new byte[k];
        System.arraycopy(bitmapData, 0, data, 0, k);
        return data;
    }

    public void printBitmap(BaseFragmentFactory printer, Bitmap bitmap, int size) throws IOException {
        BaseFragmentFactory.write(toRasterBytes(scaleToSquare(bitmap, size)));
    }

    private int toGrayscale(int r, int g, int b) {
        // Pure red (255,0,0) gives 76, which is below 128, so it prints dark.
        return (int) (0.299 * r + 0.587 * g + 0.114 * b);
    }
}
