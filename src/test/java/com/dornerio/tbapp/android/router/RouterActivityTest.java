package com.dornerio.tbapp.android.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dornerio.tbapp.android.DashboardActivity;
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.selectLanguage.SelectLangActivity;
import com.dornerio.tbapp.models.misc.Student;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import io.branch.referral.Branch;

/**
 * The start's routing rule, under the manifest's application: the router sends a new user to the
 * language selection and a signed-in user to the dashboard, once Branch has answered (here it
 * reports that it can't reach its servers).
 */
@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

    /**
     * Branch keeps its instance and request queue in static fields, which outlive the application
     * of an earlier test in this JVM: the router's session request would queue behind requests
     * that no longer complete. Resets them (through Branch's own shutDown) and starts Branch on
     * this test's application as the app does. Google's ad id service is declared unbindable, as
     * on a device without Play services: Robolectric never connects a bound service, so Facebook's
     * deferred-link lookup would wait forever on an AsyncTask pool thread, and once the pool is
     * full of such threads Branch's requests never run.
     */
    @Before
    public void startBranchAfresh() throws Exception {
        java.lang.reflect.Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    @Test
    public void newUserIsSentToLanguageSelection() throws Exception {
        assertEquals(SelectLangActivity.class.getName(), routedScreen());
    }

    @Test
    public void signedInUserIsSentToTheDashboard() throws Exception {
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);

        assertEquals(DashboardActivity.class.getName(), routedScreen());
    }

    /** Opens the router as the splash screen does and returns the screen it starts. */
    private static String routedScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Not made visible: the router keeps its splash screen up, which would keep a drawing loop going.
        RouterActivity router = Robolectric.buildActivity(RouterActivity.class, new Intent(app, RouterActivity.class))
                .create().start().postCreate(null).resume().get();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(router).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertNotNull("the router opened no screen", next);
        return next.getComponent().getClassName();
    }
}
