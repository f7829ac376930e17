/*
 * Activity that hosts the edit-profile fragment in R.id.fragmentContainer and obtains an
 * EditProfileViewModel through ViewModelProvider after the layout and fragment are in place. On
 * back it reports a result to its caller before closing.
 */
package com.dornerio.tbapp.userprofile.edit;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.userprofile.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditProfileActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public static final int SPACING_DP = 8;
    public EditProfileViewModel viewModel;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void initViewModel() {
        this.viewModel = (EditProfileViewModel) new ViewModelProvider(this).get(EditProfileViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // -1 is Activity.RESULT_OK; it is set before super.onBackPressed() so the result is in
        // place before the activity finishes.
        setResult(-1, new Intent());
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.edit_profile_activity);
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing it again would reset it.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, EditProfileFragment.Companion.newInstance()).commit();
        }
        initViewModel();
    }
}
