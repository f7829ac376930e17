/*
 * Hosts the comment-writing screen. Companion.start puts an AddCommentBundle into the intent under
 * "reply_answer_bundle", and onCreate reads it back to build the fragment placed in the container.
 * onCreate shows the fragment before it creates the view model, so getViewModel returns null until
 * initViewModel has run. A back press leaves at once when the view model reports no content.
 * Otherwise it opens a confirmation dialog, whose confirm callback finishes the activity.
 */
package com.dornerio.tbapp.doubt.addComment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.doubt.common.CustomAlertDialog;
import com.dornerio.tbapp.resource_module.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.fragment.util.ActivityFragmentUtils;
import app.doubt.addcomment.AddCommentViewModel;

public final class AddCommentActivity extends BaseActivity implements CustomAlertDialog.CustomAlertDialogListener {
    public @Nullable CustomAlertDialog exitDialog;
    public static final @NotNull AddCommentActivity.Companion companion=new AddCommentActivity.Companion();
    public AddCommentViewModel viewModel;

    /**
     * A new dialog replaces the stored reference on each call. The activity is passed as the
     * listener, so confirming reaches onConfirm and finishes the screen.
     */
    public final void showExitDialog() {
        String title = getString(R.string.exit_doubt);
        String message = getString(R.string.all_doubt_will_be_lost);
        String positiveText = getString(R.string.exit);
        String negativeText = getString(R.string.cancel);
        CustomAlertDialog.CustomAlertDialogExtras extras = new CustomAlertDialog.CustomAlertDialogExtras(title,
                message, positiveText, negativeText);
        exitDialog = new CustomAlertDialog(this, extras, this);
        exitDialog.show();
    }

    /**
     * Scoping the provider to this activity keeps the same view model across configuration
     * changes; the factory only runs when none exists yet.
     */
    public final void initViewModel() {
        setViewModel(ViewModelProviders.of(this, new AddCommentViewModelFactory()).get(AddCommentViewModel.class));
    }

    @Override
    public void onBackPressed() {
        // This needs initViewModel to have run in onCreate, or the null view model throws here.
        if (!getViewModel().hasContent()) {
            super.onBackPressed();
            return;
        }
        // Unsaved input: ask before leaving, or close the confirmation if it is already open
        if (exitDialog == null) {
            showExitDialog();
        } else if (!exitDialog.isShowing()) {
            showExitDialog();
        } else {
            // A second back press while the dialog is open just closes it and stays on the screen.
            exitDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dornerio.tbapp.doubt.R.layout.reply_answer_activity);
        ActivityFragmentUtils.showFragment(this, com.dornerio.tbapp.doubt.R.id.container,
                AddCommentFragment.Factory.newInstance(getBundleFromIntent()), null);
        initViewModel();
    }

    @Override
    public void onConfirm() {
        finish();
    }

    /**
     * The key must match the one written in Companion.start; getParcelableExtra returns null when
     * the extra is absent.
     */
    public final AddCommentBundle getBundleFromIntent() {
        return (AddCommentBundle) getIntent().getParcelableExtra("reply_answer_bundle");
    }

    public final AddCommentViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(AddCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static final class Companion {
        /**
         * Launching through this method keeps the extra key in one place, next to where it is read
         * back.
         */
        public final void start(@NotNull Context context, @NotNull AddCommentBundle addCommentBundle) {
            Intent intent = new Intent(context, AddCommentActivity.class);
            intent.putExtra("reply_answer_bundle", addCommentBundle);
            context.startActivity(intent);
        }

        public Companion() {
        }

    }
}
