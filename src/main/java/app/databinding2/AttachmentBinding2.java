/*
 * Binds an inflated ConstraintLayout that holds an included horizontal divider, three image views
 * and two text views, and passes each of them to the superclass. The short constructor has
 * mapBindings walk the view tree into a seven-slot array, and the long constructor casts each slot
 * and hands it up. A single dirtyFlags field, read and written only while synchronized on this,
 * tracks pending work: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. Each of these steps is also forwarded to the included divider
 * binding, so the two rebind together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;
import com.dornerio.tbapp.ui.R;

public class AttachmentBinding2 extends ThreeIconHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The divider include sits inside the root (slot 0) and its binding is stored in slot 1,
        // so the view IDs below start at slot 2.
        INCLUDES.setIncludes(0, new String[]{"divider_horizontal"}, new int[]{1},
                new int[]{R.layout.divider_horizontal});
        // Each entry maps a view ID to its array slot; slots 2 to 6 plus the root and the include
        // fill exactly the size 7 passed to mapBindings.
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.appCompatImageView2, 2);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.attachmentTitle, 3);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.unavailable_tv, 4);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.appCompatImageView3, 5);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.appCompatImageView4, 6);
    }

    public final ConstraintLayout rootLayout;


    /**
     * Starts at -1 (all bits set), so the binding counts as pending before the constructor's
     * invalidateAll runs; 0 means nothing is pending.
     */
    public long dirtyFlags = -1;

    public AttachmentBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array from view tags and the ID table, so the delegated
        // constructor can read fixed slots.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public AttachmentBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (TextView) bindings[3],
                (PlaceholderViewBinding) bindings[1],
                (TextView) bindings[4]);
        // Registers the included binding as contained, so its rebinds run through this parent
        // instead of being scheduled separately.
        setContainedBinding(includedHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);

        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child runs, so an invalidateAll that
            // arrives during the child's pass sets them again and stays pending.
            dirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; after executeBindings, dirtyFlags is 0 and the answer comes
        // only from the divider binding.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 2 is the value this binding uses.
            dirtyFlags = 2;
        }

        includedHeader.invalidateAll();
        // Called after the child is invalidated, so one scheduled pass covers both.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and reports true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so nothing here triggers a rebind.
        return false;
    }
}
