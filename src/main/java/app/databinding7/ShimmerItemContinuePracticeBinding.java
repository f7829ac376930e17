/*
 * Exposes the twelve placeholder views of the continue-practice shimmer layout, plus its root,
 * through the base class's fields. Construction maps thirteen slots, passes them to the base in
 * its parameter order, registers the binding on the root and queues one rebind. After that, the
 * binding pass only clears the dirty flag, because nothing is bound.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

/**
 * Binding of layout/shimmer_item_continue_practice.
 */
public class ShimmerItemContinuePracticeBinding extends ShimmerItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 12, and the root takes slot 0. A new id needs the next slot and a
        // matching increase of the count 13 below, or mapBindings writes past the end of its
        // array.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.subtitle_view, 2);
        sViewsWithIds.put(R.id.first_card_view, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.label_text_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.second_card_view, 7);
        sViewsWithIds.put(R.id.price_text_view, 8);
        sViewsWithIds.put(R.id.discount_text_view, 9);
        sViewsWithIds.put(R.id.cta_text_view, 10);
        sViewsWithIds.put(R.id.status_text_view, 11);
        sViewsWithIds.put(R.id.third_card_view, 12);
    }

    /**
     * All bits set until invalidateAll in the constructor narrows it to 1; executeBindings resets
     * it to 0.
     */
    public long dirtyFlags = -1;

    public ShimmerItemContinuePracticeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ShimmerItemContinuePracticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the base's ConstraintLayout argument, so the layout's
        // root must be a ConstraintLayout. The remaining arguments follow slot order 1 to 12.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root, which is how DataBindingUtil.getBinding later
        // finds it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Posts the rebind for a later frame; setting the flag first makes hasPendingBindings true
        // in the meantime.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given 0 local fields, so no observable ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only binding work is clearing the flag; no view values are set.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
