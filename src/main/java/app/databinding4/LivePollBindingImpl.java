/*
 * Data binding for a live poll layout with no bound variables. It maps 48 view slots from the
 * inflated layout and passes them to LivePollLayoutBinding, and its only observed child is the
 * included retry layout. In mDirtyFlags, invalidateAll sets bit 0x2 and a retry layout change sets
 * bit 0x1; executeBindings clears the flags and rebinds only the retry layout. The static tables,
 * the slot count and the constructor indices must change together when the layout does.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetia.liveclasspolling.BR;
import com.jaltetia.liveclasspolling.R;

public class LivePollBindingImpl extends LivePollLayoutBinding {

    /**
     * Slot 0, the root, includes layout_live_poll_retry into slot 1, and the array size 48 must
     * equal the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, 
            new String[] {"layout_live_poll_retry"},
            new int[] {1},
            new int[] {R.layout.layout_live_poll_retry});
        // Maps each view id to its slot in the bindings array. These take slots 2 to 47, so slots
        // 0 and 1 stay the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_rl, 2);
        sViewsWithIds.put(R.id.question_timer_pb, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.optional_type_cl, 5);
        sViewsWithIds.put(R.id.multiple_Options_Type_Qstns_Rv, 6);
        sViewsWithIds.put(R.id.mcq_submit_btn, 7);
        sViewsWithIds.put(R.id.mamcq_type_cl, 8);
        sViewsWithIds.put(R.id.mamacq_Rv, 9);
        sViewsWithIds.put(R.id.mamcq_submit_btn, 10);
        sViewsWithIds.put(R.id.mamacq_right_stats, 11);
        sViewsWithIds.put(R.id.numerical_type_cl, 12);
        sViewsWithIds.put(R.id.numeric_input_answer_card, 13);
        sViewsWithIds.put(R.id.input_answer_tet, 14);
        sViewsWithIds.put(R.id.btn_submit_numeric_answer, 15);
        sViewsWithIds.put(R.id.numeric_answer_view, 16);
        sViewsWithIds.put(R.id.wrong_answer_card, 17);
        sViewsWithIds.put(R.id.wrong_answer_tv, 18);
        sViewsWithIds.put(R.id.wrong_answer_audience, 19);
        sViewsWithIds.put(R.id.right_answer_card, 20);
        sViewsWithIds.put(R.id.right_answer_tv, 21);
        sViewsWithIds.put(R.id.right_answer_audience, 22);
        sViewsWithIds.put(R.id.yes_no_type_cl, 23);
        sViewsWithIds.put(R.id.yes_no_options_view, 24);
        sViewsWithIds.put(R.id.yes_answer_card, 25);
        sViewsWithIds.put(R.id.yes_answer_tv, 26);
        sViewsWithIds.put(R.id.no_answer_card, 27);
        sViewsWithIds.put(R.id.no_answer_tv, 28);
        sViewsWithIds.put(R.id.yes_no_analysis, 29);
        sViewsWithIds.put(R.id.yes_analysis_card, 30);
        sViewsWithIds.put(R.id.yes_analysis_progress, 31);
        sViewsWithIds.put(R.id.yes_analysis_tv, 32);
        sViewsWithIds.put(R.id.tv_yes_answer_stat, 33);
        sViewsWithIds.put(R.id.no_analysis_card, 34);
        sViewsWithIds.put(R.id.no_analysis_progress, 35);
        sViewsWithIds.put(R.id.no_analysis_tv, 36);
        sViewsWithIds.put(R.id.tv_no_answer_stat, 37);
        sViewsWithIds.put(R.id.analysis_status_rl, 38);
        sViewsWithIds.put(R.id.tv_answer_status, 39);
        sViewsWithIds.put(R.id.leaderboardLL, 40);
        sViewsWithIds.put(R.id.rvQuestionLevelLeaderBoard, 41);
        sViewsWithIds.put(R.id.userRankStripCl, 42);
        sViewsWithIds.put(R.id.userRankTv, 43);
        sViewsWithIds.put(R.id.userImage, 44);
        sViewsWithIds.put(R.id.userNameTv, 45);
        sViewsWithIds.put(R.id.ivWrong, 46);
        sViewsWithIds.put(R.id.userTimeTaken, 47);
    }

    public LivePollBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 48-entry array using the two static
        // tables, then hands the array to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public LivePollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the retry layout. Three slots get null
        // where LivePollTimerBindingImpl passes constraintLayout2, timer_tv and view2, so those
        // fields are null for this layout. bindings[0], the root, becomes rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[38]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (app.databinding4.LayoutLivePollRetryBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        setContainedBinding(this.retryLayout);
        // Clears the tag that mapBindings read from the root, then setRootTag links the root view
        // to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field above is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 drops any pending 0x1 bit, since a full rebind covers the
                // retry layout's change; for example, 0x3 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, before the rebind is requested, so the next pass refreshes
        // both bindings.
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only a whole-object change (BR._all) marks the binding dirty by setting bit 0x1, so 0x2
        // becomes 0x3; other field ids return false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(retryLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
