/*
 * Shows a goal's live series list. Companion.start packs the goal id, title, two image strings and
 * a filter key into an intent. onCreate sets up the toolbar and hands every intent extra to a list
 * fragment as its arguments. The toolbar shows a resource string with the goal title, and clicking
 * what setupTitleToolbar returns calls onBackPressed.
 */
package com.dornerio.tbapp.tb_super.postPurchase.caltaza;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.tb_super.R;

import app.fragment.util.ActivityFragmentUtils;
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.GoalAllCaltaZaListFragment;
import app.ui.dimens.AppViewUtils;

public final class AllPostCaltaZaActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public final void initToolbar() {
        View view = findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) view;
        String string = getString(com.dornerio.tbapp.resource_module.R.string.daily_live_class);
        Intent intent = getIntent();
        String stringExtra = "";
        // A null intent leaves the empty default, and a missing extra is reset to it, so the
        // toolbar title text is never null.
        if (intent != null && (stringExtra = intent.getStringExtra("goal_title")) == null) {
            stringExtra = "";
        }
        AllPostCaltaZaActivity allPostCaltaZaActivity = this;
        AppViewUtils.setupTitleToolbar(toolbar, string, stringExtra).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AllPostCaltaZaActivity.onToolbarNavigationClick(allPostCaltaZaActivity, view);
            }
        });
    }

    /**
     * Static so the anonymous listener can route to the activity captured as
     * allPostCaltaZaActivity.
     */
    public static final void onToolbarNavigationClick(AllPostCaltaZaActivity allPostCaltaZaActivity, View view) {
        allPostCaltaZaActivity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_post_live_series);
        initToolbar();
        // The fragment is added only on first creation; after recreation the system restores it under the same tag.
        int containerId = R.id.live_series_old;
        GoalAllCaltaZaListFragment fragment = new GoalAllCaltaZaListFragment();
        Intent intent = getIntent();
        // All extras, such as goal_id and selected_filter_key, become the fragment's arguments.
        // With no intent the fragment gets null arguments.
        fragment.setArguments(intent != null ? intent.getExtras() : null);
        if (bundle == null) {
            ActivityFragmentUtils.addFragment(this, containerId, fragment, "GoalCaltaZaListFragment");
        }
    }

    public static final class Companion {
        public Companion() {
        }

        // Opens the live series list for the given goal.
        public final void start(Context context, String goalId, String goalTitle, String pitchLightImage, String pitchDarkImage, String selectedCaltaZaFilterKey) {
            // Any of the string arguments may be null; the extra is still put and reads back as
            // null.
            Intent intent = new Intent(context, AllPostCaltaZaActivity.class);
            intent.putExtra("goal_id", goalId);
            intent.putExtra("goal_title", goalTitle);
            intent.putExtra("pitch_light_image", pitchLightImage);
            intent.putExtra("pitch_dark_image", pitchDarkImage);
            intent.putExtra("selected_filter_key", selectedCaltaZaFilterKey);
            context.startActivity(intent);
        }
    }
}
