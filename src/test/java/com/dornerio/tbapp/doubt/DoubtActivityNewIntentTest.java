package com.dornerio.tbapp.doubt;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dornerio.tbapp.models.bundles.activities.DoubtBundle;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A doubt page that is already open and gets a new intent shows the new intent's doubt. */
@RunWith(RobolectricTestRunner.class)
public class DoubtActivityNewIntentTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class));
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aNewIntentShowsItsOwnDoubt() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<DoubtActivity> page = Robolectric.buildActivity(DoubtActivity.class, doubt(app, "doubt-a")).setup();
        // newIntent reaches the already set-up activity, not a new one; idling runs any fragment
        // transaction it posts.
        page.newIntent(doubt(app, "doubt-b"));
        ShadowLooper.idleMainLooper();

        // The fragment is found by its tag; if none is shown, reading its arguments throws.
        Fragment shown = page.get().getSupportFragmentManager().findFragmentByTag(DoubtFragment.Factory.getClassName());
        DoubtBundle bundle = shown.requireArguments().getParcelable("doubt_bundle");
        assertEquals("doubt-b", bundle.getDoubtId());
    }

    /**
     * Both intents share the product id, so only the doubt id tells the two doubts apart.
     */
    private static Intent doubt(Application app, String doubtId) {
        DoubtBundle bundle = new DoubtBundle();
        bundle.setProductId("goal-ssc");
        bundle.setDoubtId(doubtId);
        return new Intent(app, DoubtActivity.class).putExtra("doubt_bundle", bundle);
    }
}
