/*
 * Binds the offer timer strip. mapBindings finds the root and six views by id and puts them into a
 * 7-slot array. The constructor passes slots 1 to 6 to OfferTimerBinding in order, replaces the
 * root's layout tag with this binding and requests a first rebind. When the strip is included in a
 * pass card, the card's binding calls this binding's invalidateAll and hasPendingBindings, and
 * reaches its executeBindings through executeBindingsOn.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/include_test_pass_offer_timer_layout (the offer strip that the test pass card
 * includes as offerTimerLayout).
 */
public class OfferTimerBindingImpl extends app.databinding2.OfferTimerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order of slots 1 to 6 matches the constructor's casts. Slot 3 must be an ImageView
        // and slots 2 and 5 must be TextViews, or the cast throws when the binding is built.
        sViewsWithIds.put(R.id.offer_timer_view, 1);
        sViewsWithIds.put(R.id.offer_description_text, 2);
        sViewsWithIds.put(R.id.offer_icon, 3);
        sViewsWithIds.put(R.id.offer_badge, 4);
        sViewsWithIds.put(R.id.offer_endtime_tv, 5);
        sViewsWithIds.put(R.id.offer_tag, 6);
    }

    /**
     * Stays nonzero until executeBindings runs, and that is what the containing pass card sees
     * through hasPendingBindings.
     */
    public long dirtyFlags = -1;

    public OfferTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OfferTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
