package com.dornerio.tbapp.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;
import com.dornerio.tbapp.select.velviRa.VelviRaActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.channel.LegacyModule;
import app.config.AppPreferences;
import app.errors.NetworkClient;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.CourseEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import start.TestInterceptors;

/**
 * A course's sales page, opened as the app opens it (the course-selling event on the legacy
 * channel), shows the course the backend holds, for sale to a student who hasn't bought it.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePageTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":false,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
        NetworkClient.INSTANCE.init(RuntimeEnvironment.getApplication());
        // the app sends its bearer to its own host only; the stand-in runs on loopback
        TestInterceptors.add(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer asha-token").build()));
        CourseEndpoints courses = CourseEndpoints.of(backend);
        courses.putProduct("polity", "Polity Foundation", 499, 999);
        courses.putSection("polity", "sec-basics", "Basics");
        courses.putModule("polity", "sec-basics", "vid-preamble", "Video", "Preamble explained", true);
    }

    @After
    public void tearDown() throws Exception {
        TestInterceptors.removeAll();
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void opensTheCoursePageWithTheCourseFromTheBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity lesson = Robolectric.buildActivity(Activity.class).setup().get(); // a screen that sends it
        LegacyModule.INSTANCE.emitPair(new kotlin.Triple<>(lesson, "polity", LegacyModule.NavigationTarget.START_COURSE_SELLING_ACTIVITY));
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(VelviRaActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(VelviRaActivity.class, intent).setup().get();

        TextView title = waitFor(() -> {
            TextView tv = page.findViewById(com.dornerio.tbapp.ui.R.id.toolbar_title_tv);
            return tv != null && "Polity Foundation".contentEquals(tv.getText()) ? tv : null;
        });
        assertNotNull(title);
        // unpaid: once the page has the course, its footer (buy, or enroll for a course not paid upfront) shows
        assertNotNull(waitFor(() -> {
            android.view.View buy = page.findViewById(com.dornerio.tbapp.ui.R.id.buy_course_include);
            android.view.View enroll = page.findViewById(com.dornerio.tbapp.ui.R.id.enroll_course_include);
            return buy.getVisibility() == android.view.View.VISIBLE || enroll.getVisibility() == android.view.View.VISIBLE ? buy : null;
        }));
        assertFalse(page.isFinishing()); // unpaid: the page stays to sell the course instead of opening it as bought
    }

    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        for (int i = 0; i < 250 && result == null; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            result = value.get();
        }
        assertNotNull("not seen in time", result);
        return result;
    }
}
