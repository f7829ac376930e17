/*
 * Shows a full-screen dialog with a transparent window background that, when its footer view is
 * tapped, opens a bottom sheet for buying a pass. The lifecycle sets the order of steps.
 * onCreateView inflates the layout and stores the binding, onStart stretches the window, and
 * onViewCreated wires the footer click, which needs that stored binding. The click builds a
 * parcelable argument bundle, asks the bottom sheet's companion for a new instance and shows it
 * through this fragment's manager.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.meldaVexExpired;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.databinding2.CoordinatorContentBinding;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheet;
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment;
import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.android.meldavex.meldaVexBottomSheet.MeldaVexBottomSheetBundle;

public final class PassExpiredDialogFragment extends BaseDialogFragment {
    public static final int columnCount = 8;
    public static final String TAG = "PassExpiredDialogFragment";
    public static final PassExpiredDialogFragment.PassExpiredDialogFragmentCompanion companion = new PassExpiredDialogFragment.PassExpiredDialogFragmentCompanion();
    public CoordinatorContentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the dialog fragment attaches the
        // returned root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.pass_expired_dialog_fragment, container, false);
        this.binding = (CoordinatorContentBinding) inflated;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so the default dialog background is hidden and
                // only what the layout draws shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        CoordinatorContentBinding currentBinding = this.binding;

        return currentBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Both -1 values mean MATCH_PARENT, so the dialog window fills the full width and
                // height.
                window.setLayout(-1, -1);
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setupClickListeners();
    }

    public final void setupClickListeners() {
        CoordinatorContentBinding currentBinding = this.binding;

        // This uses the binding set in onCreateView, which always runs before onViewCreated calls
        // this method.
        currentBinding.footerView.setOnClickListener(view -> openPassBottomSheet(this, view));
    }

    // Opens the pass purchase bottom sheet when the footer is tapped.
    public static final void openPassBottomSheet(PassExpiredDialogFragment fragment, View view) {
        Bundle arguments = new Bundle();
        MeldaVexBottomSheetBundle passBundle = new MeldaVexBottomSheetBundle("courseVideoPassExpired", "", false, "testPass", "", "");
        // The bundle is stored under the key that the bottom sheet's companion supplies.
        arguments.putParcelable(MeldaVexBottomSheet.Companion.getBundleKey(), passBundle);
        BaseBottomSheetDialogFragment bottomSheet = MeldaVexBottomSheet.Companion.newInstance(arguments);
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // If the fragment has no manager, or no sheet was created, the tap does nothing.
        if (fragmentManager != null && bottomSheet != null) {
            bottomSheet.show(fragmentManager, "MeldaVexBottomSheet");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static final class PassExpiredDialogFragmentCompanion {
        public PassExpiredDialogFragmentCompanion() {
        }
    }
}
