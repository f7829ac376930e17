/*
 * Checks that a LanguageViewHolder rebound from the selected language to another one clears its
 * selected look. The test inflates one row into a FrameLayout on a BaseActivity and binds it first
 * as the selected Hindi row. It then binds the same holder as English while Hindi stays selected.
 * Finally it asserts that the tick is not visible and the label is no longer dodger blue.
 */
package ui.language;

import static org.junit.Assert.assertNotEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;
import com.dornerio.tbapp.resource_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rows of the test-language sheet (ChooseLanguageBottomSheetFragment). */
@RunWith(RobolectricTestRunner.class)
public class LanguageViewHolderTest {

    /** A recycled row that showed the selected language drops its tick and highlight for another language. */
    @Test
    public void recycledRowForUnselectedLanguageLosesTickAndHighlight() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        LanguageViewHolder holder = LanguageViewHolder.Factory.create(LayoutInflater.from(activity), list);
        // Attaching the row gives it a parent, as a row on screen has.
        list.addView(holder.itemView);
        // The click listener does nothing, since clicks are not under test.
        ChooseLanguageClickListener noOp = language -> { };

        // The first bind puts the row in its selected state; the second reuses the same holder, as
        // a recycled row would be.
        holder.bind("TestScreen", "Hindi", "Hindi", noOp);
        holder.bind("TestScreen", "English", "Hindi", noOp);

        int dodgerBlue = ContextCompat.getColor(activity, R.color.dodger_blue);
        // assertNotEquals accepts either GONE or INVISIBLE for the tick.
        assertNotEquals(View.VISIBLE, holder.binding.tickIv.getVisibility());
        assertNotEquals(dodgerBlue, holder.binding.langInfo.getCurrentTextColor());
    }
}
