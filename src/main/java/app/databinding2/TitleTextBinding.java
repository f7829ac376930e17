/*
 * Holds a MaterialTextView title, an ImageView and two TextViews from one layout as final fields
 * set in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleTextBinding extends ViewDataBinding {

  /**
   * MaterialTextView is itself a TextView, so this field can be used wherever the other two text
   * fields are.
   */
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, ImageView icon, TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
