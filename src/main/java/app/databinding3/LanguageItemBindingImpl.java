/*
 * Binds a language row from five slots. The `mapBindings` call puts the MaterialCardView root in
 * slot 0 and the four id-mapped views in slots 1 to 4. The constructor casts them into the base
 * parameters and keeps the root as `mboundView0`. The row binds no data, so rebinding only sets
 * and clears a dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_tb_super.R;

public class LanguageItemBindingImpl extends LanguageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This id takes slot 1 and becomes `rootLayout`; `view` is slot 2 (the divider), the radio
        // button slot 3 and the title slot 4.
        sViewsWithIds.put(R.id.language_card, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.selection_rb, 3);
        sViewsWithIds.put(R.id.language_title, 4);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public LanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 is root slot 0 plus four id slots; the largest index read, 4, must stay
        // below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This reads the slots in base order 1, 4, 3, 2; a type mismatch in the layout would fail
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.view.View) bindings[2]
            );
        // The actual inflated root is this card, separate from `rootLayout`.
        this.mboundView0 =  (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value is all `hasPendingBindings` checks; 0x1 is the only bit used.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
}
