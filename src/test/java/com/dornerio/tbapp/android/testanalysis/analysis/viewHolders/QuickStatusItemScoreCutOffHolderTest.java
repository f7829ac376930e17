/*
 * Builds the score row holder over a hand-made LinearLayout with one child for each id it binds.
 * It binds a Score item with a two-category cutoff table and reads the texts and visibilities the
 * holder sets. The category saved in AppPreferences picks which cutoff is shown. With no saved
 * category, or one absent from the table, the first entry, General, is used. A fresh holder is
 * built for each bind so no view state carries over.
 */
package com.dornerio.tbapp.android.testanalysis.analysis.viewHolders;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.config.AppPreferences;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.testanalysis.analysis.analysis_view_models.QuickStatusData;
import com.dornerio.tbapp.model.TestToTake;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The score row's cutoff block: which category it shows and the cutoff text it writes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickStatusItemScoreCutOffHolderTest {

    /**
     * General has equal bounds and OBC a range, so both text forms are exercised: a single number
     * and a lower-upper pair.
     */
    private static final String CUT_OFFS = "{\"overAll\":{\"title\":\"Overall\",\"cutOffs\":["
            + "{\"category\":\"General\",\"lowerBound\":60,\"upperBound\":60},"
            + "{\"category\":\"OBC\",\"lowerBound\":40,\"upperBound\":55.5}]}}";

    private Context context;

    @Before
    public void bindPrefs() {
        context = RuntimeEnvironment.getApplication();
        // Created before any saveCategory call in each test; the instance itself is not kept.
        new AppPreferences(context);
    }

    @Test
    public void cutOffFollowsTheSavedCategoryOrFallsBackToTheExamsFirst() {
        AppPreferences.saveCategory("OBC");
        QuickStatusItemScoreCutOffHolder holder = holder();
        holder.bind(score(true), false, false);
        assertEquals("OBC", holder.category_name.getText().toString());
        // The range prints as lower-upper, with 55.5 given two places as 55.50 while the whole 40
        // stays 40.
        assertEquals("Cutoff: 40-55.50", holder.test_analysis_compare_category_ll.getText().toString());
        // With a category saved, the select block shows and the add block is hidden.
        assertEquals(View.VISIBLE, holder.select_category_layout.getVisibility());
        assertEquals(View.GONE, holder.add_category_layout.getVisibility());
        // "120.00" is shown without its ".00" tail.
        assertEquals("120", holder.quick_status_progress.getText().toString());
        assertEquals("200.50", holder.quick_status_max_progress.getText().toString());

        // A saved category this exam has no cutoff for shows the exam's first category.
        AppPreferences.saveCategory("EWS");
        holder = holder();
        holder.bind(score(true), false, false);
        assertEquals("General", holder.category_name.getText().toString());
        // General's equal bounds of 60 collapse to one value.
        assertEquals("Cutoff: 60", holder.test_analysis_compare_category_ll.getText().toString());
    }

    @Test
    public void withoutACategoryTheRowAsksForOneAndAnAbsentStudentSeesNoCutOff() {
        // Null stands for no chosen category.
        AppPreferences.saveCategory(null);
        QuickStatusItemScoreCutOffHolder holder = holder();
        holder.bind(score(true), false, false);
        assertEquals(View.VISIBLE, holder.add_category_layout.getVisibility());
        assertEquals(View.GONE, holder.select_category_layout.getVisibility());
        // Without a category, the cutoff still shows the first entry's value.
        assertEquals("Cutoff: 60", holder.test_analysis_compare_category_ll.getText().toString());

        holder = holder();
        holder.bind(score(false), false, false);
        // For a student marked absent, the whole cutoff block is hidden.
        assertEquals(View.GONE, holder.test_analysis_cutoff_ll.getVisibility());
    }

    private QuickStatusData score(boolean present) {
        QuickStatusData item = new QuickStatusData();
        item.name = "Score";
        item.progress = "120.00";
        item.maxProgress = "200.50";
        item.isPresent = present;
        item.examCutOff = new Gson().fromJson(CUT_OFFS, TestToTake.ExamCutOff.class);
        return item;
    }

    /**
     * Gives the holder a child for each id it looks up, with view types matching how each is used,
     * for example a TextView where text is set.
     */
    private QuickStatusItemScoreCutOffHolder holder() {
        LinearLayout root = new LinearLayout(context);
        add(root, new TextView(context), R.id.quick_status_name);
        add(root, new TextView(context), R.id.quick_status_progress);
        add(root, new TextView(context), R.id.quick_status_max_progress);
        add(root, new ImageView(context), R.id.analysis_quick_status_icon);
        add(root, new View(context), R.id.divider);
        add(root, new View(context), R.id.bottom_shadow);
        add(root, new View(context), R.id.top_shadow);
        add(root, new LinearLayout(context), R.id.test_analysis_cutoff_ll);
        add(root, new AppCompatImageView(context), R.id.category_action_image_arrow);
        add(root, new AppCompatImageView(context), R.id.category_action_image);
        add(root, new TextView(context), R.id.category_name);
        add(root, new TextView(context), R.id.category_name_holder);
        add(root, new TextView(context), R.id.test_analysis_compare_category_ll);
        add(root, new View(context), R.id.select_category_layout);
        add(root, new View(context), R.id.add_category_layout);
        add(root, new View(context), R.id.dummy_view);
        return new QuickStatusItemScoreCutOffHolder(root);
    }

    /**
     * The id is set before the child is added, so lookups by id on the root find it.
     */
    private static void add(LinearLayout root, View child, int id) {
        child.setId(id);
        root.addView(child);
    }
}
