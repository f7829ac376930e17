/*
 * Binds purchased_course_schedule_inactive_item to its three text views. The static table gives
 * each layout id its slot in the array that mapBindings fills, with slot 0 as the root. The
 * constructor hands those views to the base binding and then marks everything dirty, so a first
 * rebind is scheduled. Executing the bindings only clears that flag, because the layout binds no
 * variables.
 */
package com.dornerio.tbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * The generated form of SelvoLiaScheduleInactiveItemBinding for purchased_course_schedule_inactive_item: maps the id'd views of the layout; no expressions are
 * bound, so a rebind only clears the dirty flag.
 */
public class SelvoLiaScheduleInactiveItemBindingImpl extends SelvoLiaScheduleInactiveItemBinding {

    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads, so index_tv is
        // bindings[1].
        sViewsWithIds.put(R.id.index_tv, 1);
        sViewsWithIds.put(R.id.available_on_tv, 2);
        sViewsWithIds.put(R.id.section_title_tv, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until it first executes.
     */
    private long mDirtyFlags = -1L;

    public SelvoLiaScheduleInactiveItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelvoLiaScheduleInactiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means there are no observed fields, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
