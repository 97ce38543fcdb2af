/*
 * Checks the fallback to a copy under the app data directory. First, with no library on the path
 * and a zip path that does not exist, loading fails. Then the test places a copy under the data
 * directory, and loading succeeds. Deleting that copy afterwards still leaves loading successful.
 */
package com.mirirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs in a JVM of its own whose java.library.path lacks the library. */
@RunWith(RobolectricTestRunner.class)
public class DataDirFallbackTest {

    @Test
    public void loadsACopyUnderTheDataDirOnce() throws Exception {
        Context app = ApkFallbackTest.withApk("target/missing.apk");
        // Neither java.library.path nor the nonexistent APK can supply the library, so this first
        // call must report false.
        assertFalse(NativeLoader.loadNativeLibrary(app));

        // The test expects the loader to look for the file at dataDir/files/native/ with the
        // library's file name.
        File copy = new File(app.getApplicationInfo().dataDir, "files/native/" + NativeLoader.getLibFileName());
        copy.getParentFile().mkdirs();
        Files.copy(new File("target", NativeLoader.getLibFileName()).toPath(), copy.toPath());
        assertTrue(NativeLoader.loadNativeLibrary(app));
        assertEquals("t", NativeLoader.decodeText(NativeLoader.MODE_FORWARD, "t"));

        assertTrue(copy.delete());
        // True even with the file deleted, so the loader does not look for the library again once
        // a load has succeeded.
        assertTrue(NativeLoader.loadNativeLibrary(app));
    }
}
