/*
 * Checks that each of the three DebugReporter calls writes its own log entry under one shared
 * event tag. The test reads the entries back through Robolectric's ShadowLog.
 */
package com.mirirex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DebugReporterTest {

    @Test
    public void eachReportWritesOneLogEntryOfItsOwn() {
        // The event tag is decoded through the native library, so the library has to be loaded
        // before any report is made or checked.
        assertTrue(NativeLoader.loadNativeLibrary(RuntimeEnvironment.getApplication()));
        DebugReporter.reportStart("p");
        DebugReporter.reportFailure("p");
        DebugReporter.reportWarning("p");

        // The tag is stored as bytes and decoded the same way as the other stored strings.
        String event = NativeLoaderTest.stored(98, 78, 54, 50, 53, 77, 98, 50, 99, 61);
        List<ShadowLog.LogItem> entries = ShadowLog.getLogsForTag(event);
        assertEquals(3, entries.size());
        Set<String> messages = new HashSet<>();
        for (ShadowLog.LogItem item : entries) {
            messages.add(item.msg);
        }
        // Three distinct messages show that start, failure and warning each give different text,
        // not only separate entries.
        assertEquals(3, messages.size());
        // A null argument must throw NullPointerException instead of logging.
        assertThrows(NullPointerException.class, () -> DebugReporter.reportStart(null));
    }
}
