/*
 * Checks data binding classes against real layouts inflated under Robolectric with the app theme.
 * Each binding test builds the binding directly from the inflated root. It checks that every field
 * holds the expected view, and that pending bindings start set and clear after one
 * executePendingBindings call. The last test checks that DataBindingUtil turns BR id 0 into its
 * name through the app's registered mapper.
 */
package app.test.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import app.databinding2.ListWithRefreshBinding;
import com.dornerio.tbapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OvertimeToggleBindingTest {

    @Test
    public void bindingMapsTheLayoutsViewsByTagAndId() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The layout is inflated with no parent, so the layout's own root view is the one the
        // binding must report as its root.
        View root = inflater.inflate(R.layout.filter_only_overtime, null, false);

        // The first argument is null, so the binding can only find its views through the root it
        // is given.
        OvertimeToggleBinding binding = new OvertimeToggleBinding(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root, binding.rootLayout);
        assertSame(root.findViewById(R.id.overtime_toggle_btn), binding.switchView);
        // A new binding reports pending work until executePendingBindings runs once; after that,
        // the flag must read false.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
    }

    @Test
    public void bindingMapsTaggedViewsToTheirSlotsAndIdsThroughItsTable() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        View root = inflater.inflate(R.layout.fragment_all_video, null, false);
        // The tagged view is looked up before the binding is built, because once the binding
        // clears its tag, findViewWithTag can no longer find it.
        View tagged = root.findViewWithTag("binding_1");
        assertNotNull(tagged);

        ListWithRefreshBinding binding = new ListWithRefreshBinding(null, root);

        // slot 0 is the root, slot 1 the view tagged binding_1, slots 2 to 4 come from the id table
        assertSame(root, binding.loadingItems);
        assertSame(tagged, binding.root);
        // Each id-table slot is compared with findViewById on the same root, so if two table
        // entries were swapped, one of these checks would fail.
        assertSame(root.findViewById(R.id.loading_items), binding.divider);
        assertSame(root.findViewById(R.id.swipe_refresh_layout), binding.refreshLayout);
        assertSame(root.findViewById(R.id.recycler_view), binding.list);
        // the binding clears the tags it read
        assertNull(root.getTag());
        assertNull(tagged.getTag());
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
    }

    @Test
    public void appMapperReachesTheBaseAdaptersThroughTheModuleChain() {
        // DataBindingUtil asks the app's mapper, which knows BR names only through the module
        // mappers it registers (repo, and through it database and the base adapters).
        assertEquals("_all", DataBindingUtil.convertBrIdToString(0));
    }
}
