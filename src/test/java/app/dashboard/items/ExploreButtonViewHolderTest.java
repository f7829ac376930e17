/*
 * Checks that clicking an ExploreButtonViewHolder bound to a START_SUPER button replaces the
 * stored selected goal id with the button's goal id. AppPreferences is constructed first and given
 * a different goal id, so the assertion can only pass if the click overwrites it.
 */
package app.dashboard.items;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import app.config.AppPreferences;

import com.dornerio.tbapp.models.masterclassmodule.ButtonModel;
import com.dornerio.tbapp.models.masterclassmodule.ClickIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExploreButtonViewHolderTest {

    @Test
    public void tappingTheSuperButtonSavesItsGoalAsTheSelectedGoal() {
        new AppPreferences(RuntimeEnvironment.getApplication());
        AppPreferences.saveSelectedGoalId("old-goal");
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme);
        ExploreButtonViewHolder holder = ExploreButtonViewHolder.factory.create(LayoutInflater.from(context), new FrameLayout(context));
        // The ButtonModel carries a label string, the START_SUPER intent, an empty third argument,
        // and goal-42 as its goal.
        holder.bind(new ButtonModel(com.dornerio.tbapp.resource_module.R.string.view_course, ClickIntent.START_SUPER, "", "goal-42"));

        // The click is on the whole item view, not on a child view.
        holder.itemView.performClick();

        assertEquals("goal-42", AppPreferences.getSelectedGoalId());
    }
}
