/*
 * Binds the material card layout. mapBindings fills thirty-one slots from the id table and the
 * root; thirty are handed to MaterialCardBinding and slot 1 is kept here as mboundView0. One dirty
 * flag records a pending rebind, and with no variables or observed fields executeBindings only
 * clears it.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_study_module.R;

import androidx.databinding.DataBindingComponent;

public class MaterialCardBindingImpl extends MaterialCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for slots 2 to 30. Slots 0 and 1 are absent: they are the root card and a
     * ConstraintLayout that mapBindings finds through their binding tags rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pro_tag, 2);
        sViewsWithIds.put(R.id.topic_cv, 3);
        // R.id.title goes to slot 4, which becomes titleTv; the id and the field name differ.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.free_test_view, 5);
        sViewsWithIds.put(R.id.last_module_name, 6);
        sViewsWithIds.put(R.id.progressPb, 7);
        sViewsWithIds.put(R.id.ic_practice_number, 8);
        sViewsWithIds.put(R.id.ic_practice_number_iv, 9);
        sViewsWithIds.put(R.id.subtitleTv, 10);
        sViewsWithIds.put(R.id.body_view, 11);
        sViewsWithIds.put(R.id.accuracy_tv, 12);
        sViewsWithIds.put(R.id.accuracy_score_tv, 13);
        sViewsWithIds.put(R.id.speed_tv, 14);
        sViewsWithIds.put(R.id.speed_score_tv, 15);
        sViewsWithIds.put(R.id.user_image_view, 16);
        sViewsWithIds.put(R.id.image1, 17);
        sViewsWithIds.put(R.id.user_image1, 18);
        sViewsWithIds.put(R.id.image2, 19);
        sViewsWithIds.put(R.id.user_image2, 20);
        sViewsWithIds.put(R.id.image3, 21);
        sViewsWithIds.put(R.id.user_image3, 22);
        sViewsWithIds.put(R.id.number_cleared, 23);
        sViewsWithIds.put(R.id.footer, 24);
        // R.id.view3 at slot 25 becomes footerView, the last constructor argument.
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.emoji_iv, 26);
        sViewsWithIds.put(R.id.remark_tv, 27);
        sViewsWithIds.put(R.id.reattempt_cta, 28);
        sViewsWithIds.put(R.id.reattempt_tv, 29);
        sViewsWithIds.put(R.id.reattempt_iv, 30);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MaterialCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A length of 31 covers slots 0 to 30. An id added at a higher slot would need a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public MaterialCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its parameter's type in MaterialCardBinding's parameter order: the
        // first argument is slot 13 (accuracyScoreTv) and the second is slot 12 (accuracyTv). A
        // slot holding the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[25]
            );
        // Assigned after super returns because it is a field of this class, not of
        // MaterialCardBinding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both tagged views have their tags cleared after mapping. setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.seenCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, so hasPendingBindings reports true until executeBindings runs.
                pendingFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings. The flag is written first, so the
        // scheduled pass sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock, since the Java language does not guarantee that a write to a
            // long field is atomic without synchronisation.
            return pendingFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all a rebind does.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public  long pendingFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id, keeps nothing and changes no flag.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because the constructor registered zero local fields.
        return false;
    }
}
