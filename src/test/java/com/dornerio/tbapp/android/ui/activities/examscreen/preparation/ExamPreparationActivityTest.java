/*
 * Opens the exam preparation screen with an exam id and name, recreates it as on rotation, and
 * expects exactly one PreparationFragment in the support fragment manager. Each test starts its
 * own local HTTP server and points the Retrofit base URL property at it, so requests from the
 * screen go there. tearDown closes the server and clears the property so that no later test
 * reaches a closed port.
 */
package com.dornerio.tbapp.android.ui.activities.examscreen.preparation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dornerio.tbapp.network.RetrofitProvider;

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

@RunWith(RobolectricTestRunner.class)
public class ExamPreparationActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void aRotationKeepsOnePreparationStrategy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamPreparationActivity.class)
                .putExtra("exam_id", "ssc-cgl")
                .putExtra("exam_name", "SSC CGL");
        ActivityController<ExamPreparationActivity> controller = Robolectric.buildActivity(ExamPreparationActivity.class, intent).setup();

        controller.recreate();
        // Recreation can leave posted work on the main looper; idling runs that work so a
        // duplicate fragment added late is still counted.
        ShadowLooper.idleMainLooper();

        int strategies = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PreparationFragment) strategies++;
        }
        assertEquals(1, strategies);
    }
}
