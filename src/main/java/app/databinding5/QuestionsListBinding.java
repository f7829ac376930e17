/*
 * Gives typed access to a questions screen's views and runs a data-binding cycle that binds
 * nothing. mapBindings fills six slots, and the array constructor passes five of them to the base
 * while keeping the root ConstraintLayout in rootLayout. invalidateAll marks the binding dirty so
 * the requested rebind can clear it in executeBindings.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class QuestionsListBinding extends QuestionsListBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids for slots 1 to 5, among them a RecyclerView, a LottieAnimationView and a nested
     * ConstraintLayout.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.question_tv, 1);
        viewsWithIds.put(R.id.questions_rv, 2);
        viewsWithIds.put(R.id.questions_finished_cl, 3);
        viewsWithIds.put(R.id.lottie_view, 4);
        viewsWithIds.put(R.id.user_name_tv, 5);
    }
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuestionsListBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewsWithIds));
    }
    public QuestionsListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: slot 4 (lottie_view) comes
        // first and slot 1 (question_tv) second.
        super(component, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings place the root in slot 0.
        this.rootLayout.setTag(null);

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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
