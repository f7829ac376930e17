/*
 * Shows the time details dialog on a themed AppCompat activity. It checks that the text assigned
 * to yourTimeText before show appears in the dialog's yourTime view.
 */
package com.dornerio.tbapp.android.testanalysis.list;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.dornerio.tbapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The time details popup of a question in the test analysis list. */
@RunWith(RobolectricTestRunner.class)
public class TimeDetailsDialogContextTest {

    @Test
    public void theDialogOpensOnTheScreenItIsMadeFor() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        TimeDetailsDialog dialog = new TimeDetailsDialog(activity);
        // Assigned before show; the assertion checks that the view holds it afterwards.
        dialog.yourTimeText = "1m 20s";
        dialog.show();

        assertEquals("1m 20s", dialog.yourTime.getText().toString());
        // Dismissed so that no dialog window stays open after the test.
        dialog.dismiss();
    }
}
