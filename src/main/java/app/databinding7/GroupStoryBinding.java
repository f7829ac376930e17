/*
 * Binds a story-group item whose FrameLayout root holds an icon, a foreground view, a pin icon, a
 * video icon and a title. The views are found by id into slots 1 to 5 and passed to
 * StoryGroupBinding in that class's parameter order. After setup, the dirty-flag cycle runs as in
 * the other bindings here: invalidateAll() marks the binding dirty and requests a rebind, and
 * executeBindings() only clears the flags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.base.utils.customView.StorylyRoundImageView;
import com.dornerio.tbapp.ui.R;

public class GroupStoryBinding extends StoryGroupBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Five ids fill slots 1 to 5. Slot 0 is the root, so mapBindings() is asked for six slots.
        viewIds.put(R.id.group_icon, 1);
        viewIds.put(R.id.story_foreground, 2);
        viewIds.put(R.id.pin_icon, 3);
        viewIds.put(R.id.vod_icon, 4);
        viewIds.put(R.id.group_title, 5);
    }

    public long dirtyFlags;

    public final FrameLayout rootLayout;

    public GroupStoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public GroupStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // StoryGroupBinding takes groupIcon, groupTitle, pinIcon, storyForeground and vodIcon, so
        // the slots go in as 1, 5, 3, 2, 4. For example, the view with R.id.group_title lands in
        // slot 5 and becomes groupTitle.
        super(bindingComponent, root, 0, (StorylyRoundImageView) bindings[1], (TextView) bindings[5]
                , (StorylyRoundImageView) bindings[3], (View) bindings[2], (ImageView) bindings[4]);
        // Every bit is set, so the binding stays dirty until invalidateAll() runs.
        dirtyFlags = -1;
        // The root stays here rather than in the superclass. Its binding tag is cleared next
        // because mapBindings() found it by that tag.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass clears the flags and writes nothing to the views.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set under the lock first, so the pass that requestRebind() schedules sees
        // pending work.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind; the local field count is 0.
        return false;
    }
}
