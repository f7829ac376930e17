/*
 * Binds a layout that has no variables but contains one included divider. The constructor fills 11
 * slots with mapBindings, passes ten of them to AbstractAskDoubtCommentsBinding, keeps slot 0
 * itself, and calls invalidateAll. After that, invalidateAll, hasPendingBindings and
 * executeBindings each work on this binding's mDirtyFlags and then on dividerBinding.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AskDoubtCommentsBinding extends AbstractAskDoubtCommentsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // The view at index 1 holds the divider_horizontal include, and the include's binding is
        // placed at index 2.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, 
            new String[] {"divider_horizontal"},
            new int[] {2},
            new int[] {com.dornerio.tbapp.ui.R.layout.divider_horizontal});
        // Ids take slots 3 to 10. divider_bottom takes 10, the highest, which is why mapBindings
        // is asked for 11 slots.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.post_tv, 3);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.close_iv, 4);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.attach_file_iv, 5);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.camera_iv, 6);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.ask_a_doubt_header_tv, 7);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.attach_image_tv, 8);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.comment_rv, 9);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.divider_bottom, 10);
    }
    // dirty bits; every bit is set until the first rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout20;

    public AskDoubtCommentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    public AskDoubtCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order: bindings[7]
        // becomes headerText and bindings[3] becomes postButton. Each cast must match the view
        // type at that id.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            , (app.databinding7.PlaceholderViewBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // The inherited rootLayout holds bindings[1], the view that contains the include.
        // rootLayout20 below holds bindings[0], the outermost view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.dividerBinding);
        this.rootLayout20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout20.setTag(null);

        setRootTag(root);
        // Runs after all fields are assigned, because invalidateAll reaches dividerBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is 1 shifted left by the local field count of 1 passed to super.
                mDirtyFlags = 2;
        }
        dividerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock. It returns true when the included divider still has
        // work, even if this binding's own flags are zero.
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value; nothing is stored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first, so an invalidation arriving while dividerBinding executes is not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dividerBinding);
    }
}
