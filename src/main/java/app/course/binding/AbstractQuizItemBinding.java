/*
 * Exposes seven views of a quiz row as final fields and holds one variable, an unpurchased-module
 * bundle, which a subclass fills through the abstract setBundle.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public abstract class AbstractQuizItemBinding extends ViewDataBinding {
  public final View bottomDivider;

  public final ImageView imageView7;

  public final ConstraintLayout itemCl;

  public final ConstraintLayout quizCl;

  public final TextView quizDateTv;

  public final TextView quizTitleTv;

  public final TextView typeText;

  public UnpurchasedCourseModuleListBundle mBundle;

  /**
   * quizCl comes first in the parameter list; QuizItemRowBindingImpl passes its root view, slot 0
   * of the found-view array, in this position.
   */
  public AbstractQuizItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout quizCl, View bottomDivider, ImageView imageView7, ConstraintLayout itemCl,
      TextView quizDateTv, TextView quizTitleTv, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quizCl = quizCl;
    this.bottomDivider = bottomDivider;
    this.imageView7 = imageView7;
    this.itemCl = itemCl;
    this.quizDateTv = quizDateTv;
    this.quizTitleTv = quizTitleTv;
    this.typeText = typeText;
  }

  public abstract void setBundle(UnpurchasedCourseModuleListBundle bundle);
}
