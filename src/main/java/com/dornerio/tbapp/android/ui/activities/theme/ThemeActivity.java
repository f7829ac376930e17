/*
 * Sets up a screen with a toolbar and a floating action button from a data-binding layout. A tap
 * on the button shows a long snackbar, and each of the two app-bar buttons is routed through a
 * static handler to performAction.
 */
package com.dornerio.tbapp.android.ui.activities.theme;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ToolbarFabBinding;

import com.google.android.material.snackbar.Snackbar;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.ui.activities.BaseActivity;

public final class ThemeActivity extends BaseActivity {
    public ToolbarFabBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_theme);
        // The layout's generated binding must be a ToolbarFabBinding, or this cast throws
        // ClassCastException.
        binding = (ToolbarFabBinding) dataBinding;
        // The toolbar becomes the action bar before the listeners are wired, and
        // bindClickListeners reads binding, so binding must be set first.
        setSupportActionBar(binding.toolbar);
        binding.fab.setOnClickListener(view -> onFabClicked(view));

        bindClickListeners();

    }

    public static final void onFabClicked(View view) {
        // The snackbar is anchored to the tapped view; its "Action" button has no listener, so a
        // tap on it only dismisses the snackbar.
        Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG).setAction("Action", null).show();
    }

    public final void bindClickListeners() {
        // Both buttons pass this activity explicitly to static handlers that end in the same
        // performAction call.
        binding.appBar.firstButton
                .setOnClickListener(v -> {
                    onFirstButtonClick(ThemeActivity.this, v);
                });

        binding.appBar.secondButton
                .setOnClickListener(v -> {
                    onSecondButtonClick(ThemeActivity.this, v);
                });
    }

    public static final void onFirstButtonClick(@NonNull final ThemeActivity activity, final View v) {
        activity.performAction();
    }

    public static final void onSecondButtonClick(@NonNull final ThemeActivity activity, final View v) {
        activity.performAction();
    }

    public final void performAction() {

    }
}
