/*
 * Opens an article through CustomTabLauncher in a bare Robolectric activity, where no Custom Tabs
 * browser is installed, and checks the launcher falls back to the read-more dialog fragment
 * carrying the URL and note id as arguments.
 */
package com.dornerio.tbapp.ca_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomTabLauncherTest {

    @Test
    public void withoutACustomTabBrowserTheArticleOpensInTheReadMoreDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new CustomTabLauncher(activity, activity.getSupportFragmentManager()).open("https://example.com/a", "note-1");
        // Showing a dialog fragment commits its transaction later; running it now lets the tag
        // lookup find the dialog.
        activity.getSupportFragmentManager().executePendingTransactions();

        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("ReadMoreDialogFragment");
        assertNotNull(dialog);
        assertEquals("https://example.com/a", dialog.getArguments().getString("url"));
        assertEquals("note-1", dialog.getArguments().getString("note_id"));
    }
}
