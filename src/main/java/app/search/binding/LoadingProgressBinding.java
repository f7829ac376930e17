/*
 * Holds the loading text and progress bar of a loading-state layout as final fields, filled by a
 * subclass constructor with views it located.
 */
package app.search.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ProgressBar progressBar;

  public LoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingText = loadingText;
    this.progressBar = progressBar;
  }
}
