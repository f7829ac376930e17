package com.dornerio.tbapp.android.ui.activities.stateHandling.module;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * An enrollment asked for once starts once: the module screen, recreated (as on rotation) with
 * its shared view model kept, does not start the enrollment again.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleStateHandlingSharedViewModelTest {

    @Test
    public void aRecreatedScreenDoesNotStartTheEnrollmentAgain() {
        ActivityController<ModuleStateHandlingActivity> controller = Robolectric.buildActivity(ModuleStateHandlingActivity.class).setup();
        controller.get().getSharedViewModel().requestCourseEnrollment();
        ShadowLooper.idleMainLooper();
        assertTrue("the enrollment starts with its loading dialog", controller.get().getProgressDialog().isShowing());

        controller.recreate();
        ShadowLooper.idleMainLooper();

        assertFalse(controller.get().getProgressDialog().isShowing());
    }
}
