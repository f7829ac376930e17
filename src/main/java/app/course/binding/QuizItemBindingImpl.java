/*
 * Binds a quiz row layout whose seven mapped ids fill slots 1 to 7 of the mapBindings array. Slot
 * 0, the root, is passed to the superclass as a ConstraintLayout alongside the other views.
 * setBundle stores the bundle, executeBindings only zeroes dirtyFlags, and hasPendingBindings
 * reports whether any flag is set. The constructor's closing invalidateAll leaves a pending pass
 * on every new instance.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public class QuizItemBindingImpl extends PartnerVerticalItemBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.item_cl, 1);
        VIEW_IDS.put(R.id.imageView7, 2);
        VIEW_IDS.put(R.id.quiz_title_tv, 3);
        VIEW_IDS.put(R.id.quiz_date_tv, 4);
        VIEW_IDS.put(R.id.type_text, 5);
        VIEW_IDS.put(R.id.reminder_iv, 6);
        VIEW_IDS.put(R.id.bottom_divider, 7);
    }

    /**
     * -1 keeps every bit set until invalidateAll writes 0x4.
     */
    public long dirtyFlags = -1;

    public QuizItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 8 slots: the root plus the seven ids in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEW_IDS));
    }

    public QuizItemBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        // The slot-0 root is cast and passed first; slot 6, the reminder_iv id, is passed as an
        // ImageView between the two text views and type_text.
        super(bindings, root, 0
                , (ConstraintLayout) objects[0]
                , (View) objects[7]
                , (ImageView) objects[2]
                , (ConstraintLayout) objects[1]
                , (TextView) objects[4]
                , (TextView) objects[3]
                , (ImageView) objects[6]
                , (TextView) objects[5]
        );
        // The superclass constructor has finished by this point, so rootLayout is read after it
        // has run.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBundle(UnpurchasedCourseModuleListBundle bundle) {
        // Stores the bundle only, without setting a dirty bit or requesting a rebind.
        this.bundle = bundle;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any earlier bits; executeBindings clears it again.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores both arguments.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
