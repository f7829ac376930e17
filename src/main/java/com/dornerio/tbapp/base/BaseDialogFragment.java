/*
 * Dialog base whose show adds this instance with commitAllowingStateLoss when the tag is empty or
 * no fragment under that tag is added. If one already is, the call does nothing, and exceptions
 * are swallowed.
 */
package com.dornerio.tbapp.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public class BaseDialogFragment extends DialogFragment {

    @Override
    public  void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            if((tag==null || tag.length() == 0) ||
                    (manager.findFragmentByTag(tag) == null ||
                            !manager.findFragmentByTag(tag).isAdded())) {
                    manager.beginTransaction().setReorderingAllowed(true).add(this, tag).commitAllowingStateLoss();
                return;
            }

        }catch (Exception e){
          e.getMessage();

        }

    }
}
