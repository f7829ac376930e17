/*
 * Shows two new Sheet instances on one fragment manager under the tag sheet and counts fragments
 * with that tag, expecting one. Sheet adds nothing to BaseBottomSheetDialogFragment, so the check
 * exercises the base class's show.
 */
package com.dornerio.tbapp.base;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dornerio.tbapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Bottom sheets shown twice under one tag. */
@RunWith(RobolectricTestRunner.class)
public class BaseBottomSheetDialogFragmentTagTest {

    public static class Sheet extends BaseBottomSheetDialogFragment {
    }

    @Test
    public void aSecondSheetUnderAnAddedTagIsNotAdded() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup creates it, so its views and the sheets
        // inflate with the app theme.
        controller.get().setTheme(R.style.AppTheme);
        FragmentManager manager = controller.setup().get().getSupportFragmentManager();

        new Sheet().show(manager, "sheet");
        // Running the first transaction at once makes the tag present when the second show is
        // called.
        manager.executePendingTransactions();
        new Sheet().show(manager, "sheet");
        manager.executePendingTransactions();

        int sheets = 0;
        for (Fragment fragment : manager.getFragments()) {
            if ("sheet".equals(fragment.getTag())) sheets++;
        }
        assertEquals(1, sheets);
    }
}
