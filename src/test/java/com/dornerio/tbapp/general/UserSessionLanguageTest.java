/*
 * Checks how UserSession stores the language picked on the language screen. With nothing saved it
 * reads "en", a pick of "hi" is kept as "hn", and "en" is kept as it is.
 */
package com.dornerio.tbapp.general;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.config.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionLanguageTest {

    @Before
    public void bindPrefs() {
        // Built only for its side effect before the static calls below; the instance itself is
        // dropped.
        new AppPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void languagePickedOnTheLanguageScreenIsStoredInThePreferenceSpelling() {
        // Nothing has been picked yet, so this is the default.
        assertEquals("en", UserSession.getLanguage());

        UserSession.setSelectedLanguage("hi");
        assertEquals("hn", UserSession.getLanguage());

        UserSession.setSelectedLanguage("en");
        assertEquals("en", UserSession.getLanguage());
    }
}
