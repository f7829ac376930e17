/*
 * Collects typed references to the views of a screen with an app bar and collapsing toolbar,
 * header texts and avatar images, shimmer placeholders and a Compose host. It also holds the
 * nested binding of an included tab and pager layout. A concrete subclass maps the inflated layout
 * and passes each view to the constructor, which stores them unchanged in final fields. There is
 * no variable or rebind logic here; callers read the fields directly, so the field set is the
 * contract between layout and code.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dornerio.tbapp.base.AspectRatioImageView;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class MainContentBaseBinding extends  ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AspectRatioImageView aspectRatioImage;
    /**
     * Hosts Jetpack Compose content inside this view-based layout; any content is set on it by
     * callers, not by this class.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView primaryTitle;
    @NonNull
    public final TextView secondaryTitle;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * The only field that is a binding rather than a view; its tab layout and pager are reached as
     * tabBinding.tabLayout and tabBinding.viewPager.
     */
    @NonNull
    public final TabPagerBaseBinding tabBinding;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView caption;
    @NonNull
    public final View dividerView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView headerLabel;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final NetworkCircularImageView avatarImage;
    @NonNull
    public final NetworkCircularImageView secondAvatarImage;
    @NonNull
    public final NetworkCircularImageView thirdAvatarImage;
    @NonNull
    public final LinearLayout avatarRowStart;
    @NonNull
    public final LinearLayout avatarRowEnd;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * topDivider and bottomDivider, like dividerView, are plain View fields, so only View methods
     * such as setVisibility apply without a cast.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * Shimmer placeholder layouts from the Shimmer library; starting or stopping their animation
     * is left to callers, as this class never touches them.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerTop;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerBottom;
    @NonNull
    public final LinearLayout actionRow;
    /**
     * An appcompat Toolbar field, separate from the collapsing toolbar field above.
     */
    @NonNull
    public final Toolbar actionToolbar;
    @NonNull
    public final ConstraintLayout bannerLayout;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final TextView footerText;

    public MainContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , AspectRatioImageView aspectRatioImage
        , ComposeView composeView
        , FrameLayout contentFrame
        , TextView primaryTitle
        , TextView secondaryTitle
        , CollapsingToolbarLayout collapsingToolbar
        , TabPagerBaseBinding tabBinding
        , TextView subtitle
        , TextView caption
        , View dividerView
        , CoordinatorLayout coordinatorLayout
        , TextView headerTitle
        , TextView headerSubtitle
        , TextView headerLabel
        , ImageView headerIcon
        , NetworkCircularImageView avatarImage
        , NetworkCircularImageView secondAvatarImage
        , NetworkCircularImageView thirdAvatarImage
        , LinearLayout avatarRowStart
        , LinearLayout avatarRowEnd
        , TextView badgeText
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , View topDivider
        , View bottomDivider
        , ShimmerFrameLayout shimmerTop
        , ConstraintLayout cardLayout
        , ShimmerFrameLayout shimmerBottom
        , LinearLayout actionRow
        , Toolbar actionToolbar
        , ConstraintLayout bannerLayout
        , ImageView startIcon
        , ImageView endIcon
        , TextView statusText
        , ConstraintLayout statusLayout
        , TextView footerText
        ) {
        // Passes the component, root view and local field count to ViewDataBinding before any
        // field is set, since Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.aspectRatioImage = aspectRatioImage;
        this.composeView = composeView;
        this.contentFrame = contentFrame;
        this.primaryTitle = primaryTitle;
        this.secondaryTitle = secondaryTitle;
        this.collapsingToolbar = collapsingToolbar;
        this.tabBinding = tabBinding;
        this.subtitle = subtitle;
        this.caption = caption;
        this.dividerView = dividerView;
        this.coordinatorLayout = coordinatorLayout;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerLabel = headerLabel;
        this.headerIcon = headerIcon;
        this.avatarImage = avatarImage;
        this.secondAvatarImage = secondAvatarImage;
        this.thirdAvatarImage = thirdAvatarImage;
        this.avatarRowStart = avatarRowStart;
        this.avatarRowEnd = avatarRowEnd;
        this.badgeText = badgeText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.shimmerTop = shimmerTop;
        this.cardLayout = cardLayout;
        this.shimmerBottom = shimmerBottom;
        this.actionRow = actionRow;
        this.actionToolbar = actionToolbar;
        this.bannerLayout = bannerLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
        this.footerText = footerText;
    }
}
