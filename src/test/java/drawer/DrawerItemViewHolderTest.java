/*
 * Binds one drawer row holder first to the pass row without expiry, then to the language row
 * carrying "English". It checks that the side text is visible again and reads "English". Since the
 * same holder and binding serve both binds, the second bind must undo whatever the first did to
 * the title's visibility.
 */
package drawer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding2.NavDrawerItemBinding;

import com.dornerio.tbapp.android.models.DrawerListItemData;
import com.dornerio.tbapp.resource_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A drawer row holder that hid its side text for a pass row without expiry shows the chosen
 * language when it is bound to the language row next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawerItemViewHolderTest {

    @Test
    public void aHolderRecycledFromAHiddenTitleShowsTheLanguageRowsText() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflated into a FrameLayout but not attached, so visibility is read straight from the
        // binding and not from a laid-out list.
        NavDrawerItemBinding binding = NavDrawerItemBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        DrawerItemViewHolder holder = new DrawerItemViewHolder(binding, context, null);

        // The pass row's last argument is null; the language row below passes "English" in that
        // place.
        holder.bind(new DrawerListItemData(context.getString(R.string.dash_title_pass), 0, 0, false, null, null, null));
        holder.bind(new DrawerListItemData(context.getString(R.string.dash_title_language), 0, 0, false, null, null, "English"));

        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
        assertEquals("English", binding.titleText.getText().toString());
    }
}
