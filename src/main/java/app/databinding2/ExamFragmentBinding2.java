/*
 * Binds a screen built from a coordinator layout with an app bar, tabs, an add button and five
 * included layouts: a no-network state, a content section, a toolbar, a header and an empty view.
 * The static tables place each piece in a fourteen-slot bindings array. The constructor passes
 * most of them to the base class, keeps one inner constraint layout itself, clears tags and
 * registers all five children. Its own dirty state is one flag, and every execute, pending check
 * and invalidate also reaches the five child bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ExamFragmentBinding2 extends CollapsingAppBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // Included layouts and view ids mapped to their indexes in the bindings array
    static {
        // Includes are grouped by the slot of the view that holds them: slot 0 holds 7 and 8, slot
        // 1 holds 6, slot 2 holds 5 and slot 3 holds 9. Ids fill slots 4 and 10 to 13, so all 14
        // slots are used.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
                , new String[] {"empty_state_no_network", "content_exam_new_fragment"}
                , new int[] {7, 8}
                , new int[] {com.dornerio.tbapp.ui.R.layout.empty_state_no_network,
                com.dornerio.tbapp.R.layout.content_exam_new_fragment});
        sIncludes.setIncludes(1
                , new String[] {"include_toolbar__new_exam"}
                , new int[] {6}
                , new int[] {com.dornerio.tbapp.R.layout.include_toolbar__new_exam});
        sIncludes.setIncludes(2
                , new String[] {"layout_header_new_exam_fragment"}
                , new int[] {5}
                , new int[] {com.dornerio.tbapp.R.layout.layout_header_new_exam_fragment});
        sIncludes.setIncludes(3
                , new String[] {"layout_exam_screen_empty_view"}
                , new int[] {9}
                , new int[] {com.dornerio.tbapp.R.layout.layout_exam_screen_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.exam_fragment_loader, 4);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.app_bar, 10);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.bg_iv, 11);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.tabs, 12);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.btn_add_exam, 13);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ExamFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ExamFragmentBinding2(DataBindingComponent bindingComponent, final View root,
                                 final Object[] bindings) {
        // The local field count is 5, so invalidateAll below uses bit 5 (value 32) for this
        // binding's own flag. The arguments follow the base constructor's parameter order rather
        // than slot order.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (app.databinding2.ImageTextBinding3) bindings[9]
                , (app.databinding2.ViewPagerBinding) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.view.View) bindings[4]
                , (app.databinding2.StudentsPreviewBinding) bindings[5]
                , (app.databinding7.LinearButtonBinding) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[12]
                , (app.databinding2.ToolbarHeaderBinding) bindings[6]
        );
        // Each view's tag is cleared once the view is held in a field; each setContainedBinding
        // registers one of the five included bindings as a child of this one.
        this.collapsingToolbar.setTag(null);
        this.comingSoonCl.setTag(null);
        setContainedBinding(this.comingSoon);

        setContainedBinding(this.content);

        this.coordinator.setTag(null);
        setContainedBinding(this.header);

        // Slot 2, the parent of the header include, is the only view this class stores itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        setContainedBinding(this.linearButton);

        setContainedBinding(this.toolbarActionbar);

        setRootTag(root);
        // Runs after super has assigned the five child fields, because invalidateAll calls into
        // each of them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock first, so an invalidation that arrives while the children run
            // sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order: header, toolbar, button, content, empty view.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.toolbarActionbar);
        ViewDataBinding.executeBindingsOn(this.linearButton);
        ViewDataBinding.executeBindingsOn(this.content);
        ViewDataBinding.executeBindingsOn(this.comingSoon);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work and checks the children in the same order
        // that executeBindings runs them.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarActionbar.hasPendingBindings()) {
            return true;
        }
        if (this.linearButton.hasPendingBindings()) {
            return true;
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        if (this.comingSoon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 1 << 5, the bit just past the five local fields given to super;
            // hasPendingBindings only tests whether the value is nonzero.
            mDirtyFlags = 32L;
        }
        header.invalidateAll();
        toolbarActionbar.invalidateAll();
        linearButton.invalidateAll();
        content.invalidateAll();
        comingSoon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, since no variable fields exist here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
