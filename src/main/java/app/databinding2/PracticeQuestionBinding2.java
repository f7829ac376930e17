/*
 * Binds a practice question row and turns clicks on the row into a selection callback. Two
 * variables, a click listener and a question, are stored by setters that mark a dirty bit and
 * request a rebind, but executeBindings reads neither of them. It only attaches the click callback
 * when the full-invalidate bit is set. The click handler reads both fields at click time, so new
 * values take effect without the listener being attached again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.BR;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion;

import callback.ClickHandler;
import my.QuestionClickListener;

/**
 * @see PracticeQuestionBindingBase
 */
public class PracticeQuestionBinding2 extends PracticeQuestionBindingBase implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout questionLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only bit 4.
     */
    public long mDirtyFlags = -1L;

    public PracticeQuestionBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void setQuestionFilter(QuestionClickListener questionFilter) {
        this.questionFilter = questionFilter;
        synchronized (this) {
            // Bit 1 marks the listener and bit 2 the question; executeBindings never tests either
            // bit, so these setters change no view.
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.questionFilter);

        super.requestRebind();
    }

    @Override
    public void setQuestion(CytaNoQuestion question) {
        this.question = question;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.question);

        super.requestRebind();
    }


    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout; question_number_tv is slot 1 and question_desc_tv
        // slot 2, passed to the superclass in reverse order.
        sViewsWithIds.put(R.id.question_number_tv, 1);
        sViewsWithIds.put(R.id.question_desc_tv, 2);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public PracticeQuestionBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
                , (TextView) objs[2]
                , (TextView) objs[1]
        );
        this.questionLayout = (RelativeLayout) objs[0];
        this.questionLayout.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll so the first binding pass has a non-null listener to
        // attach; this binding is passed as the callback with source id 1.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 4, so the listener is attached; a later
        // setQuestion leaves the flags at 2 and this step is skipped.
        if ((dirtyFlags & 4L) != 0) {
            questionLayout.setOnClickListener(mCallback2);
        }
    }


    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        my.QuestionClickListener questionFilter = this.questionFilter;
        com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion question = this.question;
        // A null listener means the click is ignored; the question is forwarded as it is and is
        // null if setQuestion was never called.
        boolean questionFilterJavaLangObjectNull = (questionFilter) != (null);
        if (questionFilterJavaLangObjectNull) {
            questionFilter.onQuestionSelected(question);
        }
    }
    /**
     * Assigned in the array constructor, which the other constructor delegates to, so every
     * instance has it set.
     */
    public final View.OnClickListener mCallback2;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
