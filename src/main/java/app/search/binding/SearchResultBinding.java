/*
 * Holds the views of the search result screen: a search terms list, result tabs with a ViewPager2,
 * a FrameLayout container and a ConstraintLayout. It also holds five nested bindings for the
 * toolbar, loading text, no-network state, error state and no-result state. The subclass locates
 * all of them and passes them in through the constructor. Nothing here switches between the
 * states; callers show or hide them through these fields.
 */
package app.search.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateBaseBinding emptyStateError;

  @NonNull
  public final ProgressTextBaseBinding loadingText;

  @NonNull
  public final LinearButtonBinding emptyStateNoNetwork;

  @NonNull
  public final ButtonTextBaseBinding noSearchResult;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout resultTabs;

  @NonNull
  public final ViewPager2 resultPager;

  @NonNull
  public final RecyclerView termsRv;

  @NonNull
  public final SearchToolbarBinding toolbarBinding;

  /**
   * Ten arguments are stored in the order given. Five are nested binding objects, and their own
   * views are reached through them, for example toolbarBinding.searchView.
   */
  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBaseBinding emptyStateError, ProgressTextBaseBinding loadingText,
      LinearButtonBinding emptyStateNoNetwork, ButtonTextBaseBinding noSearchResult,
      ConstraintLayout rootLayout, FrameLayout container, TabLayout resultTabs, ViewPager2 resultPager,
      RecyclerView termsRv, SearchToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateError = emptyStateError;
    this.loadingText = loadingText;
    this.emptyStateNoNetwork = emptyStateNoNetwork;
    this.noSearchResult = noSearchResult;
    this.rootLayout = rootLayout;
    this.container = container;
    this.resultTabs = resultTabs;
    this.resultPager = resultPager;
    this.termsRv = termsRv;
    this.toolbarBinding = toolbarBinding;
  }
}
