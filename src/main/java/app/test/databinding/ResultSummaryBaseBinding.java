/*
 * Keeps final references to thirteen views, twelve TextViews and one ImageView. The constructor
 * sets them in order after ViewDataBinding receives the component, root and local field count.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultSummaryBaseBinding extends ViewDataBinding {
    public final TextView scoreText;

    public final TextView correctText;

    public final TextView incorrectText;

    public final TextView unattemptedText;

    public final TextView timeText;

    public final TextView accuracyText;

    public final TextView rankText;

    public final TextView percentileText;

    public final TextView totalMarksText;

    public final TextView attemptsText;

    public final ImageView statusIcon;

    public final TextView feedbackText;

    public final TextView footerText;

    /**
     * Every parameter except statusIcon is a TextView, so the compiler cannot catch a subclass
     * that passes them in the wrong order. Each argument is stored in the field of the same name.
     * TestNavigationBaseBinding stores an instance of this class in its resultSummaryInclude
     * field.
     */
    public ResultSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView scoreText
            , TextView correctText
            , TextView incorrectText
            , TextView unattemptedText
            , TextView timeText
            , TextView accuracyText
            , TextView rankText
            , TextView percentileText
            , TextView totalMarksText
            , TextView attemptsText
            , ImageView statusIcon
            , TextView feedbackText
            , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreText = scoreText;
        this.correctText = correctText;
        this.incorrectText = incorrectText;
        this.unattemptedText = unattemptedText;
        this.timeText = timeText;
        this.accuracyText = accuracyText;
        this.rankText = rankText;
        this.percentileText = percentileText;
        this.totalMarksText = totalMarksText;
        this.attemptsText = attemptsText;
        this.statusIcon = statusIcon;
        this.feedbackText = feedbackText;
        this.footerText = footerText;
    }
}
