/*
 * Binds a CardView layout with no included layouts: a Lottie animation view, four text views, an
 * image view, a call-to-action card and an inner ConstraintLayout. The first constructor has
 * mapBindings fill a nine-slot array. The second casts slots 1 to 8 to their types and passes them
 * to the superclass in its own order. A dirtyFlags field guarded by the instance lock is the only
 * binding state: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it, and
 * hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.R;

public class FeedbackCardBinding extends AnimatedCardBinding {

    /**
     * Null because nothing is included; only the ID table feeds mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The root card at slot 0 plus these eight entries gives the size 9 used below.
        VIEWS_WITH_IDS.put(R.id.thumbnail, 1);
        VIEWS_WITH_IDS.put(R.id.imageView21, 2);
        VIEWS_WITH_IDS.put(R.id.animationView, 3);
        VIEWS_WITH_IDS.put(R.id.titleTv, 4);
        VIEWS_WITH_IDS.put(R.id.feedback_tv, 5);
        VIEWS_WITH_IDS.put(R.id.smt_cta, 6);
        VIEWS_WITH_IDS.put(R.id.button_tv, 7);
        VIEWS_WITH_IDS.put(R.id.back_tv, 8);
    }

    public final CardView rootCard;


    /**
     * -1, so a freshly created binding reports pending work.
     */
    public long dirtyFlags = -1;

    public FeedbackCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    public FeedbackCardBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Order follows the superclass parameters: slot 3 is first and slot 1 is seventh.
        super(bindingComponent, root, 0,
                (LottieAnimationView) bindings[3],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (ImageView) bindings[2],
                (CardView) bindings[6],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[4]);
        this.rootCard = (CardView) bindings[0];
        // Removes the scan marker tag from the root card.
        this.rootCard.setTag(null);

        // Lets the binding be recovered from its root view.
        setRootTag(root);
        // Schedules the first pass with the flags set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only effect of a pass is clearing the flag; no view is written.
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no child bindings, a zero flag means nothing is pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requested after the flag is set, so the scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for all fields, so none of them cause a rebind.
        return false;
    }
}
