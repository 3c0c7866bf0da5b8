/*
 * Wraps a zpBluetoothPrinter to send raw command byte arrays and encoded text, and builds
 * fixed-width column rows for receipts. Text writers encode with the static encoding field before
 * writing. The row builders (printOneData, printThreeData) pad by byte length and return strings
 * for the caller to print. printThreeColumn instead measures text in pixel units and embeds
 * position commands made by setLocation into one byte buffer.
 */
package com.nordator.kaier.util.print;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import zpSDK.zpSDK.zpBluetoothPrinter;

public class PrintUtils {


    /**
     * Command byte arrays passed straight to selectCommand or setAlignCmd; the empty ones write
     * nothing.
     */
    public static final byte[] RESET = {0x1b, 0x40};
    public static final byte[] ALIGN_LEFT = {};
    public static final byte[] ALIGN_CENTER = {};
    public static final byte[] ALIGN_RIGHT = {};
    public static final byte[] BOLD = {};
    public static final byte[] BOLD_CANCEL = {};
    public static final byte[] DOUBLE_HEIGHT_WIDTH = {};
    public static final byte[] DOUBLE_WIDTH = {};
    public static final byte[] DOUBLE_HEIGHT = {};
    public static final byte[] NORMAL = {};

    public static final byte[] LINE_SPACING_DEFAULT = {0x1b, 0x32};

    private static String encoding = "";

    /**
     * Byte width that printTwoData and printOneData pad to.
     */
    private static final int LINE_BYTE_SIZE = 38;
    /**
     * LEFT_TEXT_MAX_LENGTH caps the characters kept in printThreeData's left column. LEFT_LENGTH
     * and RIGHT_LENGTH are the byte widths its left and right columns are padded to.
     */
    private static final int LEFT_TEXT_MAX_LENGTH = 4;
    private static final int LEFT_LENGTH = 6;
    private static final int RIGHT_LENGTH = 10;
    /**
     * Both values are in getStringPixLength units: WIDTH_PIXEL is the line width, and a first
     * column wider than LEFT_MAX_SIZE gets its own line in printThreeColumn.
     */
    public static final int LEFT_MAX_SIZE = 120;
    public static final int WIDTH_PIXEL = 480;

    zpBluetoothPrinter zpSDK;

    public static final byte[] OPEN = {};

    public PrintUtils(zpBluetoothPrinter zpSDK) {
        this.zpSDK = zpSDK;
    }

    protected void closeIOAndSocket() throws IOException {
        zpSDK.disconnect();
    }

    /**
     * Writes line newlines, with zero or a negative count writing none. It encodes with the
     * platform default charset, unlike the other writers, which use encoding.
     */
    protected void printLine(int line) throws IOException {
        for (int i = 0; i < line; i++) {
            zpSDK.Write("\n".getBytes());
        }
    }

    protected void printLine() throws IOException {
        zpSDK.Write("\n".getBytes(encoding));
    }

    /**
     * Writes size tabs, or size pairs of spaces in printWordSpace; a count of zero or less writes
     * nothing.
     */
    protected void printTabSpace(int size) throws IOException {
        for (int i = 0; i < size; i++) {
            zpSDK.Write("\t".getBytes(encoding));
        }
    }

    protected void printWordSpace(int size) throws IOException {
        for (int i = 0; i < size; i++) {
            zpSDK.Write("  ".getBytes(encoding));
        }
    }

