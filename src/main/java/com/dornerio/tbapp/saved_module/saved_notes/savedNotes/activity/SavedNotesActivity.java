/*
 * Shows the saved-notes screen. onCreate sets the layout and adds a SavedNotesFragment into its
 * container. It then sets a fixed title on the toolbar and wires the back arrow to close the
 * activity.
 */
package com.dornerio.tbapp.saved_module.saved_notes.savedNotes.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.saved_module.saved_notes.savedNotes.views.fragment.SavedNotesFragment;
import com.dornerio.tbapp.ui.R;

import app.fragment.util.ActivityFragmentUtils;

public final class SavedNotesActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initFragment and initToolbar, since both look up this layout's container
        // and toolbar views by id.
        setContentView(com.dornerio.tbapp.saved_module.R.layout.activity_saved_notes);

        initFragment();
        initToolbar();
    }

    /**
     * Runs on every onCreate; the fragment is added under the tag "SavedNotesFragment".
     */
    public final void initFragment() {
        ActivityFragmentUtils.addFragment(
            SavedNotesActivity.this,
            com.dornerio.tbapp.saved_module.R.id.saved_notes_fragment_container,
            SavedNotesFragment.Companion.createFragment(),
            "SavedNotesFragment"
        );
    }

    /**
     * The title and arrow ids come from the shared ui R class. findViewById yields null if the
     * layout lacks them, and the calls that follow would then throw.
     */
    public final void initToolbar() {
        TextView title = findViewById(R.id.title_tv);
        title.setText("Saved Notes");
        ImageView backButton = findViewById(R.id.back_arrow_iv);
        backButton.setOnClickListener(v -> onBackClicked(this,v));
    }

    /**
     * A static click target that takes the activity explicitly; finish closes this screen.
     */
    public static void onBackClicked(SavedNotesActivity this$0, View v) {
        this$0.finish();
    }

}
