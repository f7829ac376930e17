/*
 * Data binding for the live poll layout variant that adds timer_tv and view2, so it maps 50 slots
 * into LivePollLayoutBinding. It holds no variables, and its one observed child is the included
 * retry layout. Bit 0x2 of mDirtyFlags marks a full invalidate and bit 0x1 a retry layout change;
 * executeBindings clears both and rebinds only the retry layout. The slot count, both static
 * tables and the constructor indices must be kept in step.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetia.liveclasspolling.BR;
import com.jaltetia.liveclasspolling.R;

public class LivePollTimerBindingImpl extends LivePollLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and includes layout_live_poll_retry as slot 1, and 50 must match the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"layout_live_poll_retry"},
            new int[] {1},
            new int[] {R.layout.layout_live_poll_retry});
        // Id-to-slot table for slots 2 to 49. timer_tv and view2 take slots 4 and 5, which moves
        // every later id two slots on from LivePollBindingImpl; for example, optional_type_cl is 7
        // here and 5 there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_rl, 2);
        sViewsWithIds.put(R.id.question_timer_pb, 3);
        sViewsWithIds.put(R.id.timer_tv, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.optional_type_cl, 7);
        sViewsWithIds.put(R.id.multiple_Options_Type_Qstns_Rv, 8);
        sViewsWithIds.put(R.id.mcq_submit_btn, 9);
        sViewsWithIds.put(R.id.mamcq_type_cl, 10);
        sViewsWithIds.put(R.id.mamacq_Rv, 11);
        sViewsWithIds.put(R.id.mamcq_submit_btn, 12);
        sViewsWithIds.put(R.id.mamacq_right_stats, 13);
        sViewsWithIds.put(R.id.numerical_type_cl, 14);
        sViewsWithIds.put(R.id.numeric_input_answer_card, 15);
        sViewsWithIds.put(R.id.input_answer_tet, 16);
        sViewsWithIds.put(R.id.btn_submit_numeric_answer, 17);
        sViewsWithIds.put(R.id.numeric_answer_view, 18);
        sViewsWithIds.put(R.id.wrong_answer_card, 19);
        sViewsWithIds.put(R.id.wrong_answer_tv, 20);
        sViewsWithIds.put(R.id.wrong_answer_audience, 21);
        sViewsWithIds.put(R.id.right_answer_card, 22);
        sViewsWithIds.put(R.id.right_answer_tv, 23);
        sViewsWithIds.put(R.id.right_answer_audience, 24);
        sViewsWithIds.put(R.id.yes_no_type_cl, 25);
        sViewsWithIds.put(R.id.yes_no_options_view, 26);
        sViewsWithIds.put(R.id.yes_answer_card, 27);
        sViewsWithIds.put(R.id.yes_answer_tv, 28);
        sViewsWithIds.put(R.id.no_answer_card, 29);
        sViewsWithIds.put(R.id.no_answer_tv, 30);
        sViewsWithIds.put(R.id.yes_no_analysis, 31);
        sViewsWithIds.put(R.id.yes_analysis_card, 32);
        sViewsWithIds.put(R.id.yes_analysis_progress, 33);
        sViewsWithIds.put(R.id.yes_analysis_tv, 34);
        sViewsWithIds.put(R.id.tv_yes_answer_stat, 35);
        sViewsWithIds.put(R.id.no_analysis_card, 36);
        sViewsWithIds.put(R.id.no_analysis_progress, 37);
        sViewsWithIds.put(R.id.no_analysis_tv, 38);
        sViewsWithIds.put(R.id.tv_no_answer_stat, 39);
        sViewsWithIds.put(R.id.analysis_status_rl, 40);
        sViewsWithIds.put(R.id.tv_answer_status, 41);
        sViewsWithIds.put(R.id.leaderboardLL, 42);
        sViewsWithIds.put(R.id.rvQuestionLevelLeaderBoard, 43);
        sViewsWithIds.put(R.id.userRankStripCl, 44);
        sViewsWithIds.put(R.id.userRankTv, 45);
        sViewsWithIds.put(R.id.userImage, 46);
        sViewsWithIds.put(R.id.userNameTv, 47);
        sViewsWithIds.put(R.id.ivWrong, 48);
        sViewsWithIds.put(R.id.userTimeTaken, 49);
    }

    public LivePollTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a 50-entry array from the root's view tree using both tables, then delegates to
        // the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public LivePollTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the retry layout. The slot where LivePollBindingImpl passes
        // constraintLayout gets null, because this layout maps constraintLayout2 instead, so that
        // field is null here. bindings[4] and bindings[5] fill the timer text and view2 slots.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[42]
            , (app.databinding4.LayoutLivePollRetryBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            );
        // Records this binding as the retry layout's container.
        setContainedBinding(this.retryLayout);
        // Clears the tag that mapping relied on at the root, then setRootTag links the root view
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is set, because it schedules the first rebind and touches
        // retryLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 outright, rather than OR-ing it in, replaces a pending 0x1: 0x1
                // becomes 0x2, since a full rebind already includes the retry layout.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child before requestRebind lets the single scheduled pass refresh both
        // bindings.
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock. The child is then asked separately,
        // so pending work in the retry layout counts even when mDirtyFlags is 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRetryLayout((app.databinding4.LayoutLivePollRetryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryLayout(app.databinding4.LayoutLivePollRetryBinding RetryLayout, int fieldId) {
        // A BR._all change sets bit 0x1, so flags of 0 become 0x1 and hasPendingBindings turns
        // true; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags before binding the child means a change raised during
        // executeBindingsOn leaves its bit set afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(retryLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
