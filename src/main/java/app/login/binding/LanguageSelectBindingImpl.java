/*
 * Binds the language-selection layout, which has no variables. mapBindings collects the root plus
 * nine id-mapped views into a ten-slot array, and the second constructor passes them to the
 * superclass, which owns every view field including containerLayout. After construction the
 * binding is tagged on its root and marked dirty. executeBindings then only zeroes the flag, since
 * nothing is bound.
 */
package app.login.binding;

import android.view.View;

import com.dornerio.tbapp.login.R;

public class LanguageSelectBindingImpl extends LanguageSelectBinding {

    /**
     * Null because the include at R.id.include is bound as a plain view through viewIdsSparse, not
     * as a nested binding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final android.util.SparseIntArray viewIdsSparse;
    static {
        viewIdsSparse = new android.util.SparseIntArray();
        viewIdsSparse.put(R.id.include, 1);
        viewIdsSparse.put(R.id.app_logo, 2);
        viewIdsSparse.put(R.id.choose_title_tv, 3);
        viewIdsSparse.put(R.id.language_content_description_tv, 4);
        viewIdsSparse.put(R.id.total_languages_rv, 5);
        viewIdsSparse.put(R.id.cl_login_container, 6);
        viewIdsSparse.put(R.id.select_lang_continue_bt, 7);
        viewIdsSparse.put(R.id.login, 8);
        viewIdsSparse.put(R.id.login_hint_tv, 9);
    }

    public long dirtyFlags = -1L;

    public LanguageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 is the root and indexes 1 to 9 come from viewIdsSparse.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsSparse));
    }
    public LanguageSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // containerLayout comes from slot 0 through the superclass, so it can only be read after
        // super. Its tag is cleared before setRootTag stores this binding on the root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
