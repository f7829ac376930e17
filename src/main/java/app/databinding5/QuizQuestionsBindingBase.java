/*
 * Holds seven views of the quiz question screen as final fields, each assigned once after the
 * ViewDataBinding base constructor runs.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class QuizQuestionsBindingBase extends ViewDataBinding {
  public final ImageView crossImage;

  public final LottieAnimationView lottieView;

  /**
   * QuizQuestionsBinding fills this field with the question_count_tv view.
   */
  public final TextView questionText;

  /**
   * QuizQuestionsBinding fills this field with the question_tv view.
   */
  public final TextView questionCountText;

  public final ConstraintLayout questionsFinishedLayout;

  public final RecyclerView questionsList;

  public final TextView userNameText;

  /**
   * Parameters are matched by position; keep this order in step with the argument list in
   * QuizQuestionsBinding.
   */
  public QuizQuestionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossImage, LottieAnimationView lottieView, TextView questionText,
      TextView questionCountText, ConstraintLayout questionsFinishedLayout,
      RecyclerView questionsList, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossImage = crossImage;
    this.lottieView = lottieView;
    this.questionText = questionText;
    this.questionCountText = questionCountText;
    this.questionsFinishedLayout = questionsFinishedLayout;
    this.questionsList = questionsList;
    this.userNameText = userNameText;
  }
}
