/*
 * Shows the registration dialog on a themed AppCompat activity and types an address with a
 * six-letter top-level domain into its email field. The dialog must accept it.
 */
package com.dornerio.tbapp.android.selvoLia.skillCourse;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RegisterForLiveTestDialogFragmentTest {

    @Test
    public void anEmailWithALongTopLevelDomainIsAccepted() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, which creates the activity.
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        RegisterForLiveTestDialogFragment dialog = new RegisterForLiveTestDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "RegisterForLiveTestDialogFragment");
        // Runs the posted show transaction, so the dialog's view exists before requireView.
        ShadowLooper.idleMainLooper();

        ((EditText) dialog.requireView().findViewById(com.dornerio.tbapp.R.id.email_input)).setText("asha@mail.online");

        assertTrue(dialog.isEmailValid());
    }
}
