/*
 * Binds a ten-slot layout that embeds one included layout, whose binding it drives as a child. The
 * two-argument constructor uses mapBindings with INCLUDES and VIEW_ID_MAP to fill slots 0 to 9.
 * The second constructor passes eight of those slots to the base class, marks slot 2 as a
 * contained binding, and keeps slots 0 and 1 in fields of its own. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirtyFlags first and then
 * forward to emiBinding. That way the parent and the child stay dirty or clean together.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class FinancialAidPriceLayoutBinding extends app.databinding6.FinancialAidPriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // The size 10 matches the slot count given to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The one included layout sits under the view in slot 1 (middleLayout), and its binding
        // goes into slot 2, which the constructor casts to EmiPriceBinding.
        INCLUDES.setIncludes(1, 
            new String[] {"skill_academy_financial_aid_emi_layout"},
            new int[] {2},
            new int[] {R.layout.skill_academy_financial_aid_emi_layout});
        // Slots 3 to 9 come from view ids; slots 0, 1 and 2 have no id entry.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rupee_iv, 3);
        VIEW_ID_MAP.put(R.id.total_price_tv, 4);
        VIEW_ID_MAP.put(R.id.price_ll, 5);
        VIEW_ID_MAP.put(R.id.price_tv, 6);
        VIEW_ID_MAP.put(R.id.inclusive_text_tv, 7);
        VIEW_ID_MAP.put(R.id.middle_cl, 8);
        VIEW_ID_MAP.put(R.id.emi_cv, 9);
    }


    /**
     * Filled from slot 0 after the base constructor returns, because the base class has no
     * parameter for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout37;

    @NonNull
    public final ConstraintLayout middleLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    public FinancialAidPriceLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    public FinancialAidPriceLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field to the base class, where the sibling bindings here with no
        // includes declare 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (app.databinding6.EmiPriceBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the included binding as a child of this one, so that its rebind requests go
        // through this binding.
        setContainedBinding(this.emiBinding);
        this.rootLayout37 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout37.setTag(null);
        this.middleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Slots 0 and 1 have their tags cleared before setRootTag stores this binding on root.
        this.middleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) and leaves bit 0, which belongs to the one local field declared
                // in the super call, clear.
                dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a single call marks the whole tree dirty.
        emiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either it or the child is dirty. For example, with
        // dirtyFlags at 0 and the child dirty, this returns true.
        if (emiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so changes to the declared field never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // Runs after the parent's flags are cleared, so that the child's own bindings are carried
        // out in the same pass.
        ViewDataBinding.executeBindingsOn(this.emiBinding);
    }
}
