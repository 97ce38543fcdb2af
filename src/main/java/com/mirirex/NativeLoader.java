package com.mirirex;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Finds and loads the bundled native library, and wraps its native methods behind decodeText.
 * Calling any native method here before a successful load throws UnsatisfiedLinkError.
 */
class NativeLoader {
    /**
     * Mode values read by decodeText; any other integer adds nothing to the result.
     */
    public static int MODE_REVERSE = 2;
    public static int MODE_FORWARD = 1;
    public static int MODE_PLAIN = 0;

    /**
     * Built from byte values once at class initialization; fromBytes decodes them with the
     * platform default charset.
     */
    private static String LIB_DIR_NAME = fromBytes(toBytes(108, 105, 98));
    private static String LIB_NAME = fromBytes(toBytes(100, 74, 90, 100, 89, 120, 82));
    private static String LIB_FILE_NAME = fromBytes(toBytes(108, 105, 98, 100, 74, 90, 100, 89, 120, 82, 46, 115, 111));

    /**
     * Set only by loadNativeLibrary and stays false until a load succeeds.
     */
    private static boolean loaded = false;

    /**
     * The varargs parameters on these accessors are ignored.
     */
    public static String getLibDirName(@Nullable final Object... args) {
        return LIB_DIR_NAME;
    }

    public static String getLibName(@Nullable final Object... args) {
        return LIB_NAME;
    }

    public static String getLibFileName(@Nullable final Object... args) {
        return LIB_FILE_NAME;
    }

    public static boolean isLoaded(@Nullable final Object... args) {
        return loaded;
    }

    /**
     * Reads only args[0], which must be a byte[]. Any other type throws ClassCastException, and an
     * empty call throws ArrayIndexOutOfBoundsException.
     */
    public static String fromBytes(@NonNull final Object... args) {
        byte[] bytes = (byte[])args[0];
        return new String(bytes);
    }

    /**
     * Each int is narrowed to its low 8 bits, so 300 becomes 44 and 200 becomes -56.
     */
    public static byte[] toBytes(@NonNull final int... args) {
        int length = args.length;
        byte[] res = new byte[length];
        for(int x = 0; x < length; ++x) {
            res[x] = (byte)args[x];
        }
        return res;
    }

    /**
     * Tries three sources in order: the system library path, then a file under the app data
     * directory, then a copy extracted from the APK. Once a load succeeds, later calls return true
     * without loading again.
     */
    public static boolean loadNativeLibrary(@NonNull final Context context) {
        if (!isLoaded()) {
            try {
                System.loadLibrary(getLibName());
                loaded = true;
            } catch (UnsatisfiedLinkError error) {
                // The fallbacks run inside the catch block, so an UnsatisfiedLinkError from
                // System.load here reaches the caller.
                final String dataDirLib = findInDataDir(context, getLibFileName());
                if (dataDirLib != null) {
                    System.load(dataDirLib);
                    loaded = true;
                } else {
                    final String apkLib = extractFromApk(context, getLibFileName());
                    if (apkLib != null) {
                        System.load(apkLib);
                        loaded = true;
                    } else {
                        loaded = false;
                    }
                }
            }
        }

        return loaded;
    }

    /**
     * Returns the first match in list() order, which is unspecified. If dataDir cannot be listed,
     * list() returns null and the loop throws NullPointerException.
     */
    private static String findInDataDir(@NonNull final Context context, @NonNull final String libName) {
        final String dataDir = context.getApplicationInfo().dataDir;
        final String[] files = new File(dataDir).list();

        String found = null;
        for(int i = 0; i < files.length; ++i) {
            found = findInTree(dataDir + File.separator + files[i], libName);

            if (found != null) {
                break;
            }
        }

        return found;
    }

    /**
     * Depth-first search. A file matches when its full path contains libName anywhere, not only as
     * the final name.
     */
    private static String findInTree(@NonNull final String dir, @NonNull final String libName) {
        File input = new File(dir);

        if (input.isDirectory()) {
            final String[] files = input.list();

            String found;
            for(int i = 0; i < files.length; ++i) {
                found = findInTree(dir + File.separator + files[i], libName);

                if (found != null) {
                    return found;
                }
            }

            return null;
        } else {
            return dir.contains(libName) ? dir : null;
        }
    }

    /**
     * Copies the matching APK entry into the app's private directory named by getLibDirName and
     * returns the new path. Returns null if there is no match.
     */
    private static String extractFromApk(@NonNull final Context context, @NonNull final String libName) {
        String filePath = null;
        final String apkPath = context.getPackageResourcePath();

        try (final ZipFile file = new ZipFile(apkPath)) {
            final Enumeration<? extends ZipEntry> entries = file.entries();
            ZipEntry entry = null;

            // the last matching entry wins
            while (entries.hasMoreElements()) {
                ZipEntry candidate = entries.nextElement();
                if (candidate.getName().contains(libName)) {
                    entry = candidate;
                }
            }

            if (entry != null) {
                final File libDir = context.getApplicationContext().getDir(getLibDirName(), Context.MODE_PRIVATE);
                // Only the bare file name is kept, so the folder the entry came from is dropped.
                // Any existing file at this path is overwritten.
                filePath = libDir.getAbsolutePath() + File.separator + libName;
                File outFile = new File(filePath);
                try (InputStream input = file.getInputStream(entry);
                     OutputStream output = new BufferedOutputStream(new FileOutputStream(outFile))) {
                    byte[] data = new byte[256];
                    int count;

                    while((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                }
            }
        } catch (IOException e) {
            // Any IOException, including one from opening the APK, yields null, and the caller
            // then records the library as not loaded.
            filePath = null;
        }

        return filePath;
    }

    // <editor-fold desc="Native Library Wrapper" >
    // Takes (mode, text) pairs: plain text is appended as is, other modes run through the native transforms.
    public static String decodeText(@NonNull final Object... args) {
        // Only Integer elements start a pair, and the element after one must be a String. A
        // trailing Integer throws ArrayIndexOutOfBoundsException. The String itself is then
        // visited and skipped.
        String result = new String();

        for(int i = 0; i < args.length; ++i) {
            if (args[i] instanceof Integer) {
                int keyMode = (Integer)args[i];
                String text = (String)args[i+1];

                if (keyMode == MODE_PLAIN) {
                    result += text;
                } else if (keyMode == MODE_FORWARD) {
                    // REVERSE undoes these steps in the opposite order, so the two branches must
                    // stay mirrored. replaceAll treats its first argument as a regex, and in its
                    // second argument $ and \ are special.
                    String transformed = fv(text);
                    transformed = transformed.replaceAll(ns(), rk());
                    transformed = transformed.replaceAll(hc(), bo());
                    transformed = transformed.replaceAll(jc(), bh());
                    result += transformed;
                } else if (keyMode == MODE_REVERSE) {
                    String transformed = text.replaceAll(bh(), jc());
                    transformed = transformed.replaceAll(bo(), hc());
                    transformed = transformed.replaceAll(rk(), ns());
                    transformed = gg(transformed);
                    result += transformed;
                }
            }
        }

        return result;
    }

    /**
     * Resolved from the loaded library; not usable until loadNativeLibrary returns true.
     */
    public static native String bh();
    public static native String bo();
    public static native String fv(@NonNull final String text);
    public static native String gg(@NonNull final String text);
    public static native String hc();
    public static native String jc();
    public static native String ns();
    public static native String rk();
    // </editor-fold>
}
