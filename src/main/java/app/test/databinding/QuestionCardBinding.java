/*
 * Binds a question card layout to typed fields by looking up six view IDs plus the card root. The
 * short constructor builds a seven-slot array through mapBindings, and the long one casts the
 * slots into the base class fields. The long constructor then untags the card, registers the
 * binding on the root and schedules a pass. The binding pass only clears the dirty flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class QuestionCardBinding extends QuestionCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array index each view lands in, and the casts in the long
        // constructor depend on them.
        sViewsWithIds.put(R.id.question_number_tv, 1);
        sViewsWithIds.put(R.id.tips_flash_iv, 2);
        sViewsWithIds.put(R.id.speed_iv, 3);
        sViewsWithIds.put(R.id.student_count_tv, 4);
        sViewsWithIds.put(R.id.bookmark_iv, 5);
        sViewsWithIds.put(R.id.question_tv, 6);
    }
    // views
    public final MaterialCardView rootCard;

    public QuestionCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root card at 0 and the six listed IDs at 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public QuestionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the bookmark icon first, so bindings[5] (bookmark_iv) leads.
        // bindings[1] (question_number_tv) follows, then the question text from slot 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            );
        this.rootCard = (MaterialCardView) bindings[0];
        // Removes the layout tag from the card, since the binding is now kept on the root instead.
        this.rootCard.setTag(null);
        setRootTag(root);
        // The field initializer has already run and set the flags to -1. This call sets them to 1
        // and schedules a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, -1 or 1, means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable ID is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }
}
