/*
 * Gives a language list row typed access to its root layout, divider view, language text and tick
 * image, each set once by the constructor.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView langInfo;

  @NonNull
  public final ImageView tickIv;

  /**
   * The root layout is passed in as a field as well, so subclasses reach it through root instead
   * of keeping a separate reference.
   */
  public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, View divider, TextView langInfo, ImageView tickIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.divider = divider;
    this.langInfo = langInfo;
    this.tickIv = tickIv;
  }
}
