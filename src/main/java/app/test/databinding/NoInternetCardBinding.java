/*
 * Binds a card layout whose root ConstraintLayout and six id-mapped views (a card, two image
 * views, a button and two text views) are handed to CardActionBinding2. The constructor reads the
 * slots produced by mapBindings, tags the root, marks the binding dirty and requests a rebind. No
 * variables or observed fields are declared, so a binding pass only clears dirtyFlags.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.test.R;

public class NoInternetCardBinding extends CardActionBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1 but is set to 1 by the invalidateAll call that ends the constructor.
     */
    public long dirtyFlags = -1;
    public NoInternetCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6; nothing is included, so sIncludes
        // is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    public NoInternetCardBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The root ConstraintLayout at slot 0 is passed to the superclass as contentLayout, so no
        // separate root field is kept here.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (MaterialButton) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // contentLayout is the slot-0 root, so clearing its tag prevents it being mapped again.
        this.contentLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    static {
        // Slot numbers must agree with the constructor's casts; for example, submit_no_internet_mb
        // maps to slot 6, which is cast to MaterialButton, and card_cv to slot 2, cast to
        // MaterialCardView.
        sViewsWithIds.put(R.id.cross_iv, 1);
        sViewsWithIds.put(R.id.card_cv, 2);
        sViewsWithIds.put(R.id.imageView6, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.submit_no_internet_mb, 6);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag completes the pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
