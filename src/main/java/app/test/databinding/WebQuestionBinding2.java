/*
 * Abstract binding base exposing twenty parts of a layout as final fields: image views, text
 * views, two constraint layouts, two linear layouts, a scroll view and two ObservableWebView
 * instances. It keeps no binding state of its own. The constructor passes the binding context to
 * ViewDataBinding and stores each view so that subclasses and callers use them directly.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;

public abstract class WebQuestionBinding2 extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView forwardButton;
    public final TextView titleText;
    public final ConstraintLayout headerLayout;
    public final ImageView reloadButton;
    public final ImageView stopButton;
    public final TextView urlText;
    public final ImageView menuButton;
    public final TextView pageCountText;
    /**
     * Two fields share the ObservableWebView type, so keep them distinct when wiring a subclass.
     */
    public final ObservableWebView questionWebView;
    public final ObservableWebView solutionWebView;
    public final TextView timerText;
    public final TextView scoreText;
    public final ImageView bookmarkButton;
    public final ConstraintLayout bottomBarLayout;
    public final LinearLayout questionContainer;
    public final TextView hintText;
    public final LinearLayout solutionContainer;
    public final TextView explanationText;
    public final ScrollView contentScroll;

    /**
     * Arguments map one to one onto the fields of the same names, in this order. Because many
     * share a type, a subclass passing them out of order compiles yet binds the wrong view, and
     * since no argument is checked for null, a missing view surfaces only when its field is used.
     */
    public WebQuestionBinding2(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView forwardButton, TextView titleText, ConstraintLayout headerLayout, ImageView reloadButton, ImageView stopButton, TextView urlText, ImageView menuButton, TextView pageCountText, ObservableWebView questionWebView, ObservableWebView solutionWebView, TextView timerText, TextView scoreText, ImageView bookmarkButton, ConstraintLayout bottomBarLayout, LinearLayout questionContainer, TextView hintText, LinearLayout solutionContainer, TextView explanationText, ScrollView contentScroll) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.reloadButton = reloadButton;
        this.stopButton = stopButton;
        this.urlText = urlText;
        this.menuButton = menuButton;
        this.pageCountText = pageCountText;
        this.questionWebView = questionWebView;
        this.solutionWebView = solutionWebView;
        this.timerText = timerText;
        this.scoreText = scoreText;
        this.bookmarkButton = bookmarkButton;
        this.bottomBarLayout = bottomBarLayout;
        this.questionContainer = questionContainer;
        this.hintText = hintText;
        this.solutionContainer = solutionContainer;
        this.explanationText = explanationText;
        this.contentScroll = contentScroll;
    }
}
