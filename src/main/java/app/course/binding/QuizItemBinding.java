/*
 * Binds a quiz row of 26 views: the constructor takes them from a mapBindings array, passes 25 to
 * the certification card base class in a fixed order and keeps the root layout itself. No
 * variables are bound; the only state is mDirtyFlags, which invalidateAll sets to 1 and
 * executeBindings clears without updating any view.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.base_course.R;

import androidx.databinding.DataBindingComponent;

public class QuizItemBinding extends CertificationCardsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Supplies slots 2 through 25 by view id; slot 0 is the root and slot 1 is matched by its
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only the value 1, a full invalidation, is ever set; the -1 start is overwritten by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public QuizItemBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the slot count, one per view from index 0 to 25; adding a view to the layout means
        // a new slot here and a new entry in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, QuizItemBinding.sIncludes, QuizItemBinding.sViewsWithIds));
    }

    public QuizItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Arguments follow the base class parameter list, not slot order: slot 9 goes first and
        // slot 1 nineteenth, for example; a cast throws ClassCastException if a layout view
        // changes type.
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[9], (LottieAnimationView)array[5], (LottieAnimationView)array[13], (TextView)array[21], (TextView)array[20], (TextView)array[7], (TextView)array[14], (View)array[19], (ImageView)array[4], (TextView)array[18], (MaterialCardView)array[8], (ConstraintLayout)array[11], (MaterialCardView)array[10], (ImageView)array[12], (TextView)array[17], (TextView)array[15], (TextView)array[25], (TextView)array[24], (ConstraintLayout)array[1], (LottieAnimationView)array[16], (View)array[6], (View)array[2], (View)array[3], (TextView)array[23], (TextView)array[22]);
        // Clears the tags that let mapBindings find footerLayout and the root, since they serve no
        // purpose after mapping.
        this.footerLayout.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Example: construction leaves the flags at 1; the first pass sets them to 0, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes, so a pass running on another thread cannot
            // leave a stale answer half-updated.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the value, so any earlier flags are dropped in favour of a
            // full pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (QuizItemBinding.sViewsWithIds).put(R.id.vertical_divider, 2);
        QuizItemBinding.sViewsWithIds.put(R.id.vertical_divider_second, 3);
        QuizItemBinding.sViewsWithIds.put(R.id.number_oval_iv, 4);
        QuizItemBinding.sViewsWithIds.put(R.id.attempted_tick_lav, 5);
        QuizItemBinding.sViewsWithIds.put(R.id.timeline_iv, 6);
        QuizItemBinding.sViewsWithIds.put(R.id.entity_count_tv, 7);
        QuizItemBinding.sViewsWithIds.put(R.id.quiz_item_cv, 8);
        QuizItemBinding.sViewsWithIds.put(R.id.all_cl, 9);
        QuizItemBinding.sViewsWithIds.put(R.id.quiz_logo_cv, 10);
        QuizItemBinding.sViewsWithIds.put(R.id.quiz_logo_cl, 11);
        QuizItemBinding.sViewsWithIds.put(R.id.quiz_logo_iv, 12);
        QuizItemBinding.sViewsWithIds.put(R.id.ballLav, 13);
        QuizItemBinding.sViewsWithIds.put(R.id.entity_type_tv, 14);
        QuizItemBinding.sViewsWithIds.put(R.id.quiz_rank_tv, 15);
        QuizItemBinding.sViewsWithIds.put(R.id.text_loader_lav, 16);
        QuizItemBinding.sViewsWithIds.put(R.id.quiz_name_tv, 17);
        QuizItemBinding.sViewsWithIds.put(R.id.practice_attempted_questions_count_tv, 18);
        QuizItemBinding.sViewsWithIds.put(R.id.horizontal_divider, 19);
        QuizItemBinding.sViewsWithIds.put(R.id.correct_heading_tv, 20);
        QuizItemBinding.sViewsWithIds.put(R.id.correct_count_tv, 21);
        QuizItemBinding.sViewsWithIds.put(R.id.wrong_heading_tv, 22);
        QuizItemBinding.sViewsWithIds.put(R.id.wrong_count_tv, 23);
        QuizItemBinding.sViewsWithIds.put(R.id.skipped_heading_tv, 24);
        QuizItemBinding.sViewsWithIds.put(R.id.skipped_count_tv, 25);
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
