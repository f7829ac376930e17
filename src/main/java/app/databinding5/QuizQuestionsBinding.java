/*
 * Maps a quiz question screen into typed view fields and runs a data-binding cycle that binds
 * nothing. mapBindings fills eight slots from the id table. The array constructor hands seven
 * views to the base and keeps the root ConstraintLayout here. invalidateAll sets dirtyFlags to 1
 * and requests a rebind, whose executeBindings resets it.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

public class QuizQuestionsBinding extends QuizQuestionsBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids for slots 1 to 7; slot 0 is the root.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.question_tv, 1);
        viewsWithIds.put(R.id.cross_iv, 2);
        viewsWithIds.put(R.id.question_count_tv, 3);
        viewsWithIds.put(R.id.questions_rv, 4);
        viewsWithIds.put(R.id.questions_finished_cl, 5);
        viewsWithIds.put(R.id.lottie_view, 6);
        viewsWithIds.put(R.id.user_name_tv, 7);
    }
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuizQuestionsBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Eight slots, indices 0 to 7.
        this(component, root, mapBindings(component, root, 8, includes, viewsWithIds));
    }
    public QuizQuestionsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are passed by position: slot 3 (question_count_tv) goes to questionText and
        // slot 1 (question_tv) goes to questionCountText, so those two field names are the reverse
        // of their ids.
        super(component, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared once it is stored in rootLayout.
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
            // With no bound variables, a pass only resets the flags.
            this.dirtyFlags = 0;
        }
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
