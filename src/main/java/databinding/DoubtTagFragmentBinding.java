/*
 * Binds the doubt tag screen, whose root holds four included layouts. The include table sends each
 * include into a fixed slot. mapBindings then returns those slots as child binding objects rather
 * than plain views. The constructor casts twenty slots, mixing views and child bindings, into the
 * parent class. Pending work is a single flag that invalidateAll sets and executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

/**
 * Binding of layout/doubt_tag_fragment.
 */
public class DoubtTagFragmentBinding extends app.doubt.databinding.SimilarDoubtsBaseBinding {

    /**
     * Sized 20 to match the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The arrays line up by position: doubt_tags_include goes to slot 3, the two
        // divider_horizontal includes to 6 and 7, and toolbar_white to 19, all inside the root at
        // index 0. This is why slots 3, 6, 7 and 19 are cast to binding types in the constructor.
        sIncludes.setIncludes(0, new String[] {"doubt_tags_include", "divider_horizontal", "divider_horizontal", "toolbar_white"}, new int[] {3, 6, 7, 19}, new int[] {R.layout.doubt_tags_include, R.layout.divider_horizontal, R.layout.divider_horizontal, R.layout.toolbar_white});
        // Id lookups fill slots 8, 12, 15 and 16; the remaining view slots come from the layout's
        // tags.
        sViewsWithIds.put(R.id.loading_layout, 8);
        sViewsWithIds.put(R.id.search_view, 12);
        sViewsWithIds.put(R.id.header_layout, 15);
        sViewsWithIds.put(R.id.similar_doubt_text, 16);
    }

    /**
     * All bits are set until the constructor narrows the value to 1.
     */
    public long dirtyFlags = -1;

    public DoubtTagFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover indices 0 to 19, so the last include at 19 fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DoubtTagFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (app.doubt.databinding.TagGroupsBindingBase) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (app.databinding7.PlaceholderViewBinding) bindings[6]
                , (app.databinding7.PlaceholderViewBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.Button) bindings[11]
                , (android.widget.SearchView) bindings[12]
                , (com.google.android.material.chip.ChipGroup) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (app.doubt.databinding.DoubtFooterBinding) bindings[19]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidates after all views and child bindings are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (field count 0), so nothing is ever reported changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared without touching the child bindings.
            dirtyFlags = 0;
        }
    }
}
