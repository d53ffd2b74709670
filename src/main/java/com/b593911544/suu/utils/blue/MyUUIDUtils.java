/*
 * Maps a 16-bit value into the Bluetooth base UUID and back: 0x180D gives
 * "0000180d-0000-1000-8000-00805f9b34fb", whose top 32 bits return 0x180D.
 */
package com.b593911544.suu.utils.blue;

import java.util.UUID;

public class MyUUIDUtils {
    public static final String UUID_FORMAT = "0000%04x-0000-1000-8000-00805f9b34fb";

    public static UUID makeUUID(Long value) {
        return UUID.fromString(String.format(UUID_FORMAT, value));
    }

    public static int getValue(UUID uuid) {
        long highBits = uuid.getMostSignificantBits() >>> 32;
        return (int) highBits;
    }
}
