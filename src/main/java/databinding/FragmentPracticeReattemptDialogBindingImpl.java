/*
 * Binds the re-attempt dialog. Four ids map to slots 1 to 4, with the card root at slot 0. The
 * constructor forwards the slots in the parent's parameter order, which differs from slot order.
 * It keeps the root card in its own field and uses a single dirty flag for pending work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_study_module.R;

/**
 * Binding of layout/fragment_practice_reattempt_dialog: the practice re-attempt dialog's title,
 * description and agree button with its label. There are no variables, so binding only clears
 * the dirty flag.
 */
public class FragmentPracticeReattemptDialogBindingImpl extends FragmentPracticeReattemptDialogBinding {

    /**
     * Slots: 1 title, 2 description, 3 agree button, 4 agree label.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.description_tv, 2);
        sViewsWithIds.put(R.id.agree_button, 3);
        sViewsWithIds.put(R.id.agree_tv, 4);
    }

    /**
     * The CardView root. It is kept here because the parent class exposes only the four inner
     * views.
     */
    public final CardView mboundView0;
    public long dirtyFlags = -1;

    public FragmentPracticeReattemptDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4. With no include table, every slot is a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPracticeReattemptDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects agree button, agree label, description, then title, so the slots go
        // in as 3, 4, 2, 1.
        super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidates only after the root card field is assigned.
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
            // Read under the lock that also guards the writes.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a field count of 0, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
