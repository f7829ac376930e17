/*
 * Builds the feedback bottom sheet's binding. A static table gives each of eighteen views an
 * index, and mapBindings fills a nineteen-slot array, with slot 0 the root. The constructor passes
 * each slot to the parent class, cast to its widget type. No variables or observed fields exist,
 * so pending work is one flag: invalidateAll sets it and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/common_feedback_bottomsheet.
 */
public class CommonFeedbackBottomsheetBindingImpl extends databinding.CommonFeedbackBottomsheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each index must match the slot the constructor casts. For example, rating_star1 is
        // stored at 2, so bindings[2] is cast to AppCompatImageView. Renumbering one side alone
        // hands a view to the wrong field or throws ClassCastException.
        sViewsWithIds.put(R.id.rating_layout, 1);
        sViewsWithIds.put(R.id.rating_star1, 2);
        sViewsWithIds.put(R.id.rating_star2, 3);
        sViewsWithIds.put(R.id.rating_star3, 4);
        sViewsWithIds.put(R.id.rating_star4, 5);
        sViewsWithIds.put(R.id.rating_star5, 6);
        sViewsWithIds.put(R.id.form_layout, 7);
        sViewsWithIds.put(R.id.form_title_text, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.retry_button, 10);
        sViewsWithIds.put(R.id.options_layout, 11);
        sViewsWithIds.put(R.id.non_entity_layout, 12);
        sViewsWithIds.put(R.id.non_entity_view, 13);
        sViewsWithIds.put(R.id.comment_edit_text, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
        sViewsWithIds.put(R.id.thank_you_layout, 16);
        sViewsWithIds.put(R.id.success_animation, 17);
        sViewsWithIds.put(R.id.thank_you_text, 18);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1;

    public CommonFeedbackBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 19 is the root plus the eighteen mapped views, one more than the highest
        // index 18, so every index fits the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CommonFeedbackBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.Button) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.view.View) bindings[13]
                , (android.widget.EditText) bindings[14]
                , (android.widget.Button) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (com.airbnb.lottie.LottieAnimationView) bindings[17]
                , (android.widget.TextView) bindings[18]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it again from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered against the read in hasPendingBindings and the reset
        // in executeBindings.
        synchronized (this) {
            dirtyFlags = 1;
        }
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
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change is
        // ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views, so clearing the flag is the whole bind and makes
        // hasPendingBindings return false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
