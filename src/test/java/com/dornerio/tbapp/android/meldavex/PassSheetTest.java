/*
 * Runs the pass-expired dialog against a local BackendStandIn, with Retrofit pointed at it through
 * a system property. The backend is seeded with two passes, and a non-paid student profile is
 * saved. Tapping the dialog's footer must add MeldaVexBottomSheet to the same fragment manager.
 * The test then polls the sheet's view until the pass titles loaded from the backend appear in
 * order. The h1600dp qualifier gives a tall screen with room for both rows.
 */
package com.dornerio.tbapp.android.meldavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet;
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.meldaVexExpired.PassExpiredDialogFragment;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.DrawerEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The pass sheet, as a course video's pass-expired screen opens it from its footer: it lists the
 * passes on sale from the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PassSheetTest {

    /**
     * One backend per test, started in setUp and closed in tearDown.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        DrawerEndpoints passes = DrawerEndpoints.of(backend);
        // The two passes are inserted in this order, which is also the order the final assertion
        // expects.
        passes.putPass(pass("p1", "Pass Basic", 199));
        passes.putPass(pass("p2", "Pass Pro", 499));
        // Parsed with the app's own Gson instance, so the fields map the same way they do when the
        // app reads the profile back.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void tearDown() {
        // Clearing the property keeps a later test in the same JVM from reaching this closed
        // backend.
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void thePassExpiredFooterOpensTheSheetWithThePassesOnSale() throws Exception {
        BaseActivity video = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PassExpiredDialogFragment expired = new PassExpiredDialogFragment();
        expired.show(video.getSupportFragmentManager(), PassExpiredDialogFragment.TAG);
        // Runs the pending show transaction so the dialog's view and binding exist before the
        // footer is clicked.
        ShadowLooper.idleMainLooper();

        expired.binding.footerView.performClick();
        ShadowLooper.idleMainLooper();
        // Looked up by the tag the companion provides; null here means the footer did not open the
        // sheet on this fragment manager.
        MeldaVexBottomSheet sheet = (MeldaVexBottomSheet) video.getSupportFragmentManager().findFragmentByTag(MeldaVexBottomSheet.Companion.getTagName());
        assertNotNull(sheet);

        List<String> titles = new ArrayList<>();
        // The passes arrive from the backend over a socket, not on the main looper, so the loop
        // sleeps, drains the main looper and collects the titles again. It stops after 100 tries,
        // about ten seconds, or as soon as two titles show. Clearing the list on each try keeps
        // titles from an earlier try from being counted twice.
        for (int i = 0; i < 100 && titles.size() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            titles.clear();
            collect(sheet.requireView(), titles);
        }
        assertEquals(List.of("Pass Basic", "Pass Pro"), titles);
    }

    /**
     * Depth-first walk over the view tree that adds the text of each shown pass_title_tv TextView,
     * in child order; isShown leaves out titles sitting in hidden views.
     */
    private static void collect(View view, List<String> out) {
        if (view.getId() == com.dornerio.tbapp.R.id.pass_title_tv && view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Builds the map for one pass. LinkedHashMap keeps the keys in insertion order, and oldCost is
     * double the cost, so 199 gives 398.
     */
    private static Map<String, Object> pass(String id, String title, int cost) {
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("_id", id);
        pass.put("title", title);
        pass.put("cost", cost);
        pass.put("oldCost", cost * 2);
        pass.put("durationDesc", "12 months");
        return pass;
    }
}
