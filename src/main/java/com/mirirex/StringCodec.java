/*
 * Makes a fixed-length hex tag from a text and a key by hashing the two joined together, so the
 * text cannot be read back from the result.
 */
package com.mirirex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way: salts the key with the text and keeps the first length hex digits of the SHA-256
 * digest of key followed by text.
 */
class StringCodec {

    public static String transform(final String text, final int length, final String key) {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((key + text).getBytes(StandardCharsets.UTF_8));
            final StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The %02x pattern keeps a leading zero and prints the byte's 8 bits unsigned, so
                // a byte of 10 gives "0a" and a byte of -1 gives "ff", always two digits per byte.
                hex.append(String.format("%02x", b));
            }
            // SHA-256 gives 32 bytes, which makes 64 hex digits, so length must lie from 0 to 64
            // or substring throws StringIndexOutOfBoundsException.
            return hex.substring(0, length);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
