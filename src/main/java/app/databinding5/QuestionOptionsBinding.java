/*
 * Binding base class for a question layout, holding the question text view and the RecyclerView of
 * options that the subclass supplies.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuestionOptionsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView questionText;

  public QuestionOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.questionText = questionText;
  }
}
