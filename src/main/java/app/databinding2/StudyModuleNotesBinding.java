/*
 * Abstract binding for the study_module_notes_fragment layout that stores its views, including a
 * WebView, a ProgressBar, a RecyclerView and a nested ProfileCardBinding2, and offers static
 * inflate methods. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates
 * that layout and returns the matching concrete binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingUtil;

public abstract class StudyModuleNotesBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ProfileCardBinding2 includedBinding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Seven arguments are stored in declaration order after the base class receives the component,
   * root and observed-field count.
   */
  public StudyModuleNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ProfileCardBinding2 includedBinding, LinearLayout container, WebView webView,
      ProgressBar progressBar, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.includedBinding = includedBinding;
    this.container = container;
    this.webView = webView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static StudyModuleNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyModuleNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null the inflated view is added to root; with a
    // null root no parent layout params apply.
    return ViewDataBinding.<StudyModuleNotesBinding>inflateInternal(inflater, R.layout.study_module_notes_fragment, root, attachToRoot, component);
  }
}
