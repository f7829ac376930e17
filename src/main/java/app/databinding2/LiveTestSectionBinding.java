/*
 * Binds a layout that embeds one included layout, passing the nested binding and four views to the
 * parent. The root view itself hosts the include, whose binding sits in slot 1. Every rebind,
 * pending check and invalidation is forwarded to the nested binding, so the two stay in step. This
 * class writes no values of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class LiveTestSectionBinding extends ItemHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // 6 slots: the root, the included binding and four id-mapped views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // Index 0 says the include sits directly under the root; its binding goes to slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_live_test_text"}, new int[]{1}, new int[]{R.layout.layout_live_test_text});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_all_tv, 2);
        sViewsWithIds.put(R.id.vertical_line, 3);
        sViewsWithIds.put(R.id.live_panel_section_header_tv, 4);
        sViewsWithIds.put(R.id.subtitle_tv, 5);
    }

    public LiveTestSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public LiveTestSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // 1 is the local field count; the included binding in slot 1 is cast to HeaderItemModel
        // and passed first.
        super(bindingComponent, view, 1, (HeaderItemModel) views[1], (TextView) views[4], (TextView) views[5], (View) views[3], (TextView) views[2]);
        this.dirtyFlags = -1L;
        // Links the nested binding to this one so its rebind requests go through here. The parent
        // constructor must already have set header.
        setContainedBinding(this.header);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs pending work in the nested binding right after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has no bits set.
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is a single bit; any nonzero value counts as pending.
            this.dirtyFlags = 4L;
        }
        // Invalidating the nested binding as well means the next pass refreshes both.
        this.header.invalidateAll();
        requestRebind();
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
