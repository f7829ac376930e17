/*
 * Binds the test pass card and its included offer strip. mapBindings binds the include into slot 8
 * using sIncludes, and the constructor passes slots 1 to 8 up and registers the strip as a
 * contained binding. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's flag first and then forward to the strip, so one call on the card covers both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/include_test_pass_card (the test pass card that test_pass_item includes as
 * componentHolder); its offer strip is the included offerTimerLayout.
 */
public class PassDetailBindingImpl extends app.databinding2.PassDetailBinding {

    /**
     * Nine slots: the root, seven views found by id and the included strip. setIncludes(0, …, {8},
     * …) says the include sits under the root (slot 0) and that its binding goes to slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_test_pass_offer_timer_layout"}, new int[]{8},
                new int[]{R.layout.include_test_pass_offer_timer_layout});
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.old_price_text, 3);
        sViewsWithIds.put(R.id.unlock_text, 4);
        sViewsWithIds.put(R.id.cta_button, 5);
        sViewsWithIds.put(R.id.coupon_applied_view, 6);
        sViewsWithIds.put(R.id.offer_divider, 7);
    }

    public long dirtyFlags = -1;

    public PassDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (app.databinding2.OfferTimerBinding) bindings[8]);
        // Makes this card the strip's containing binding, so a rebind the strip requests is run
        // through the card.
        setContainedBinding(this.offerTimerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings use 1; either way, a nonzero value marks a pending
            // rebind.
            dirtyFlags = 2;
        }
        offerTimerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this card's flag or the strip's own bindings are pending.
        return offerTimerLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the strip's pending bindings right away, after this card's flag has been cleared.
        executeBindingsOn(offerTimerLayout);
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
