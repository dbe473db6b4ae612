/*
 * Derives device identifiers from android.os.Build fields. getUniquePseudoID builds a UUID from
 * two hash codes. getDeviceIdentifier turns that UUID into an HMAC-SHA256 hex string keyed with
 * the serial. getDevice gives a lowercase, hyphen-joined brand-model label.
 */
package com.telbetia.streaming.data.Utility;

import android.os.Build;

import java.util.UUID;

public class AndroidUtility {
    public static String getUniquePseudoID() {
        // Each Build string adds one digit, its length mod 10, so a BOARD of length 13 adds 3. The
        // result is "35" followed by seven digits.
        String m_szDevIDShort = "35" +
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10;
        try {
            String serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            // Fallback when the serial field cannot be read
            String serial = "serial";
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }
    }

    public static String getDeviceIdentifier() {
        return Hash.calculate(AndroidUtility.getUniquePseudoID(), AndroidUtility.getSerial(), "HmacSHA256");
    }

    public static String getSerial() {
        return Build.SERIAL;
    }

    public static String getDevice() {
        String manufacturer = Build.BRAND;
        String model = Build.MODEL;
        return (manufacturer + "-" + model).toLowerCase().replace(" ", "-");
    }
}
