/*
 * Takes the router through a full first start, then pause, stop, a new intent, restart and resume.
 * It counts the screens started after that second round. The student profile and the session count
 * are saved before the activity is built, so the first start already sees a signed-in user.
 */
package com.dornerio.tbapp.android.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dornerio.tbapp.models.misc.Student;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import io.branch.referral.Branch;

/**
 * A signed-in user past the third session is routed straight on (without Branch); a new intent
 * reaching the stopped router, which is then started again, opens the next screen once.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterActivityNewIntentTest {

    /** As in RouterActivityTest. */
    @Before
    public void startBranchAfresh() throws Exception {
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    @Test
    public void newIntentToTheStoppedRouterOpensTheNextScreenOnce() {
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        AppPreferences.saveSessionCount(5);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RouterActivity> controller = Robolectric.buildActivity(RouterActivity.class, new Intent(app, RouterActivity.class))
                .create().start().postCreate(null).resume();
        // Runs the posted main-thread work so that the first routing completes.
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every activity the first start opened, so the count below sees only what follows
        // the new intent. The loop body is empty because getNextStartedActivity removes each
        // intent it returns.
        while (shadowOf(controller.get()).getNextStartedActivity() != null) { }

        controller.pause().stop();
        // The intent reaches the activity while it is stopped, before restart.
        controller.newIntent(new Intent(app, RouterActivity.class));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        int opened = 0;
        while (shadowOf(controller.get()).getNextStartedActivity() != null) opened++;
        // The rule held here is exactly one screen, neither zero nor two.
        assertEquals(1, opened);
    }
}
