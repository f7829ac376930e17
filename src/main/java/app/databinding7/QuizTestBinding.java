/*
 * Connects an inflated layout whose root is a Toolbar to the fourteen view fields of
 * ToolbarTestBinding. The first constructor has mapBindings collect fourteen views; the second
 * casts every slot and hands all of them to the parent, then clears the toolbar's tag, registers
 * the binding on the root and calls invalidateAll. After construction dirtyFlags, guarded by the
 * object's lock, is the only changing state, and executeBindings writes nothing to the views.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

public class QuizTestBinding extends ToolbarTestBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progress_ll, 1);
        viewsWithIds.put(R.id.progress_pb, 2);
        viewsWithIds.put(R.id.pause_iv, 3);
        viewsWithIds.put(R.id.text_views_ll, 4);
        viewsWithIds.put(R.id.test_timer_tv, 5);
        viewsWithIds.put(R.id.test_name_tv, 6);
        viewsWithIds.put(R.id.taq_count_cv_toolbar, 7);
        viewsWithIds.put(R.id.taq_count_tv_toolbar, 8);
        viewsWithIds.put(R.id.calculator_icon, 9);
        viewsWithIds.put(R.id.change_lang_icon, 10);
        viewsWithIds.put(R.id.ending_items_cl, 11);
        viewsWithIds.put(R.id.submit_quiz_btn, 12);
        // Thirteen ids take slots 1 to 13; slot 0 is the root Toolbar, hence 14 slots requested.
        viewsWithIds.put(R.id.side_navigation_iv, 13);
    }

    public QuizTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    public QuizTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ToolbarTestBinding's parameter order, not slot order: slot 9 becomes
        // calculatorIcon, slot 13 sideNavigationIcon and slot 0 toolbar; submitQuizButton is cast
        // to TextView, so that view must be a TextView or a subclass of it.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (ImageView) bindings[10], (ConstraintLayout) bindings[11], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (ProgressBar) bindings[2], (ImageView) bindings[13], (TextView) bindings[12], (CardView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[4], (Toolbar) bindings[0]);
        // The toolbar is the root, so its tag is the one cleared here.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 keeps hasPendingBindings() true until executeBindings() runs.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
