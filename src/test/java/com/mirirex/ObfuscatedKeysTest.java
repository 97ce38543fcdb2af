package com.mirirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObfuscatedKeysTest {

    @Test
    public void keysAreDecodedAndSalted() {
        // The keys are decoded through the native library, so the library must be loaded first.
        assertTrue(NativeLoader.loadNativeLibrary(RuntimeEnvironment.getApplication()));
        assertEquals(NativeLoaderTest.stored(77, 121, 53, 83, 52, 120, 77, 119, 61, 61), ObfuscatedKeys.SECRET_KEY);
        // Eight lowercase hex digits is the form transform returns for a length of 8.
        assertTrue(ObfuscatedKeys.SALTED_KEY.matches("[0-9a-f]{8}"));
    }

    @Test
    public void transformTakesTheDigestOfKeyThenText() {
        // SHA-256("abc") starts with ba7816bf
        assertEquals("ba7816bf", StringCodec.transform("c", 8, "ab"));
        // Changing only the key changes the output, so the key takes part in the digest and is not
        // ignored.
        assertNotEquals(StringCodec.transform("c", 8, "ab"), StringCodec.transform("c", 8, "xb"));
    }
}
