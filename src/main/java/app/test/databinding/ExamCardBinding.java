/*
 * Holds final references to an exam card's id text, its image and the card view itself. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores the three views.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ExamCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView examId;

  @NonNull
  public final ImageView examImage;

  @NonNull
  public final MaterialCardView card;

  public ExamCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView examId, ImageView examImage, MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examId = examId;
    this.examImage = examImage;
    this.card = card;
  }
}
