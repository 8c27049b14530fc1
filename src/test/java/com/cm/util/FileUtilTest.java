/*
 * Checks that FileUtil.getFilesDir(null) falls back to the Application's files directory and that
 * appendSeparator ends a path with exactly one separator.
 */
package com.cm.util;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    @Test
    public void filesDirFallsBackToTheApplication() {
        assertEquals(RuntimeEnvironment.getApplication().getFilesDir(), FileUtil.getFilesDir(null));
    }

    @Test
    public void appendSeparatorEndsEachPathWithOne() {
        // Null and empty input both give the separator alone.
        assertEquals(File.separator, FileUtil.appendSeparator(null));
        assertEquals(File.separator, FileUtil.appendSeparator(""));
        assertEquals("themes" + File.separator, FileUtil.appendSeparator("themes"));
        // A path that already ends with the separator is returned unchanged, not doubled.
        assertEquals("themes" + File.separator, FileUtil.appendSeparator("themes" + File.separator));
    }
}
