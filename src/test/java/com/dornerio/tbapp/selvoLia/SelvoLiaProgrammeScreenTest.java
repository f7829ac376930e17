package com.dornerio.tbapp.selvoLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.android.modulelist.ModuleListActivity;
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity;
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.network.RetrofitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.channels.SelectModule;
import app.config.AppPreferences;
import app.gson.GsonProvider;
import backend.BackendStandIn;
import backend.CourseEndpoints;

/**
 * A bought programme's page: the select module's channel (whose handler the application starts)
 * opens it for the course it is sent, and its schedule lists the course's sections the backend
 * holds, each with its modules finished out of its modules; a section tapped opens its
 * curriculum, where a finished module shows its tick and an unfinished one none.
 */
@RunWith(RobolectricTestRunner.class)
public class SelvoLiaProgrammeScreenTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
        System.setProperty(RetrofitProvider.BASE_URL_PROPERTY, backend.baseUrl());
        Student student = GsonProvider.INSTANCE.getGson().fromJson("{\"_id\":\"5f1a\",\"name\":\"Asha\",\"isPaidUser\":true,\"referral\":{\"id\":\"ASHA10\"}}", Student.class);
        AppPreferences.saveStudentProfile(student);
    }

    @After
    public void stopBackend() {
        backend.close();
        System.clearProperty(RetrofitProvider.BASE_URL_PROPERTY);
    }

    @Test
    public void showsTheProgrammesScheduleFromTheBackend() throws Exception {
        CourseEndpoints courses = CourseEndpoints.of(backend);
        courses.putProduct("polity", "Polity Foundation", 499, 999);
        courses.putSection("polity", "sec-basics", "Basics of the Constitution");
        courses.putModule("polity", "sec-basics", "vid-preamble", "Video", "Preamble explained", false);
        courses.putModule("polity", "sec-basics", "notes-preamble", "Notes", "Preamble notes", false);
        courses.putSection("polity", "sec-rights", "Fundamental Rights");
        courses.putModule("polity", "sec-rights", "vid-rights", "Video", "Article 14", false);
        courses.putFinished("polity", "5f1a", "vid-preamble");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectModule.INSTANCE.initSelectChannel(new kotlin.Pair<>(host, new SelvoLiaBundle("polity", "Polity Foundation")));
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull("the channel opened no screen", next);
        assertEquals(SelvoLiaActivity.class.getName(), next.getComponent().getClassName());

        SelvoLiaActivity screen = Robolectric.buildActivity(SelvoLiaActivity.class, next).setup().get();
        RecyclerView schedule = null;
        for (int i = 0; i < 600 && (schedule == null || schedule.getAdapter() == null || schedule.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            schedule = screen.findViewById(com.dornerio.tbapp.R.id.purchased_course_schedule_rv);
        }
        assertNotNull("no schedule shown", schedule);
        assertEquals("Polity Foundation", ((TextView) screen.findViewById(com.dornerio.tbapp.R.id.selvo_lia_title_tv)).getText().toString());
        assertEquals(2, schedule.getAdapter().getItemCount());
        schedule.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        schedule.layout(0, 0, 1080, 1920);
        View first = schedule.getChildAt(0);
        assertEquals("Basics of the Constitution", ((TextView) first.findViewById(com.dornerio.tbapp.R.id.section_title_tv)).getText().toString());
        assertTrue(((TextView) first.findViewById(com.dornerio.tbapp.R.id.completed_items_tv)).getText().toString().contains("1/2"));
        assertEquals("Fundamental Rights", ((TextView) schedule.getChildAt(1).findViewById(com.dornerio.tbapp.R.id.section_title_tv)).getText().toString());

        // The section tapped opens its curriculum, where the module the student finished shows its tick
        first.performClick();
        Intent section = null;
        for (int i = 0; i < 50 && section == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            section = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("the section opened no screen", section);
        assertEquals(ModuleListActivity.class.getName(), section.getComponent().getClassName());
        Activity curriculum = Robolectric.buildActivity(ModuleListActivity.class, section).setup().get();
        RecyclerView modules = null;
        for (int i = 0; i < 600 && (modules == null || modules.getAdapter() == null || modules.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            modules = curriculum.findViewById(com.dornerio.tbapp.R.id.module_list_rv);
        }
        assertNotNull("no curriculum shown", modules);
        modules.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        modules.layout(0, 0, 1080, 1920);
        assertEquals("Preamble explained", ((TextView) modules.getChildAt(0).findViewById(com.dornerio.tbapp.R.id.fifth_text)).getText().toString());
        assertEquals(View.VISIBLE, modules.getChildAt(0).findViewById(com.dornerio.tbapp.R.id.icon).getVisibility());
        assertEquals("Preamble notes", ((TextView) modules.getChildAt(1).findViewById(com.dornerio.tbapp.R.id.title_text)).getText().toString());
        assertEquals(View.GONE, modules.getChildAt(1).findViewById(com.dornerio.tbapp.R.id.status_icon).getVisibility());
    }
}
