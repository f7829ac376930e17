/*
 * Concrete binding for a ConstraintLayout root that includes one divider layout and holds a
 * MaterialCardView, a TextView and two ImageViews. mapBindings fills a six-slot array from the
 * include and id tables. The array constructor passes slots 1 to 5 to the superclass, which
 * exposes the include as itemBinding, then links that child, tags the root and invalidates. Its
 * lifecycle methods keep a flag word like the other bindings here, but they also execute, check
 * and invalidate itemBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class VideoThumbBinding extends CardImageBinding {

    // region mIncludes
    // @formatter:off
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the include at 1 and four ids at 2 to 5. The divider include
        // attaches under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"divider_horizontal"}, new int[] {1}, new int[] {R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.card_img, 2);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.img_video_thumb, 3);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.linearLayout5, 4);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.heading_text, 5);
    }
    // @formatter:on
    // endregion

    // holder for the layout's root view
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flags for pending bindings
    public long mDirtyFlags = -1;

    public VideoThumbBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 must cover the highest slot, 5, used in the tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Executes the included binding after clearing this one's flags, so one pass updates both.
        ViewDataBinding.executeBindingsOn(itemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone is enough to report true.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, then marks the included binding dirty before calling requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is only a non-zero marker, because no code here tests individual bits.
            mDirtyFlags = 0x4L;
        }
        // The child is marked dirty before requestRebind, so the scheduled pass finds both
        // bindings pending.
        itemBinding.invalidateAll();
        requestRebind();
    }

    // region on every inflation
    public VideoThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is card (2), text (5), image (3), include (1) and image (4). Each
        // cast must match the view at that slot, and localFieldCount is 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (app.databinding7.PlaceholderViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // init views
        setContainedBinding(this.itemBinding);
        // The root is assigned here, after the child is linked and before setRootTag and
        // invalidateAll, which come last.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // rebind everything
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never dirties the binding.
        return false;
    }
}