    /**
     * Unlike selectCommand, any exception from the write is caught and logged here, not passed to
     * the caller.
     */
    public void setAlignCmd(byte[] align) {
        try {
            zpSDK.Write(align);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void printText(String text) throws IOException {
        byte[] data = text.getBytes(encoding);
        zpSDK.Write(data);
    }

    protected void printTextNewLine(String text) throws IOException {
        zpSDK.Write("\n".getBytes(encoding));
        byte[] data = text.getBytes(encoding);
        zpSDK.Write(data);
    }

    public void selectCommand(byte[] command) {
        zpSDK.Write(command);
    }

    /**
     * Pads between left and right so the combined byte length reaches LINE_BYTE_SIZE. If they
     * already reach it, the loop adds nothing and they are joined directly. It both writes the row
     * (after a newline) and returns it.
     */
    public String printTwoData(String leftText, String rightText) throws IOException {
        StringBuilder sb = new StringBuilder();
        int leftTextLength = getBytesLength(leftText);
        int rightTextLength = getBytesLength(rightText);
        sb.append(leftText);

        // 计算两侧文字中间的空格
        int marginBetweenMiddleAndRight = LINE_BYTE_SIZE - leftTextLength - rightTextLength;

        for (int i = 0; i < marginBetweenMiddleAndRight; i++) {
            sb.append(" ");
        }
        sb.append(rightText);
        printTextNewLine(sb.toString());
        return sb.toString();
    }

    /**
     * Returns text padded with spaces to LINE_BYTE_SIZE bytes without writing it; text already
     * that long is returned unchanged.
     */
    public static String printOneData(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);

        // 计算补齐到行宽的空格
        int marginBetweenMiddleAndRight = LINE_BYTE_SIZE - getBytesLength(text);

        for (int i = 0; i < marginBetweenMiddleAndRight; i++) {
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * Builds a row of two leading spaces, then left padded to LEFT_LENGTH, middle padded to 22
     * bytes, and right padded to RIGHT_LENGTH. With one byte per character and no overflow, that
     * is 40 bytes. An overlong field gets no padding, which pushes later columns right.
     */
    public String printThreeData(String leftText, String middleText, String rightText) {
        StringBuilder sb = new StringBuilder();
        // 规范数据
        if (leftText.length() > LEFT_TEXT_MAX_LENGTH) {
            // For example, "12345" becomes "1234..", which is six characters, so at one byte each
            // the left padding loop adds nothing.
            leftText = leftText.substring(0, LEFT_TEXT_MAX_LENGTH) + "..";
        }

        int leftTextLength = getBytesLength(leftText);
        int middleTextLength = getBytesLength(middleText);
        int rightTextLength = getBytesLength(rightText);

        sb.append("  ");
        sb.append(leftText);

        // 计算左侧文字和中间文字的空格
        int marginBetweenLeftAndMiddle = LEFT_LENGTH - leftTextLength;

        for (int i = 0; i < marginBetweenLeftAndMiddle; i++) {
            sb.append(" ");
        }
        sb.append(middleText);

        // 计算右侧文字和中间文字的空格
        int marginBetweenMiddleAndRight = 22 - middleTextLength;


        for (int i = 0; i < marginBetweenMiddleAndRight; i++) {
            sb.append(" ");
        }
        sb.append(rightText);

        // 右侧文字之后补齐的空格
        int marginAfterRight = RIGHT_LENGTH - rightTextLength;

        for (int i = 0; i < marginAfterRight; i++) {
            sb.append(" ");
        }

        return sb.toString();
    }

    /**
     * 获取数据长度
     */
    private static int getBytesLength(String msg) {
        // Returns the text's byte count under encoding; if that encoding is rejected, the
        // exception is logged and 0 is returned.
        int bytesLength = 0;
        try {
            bytesLength = msg.getBytes(encoding).length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bytesLength;
    }

    /**
     * Counts 24 units for each character isChinese accepts and 12 for any other; for example, "ab"
     * plus one ideograph gives 48.
     */
    private int getStringPixLength(String msg) {
        int l = 0;
        for (int j = 0; j < msg.length(); j++) {
            if (isChinese(msg.charAt(j))) {
                l += 24;
            } else {
                l += 12;
            }
        }
        return l;
    }

    //打印前两项和最后一项 参数 第一个参数与第二个参数之间有间隙，第二个参数与第三个参数靠右对齐
    public byte[] printThreeColumn(String str1, String str2, String str3) throws UnsupportedEncodingException {
        // The result is always this 200-byte array, with zeros after the written content. Content
        // longer than 200 bytes makes System.arraycopy throw IndexOutOfBoundsException.
        byte[] temp = new byte[200];
        int len;
        byte[] cmd = new byte[0];
        System.arraycopy(cmd, 0, temp, 0, cmd.length);
        int num1 = getStringPixLength(str1);
        int num2 = getStringPixLength(str2);
        int num3 = getStringPixLength(str3);

        int step = WIDTH_PIXEL;
        // Widths are reduced modulo the line width. For example, with str1 at 36, str2 at 24 and
        // str3 at 24, offset is 480-24-24-25 = 407.
        num1 = num1 % step;
        num3 = num3 % step;
        int offset = step - num2 % step - num3 - 25;
        // The first column goes on its own line when it is wider than LEFT_MAX_SIZE, when it is a
        // non-empty exact multiple of the line width, or when it would overlap str2's position.
        if (num1 > LEFT_MAX_SIZE || (str1.length() != 0 && num1 == 0) || offset < num1) {
            str1 = str1 + "\n";
        }
        len = cmd.length;
        byte[] temp1 = getGbk(str1);
        System.arraycopy(temp1, 0, temp, len, temp1.length);
        len = len + temp1.length;
        // Rows with 12 or more characters in str2 plus str3 put str2 at offset; shorter ones put
        // it at 240. In the example above, 4 characters gives 240.
        if (str2.length() + str3.length() >= 12) {
            cmd = setLocation(offset);
        } else {
            cmd = setLocation(240);
        }
        System.arraycopy(cmd, 0, temp, len, cmd.length);
        len = len + cmd.length;
        byte[] temp2 = getGbk(str2);
        System.arraycopy(temp2, 0, temp, len, temp2.length);
        len = len + temp2.length;
        // str3 is placed so its right edge meets WIDTH_PIXEL; a 24-unit str3 starts at 456.
        cmd = setLocation(getOffset(str3));
        System.arraycopy(cmd, 0, temp, len, cmd.length);
        len = len + cmd.length;
        byte[] temp3 = getGbk(str3);
        System.arraycopy(temp3, 0, temp, len, temp3.length);
        return temp;
    }

    public byte[] setLocation(int len) {
        // The two trailing bytes carry len as low byte then high byte; for example, 300 gives nL
        // 44 and nH 1.
        byte[] absolute_print_position = {0x1b, 0x24, 0, 0};
        int nH = len / 256;
        int nL = len % 256;
        absolute_print_position[2] = (byte) nL;
        absolute_print_position[3] = (byte) nH;
        return absolute_print_position;
    }

    public int getOffset(String str) {
        int temp = WIDTH_PIXEL - getStringPixLength(str);
        return temp;
    }

    /**
     * Encodes with the charset named in st; an unsupported name throws
     * UnsupportedEncodingException to the caller.
     */
    public byte[] getGbk(String stText) throws UnsupportedEncodingException {

        String st = "";
        byte[] gbkByte = stText.getBytes(st);
        return gbkByte;
    }

    /**
     * Accepts only chars from 0x4E00 to 0x9FA5 inclusive; any other char, including surrogate
     * halves, counts as narrow in getStringPixLength.
     */
    public boolean isChinese(char c) {
        if (c >= 0x4E00 && c <= 0x9FA5)// 根据字节码判断
            return true;
        return false;
    }
}
