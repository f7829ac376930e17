/*
 * Abstract binding base for a layout with one TextView and two bound values, a
 * CytaNoAnalysisViewModel and a CytaNoQuestion.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.course.practice.CytaNoAnalysisViewModel;

import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion;

public abstract class PracticeQuestionBinding4 extends ViewDataBinding {

    public final TextView textView;

    /**
     * These public fields hold the bound values; both start out null.
     */
    public CytaNoAnalysisViewModel mState;
    public CytaNoQuestion mQuestion;

    public PracticeQuestionBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * How setState and setQuestion update the fields and trigger a rebind is left to a concrete
     * subclass.
     */
    public abstract void setState(CytaNoAnalysisViewModel state);

    public abstract void setQuestion(CytaNoQuestion question);
}
