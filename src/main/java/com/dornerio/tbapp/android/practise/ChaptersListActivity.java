/*
 * Shows a vertical list of chapters that the launching screen puts into the static chapters field
 * before starting this activity, and titles the screen with the "title" intent extra. onCreate
 * matches that title against three string resources to choose the analytics category, reads the
 * selected exam once into source, and attaches a ChapterAdapter over the shared list. Tapping a
 * row hands that chapter and source to Common.openLanneVex, and every back path plays a slide-out
 * animation.
 */
package com.dornerio.tbapp.android.practise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ScreenViewEvent;
import app.config.AppPreferences;
import app.practice.adapter.PracticeChapterViewHolder;
import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.general.Common;
import com.dornerio.tbapp.models.misc.Chapter;
import com.dornerio.tbapp.resource_module.R;

import java.util.ArrayList;

public class ChaptersListActivity extends BaseActivity {

    /**
     * Taken from the "title" extra in onCreate; it is used for the toolbar and to pick the
     * analytics category.
     */
    public String title;
    /**
     * Resolved once in onCreate and passed with every chapter a row click opens.
     */
    public String source;
    /**
     * Static, so the caller can hand over the list without putting it in the intent; onCreate
     * falls back to an empty list when nothing was set.
     */
    public static ArrayList<Chapter> chapters;
    public ChaptersListActivity() {
    }


    /**
     * Tapping the toolbar title behaves like the back button.
     */
    public final void setupToolbar() {
        Toolbar mToolbar = findViewById(R.id.toolbar_actionbar);
        ImageView titleToolbar = AppViewUtils.setupTitleToolbar(mToolbar, title, "");
        titleToolbar.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide animation that reverses the one the launching screen uses on entry.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapters_list);

        if (chapters == null) {
            chapters = new ArrayList<>();
        }

        // The "title" extra is required: with no extras, or no title, the calls below throw.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");

        String category = "";

        if(title.equals(getString(R.string.ongoing_chapter))){
            category = "OnGoingChapters";
        }
        else{
            if(title.equals(getString(R.string.completed_chapters))) {
                category = "CompletedChapters";
            }
            else {
                // Any title other than the ongoing and completed strings, including the
                // unseen-chapter title, is counted as unseen.
                category = "UnseenChapters";
            }
        }
        Analytics.trackScreen(new ScreenViewEvent("", category, false), this);

        source = AppPreferences.getResolvedSelectedExam();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.chapters_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new ChapterAdapter(chapters));

        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home (up) item is handled; all other items return false.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();

        ScreenViewEvent screenViewEvent = new ScreenViewEvent("ChapterStatusFilteredList", "", true);
        Analytics.trackScreen(screenViewEvent, this);
    }

    public class ChapterAdapter extends RecyclerView.Adapter<PracticeChapterViewHolder> {

        public ArrayList<Chapter> chapters;

        public ChapterAdapter(ArrayList<Chapter> chapters) {
            this.chapters = chapters;
        }

        @Override
        public int getItemCount() {
            return chapters.size();
        }

        @Override
        public void onBindViewHolder(PracticeChapterViewHolder holder, final int position) {
            // The last row gets true for both of the first two flags, and the first row gets true
            // for the third.
            holder.bindChapter(chapters.get(position), position == getItemCount() - 1,
                    position == getItemCount() - 1, position == 0);

            holder.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, so a click opens the chapter that was
                    // at that index when the row was bound.
                    Common.openLanneVex(ChaptersListActivity.this,
                            chapters.get(position), source);
                }
            });
        }

        @Override
        public PracticeChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            PracticeChapterViewHolder holder = new PracticeChapterViewHolder(getBaseContext(),
                    layoutInflater.inflate(R.layout.list_item_practice_chapter, parent, false));
            return holder;
        }
    }
}
