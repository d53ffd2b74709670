package com.b593911544.suu.utils.blue;

import android.bluetooth.BluetoothAdapter;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

/**
 * Byte/hex conversions for the heater's commands, and small Bluetooth checks.
 */
public class BlueUitls {

    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * Lower-case hex, two digits per byte: {0x41, (byte) 0xFE} gives "41fe".
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Reads the string two characters at a time: a hex pair gives one byte ("414601" gives
     * 41 46 01; a last lone hex digit gives its value), while a pair that is not hex, as in the
     * letters of a device ID after "414B", is written as its characters' ASCII bytes.
     */
    public static byte[] stringToBytes(String str) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < str.length(); i += 2) {
            String pair = str.substring(i, Math.min(i + 2, str.length()));
            if (pair.matches("[0-9a-fA-F]+")) {
                out.write(Integer.parseInt(pair, 16));
            } else {
                for (char ch : pair.toCharArray()) {
                    out.write(ch);
                }
            }
        }
        return out.toByteArray();
    }

    public static boolean isSupportBluetooth() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public static boolean isContainChinese(String str) {
        return CHINESE.matcher(str).find();
    }
}
