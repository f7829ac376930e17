/*
 * Binds a two-view layout in which the root ConstraintLayout fills slot 0 of the mapBindings array
 * and the one radio button with an id fills slot 1. Construction runs the two-argument
 * constructor, which maps the views, and then the array constructor, which assigns the fields and
 * requests a first rebind. executeBindings only clears the dirty flag because no variables are
 * bound.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class AudioIssueBindingImpl extends AudioIssueBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        includes = null;
        final SparseIntArray viewsWithIds2 = viewsWithIds = new SparseIntArray();
        viewsWithIds2.put(R.id.audio_issue_cb, 1);
    }
    
    public AudioIssueBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view) {
        // An array size of 2 covers the root plus the one view with an id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, AudioIssueBindingImpl.includes, AudioIssueBindingImpl.viewsWithIds));
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public AudioIssueBindingImpl(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (RadioButton)array[1], (ConstraintLayout)array[0]);
        this.dirtyFlags = -1L;
        // Clears the plain tag the layout put on the root. setRootTag then stores this binding on
        // the same view.
        this.container.setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and schedules executeBindings through requestRebind.
        this.invalidateAll();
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
