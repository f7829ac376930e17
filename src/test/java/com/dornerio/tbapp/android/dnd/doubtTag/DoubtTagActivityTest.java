/*
 * Starts DoubtTagActivity with add-doubt extras against a BackendStandIn seeded with one student
 * and one subject tag, recreates it as a configuration change would, and counts DoubtTagFragment
 * instances afterwards. Exactly one is expected, so the fragment restored from saved state is not
 * joined by a second one added on the new create.
 */
package com.dornerio.tbapp.android.dnd.doubtTag;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dornerio.tbapp.doubt.addDoubtCategory.AddDoubtCategoryActivity;
import com.dornerio.tbapp.doubt.doubtTag.DoubtTagFragment;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.ArrayList;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DoubtsEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DoubtTagActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        // The saved profile's id matches the student seeded on the backend just below.
        AppPreferences.saveStudentProfile(GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class));
        DoubtsEndpoints doubts = DoubtsEndpoints.of(backend);
        doubts.putStudent(null, "5f1a", "Asha");
        doubts.putTag("subj-quant", "subject", "Quantitative Aptitude");
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void rotationKeepsOneTagStep() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoubtTagActivity.class);
        // Only the goal id and the question text carry values; the other arguments are empty,
        // false or null.
        intent.putExtra("add_doubt_extras", new AddDoubtCategoryActivity.AddDoubtCategoryStartExtras(
                "goal-ssc", "", "What is 20% of 350?", new ArrayList<>(), false, false, "", null, null, false));
        ActivityController<DoubtTagActivity> controller = Robolectric.buildActivity(DoubtTagActivity.class, intent).setup();

        // recreate destroys the activity and builds a new one from its saved state, which is how
        // the fragment manager brings the old fragments back.
        controller.recreate();
        // Lets fragment transactions posted during the new create run before counting.
        ShadowLooper.idleMainLooper();

        int tagSteps = 0;
        for (Fragment fragment : ((FragmentActivity) controller.get()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DoubtTagFragment) tagSteps++;
        }
        assertEquals(1, tagSteps);
        controller.pause().stop().destroy();
    }
}
