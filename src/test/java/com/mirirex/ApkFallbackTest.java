/*
 * Checks the loader's APK path in a JVM that lacks the library on java.library.path. The test
 * packs the built library into a temporary zip and wraps the application Context so that the zip
 * is reported as the APK. It then expects the loader to copy the library into a private app
 * directory and load it from there. Last, it checks that no open file descriptor still points at
 * the zip.
 */
package com.mirirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs in a JVM of its own whose java.library.path lacks the library. */
@RunWith(RobolectricTestRunner.class)
public class ApkFallbackTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Robolectric's Context has no package resource path; Android's always has one. */
    static Context withApk(final String path) {
        // Only getPackageResourcePath is overridden; every other call reaches the Robolectric
        // application, so getDir and the data paths stay real.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageResourcePath() {
                return path;
            }
        };
    }

    @Test
    public void extractsTheLibraryFromTheApk() throws Exception {
        final File apk = folder.newFile("app.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // The test expects the loader to find the library under an entry in this lib/any/
            // folder of the zip.
            zip.putNextEntry(new ZipEntry("lib/any/" + NativeLoader.getLibFileName()));
            // The bytes come from the build output in target, so the library must be built before
            // this test runs.
            zip.write(Files.readAllBytes(new File("target", NativeLoader.getLibFileName()).toPath()));
        }
        Context context = withApk(apk.getPath());

        assertTrue(NativeLoader.loadNativeLibrary(context));
        File dir = context.getDir(NativeLoader.getLibDirName(), Context.MODE_PRIVATE);
        assertTrue(new File(dir, NativeLoader.getLibFileName()).isFile());
        // A decode call succeeds only if the copied library was actually linked, not just written
        // to disk.
        assertEquals("t", NativeLoader.decodeText(NativeLoader.MODE_REVERSE, "t"));
        // The APK is closed again once the library is copied out.
        final String apkPath = apk.getCanonicalPath();
        // Each entry in the Linux /proc/self/fd folder is a link to a file this process holds
        // open; resolving it with getCanonicalPath lets it be compared with the zip's path.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(apkPath, fd.getCanonicalPath());
        }
    }
}
