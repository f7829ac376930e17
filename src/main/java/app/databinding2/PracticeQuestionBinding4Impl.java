/*
 * Shows one question's number on a single TextView, tints its background by the graded state of
 * that question, and on tap passes the question to the analysis view model. The two setters store
 * a variable, set its dirty bit and request a rebind; executeBindings clears every bit and redraws
 * from whatever the two variables hold at that moment. Dirty flags are read and written under the
 * binding's own lock, while the views are touched only in executeBindings.
 */
package app.databinding2;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.course.practice.CytaNoAnalysisViewModel;

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion;
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState;
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil;

/**
 * The binding of course_practice_analysis_item_question, one question of the practice analysis'
 * "your answers" list: the question's number, coloured by its result (as the practice grades it), which selects the question
 * on the analysis view model when tapped.
 */
public class PracticeQuestionBinding4Impl extends PracticeQuestionBinding4 {

    /**
     * Bit 1 marks the state dirty and bit 2 the question; the initial -1 sets every bit, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public PracticeQuestionBinding4Impl(DataBindingComponent bindingComponent, View root) {
        // One slot and no include or id tables give a one-entry array holding only the root, which
        // the other constructor casts to TextView, so the layout's root must itself be a TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    public PracticeQuestionBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // Clearing the tag the layout placed on the bound view keeps it from being matched again
        // as an unbound tagged view.
        this.textView.setTag(null);
        setRootTag(root);
        // Sets both dirty bits and schedules the first bind, so the view is drawn even if neither
        // setter is called before the frame.
        invalidateAll();
    }

    @Override
    public void setState(CytaNoAnalysisViewModel state) {
        this.mState = state;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setQuestion(CytaNoQuestion question) {
        this.mQuestion = question;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        final CytaNoAnalysisViewModel state = mState;
        final CytaNoQuestion question = mQuestion;
        // Flags are already cleared, so with no question the view keeps its previous text and
        // colour until a later setQuestion sets bit 2 and rebinds.
        if (question == null) {
            return;
        }
        // The number appears as plain decimal text; a question numbered 7 shows "7".
        textView.setText(String.valueOf(question.getQuestionNumber()));
        // The state is computed fresh on each bind with a fixed "en" argument, and colorOf maps it
        // to one of four colours, any state other than the three named ones falling to the last.
        textView.setBackgroundColor(colorOf(new CytaNoQuestionUtil().getQuestionState(question, "en")));
        // The listener captures state and question as read at this bind; a later setState takes
        // effect only after the next executeBindings, and while state is null a tap does nothing.
        textView.setOnClickListener(v -> {
            if (state != null) {
                state.selectQuestion(question);
            }
        });
    }

    /** Green for a right answer, red for a wrong one, amber for a partly right one, grey otherwise. */
    private static int colorOf(CytaNoQuestionState state) {
        if (state == CytaNoQuestionState.CORRECT) {
            return Color.parseColor("#2ECC71");
        } else if (state == CytaNoQuestionState.WRONG) {
            return Color.parseColor("#E74C3C");
        } else if (state == CytaNoQuestionState.PARTIAL) {
            return Color.parseColor("#F1C40F");
        }
        return Color.parseColor("#BDC3C7");
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 is bits 1 and 2 together, marking both variables dirty.
            dirtyFlags = 3;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false means the generic variable-id path binds nothing here; callers must use
        // setState and setQuestion directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
