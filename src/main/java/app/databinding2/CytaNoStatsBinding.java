/*
 * Shows four question counts from a CytaNoQuestionsStats as text, turning each int into a string
 * with String.valueOf. setStats stores the object, marks bit 0 and schedules a rebind, and
 * invalidateAll marks bit 1. executeBindings copies and clears the flags under the lock, then
 * writes the four views only if either bit was set. When stats is null, all four views show "0".
 * mapBindings fills fourteen slots: slot 0 is the outer layout kept as rootLayout12, slots 1 to 5
 * are not in the id table, and slots 6 to 13 come from it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerio.tbapp.BR;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.CytaNoQuestionsStats;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a CytaNoQuestionsStats to four count text views. mDirtyFlags bit 0 means stats
 * changed and bit 1 means a full rebind was requested.
 */
public class CytaNoStatsBinding extends PracticeQuestionsStatsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Outer ConstraintLayout from slot 0.
     */
    public final ConstraintLayout rootLayout12;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.include5, 6);
        sViewsWithIds.put(R.id.include6, 7);
        sViewsWithIds.put(R.id.include7, 8);
        sViewsWithIds.put(R.id.vertical_divider, 9);
        sViewsWithIds.put(R.id.correct_tv, 10);
        sViewsWithIds.put(R.id.partial_correct_tv, 11);
        sViewsWithIds.put(R.id.incorrect_tv, 12);
        sViewsWithIds.put(R.id.skipped_tv, 13);
    }

    public CytaNoStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CytaNoStatsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[9]
        );
        this.mDirtyFlags = -1L;
        // Clears the lookup tags that mapBindings used on the views this binding writes to and on
        // both roots.
        this.titleTv.setTag(null);
        this.correctTv.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout12 = constraintLayout;
        constraintLayout.setTag(null);
        this.skippedTv.setTag(null);
        this.attemptedTv.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStats(CytaNoQuestionsStats stats) {
        // The field is written outside the lock, and executeBindings reads it after releasing the
        // lock.
        this.stats = stats;
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled executeBindings is sure to see
            // the change.
            this.mDirtyFlags |= 1L;
        }
        // Tells registered property-change listeners that the stats property changed.
        notifyPropertyChanged(BR.stats);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String correct;
        long dirtyFlags;
        // Copying and resetting in one locked step means a setStats call during the rebind sets a
        // new bit and causes another rebind, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CytaNoQuestionsStats stats = this.stats;
        String partial = null;
        String skipped = null;
        String wrong = null;
        // bit 0: stats changed, bit 1: full rebind requested
        long statsDirty = dirtyFlags & 3;
        if (statsDirty != 0) {
            int partialCorrectQuestionCount = 0;
            int skippedQuestionCount = 0;
            int wrongQuestionCount = 0;
            int correctQuestionCount = 0;
            // With null stats every count stays 0.
            if (stats != null) {
                partialCorrectQuestionCount = stats.getPartialCorrectQuestionCount();
                skippedQuestionCount = stats.getSkippedQuestionCount();
                wrongQuestionCount = stats.getWrongQuestionCount();
                correctQuestionCount = stats.getCorrectQuestionCount();
            }
            // For example, stats with 7 correct, 1 partial, 2 wrong and 0 skipped yield "7", "1",
            // "2" and "0".
            partial = String.valueOf(partialCorrectQuestionCount);
            skipped = String.valueOf(skippedQuestionCount);
            wrong = String.valueOf(wrongQuestionCount);
            correct = String.valueOf(correctQuestionCount);
        } else {
            // Java requires correct to be assigned on both branches before it is used; the other
            // three strings start as null.
            correct = null;
        }
        if (statsDirty != 0) {
            TextViewBindingAdapter.setText(this.correctTv, correct);
            // The wrong-answer count goes to attemptedTv, and the partial count goes to titleTv.
            TextViewBindingAdapter.setText(this.attemptedTv, wrong);
            TextViewBindingAdapter.setText(this.titleTv, partial);
            TextViewBindingAdapter.setText(this.skippedTv, skipped);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone asks for a full rebind; the mask of 3 in executeBindings catches it even
            // when stats has not changed.
            this.mDirtyFlags = 2L;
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
