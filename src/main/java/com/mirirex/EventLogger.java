/*
 * Passes each event and its data to the Android log at debug priority through one static call.
 */
package com.mirirex;

import android.util.Log;

/**
 * Writes each reported event to the Android log, with the event name as the tag.
 */
class EventLogger {

    public static void log(final String event, final String data) {
        Log.d(event, data);
    }
}
