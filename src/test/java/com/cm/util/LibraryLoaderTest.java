/*
 * Checks that LibraryLoader.ensureLoaded(false) fails while no kcmutil library is in the files
 * directory and succeeds once a copy is placed there.
 */
package com.cm.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryLoaderTest {

    @Test
    public void loadsTheLibraryOnceItStandsInTheFilesDir() throws Exception {
        assertFalse(LibraryLoader.ensureLoaded(false));

        File library = new File(RuntimeEnvironment.getApplication().getFilesDir(), System.mapLibraryName("kcmutil"));
        // Copies the running JDK's own jimage native library under the kcmutil name, so
        // System.load gets a real file it can load on this host.
        Files.copy(Paths.get(System.getProperty("java.home"), "lib", System.mapLibraryName("jimage")), library.toPath());

        assertTrue(LibraryLoader.ensureLoaded(false));
    }
}
