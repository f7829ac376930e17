/*
 * Holds final references to the views of an app-bar screen: the app bar, toolbar and its layout,
 * navigation, logo and share icons, a loading view, a recycler list and the binding of an included
 * empty-state layout. A subclass finds these views and passes them to the one constructor. That
 * constructor hands the binding component, root and local-field count to ViewDataBinding and then
 * stores each view, so the fields never change afterwards.
 */
package scholarship.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final View includeLoading;

  /**
   * A binding of an included layout rather than a plain view; ScholarshipAppBarBinding registers
   * it as contained so that it is invalidated, checked and executed together with the outer
   * binding.
   */
  @NonNull
  public final ScholarshipEmptyStatusBinding emptyStateBinding;

  @NonNull
  public final RecyclerView scholarshipRecycler;

  @NonNull
  public final ImageView selectLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarNavigation;

  public AppBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView iconShare, View includeLoading,
      ScholarshipEmptyStatusBinding emptyStateBinding, RecyclerView scholarshipRecycler,
      ImageView selectLogo, Toolbar toolbar, ConstraintLayout toolbarLayout,
      ImageView toolbarNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.iconShare = iconShare;
    this.includeLoading = includeLoading;
    this.emptyStateBinding = emptyStateBinding;
    this.scholarshipRecycler = scholarshipRecycler;
    this.selectLogo = selectLogo;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarNavigation = toolbarNavigation;
  }
}
