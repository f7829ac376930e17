/*
 * Shows the saved-news bookmark fragment under a titled toolbar whose back arrow finishes the
 * activity. onCreate sets the content view before it loads the fragment and wires the toolbar,
 * because both look up views in that layout. The bookmark listener callbacks do nothing.
 */
package com.dornerio.tbapp.ca_module;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.ca_module.views.NewsBookmarkFragment;

public final class SavedNewsActivity extends BaseActivity implements listeners.NewsBookmarkListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_saved_news);
        loadBookmarkFragment();
        initToolbar();
    }

    public final void loadBookmarkFragment() {
        NewsBookmarkFragment fragment = NewsBookmarkFragment.Companion.newInstance();
        // replace swaps out whatever the container already holds, so running this again leaves one
        // fragment rather than stacking them.
        getSupportFragmentManager().beginTransaction().replace(R.id.ca_container_fl, fragment).commit();
    }

    public final void initToolbar() {
        ((TextView)findViewById(com.dornerio.tbapp.ui.R.id.title_tv)).setText(getString(com.dornerio.tbapp.resource_module.R.string.saved_news));
        ((ImageView)findViewById(com.dornerio.tbapp.ui.R.id.back_arrow_iv)).setOnClickListener(view -> onBackClicked(SavedNewsActivity.this,view));
    }

    /**
     * Static, with the activity passed explicitly: the click lambda in initToolbar supplies the
     * activity and the clicked view, and the view is not used.
     */
    public static final void onBackClicked(SavedNewsActivity this$0, View it) {
        this$0.finish();
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    public void onError() {
    }
}
