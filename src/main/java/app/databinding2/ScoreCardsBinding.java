package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with two score cards whose views are looked up by id. Slots 1 to 10 hold
 * the first card's views, 11 to 20 the second card's, and slot 0 holds the root.
 */
public class ScoreCardsBinding extends CardGridBinding {

    // region mIncludes
    // @formatter:off
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots must stay unique and contiguous
     * because the constructor reads them by index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView4, 1);
        sViewsWithIds.put(R.id.score_card, 2);
        sViewsWithIds.put(R.id.accuracy_tv, 3);
        sViewsWithIds.put(R.id.accuracy_details, 4);
        sViewsWithIds.put(R.id.accuracy_score_tv, 5);
        sViewsWithIds.put(R.id.accuracy_chip1, 6);
        sViewsWithIds.put(R.id.accuracy_chip2, 7);
        sViewsWithIds.put(R.id.accuracy_chip3, 8);
        sViewsWithIds.put(R.id.accuracy_target_tv, 9);
        sViewsWithIds.put(R.id.accuracy_target_score_tv, 10);
        sViewsWithIds.put(R.id.materialCardView5, 11);
        sViewsWithIds.put(R.id.score_card2, 12);
        sViewsWithIds.put(R.id.speed_tv, 13);
        sViewsWithIds.put(R.id.speed_details, 14);
        sViewsWithIds.put(R.id.speed_score_tv, 15);
        sViewsWithIds.put(R.id.speed_chip1, 16);
        sViewsWithIds.put(R.id.speed_chip2, 17);
        sViewsWithIds.put(R.id.speed_chip3, 18);
        sViewsWithIds.put(R.id.speed_target_tv, 19);
        sViewsWithIds.put(R.id.speed_target_score_tv, 20);
    }
    // @formatter:on
    // endregion

    // holder for the layout's root view
    public final CardView rootCard;

    // dirty flags for pending bindings
    public long mDirtyFlags = -1;

    /**
     * The count of 21 is the 20 id slots plus the root at slot 0. Adding an id without raising
     * this count would put its slot outside the array.
     */
    public ScoreCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Clears every pending flag under the lock. This layout has no variables or included bindings,
     * so there is nothing else to run.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Reports pending work while any flag bit is set. Because the flags start at -1, this is true
     * from construction until executeBindings() runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty with bit 0x1 under the lock, then calls requestRebind(). The lock keeps the
     * write from racing with executeBindings() and hasPendingBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // region on every inflation
    public ScoreCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments are positional and must match the superclass parameter order. Several
        // share a type, such as CardView or TextView, so a swapped index still compiles but binds
        // the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        // init views

        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag so it is not taken for a binding tag.
        this.rootCard.setTag(null);

        // The root tag must be set before invalidateAll() runs below, so that the root is linked to this
        // binding first.
        setRootTag(root);

        // rebind everything
        invalidateAll();
    }
    // endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
