/*
 * Gives typed access to a divider, a RecyclerView and a SwipeRefreshLayout, and inflates
 * R.layout.fragment_all_video into a binding of this type. The three-argument inflate fills in the
 * library's default component and delegates to the four-argument form. That form hands the layout
 * id to ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingUtil;

public abstract class AllVideosFragmentBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public AllVideosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView list, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Takes whatever default component DataBindingUtil holds at call time, so callers need not
   * supply one.
   */
  @NonNull
  public static AllVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AllVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added to
    // root.
    return ViewDataBinding.<AllVideosFragmentBinding>inflateInternal(inflater, R.layout.fragment_all_video, root, attachToRoot, component);
  }

}
