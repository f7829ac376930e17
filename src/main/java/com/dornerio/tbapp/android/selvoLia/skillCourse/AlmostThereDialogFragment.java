package com.dornerio.tbapp.android.selvoLia.skillCourse;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.base.BaseDialogFragment;

/**
 * The pop-up a skill course's certificate banner shows instead of opening its test while the
 * student's progress is below the percentage the test requires (SkillCoursesBannerViewHolder).
 */
public final class AlmostThereDialogFragment extends BaseDialogFragment {

    public static final Companion companion = new Companion();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.almost_there_required_percentage, requireArguments().getString("req_percentage")))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    public static final class Companion {
        public BaseDialogFragment newInstance(String reqPercentage) {
            AlmostThereDialogFragment fragment = new AlmostThereDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("req_percentage", reqPercentage);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
