package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The included header of IncludeRecyclerBinding: the back button its screen listens to.
 */
public abstract class ProgressIncludeBinding extends ViewDataBinding {
  @NonNull
  public final View backButton;

  public ProgressIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }
}
