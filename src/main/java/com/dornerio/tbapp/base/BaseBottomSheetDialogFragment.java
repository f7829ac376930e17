/*
 * Bottom-sheet base whose show method avoids stacking duplicates. It adds this instance when the
 * tag is empty or no added fragment holds that tag. Otherwise it re-shows the fragment already
 * registered under the tag. Any exception from the fragment manager is caught and dropped, so a
 * failed show returns silently.
 */
package com.dornerio.tbapp.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract  class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {


    @Override
    public  void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            if(tag==null || tag.length() == 0 ||
                    (manager.findFragmentByTag(tag) == null ||
                            !manager.findFragmentByTag(tag).isAdded())) {
                // A plain commit throws IllegalStateException after the host has saved its state;
                // the catch below swallows it, so the sheet simply does not appear.
                manager.beginTransaction().setReorderingAllowed(true).add(this, tag).commit();
                return;
            }
            // Reached only when a fragment with this tag is already added; that one is shown and
            // this instance is not added.
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment existingFragment = manager.findFragmentByTag(tag);
            if(existingFragment != null) {
                transaction.show(existingFragment);
                transaction.setReorderingAllowed(true);
                transaction.commit();
            }

        }catch (Exception e){
            // The message is read and discarded, so the failure leaves no trace.
            e.getMessage();

        }

    }
}
