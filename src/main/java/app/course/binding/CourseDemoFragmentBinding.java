/*
 * Abstract binding for the course demo fragment layout that exposes its root view and a
 * RecyclerView, with static inflate methods that create the binding from
 * R.layout.fragment_course_demo. The three-argument inflate forwards to the four-argument one,
 * which calls ViewDataBinding.inflateInternal and casts the result.
 */
package app.course.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;

import androidx.databinding.DataBindingUtil;

public abstract class CourseDemoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both view arguments are stored exactly as given; the concrete binding that maps the layout
   * supplies them.
   */
  public CourseDemoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CourseDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflating this layout yields a binding of some other
    // type.
    return (CourseDemoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_demo, root, attachToRoot, component);
  }
}
