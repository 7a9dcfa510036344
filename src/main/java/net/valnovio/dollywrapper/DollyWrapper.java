/*
 * Stores strings and booleans in the "dolly" preferences file, either as they are or AES-CBC
 * encrypted. Initialize must run first, because every other method reads the preferences field it
 * sets. Booleans pass through the string methods as "true" or "false". Encrypt and decrypt both
 * get their key from secretKey, which makes and saves the key on first use. A value must be read
 * with the storage type it was written with: an encrypted value read as plain comes back as its
 * Base64 text, which parses to false as a boolean.
 */
package net.valnovio.dollywrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key/value storage that survives a restart, kept in the app's SharedPreferences.
 * The storage type "ENCRYPT" stores the value AES-encrypted (Base64 of IV and cipher text) with a key
 * made on first use and kept in the same preferences; any other type ("NOT_ENCRYPTED") stores it as is.
 */
@BA.ShortName("DollyWrapper")
public class DollyWrapper {
    public static final String ENCRYPT = "ENCRYPT";
    private static final String PREFERENCES = "dolly";
    private static final String SECRET_KEY = "dolly.secret";
    private SharedPreferences preferences;

    public void Initialize(BA ba) {
        preferences = ba.context().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * A missing key, bad Base64, a value shorter than the 16-byte IV or a wrong key all give the
     * default instead of an exception.
     */
    public String getStringWithDefault(String key, String defaultValue, String storageType) {
        String value = preferences.getString(key, null);
        if (value == null) return defaultValue;
        if (!ENCRYPT.equals(storageType)) return value;
        try {
            return decrypt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public void putString(String key, String value, String storageType) {
        try {
            // Encryption failures reach the caller as a RuntimeException naming the key; apply()
            // writes to disk later, but reads on these preferences see the new value at once.
            preferences.edit().putString(key, ENCRYPT.equals(storageType) ? encrypt(value) : value).apply();
        } catch (Exception e) {
            throw new RuntimeException("Cannot store " + key, e);
        }
    }

    public boolean getBooleanWithDefault(String key, boolean defaultValue, String storageType) {
        String value = getStringWithDefault(key, null, storageType);
        // parseBoolean ignores case, so "TRUE" gives true and any other text gives false; only a
        // missing or undecryptable value gives the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public void putBoolean(String key, boolean value, String storageType) {
        putString(key, String.valueOf(value), storageType);
    }

    private String encrypt(String value) throws Exception {
        byte[] iv = new byte[16];
        // A fresh random IV per call means storing the same value twice gives different text. For
        // example, "true" (4 bytes) pads to one 16-byte block, so IV plus cipher text is 32 bytes,
        // or 44 Base64 characters.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(), new IvParameterSpec(iv));
        byte[] data = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] stored = new byte[iv.length + data.length];
        System.arraycopy(iv, 0, stored, 0, iv.length);
        System.arraycopy(data, 0, stored, iv.length, data.length);
        return Base64.encodeToString(stored, Base64.NO_WRAP);
    }

    private String decrypt(String value) throws Exception {
        byte[] stored = Base64.decode(value, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The first 16 bytes are the IV that encrypt wrote; the rest is the cipher text.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), new IvParameterSpec(stored, 0, 16));
        return new String(cipher.doFinal(stored, 16, stored.length - 16), StandardCharsets.UTF_8);
    }

    private SecretKey secretKey() throws Exception {
        String stored = preferences.getString(SECRET_KEY, null);
        // A 128-bit key is made only when none is saved. Every later call decodes the saved one,
        // so deleting dolly.secret leaves older encrypted values unreadable, and their reads fall
        // back to defaults.
        if (stored == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(128);
            stored = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            preferences.edit().putString(SECRET_KEY, stored).apply();
        }
        return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
    }
}
