/*
 * Printer command byte sequences, mostly final, plus mutable shared state. alignmentCommand is a
 * non-final array, and printDensity, printSpeed, printHeight and printWidth are public static
 * ints. ESC and 0x1B or 27, and FS and 0x1C or 28, appear interchangeably and produce identical
 * bytes.
 */
package com.kotlin.base.utils.print;

public class PrinterCommands {
    private static final byte ESC = 0x1B;
    private static final byte FS = 0x1C;

    public static final byte[] RESET_PRINTER = {ESC, 0x40};
    public static final byte[] SELECT_CHINESE_MODE = {FS, 0x26};
    /**
     * '1' is the char 0x31, that is 49, not the number 1.
     */
    public static final byte[] SET_HALF_SPEED = {ESC, '1', 2};
    public static final byte[] SET_LINE_MODE = {ESC, 0x51, 0x1E};
    public static final byte[] FORM_FEED = {0x0C};
    public static final byte[] SET_CHINESE_FLAG_ON = {0x1C, 0x57, 1};
    public static final byte[] SET_CHINESE_FLAG_OFF = {0x1C, 0x57, 0};
    public static final byte[] SET_EMPHASIS_ON = {0x1B, 0x45};
    public static final byte[] SET_EMPHASIS_OFF = {0x1B, 0x46};
    public static final byte[] LINE_FEED = {0x0A};
    public static final byte[] SET_PITCH_ZERO = {ESC, 0x30};
    public static final byte[] SET_PITCH_TWO = {ESC, 0x32};
    public static final byte[] SET_LINE_SPACING_TWO = {ESC, 0x33, 0x02};
    public static final byte[] SET_DENSITY_PLUS = {0x1B, 0x2B, 0x01};
    public static final byte[] ALIGN_LEFT = {ESC, 0x61, 0x00};
    public static final byte[] ALIGN_CENTER = {ESC, 0x61, 0x01};
    public static final byte[] SET_CHAR_SIZE_NORMAL = {0x1D, 0x21, 0};
    public static final byte[] SET_CHAR_SIZE_LARGE = {0x1D, 0x21, 17};
    /**
     * Same bytes as ALIGN_CENTER.
     */
    public static final byte[] ALIGN_CENTER_ALT = {ESC, 0x61, 0x01};
    public static final byte[] ALIGN_RIGHT = {ESC, 0x61, 0x02};
    public static final byte[] SET_CHINESE_DOUBLE_ON = {28, 0x76, 0x01};
    public static final byte[] SET_CHINESE_DOUBLE_OFF = {28, 0x76, 0};
    public static final byte[] SET_SMALL_FONT = {ESC, 42};
    public static final byte[] SET_DOTS_PER_LINE = {ESC, 36, 100, 2};
    /**
     * Same bytes as SET_POS_ZERO, since 0x24 is 36.
     */
    public static final byte[] SET_ABSOLUTE_POS_ZERO = {ESC, 36, 0, 0};
    /**
     * Not final: writing element 2 changes this array for everyone holding it.
     */
    public static byte[] alignmentCommand = {0x1B, 0x61, 0};
    public static final byte[] SET_GRAPHIC_MODE = {ESC, 40, 85, 1, 0, 60};
    /**
     * 'C' and 'J' become the bytes 0x43 and 0x4A.
     */
    public static final byte[] SET_GRAPHIC_MODE_ALT = {ESC, 40, 'C', 2, 0, 'J', 1};
    public static int printDensity = 100;
    public static int printSpeed = 50;
    public static int printHeight = 50;
    public static int printWidth = 33;
    public static final byte[] SET_POS_ZERO = {0x1B, 0x24, 0, 0};
    /**
     * SET_POS_ONE, SET_POS_TWO and SET_POS_THREE hold identical bytes.
     */
    public static final byte[] SET_POS_ONE = {ESC, 36, 44, 1};
    public static final byte[] SET_POS_TWO = {27, 36, 44, 1};
    public static final byte[] SET_POS_THREE = {27, 36, 44, 1};
    public static final byte[] SET_POS_FOUR = {0x1B, 0x24, 0x3C, 1};
    /**
     * The five SET_GRAPH_SIZE arrays share their first five bytes and differ only in the last two.
     */
    public static final byte[] SET_GRAPH_SIZE_A = {0x1B, 0x28, 0x56, 2, 0, 60, 0};
    public static final byte[] SET_GRAPH_SIZE_B = {0x1B, 0x28, 0x56, 2, 0, 0, 0};
    public static final byte[] SET_GRAPH_SIZE_C = {0x1B, 0x28, 0x56, 2, 0, 90, 0};
    public static final byte[] SET_GRAPH_SIZE_D = {0x1B, 0x28, 0x56, 2, 0, 120, 0};
    public static final byte[] SET_GRAPH_SIZE_E = {0x1B, 0x28, 0x56, 2, 0, 8, 1};
}
