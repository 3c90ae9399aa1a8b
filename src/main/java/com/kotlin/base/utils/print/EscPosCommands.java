/*
 * Named printer command byte sequences, built from the control bytes declared first. Most
 * sequences end in ZERO bytes. The arrays are public static and not final, so one process-wide
 * copy is shared. A caller that writes into an element, or reassigns the field, changes it for
 * every later user.
 */
package com.kotlin.base.utils.print;

public class EscPosCommands {
    public static final byte ZERO = 0x00;
    /**
     * (byte) 0xff is -1 as a Java byte, with all eight bits set.
     */
    public static final byte ALL_BITS = (byte) 0xff;

    /**
     * These control bytes are private, so they reach callers only inside the arrays below.
     */
    private static final byte ESC = 0x1B;
    private static final byte FS = 0x1C;
    private static final byte GS = 0x1D;
    private static final byte US = 0x1F;
    private static final byte DLE = 0x10;
    private static final byte DC4 = 0x14;
    private static final byte DC1 = 0x11;
    private static final byte SPACE = 0x20;
    private static final byte LF = 0x0A;
    private static final byte FF = 0x0C;

    public static byte[] INIT_PRINTER = {ESC, 0x40};
    public static byte[] LINE_FEED = {LF};
    public static byte[] FEED_PAPER = {ESC, 0x4A, ZERO};
    public static byte[] FEED_LINES = {ESC, 0x64, ZERO};
    public static byte[] QUERY_STATUS = {US, DC1, 0x04};
    public static byte[] BEEP = {ESC, 0x42, ZERO, ZERO};
    public static byte[] CUT_PAPER = {GS, 0x56, ZERO};
    public static byte[] CUT_PAPER_FEED = {GS, 0x56, 0x42, ZERO};
    public static byte[] FULL_CUT = {ESC, 0x69};
    public static byte[] PARTIAL_CUT = {ESC, 0x6D};
    public static byte[] SET_RIGHT_SPACING = {ESC, 0x20, ZERO};
    public static byte[] SET_PRINT_MODE = {ESC, 0x21, ZERO};
    public static byte[] SET_CHAR_SIZE = {GS, 0x21, ZERO};
    public static byte[] SET_REVERSE = {GS, 0x42, ZERO};
    public static byte[] SET_ROTATION = {ESC, 0x56, ZERO};
    public static byte[] SET_FONT = {ESC, 0x4D, ZERO};
    public static byte[] SET_BOLD = {ESC, 0x47, ZERO};
    public static byte[] SET_EMPHASIS = {ESC, 0x45, ZERO};
    public static byte[] SET_UPSIDE_DOWN = {ESC, 0x7B, ZERO};
    public static byte[] SET_UNDERLINE = {ESC, 0x2D, ZERO};
    public static byte[] CANCEL_CHINESE = {FS, 0x2E};
    public static byte[] SELECT_CHINESE = {FS, 0x26};
    public static byte[] SET_CHINESE_MODE = {FS, 0x21, ZERO};
    public static byte[] SET_CHINESE_UNDERLINE = {FS, 0x2D, ZERO};
    public static byte[] SET_CHINESE_SPACING = {FS, 0x53, ZERO, ZERO};
    public static byte[] SELECT_CODE_PAGE = {ESC, 0x74, ZERO};
    /**
     * Unlike SET_LINE_SPACING, this one has no trailing byte.
     */
    public static byte[] SET_DEFAULT_LINE_SPACING = {ESC, 0x32};
    public static byte[] SET_LINE_SPACING = {ESC, 0x33, ZERO};
    public static byte[] SET_ALIGNMENT = {ESC, 0x61, ZERO};
    public static byte[] SET_LEFT_MARGIN = {GS, 0x4C, ZERO, ZERO};
    public static byte[] SET_ABSOLUTE_POSITION = {ESC, 0x24, ZERO, ZERO};
    public static byte[] SET_RELATIVE_POSITION = {ESC, 0x5C, ZERO, ZERO};
    public static byte[] SET_PRINT_WIDTH = {GS, 0x57, ZERO, ZERO};
    public static byte[] QUERY_PRINTER_STATE = {DLE, 0x04, ZERO};
    /**
     * Five bytes long, with three trailing ZERO bytes.
     */
    public static byte[] QUERY_PERIPHERAL = {DLE, DC4, ZERO, ZERO, ZERO};
    public static byte[] SET_FEED_MODE = {ESC, 0x46, ZERO, ZERO, ZERO};
    public static byte[] SET_HRI_POSITION = {GS, 0x48, ZERO};
    /**
     * (byte) 162 narrows to -94, which still sends the bit pattern 0xA2.
     */
    public static byte[] SET_BARCODE_HEIGHT = {GS, 0x68, (byte) 162};
    public static byte[] SET_BARCODE_WIDTH = {GS, 0x77, ZERO};
    public static byte[] SET_HRI_FONT = {GS, 0x66, ZERO};
    public static byte[] SET_QR_CODE = {GS, 0x78, ZERO};
    public static byte[] PRINT_BARCODE = {GS, 0x6B, 0x41, (byte) 0x0c};
    /**
     * This has the same layout as the header from BitmapPrintUtils.buildTextCommand: 27 and 90 are
     * 0x1B and 0x5A, followed by version 3, level 3, module size 8 and a zero length.
     */
    public static byte[] SET_IMAGE_MODE = {27, 90, 3, 3, 8, 0, 0};
}
