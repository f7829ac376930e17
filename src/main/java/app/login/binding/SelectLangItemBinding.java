/*
 * Binds one language row. Five ids map to slots 1 to 5 of a 6-slot array, and the private
 * constructor casts each slot into a final field. There are no includes and no observed fields, so
 * the only rebind state is dirtyFlags. invalidateAll sets it to 1, and executeBindings clears it
 * to 0 without writing anything to the views.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.login.R;

/**
 * Binding of layout/select_lang_item: the language card with its flag image, name, alternative
 * name and selection check.
 */
public class SelectLangItemBinding extends ViewDataBinding {

    /**
     * Null because the layout has no includes, so mapBindings uses only the id table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block, before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_lang_card, 1);
        sViewsWithIds.put(R.id.select_lang_iv, 2);
        sViewsWithIds.put(R.id.select_lang_tv, 3);
        sViewsWithIds.put(R.id.select_lang_alt_tv, 4);
        sViewsWithIds.put(R.id.select_lang_check, 5);
    }

    public final MaterialCardView selectLangCard;
    public final ImageView selectLangIv;
    public final TextView selectLangTv;
    public final TextView selectLangAltTv;
    public final ImageView selectLangCheck;

    /**
     * Stays -1 until the constructor's invalidateAll stores 1.
     */
    public long dirtyFlags = -1;

    public SelectLangItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SelectLangItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException if the view at that id has a different type.
        this.selectLangCard = (MaterialCardView) bindings[1];
        this.selectLangIv = (ImageView) bindings[2];
        this.selectLangTv = (TextView) bindings[3];
        this.selectLangAltTv = (TextView) bindings[4];
        this.selectLangCheck = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // Reports success for any id while keeping nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
