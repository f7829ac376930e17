/*
 * Maps an inflated option row to its five views: mapBindings finds them by id and places them in a
 * six-slot array, and the private constructor casts slots 1 to 5 into the parent's fields and tags
 * the root. No variable, observed field or expression exists afterwards.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jaltetia.liveclasspolling.R;

/**
 * The binding of options_type_qstn_item; written as the data-binding compiler writes one for a layout without
 * variables.
 */
public class OptionItemBindingImpl extends OptionItemBinding {
    /**
     * Maps each view id to its slot in the bindings array, e.g. R.id.tv_prompt to 3, which the
     * constructor casts into tvPrompt; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_option, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.tv_prompt, 3);
        sViewsWithIds.put(R.id.tv_percentage, 4);
        sViewsWithIds.put(R.id.option_indicator, 5);
    }

    public OptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers above; a view of another type under one of these
        // ids throws ClassCastException here.
        super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[1], (android.widget.ProgressBar) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
