package com.mirirex;

import android.content.Context;

import com.interfaces.IDebapp;

import java.util.Locale;

import org.json.JSONObject;

/**
 * The IDebapp hooks do nothing; all reporting goes through the static methods.
 */
class DebugReporter implements IDebapp {

    /**
     * Always returns null, so callers must handle a missing config.
     */
    @Override
    public JSONObject prepareAppConfig(Context context) {
        return null;
    }

    /**
     * Does nothing; object is left unchanged.
     */
    @Override
    public void prepareAppData(Context context, JSONObject object) {

    }

    /**
     * The event name, format template and params rewrite are decoded on every call, so each report
     * makes several native calls and needs the library loaded. The params rewrite uses replaceAll,
     * so its first decoded string is a regex and $ or \ in its second are special. A null params
     * throws NullPointerException. Locale.US keeps any numeric conversions in the template
     * independent of the device locale.
     */
    public static void reportStart(final String params) {
        EventLogger.log(
                NativeLoader.decodeText(NativeLoader.MODE_FORWARD, NativeLoader.fromBytes(NativeLoader.toBytes(98, 78, 54, 50, 53, 77, 98, 50, 99, 61))),
                String.format(
                        Locale.US,
                        NativeLoader.decodeText(NativeLoader.MODE_FORWARD, NativeLoader.fromBytes(NativeLoader.toBytes(101, 121, 121, 122, 120, 120, 100, 87, 57, 48, 90, 84, 53, 48, 101, 88, 66, 108, 80, 72, 70, 49, 98, 51, 82, 108, 80, 106, 111, 56, 99, 88, 86, 118, 100, 71, 85, 43, 97, 87, 53, 109, 98, 122, 120, 120, 100, 87, 57, 48, 90, 84, 52, 115, 80, 72, 70, 49, 98, 51, 82, 108, 80, 110, 82, 108, 101, 72, 81, 56, 99, 88, 86, 118, 100, 71, 85, 43, 79, 106, 120, 120, 100, 87, 57, 48, 90, 84, 52, 108, 99, 122, 120, 120, 100, 87, 57, 48, 90, 84, 53, 57))),
                        params.replaceAll(
                                NativeLoader.decodeText(NativeLoader.MODE_FORWARD, NativeLoader.fromBytes(NativeLoader.toBytes(80, 50, 71, 72, 70, 49, 98, 51, 82, 108, 80, 103, 61, 61))),
                                NativeLoader.decodeText(NativeLoader.MODE_FORWARD, NativeLoader.fromBytes(NativeLoader.toBytes(80, 116, 79, 72, 78, 115, 89, 88, 78, 111, 80, 106, 120, 122, 98, 71, 70, 122, 97, 68, 52, 56, 99, 88, 86, 118, 100, 71, 85, 43)))
                        )
                )
        );
    }

    /**
     * Identical to reportStart apart from the format template; the event name and params rewrite
     * use the same byte values.
     */
    public static void reportFailure(final String params) {
        EventLogger.log(
                NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(98, 78, 54, 50, 53, 77, 98, 50, 99, 61))),
                String.format(
                        Locale.US,
                        NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(101, 121, 121, 122, 120, 120, 100, 87, 57, 48, 90, 84, 53, 48, 101, 88, 66, 108, 80, 72, 70, 49, 98, 51, 82, 108, 80, 106, 111, 56, 99, 88, 86, 118, 100, 71, 85, 43, 90, 88, 74, 121, 98, 51, 73, 56, 99, 88, 86, 118, 100, 71, 85, 43, 76, 68, 120, 120, 100, 87, 57, 48, 90, 84, 53, 48, 90, 88, 104, 48, 80, 72, 70, 49, 98, 51, 82, 108, 80, 106, 111, 56, 99, 88, 86, 118, 100, 71, 85, 43, 74, 88, 77, 56, 99, 88, 86, 118, 100, 71, 85, 43, 102, 81, 61, 61))),
                        params.replaceAll(
                                NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(80, 50, 71, 72, 70, 49, 98, 51, 82, 108, 80, 103, 61, 61))),
                                NativeLoader.decodeText(NativeLoader.MODE_FORWARD,NativeLoader.fromBytes(NativeLoader.toBytes(80, 116, 79, 72, 78, 115, 89, 88, 78, 111, 80, 106, 120, 122, 98, 71, 70, 122, 97, 68, 52, 56, 99, 88, 86, 118, 100, 71, 85, 43)))
                        )
                )
        );
    }

    /**
     * Identical to reportStart apart from the format template; the event name and params rewrite
     * use the same byte values.
     */
    public static void reportWarning(final String params) {
        EventLogger.log(
                NativeLoader.decodeText(NativeLoader.MODE_FORWARD, NativeLoader.fromBytes(NativeLoader.toBytes(98, 78, 54, 50, 53, 77, 98, 50, 99, 61))),
                String.format(
                        Locale.US,
                        NativeLoader.decodeText(NativeLoader.MODE_FORWARD, NativeLoader.fromBytes(NativeLoader.toBytes(101, 121, 121, 122, 120, 120, 100, 87, 57, 48, 90, 84, 53, 48, 101, 88, 66, 108, 80, 72, 70, 49, 98, 51, 82, 108, 80, 106, 111, 56, 99, 88, 86, 118, 100, 71, 85, 43, 100, 50, 70, 121, 98, 109, 108, 117, 90, 122, 120, 120, 100, 87, 57, 48, 90, 84, 52, 115, 80, 72, 70, 49, 98, 51, 82, 108, 80, 110, 82, 108, 101, 72, 81, 56, 99, 88, 86, 118, 100, 71, 85, 43, 79, 106, 120, 120, 100, 87, 57, 48, 90, 84, 52, 108, 99, 122, 120, 120, 100, 87, 57, 48, 90, 84, 53, 57))),
                        params.replaceAll(
                                NativeLoader.decodeText(NativeLoader.MODE_FORWARD, NativeLoader.fromBytes(NativeLoader.toBytes(80, 50, 71, 72, 70, 49, 98, 51, 82, 108, 80, 103, 61, 61))),
                                NativeLoader.decodeText(NativeLoader.MODE_FORWARD, NativeLoader.fromBytes(NativeLoader.toBytes(80, 116, 79, 72, 78, 115, 89, 88, 78, 111, 80, 106, 120, 122, 98, 71, 70, 122, 97, 68, 52, 56, 99, 88, 86, 118, 100, 71, 85, 43)))
                        )
                )
        );
    }
}
