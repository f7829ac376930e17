/*
 * Binds a layout that has no variables. The constructor locates every view and the included
 * divider through mapBindings, hands them to AbstractAskDoubtAnswersBinding, and then asks for a
 * first rebind. The only state is mDirtyFlags, which invalidateAll sets and executeBindings clears
 * under the binding's lock. Both methods also pass the call on to dividerBinding, and
 * hasPendingBindings reports pending work in either binding.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AskDoubtAnswersBinding extends AbstractAskDoubtAnswersBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // The slot count of 11 must match the count passed to mapBindings. setIncludes records
        // that the view at index 1 contains the divider_horizontal include, whose binding is
        // stored at index 2.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, 
            new String[] {"divider_horizontal"},
            new int[] {2},
            new int[] {com.dornerio.tbapp.ui.R.layout.divider_horizontal});
        // Maps view ids to slots 3 to 10. answerRV takes 10, the highest, hence 11 slots. Slots 0
        // to 2 (the root, the include's parent and the include) are not looked up through this
        // map.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.close_iv, 3);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.ask_a_doubt_header_tv, 4);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.divider_top, 5);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.post_tv, 6);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.attach_file_iv, 7);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.camera_iv, 8);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.attach_image_tv, 9);
        viewIdMap.put(com.dornerio.tbapp.doubt.R.id.answerRV, 10);
    }
    // dirty bits; every bit is set until the first rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AskDoubtAnswersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    /**
     * Casts each slot to the type the superclass expects, in the superclass's parameter order
     * rather than index order. For example, bindings[10] comes first and bindings[6] last.
     */
    public AskDoubtAnswersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (app.databinding7.PlaceholderViewBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.answerContainer.setTag(null);
        setContainedBinding(this.dividerBinding);
        // The outermost view, slot 0, kept in this class's own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Must stay last: invalidateAll dereferences dividerBinding, which super has already set
        // by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is bit 1, the bit just above the single local field slot requested from super
                // with a count of 1.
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
            // Stores nothing and returns true for any id and value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the included binding runs, so an invalidateAll arriving
        // during this call leaves work pending for another pass.
        executeBindingsOn(dividerBinding);
    }
}
