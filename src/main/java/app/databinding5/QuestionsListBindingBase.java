/*
 * Holds the questions screen's animation view, question text, finished-state layout, list and
 * user-name text as final fields, assigned once after the ViewDataBinding base is built.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class QuestionsListBindingBase extends ViewDataBinding {
  public final LottieAnimationView lottieView;

  public final TextView questionText;

  /**
   * A nested layout, separate from the root kept by the subclass.
   */
  public final ConstraintLayout questionsFinishedLayout;

  public final RecyclerView questionsList;

  public final TextView userNameText;

  /**
   * Arguments are taken by position; QuestionsListBinding relies on this exact order of the five
   * views.
   */
  public QuestionsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, TextView questionText,
      ConstraintLayout questionsFinishedLayout, RecyclerView questionsList, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.questionText = questionText;
    this.questionsFinishedLayout = questionsFinishedLayout;
    this.questionsList = questionsList;
    this.userNameText = userNameText;
  }
}
