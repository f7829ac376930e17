/*
 * Checks that PracticeListFragment reads recent chapters under the exam id passed to
 * setPracticeData, not under the globally selected exam. The selected exam is bank-po, while
 * recents exist only under the ssc-cgl key. The recent chapter's rows can therefore appear only if
 * the fragment uses the tab's exam id.
 */
package com.dornerio.tbapp.android.practise;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dornerio.tbapp.models.misc.Chapter;
import com.dornerio.tbapp.models.misc.PracticeSection;

import java.util.ArrayList;
import java.util.HashMap;

import app.config.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Find 73: the practice list shows the recent chapters kept for its own tab's exam. */
@RunWith(RobolectricTestRunner.class)
public class PracticeListFragmentRecentsTest {

    @Test
    public void recentsAreReadForTheTabsExam() {
        Context app = RuntimeEnvironment.getApplication();
        // AppPreferences is created with the application context before its static save method is
        // called.
        new AppPreferences(app);
        AppPreferences.saveSelectedExam("bank-po");
        // Written straight into the blog_view_tracker preferences under the prefix plus the exam
        // id, holding one chapter. commit writes synchronously, so the entry is there before the
        // fragment reads it.
        app.getSharedPreferences("blog_view_tracker", Context.MODE_PRIVATE).edit()
                .putString("recent_chapters_ssc-cgl", "[{\"chapterId\":\"ch-alg\",\"chapterName\":\"Algebra\",\"section\":\"Maths\"}]")
                .commit();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, so it is in place when the activity and fragment inflate
        // their views.
        controller.get().setTheme(com.dornerio.tbapp.R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        PracticeListFragment fragment = new PracticeListFragment();
        // commitNow adds the fragment at once, so its view and mAdapter exist before
        // setPracticeData is called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The sections and chapter map are empty, so only the recents produce rows; ssc-cgl is the
        // tab's exam.
        fragment.setPracticeData(new ArrayList<PracticeSection>(), new HashMap<String, Chapter>(), "ssc-cgl", "");

        // The recents header, the one recent chapter and the subjects header.
        assertEquals(3, fragment.mAdapter.getItemCount());
    }
}
