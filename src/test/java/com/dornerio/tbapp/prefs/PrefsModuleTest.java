/*
 * Checks under Robolectric, with a plain Application, that initializing the prefs module opens the
 * stores. A fresh start reads as logged out. The saved tests store keeps a test only once, reports
 * it saved by id, reads back its course name and removes it by id. The second test checks that
 * removing a test also clears its stored metadata.
 */
package com.dornerio.tbapp.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dornerio.tbapp.models.vault.SavedTest;
import com.dornerio.tbapp.models.vault.SavedTestData;
import com.dornerio.tbapp.models.vault.SavedTestMetaData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.AppPreferences;
import app.config.SavedTestsStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsModuleTest {

    @Test
    public void initializeOpensTheStoresASavedTestIsKeptOnceAndRemovedById() {
        PrefsModule.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        assertFalse(AppPreferences.isLoggedIn());

        SavedTest test = new SavedTest(new SavedTestMetaData("t1", "SSC CGL"), new SavedTestData("t1"));
        assertTrue(SavedTestsStore.saveTest(test));
        // A second save of the same id returns false, so a duplicate is refused rather than stored
        // twice.
        assertFalse(SavedTestsStore.saveTest(test));
        assertTrue(SavedTestsStore.isTestSaved("t1"));
        // With one test saved, its metadata comes first in the list and carries the course name it
        // was saved with.
        assertEquals("SSC CGL", SavedTestsStore.getAllTestMetas().get(0).getCourseName());

        assertTrue(SavedTestsStore.removeTest("t1"));
        assertFalse(SavedTestsStore.isTestSaved("t1"));
    }

    @Test
    public void removingASavedTestDropsItsStoredDetails() throws Exception {
        // Robolectric gives each test a new application, so the module is initialized again here.
        PrefsModule.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        SavedTestsStore.saveTest(new SavedTest(new SavedTestMetaData("t2", "SSC CHSL"), new SavedTestData("t2")));

        assertTrue(SavedTestsStore.removeTest("t2"));
        // A null shows the metadata lookup by id finds nothing once the test is removed.
        assertNull(SavedTestsStore.getTestMetaData("t2"));
    }
}
