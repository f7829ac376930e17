/*
 * Abstract holder for the course detail screen's views and nested bindings. Besides plain views
 * such as the app bar, toolbar, recycler view, player views, buttons and a compose view, four
 * fields hold bindings of included layouts: buyCourseItem, enrollNowItem, expiredBottomLayout and
 * calveDexTabs. CourseDetailBinding registers these four as contained bindings and forwards its
 * invalidate, pending and execute calls to them. All eighteen fields are final and set once in the
 * constructor.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.dornerio.tbapp.base.AspectRatioImageView;

public abstract class CourseDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A binding rather than a view; CourseDetailBinding fills it from slot 5 and forwards
   * invalidation and execution to it.
   */
  @NonNull
  public final DetailBaseBinding buyCourseItem;

  @NonNull
  public final RecyclerView velviRaRecyclerView;

  /**
   * Included-layout binding taken from slot 6 and registered as contained by the subclass.
   */
  @NonNull
  public final EnrollButtonsBaseBinding enrollNowItem;

  @NonNull
  public final FragmentContainerView playerFragmentContainer;

  /**
   * Included-layout binding from slot 7; the subclass cascades invalidateAll, hasPendingBindings
   * and executeBindings to it.
   */
  @NonNull
  public final DialogBinding expiredBottomLayout;

  @NonNull
  public final MaterialButton goToCourseButton;

  @NonNull
  public final ComposeView lockedForEmiComposeView;

  /**
   * Holds the layout's root view, slot 0 in the subclass's mapping.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final ImageView calveDexLogoImageView;

  /**
   * Included-layout binding from slot 4, nested under the app bar (slot 1) rather than directly
   * under the root.
   */
  @NonNull
  public final TabsBinding calveDexTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout courseContentLayout;

  @NonNull
  public final ImageView navigationImageView;

  /**
   * Typed only as View, so reaching anything widget-specific requires a cast.
   */
  @NonNull
  public final View toolbarTextsView;

  @NonNull
  public final AspectRatioImageView videoThumbnailImageView;

  @NonNull
  public final FloatingActionButton whatsAppFab;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  /**
   * Stores each argument in the field of the same name. The order must match the casts
   * CourseDetailBinding passes, because several parameters share a type, such as the two ImageView
   * ones, and a swap would still compile.
   */
  public CourseDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DetailBaseBinding buyCourseItem,
      RecyclerView velviRaRecyclerView, EnrollButtonsBaseBinding enrollNowItem,
      FragmentContainerView playerFragmentContainer, DialogBinding expiredBottomLayout,
      MaterialButton goToCourseButton, ComposeView lockedForEmiComposeView,
      CoordinatorLayout rootCoordinatorLayout, ImageView calveDexLogoImageView,
      TabsBinding calveDexTabs, Toolbar toolbar, ConstraintLayout courseContentLayout,
      ImageView navigationImageView, View toolbarTextsView,
      AspectRatioImageView videoThumbnailImageView, FloatingActionButton whatsAppFab,
      YouTubePlayerView youTubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buyCourseItem = buyCourseItem;
    this.velviRaRecyclerView = velviRaRecyclerView;
    this.enrollNowItem = enrollNowItem;
    this.playerFragmentContainer = playerFragmentContainer;
    this.expiredBottomLayout = expiredBottomLayout;
    this.goToCourseButton = goToCourseButton;
    this.lockedForEmiComposeView = lockedForEmiComposeView;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.calveDexLogoImageView = calveDexLogoImageView;
    this.calveDexTabs = calveDexTabs;
    this.toolbar = toolbar;
    this.courseContentLayout = courseContentLayout;
    this.navigationImageView = navigationImageView;
    this.toolbarTextsView = toolbarTextsView;
    this.videoThumbnailImageView = videoThumbnailImageView;
    this.whatsAppFab = whatsAppFab;
    this.youTubePlayerView = youTubePlayerView;
  }
}
