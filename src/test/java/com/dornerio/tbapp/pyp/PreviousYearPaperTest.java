/*
 * Checks the paper screen that the test instructions' paper button opens. It seeds one paper with
 * Hindi and English files and sends a PDF bundle with the paper's id on the test channel. It then
 * builds the paper screen from the intent that was started and waits for the attempt button to
 * become visible. Next it checks the texts shown and the exact resource and download requests the
 * backend saw, then taps the button to start the test attempt. A fresh backend is created per
 * test, and the app's base URL property points at it.
 */
package com.dornerio.tbapp.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp.PreviousYearPaperLoadingFragment;
import com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp.PreviousYearPaperPDFActivity;
import com.dornerio.tbapp.models.bundles.PDFViewerActivityBundle;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.revampedTest.TestAttemptActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import analytics.listener.TestModule;
import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.PreviousYearPaperEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A previous-year paper opened as the test instructions' paper button opens it (a PDF bundle with the
 * paper's id on the test channel): the paper screen loads the paper's details, downloads its PDF in
 * English, shows its name and exam, and offers its online test, which opens the test attempt.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviousYearPaperTest {

    /**
     * Created anew in setUp for each test and closed in tearDown.
     */
    private BackendStandIn backend;
    /**
     * Endpoint object used to seed the paper and to read the requests it received.
     */
    private PreviousYearPaperEndpoints papers;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        // Points the app's network base URL at this backend. tearDown clears the property so it
        // does not outlast the test.
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        // The student profile is saved before any screen opens, as the signed-in user.
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        papers = PreviousYearPaperEndpoints.of(backend);
        papers.putPaper("pdf-cgl-22", "SSC CGL 2022 Tier I", "SSC CGL", "test-cgl-22", true);
        // Both a Hindi and an English file are put, so the single English download asserted below
        // shows that a language was chosen.
        papers.putFile("pdf-cgl-22", "Hindi", pdf());
        papers.putFile("pdf-cgl-22", "English", pdf());
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void opensThePaperInEnglishAndItsTest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity instructions = Robolectric.buildActivity(Activity.class).setup().get();
        // The bundle's paper id "pdf-cgl-22" is the only non-empty id among its arguments. The
        // instructions activity is the one the channel opens the paper from.
        TestModule.INSTANCE.initTestChannel(new android.util.Pair<>(instructions,
                new PDFViewerActivityBundle("", Uri.EMPTY, "", false, "", "", "", "", false, "pdf-cgl-22", "", false, false)));
        // The start is read from the application's shadow, which is where this started intent is
        // recorded.
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(PreviousYearPaperPDFActivity.class.getName(), opened.getComponent().getClassName());
        PreviousYearPaperPDFActivity screen = Robolectric.buildActivity(PreviousYearPaperPDFActivity.class, opened).setup().get();

        View attempt = screen.findViewById(R.id.attemptTestButton);
        // The attempt button only becomes visible once loading is done, so its visibility is what
        // the test waits on.
        waitFor(() -> attempt.getVisibility() == View.VISIBLE ? attempt : null);
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("SSC CGL 2022 Tier I"));
        // The exam shows as "PYP > SSC CGL", built from the exam name given to putPaper.
        assertTrue(shown.toString(), shown.contains("PYP > SSC CGL"));
        assertEquals("Attempt this test online", ((TextView) attempt).getText().toString());
        // Once loaded, the container must no longer hold the loading fragment.
        assertFalse("the loading screen is still over the paper",
                screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PreviousYearPaperLoadingFragment);
        // Exactly one details request and exactly one download, for English, are expected. A
        // repeated or extra request fails these equality checks.
        assertEquals(List.of("pdf-cgl-22?tests"), papers.resourceRequests());
        assertEquals(List.of("pdf-cgl-22/English"), papers.downloads());

        // Advances the main looper's clock by two seconds before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        attempt.performClick();
        // The attempt opens with "test-cgl-22", the test id put for the paper.
        Intent test = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(TestAttemptActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("test-cgl-22", test.getStringExtra("test_id"));
    }

    /**
     * A minimal one-page PDF in ASCII bytes, used as the content of both language files.
     */
    private static byte[] pdf() {
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
                + "trailer<</Root 1 0 R>>\n%%EOF\n";
        return pdf.getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Collects the text of every shown TextView, depth-first. TextView subclasses such as buttons
     * are included.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Retries up to 1500 times. Each round runs main looper tasks for 20 ms and sleeps 20 ms of
     * real time, so other threads can finish, about 30 s of sleeping in all. It fails the test if
     * the value is still null.
     */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 1500 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
