/*
 * Abstract holder for a title and a subtitle text view plus a linear layout container.
 * SectionProgressToolbarBinding uses it as its included toolbar and cascades invalidation and
 * execution to it.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarMultipleTextViewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleTextView;

  public ToolbarMultipleTextViewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView, LinearLayout container,
      TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.container = container;
    this.subtitleTextView = subtitleTextView;
  }
}
