/*
 * Provides static helpers that turn strings into lowercase hex digests or decrypt Base64 text.
 * Failures are printed and signalled through the return value: calculate returns null, md5 returns
 * an empty string, and decryptURl returns null.
 */
package com.telbetia.streaming.data.Utility;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Hash {
    private static final String TAG = "Hash";

    public static String calculate(String value, String secret, String algorithm) {
        String hashValue = null;
        try {
            // The key bytes come from the secret as UTF-8, while the message is read as US-ASCII.
            // A null secret or value throws NullPointerException, which is caught and yields null.
            SecretKeySpec signingKey = new SecretKeySpec(secret.getBytes("UTF-8"), algorithm);
            Mac mac = Mac.getInstance(algorithm);
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(value.getBytes(StandardCharsets.US_ASCII));
            StringBuilder builder = new StringBuilder();
            for (byte b : rawHmac) {
                // Masking with 0xFF drops the sign, so the byte -1 becomes ff. Single digits get a
                // leading zero, giving two characters per byte, so a 32-byte HMAC-SHA256 gives 64.
                String st = Integer.toHexString(b & 0xFF);
                if (st.length() == 1) {
                    builder.append('0');
                }
                builder.append(st);
            }
            hashValue = builder.toString();
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException | NullPointerException e) {
            e.printStackTrace();
        }
        return hashValue;
    }

    public static String md5(String s) {
        StringBuilder md5 = new StringBuilder();
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            for (byte aMessageDigest : messageDigest) {
                // Adding 0x100 forces three hex digits, and substring(1) keeps the last two, so
                // 0x0a becomes 10a and then 0a.
                String h = Integer.toString((aMessageDigest & 0xFF) + 0x100, 16).substring(1);
                md5.append(h);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5.toString();
    }

    public static String decryptURl(String streamUrl, String base_key, String IV) {

        Log.d(TAG, "drcrype url---------->"+streamUrl);
        try {
            // For AES the IV must be 16 bytes and the key 16, 24 or 32 bytes, otherwise init
            // throws and null is returned. The input is Base64-decoded with NO_PADDING before
            // decryption.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes("UTF-8"));
            SecretKeySpec secretKeySpecy = new SecretKeySpec(base_key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            cipher.init(Cipher.DECRYPT_MODE, secretKeySpecy, ivParameterSpec);
            byte[] results = cipher.doFinal(Base64.decode(streamUrl, Base64.NO_PADDING));
            return new String(results);

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}//end of class
