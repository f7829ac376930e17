/*
 * Binds a NavIconsViewHolder to its row view by looking up eight required LinearLayouts (videos,
 * live test, blogs, practice, saved tests, quizzes, GK and CA, offline courses) and storing them
 * in the holder's fields. Unlike the current-affairs binding, it attaches no listeners here; the
 * adapter sets a click listener on each of these fields every time it binds the row. unbind nulls
 * all eight fields and the target, and calling it a second time throws IllegalStateException.
 */
package com.dornerio.tbapp.android.home.dashboard;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dornerio.tbapp.R;

public class DashboardRecyclerAdapter$NavIconsViewHolder_ViewBinding implements Unbinder {

    private DashboardRecyclerAdapter.NavIconsViewHolder target;

    public DashboardRecyclerAdapter$NavIconsViewHolder_ViewBinding(DashboardRecyclerAdapter.NavIconsViewHolder navIconsViewHolder, View view) {
        this.target = navIconsViewHolder;


        // Each lookup throws if its id is missing from the inflated layout, so the layout must
        // contain all eight views, including the offline-courses entry that the holder hides later
        // when offline support is off.
        navIconsViewHolder.navVideos = Utils.findRequiredViewAsType(view, R.id.navigation_videos, "field 'navVideos'", LinearLayout.class);
        navIconsViewHolder.navLiveTest = Utils.findRequiredViewAsType(view, R.id.navigation_live_test, "field 'navLiveTest'", LinearLayout.class);
        navIconsViewHolder.navBlogs = Utils.findRequiredViewAsType(view, R.id.navigation_blog_ll, "field 'navBlogs'", LinearLayout.class);
        navIconsViewHolder.navPractice = Utils.findRequiredViewAsType(view, R.id.navigation_practice_ll, "field 'navPractice'", LinearLayout.class);
        navIconsViewHolder.navSavedTests = Utils.findRequiredViewAsType(view, R.id.navigation_saved_test_ll, "field 'navSavedTests'", LinearLayout.class);
        navIconsViewHolder.navQuizzes = Utils.findRequiredViewAsType(view, R.id.navigation_quiz, "field 'navQuizzes'", LinearLayout.class);
        navIconsViewHolder.navGkAndCa = Utils.findRequiredViewAsType(view, R.id.navigation_gk_and_ca, "field 'navGkAndCa'", LinearLayout.class);
        navIconsViewHolder.navOfflineCourses = Utils.findRequiredViewAsType(view, R.id.navigation_offline_courses, "field 'navOfflineCourses'", LinearLayout.class);
    }



    @Override
    public void unbind() {
        DashboardRecyclerAdapter.NavIconsViewHolder navIconsViewHolder = this.target;

        if (navIconsViewHolder != null) {
            // Clearing target before the fields means a repeated unbind falls through to the
            // exception instead of nulling again.
            this.target = null;

            navIconsViewHolder.navVideos = null;
            navIconsViewHolder.navLiveTest = null;
            navIconsViewHolder.navBlogs = null;
            navIconsViewHolder.navPractice = null;
            navIconsViewHolder.navSavedTests = null;
            navIconsViewHolder.navQuizzes = null;
            navIconsViewHolder.navGkAndCa = null;
            navIconsViewHolder.navOfflineCourses = null;


        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
