/*
 * Hosts the saved articles filter screen. onCreate sets the fragment container layout and calls
 * setupToolbar, which sets the action bar title and back action and then calls initFragment.
 * initFragment reuses the SavedArticlesFilterFragment already in the frame, as after recreation,
 * or adds a new one. It then builds a SavedArticlesPresenterImpl from this activity, the
 * BlogCategoryRepo instance and that fragment. DEFAULT_LIMIT is set to 1000 in the static
 * initializer and is exposed through a static getter and the Companion.
 */
package com.dornerio.tbapp.android.savedArticlesFilter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dornerio.tbapp.resource_module.R;

import app.selvolia.dashboard.BlogCategoryRepo;

import app.fragment.util.ActivityFragmentUtils;

import savedarticles.SavedArticlesPresenterImpl;

public final class SavedArticlesFilterActivity extends AppCompatActivity {
    public SavedArticlesPresenterImpl presenter;
    public static final SavedArticlesFilterActivity.Companion companion = new SavedArticlesFilterActivity.Companion();
    public static final int GRID_SPAN = 8;
    public static final int DEFAULT_LIMIT;

    public final void setupToolbar() {
        String toolbarTitle = this.getString(R.string.filter);
        // The back lambda hands off to the shared BackPressHandler, so the toolbar's up action
        // behaves like the system back button. It returns Unit to satisfy the Kotlin function
        // type.
        ActivityFragmentUtils.setupActionBar(this, toolbarTitle, "", () -> {
            BackPressHandler.INSTANCE.goBack(this);
            return kotlin.Unit.INSTANCE;
        });

        this.initFragment();
    }

    public final void initFragment() {
        SavedArticlesFilterFragment savedArticlesFilterFragment =
                (SavedArticlesFilterFragment)this.getSupportFragmentManager().findFragmentById(com.dornerio.tbapp.doubt.R.id.frameLayout);
        // A fragment that the fragment manager restored is found here and is not added a second
        // time.
        if (savedArticlesFilterFragment == null) {
            SavedArticlesFilterFragment.Companion fragmentCompanion = SavedArticlesFilterFragment.companion;
            savedArticlesFilterFragment = fragmentCompanion.newInstance();
            // Mask 4 leaves the tag argument at its default value
            ActivityFragmentUtils.addFragment(this, com.dornerio.tbapp.doubt.R.id.frameLayout, savedArticlesFilterFragment, null);
        }

        BlogCategoryRepo categoryRepo = BlogCategoryRepo.companion.getInstance();
        // A new presenter is built on every onCreate, including when the fragment was reused.
        SavedArticlesPresenterImpl newPresenter = new SavedArticlesPresenterImpl(this, categoryRepo, savedArticlesFilterFragment);
        this.presenter = newPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.dornerio.tbapp.ui.R.layout.activity_fragment_container);
        this.setupToolbar();
    }

    static {
        DEFAULT_LIMIT = 1000;
    }

    public static final int getDEFAULT_LIMIT() {
        return DEFAULT_LIMIT;
    }

    public static final class Companion {

            public final int getDefaultLimit() {
                return SavedArticlesFilterActivity.getDEFAULT_LIMIT();
            }

            public Companion() {
            }
    }
}
