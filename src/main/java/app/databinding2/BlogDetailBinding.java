/*
 * Binds a blog detail layout of 16 mapped views plus one included layout for a top card shadow.
 * mapBindings walks the tree into a 16-slot array using the static include and id tables. The
 * constructor passes 15 of those views to ItemProgressBinding in a fixed order and keeps slot 1 as
 * the included SingleViewBinding. Each lifecycle call is forwarded to that child: invalidateAll
 * marks it dirty, hasPendingBindings asks it and executeBindings runs it, so the shadow layout
 * stays in step with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding7.SingleViewBinding;
import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

public class BlogDetailBinding extends ItemProgressBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * Binding of the included shadow layout, taken from slot 1 rather than handed to the parent
     * constructor.
     */
    public final SingleViewBinding cardTopShadow;
    /**
     * Starts at -1, every bit set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public BlogDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // 16 is the array size: slot 0 is the root, slot 1 the include, and slots 2 to 15 the
        // views in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    public BlogDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order is fixed by ItemProgressBinding's constructor, not by slot order; for
        // example slot 5 goes first and slot 0, the root, goes fourth. Each cast must match the
        // view type that carries the matching id in viewsWithIds.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[7], (RelativeLayout) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[12], (ImageView) bindings[13], (LinearLayout) bindings[8], (ImageView) bindings[9], (TextView) bindings[4], (ImageView) bindings[6], (View) bindings[2], (ProgressBar) bindings[15], (TextView) bindings[14], (ProgressBar) bindings[11], (TextView) bindings[10]);
        this.leftLayout.setTag(null);
        this.cardTopShadow = (SingleViewBinding) bindings[1];
        // Links the included binding to this one as its container; this must come after
        // cardTopShadow is assigned.
        this.setContainedBinding(this.cardTopShadow);
        this.setRootTag(root);
        // Runs last because invalidateAll calls cardTopShadow.invalidateAll, which would fail on a
        // null field if the include were not yet assigned.
        this.invalidateAll();
    }

    // Clears the pending flags and runs the included layout's bindings.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Forwards the bind to the included shadow layout once this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.cardTopShadow);
    }

    // Reports whether this binding or the included one still has work pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, even when dirtyFlags is 0.
        if (this.cardTopShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layout, and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The child is invalidated before requestRebind, so the next bind pass finds it dirty as
        // well.
        this.cardTopShadow.invalidateAll();
        requestRebind();
    }

    static {
        // Same size as the array mapBindings builds, so the include's slot falls inside it.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // Index 0 places the include under the root view; the tag name, slot 1 and the layout
        // resource tell mapBindings where to store the include's binding and which layout it
        // inflates.
        includedLayouts.setIncludes(
                0, new String[]{"include_card_top_shadow"},
                new int[]{1},
                new int[]{R.layout.include_card_top_shadow}
        );
        viewsWithIds = new SparseIntArray();
        // Fills slots 2 to 15, skipping slot 1 because the include takes it; each slot number must
        // match the cast applied to bindings[slot] in the constructor.
        viewsWithIds.put(com.dornerio.tbapp.R.id.margin_view, 2);
        viewsWithIds.put(com.dornerio.tbapp.R.id.blog_layout, 3);
        viewsWithIds.put(com.dornerio.tbapp.R.id.blog_title, 4);
        viewsWithIds.put(com.dornerio.tbapp.R.id.blog_content, 5);
        viewsWithIds.put(com.dornerio.tbapp.R.id.divider_horizontal, 6);
        viewsWithIds.put(com.dornerio.tbapp.R.id.blog_date, 7);
        viewsWithIds.put(com.dornerio.tbapp.R.id.blog_share_button, 8);
        viewsWithIds.put(com.dornerio.tbapp.R.id.blog_share_image, 9);
        viewsWithIds.put(com.dornerio.tbapp.R.id.shareTV, 10);
        viewsWithIds.put(com.dornerio.tbapp.R.id.share_progress, 11);
        viewsWithIds.put(com.dornerio.tbapp.R.id.blog_save_button, 12);
        viewsWithIds.put(com.dornerio.tbapp.R.id.blog_save_image, 13);
        viewsWithIds.put(com.dornerio.tbapp.R.id.saveTV, 14);
        viewsWithIds.put(com.dornerio.tbapp.R.id.progress, 15);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
