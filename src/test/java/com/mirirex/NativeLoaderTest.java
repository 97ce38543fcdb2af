/*
 * Tests NativeLoader.decodeText and the stored string constants while the library sits on
 * java.library.path. The @Before method loads the library, because every decode call in this file
 * needs it. The stored helper turns a list of byte values into a String and decodes it in forward
 * mode. The constant tests compare ConfigStrings and ResourceStrings against that result.
 */
package com.mirirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs with the built stand-in library on java.library.path, the loader's first source. */
@RunWith(RobolectricTestRunner.class)
public class NativeLoaderTest {

    @Before
    public void loadFromSystemPath() {
        // Calling the loader a second time must also return true, so repeat loads are harmless.
        assertTrue(NativeLoader.loadNativeLibrary(RuntimeEnvironment.getApplication()));
        assertTrue(NativeLoader.loadNativeLibrary(RuntimeEnvironment.getApplication()));
    }

    /**
     * The ints pass through toBytes and fromBytes before decoding, so this helper follows the same
     * byte-to-text path as the constants it is compared with.
     */
    static String stored(int... bytes) {
        return NativeLoader.decodeText(NativeLoader.MODE_FORWARD, NativeLoader.fromBytes(NativeLoader.toBytes(bytes)));
    }

    @Test
    public void decodeTextJoinsPairsInOrderAndSkipsOtherElements() {
        assertEquals("a", NativeLoader.decodeText(NativeLoader.MODE_PLAIN, "a"));
        // The expected abc shows that each known mode is followed by its text. The pair headed by
        // 7 gives nothing, and the lone string "skipped" is passed over. Each one-character text
        // comes back unchanged whatever its mode.
        assertEquals("abc", NativeLoader.decodeText(NativeLoader.MODE_PLAIN, "a",
                NativeLoader.MODE_FORWARD, "b", 7, "x", "skipped", NativeLoader.MODE_REVERSE, "c"));
        // A mode in the last position, with no text after it, reads past the end of the arguments
        // and throws ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> NativeLoader.decodeText(NativeLoader.MODE_PLAIN, "a", NativeLoader.MODE_PLAIN));
    }

    @Test
    public void configAndResourceStringsAreDecodedFromTheirBytes() {
        // Each constant must equal its stored byte sequence decoded through the loaded library.
        assertEquals(stored(79, 120, 108, 84, 107, 119, 77, 84, 85, 116, 77, 106, 77, 49, 79, 68, 85, 116, 79, 84, 99, 50, 77, 84, 89, 116, 77, 106, 107, 49, 78, 68, 73, 61), ConfigStrings.CONFIG_ONE);
        assertEquals(stored(90, 98, 113, 69, 112, 97, 86, 109, 70, 75, 90, 65, 61, 61), ConfigStrings.CONFIG_TWO);
        assertEquals(stored(90, 65, 83, 70, 82, 90, 86, 108, 100, 87, 89, 81, 61, 61), ConfigStrings.CONFIG_THREE);
        assertEquals(stored(87, 98, 121, 109, 120, 97, 97, 71, 74, 67, 85, 103, 61, 61), ConfigStrings.CONFIG_FOUR);
        assertEquals(stored(87, 108, 79, 108, 78, 107, 86, 50, 86, 97, 90, 65, 61, 61), ConfigStrings.CONFIG_FIVE);
        assertEquals(stored(89, 108, 75, 109, 74, 107, 89, 50, 74, 79, 86, 103, 61, 61), ConfigStrings.CONFIG_SIX);
        assertEquals(stored(100, 97, 87, 71, 86, 122, 100, 71, 78, 104, 99, 50, 85, 117, 89, 88, 86, 48, 97, 71, 57, 121), ResourceStrings.RESOURCE_ONE);
        assertEquals(stored(100, 97, 87, 71, 86, 122, 100, 71, 78, 104, 99, 50, 85, 117, 89, 110, 86, 112, 98, 71, 81, 117, 100, 109, 86, 121, 99, 50, 108, 118, 98, 103, 61, 61), ResourceStrings.RESOURCE_TWO);
        assertEquals(stored(100, 97, 87, 71, 86, 122, 100, 71, 78, 104, 99, 50, 85, 117, 99, 51, 82, 118, 99, 110, 107, 61), ResourceStrings.RESOURCE_THREE);
        assertEquals(stored(89, 49, 87, 109, 86, 48, 89, 83, 49, 48, 90, 88, 78, 48), ResourceStrings.RESOURCE_FOUR);
    }
}
