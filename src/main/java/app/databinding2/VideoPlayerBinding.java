/*
 * Holds twenty-two final references for a video player screen. They include an app bar, toolbar,
 * tabs and pager, a YouTubePlayerView, an AspectRatioImageView, layouts, images, a button, and
 * five included bindings of four types. All are set once by one constructor. The class adds no
 * binding logic, and none of the included bindings is invalidated, checked or executed from here.
 */
package app.databinding2;

import app.test.databinding.InfoCardBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.dornerio.tbapp.base.AspectRatioImageView;

import app.databinding7.SingleViewBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    /**
     * includedToolbar holds a ProgressCardBinding, not a Toolbar; the Toolbar view itself is the
     * toolbar field.
     */
    public final ProgressCardBinding includedToolbar;
    public final ConstraintLayout contentLayout;
    public final ItemFooterBinding includedBody;
    public final View overlay;
    public final InfoCardBinding includedControls;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    public final ViewPager2 pager;
    public final Button ctaButton;
    public final ConstraintLayout footerLayout;
    public final View footerDivider;
    public final CoordinatorLayout coordinator;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ConstraintLayout bottomLayout;
    public final ImageView backImage;
    public final View shadowView;
    /**
     * includedTop and includedBottom are both SingleViewBinding; their order in the constructor is
     * all that keeps them apart.
     */
    public final SingleViewBinding includedTop;
    public final SingleViewBinding includedBottom;
    public final AspectRatioImageView aspectImage;
    /**
     * playerView is only stored here; nothing in this class manages its lifecycle.
     */
    public final YouTubePlayerView playerView;
    /**
     * Of the twenty-two positional arguments, three are ConstraintLayouts, three are plain Views
     * and two are ImageViews, so a reordered call still compiles but misbinds; add any new view at
     * the same position here and in the caller.
     */
    public VideoPlayerBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        AppBarLayout appBar,
        ProgressCardBinding includedToolbar,
        ConstraintLayout contentLayout,
        ItemFooterBinding includedBody,
        View overlay,
        InfoCardBinding includedControls,
        ImageView thumbnailImage,
        TextView titleText,
        ViewPager2 pager,
        Button ctaButton,
        ConstraintLayout footerLayout,
        View footerDivider,
        CoordinatorLayout coordinator,
        TabLayout tabs,
        Toolbar toolbar,
        ConstraintLayout bottomLayout,
        ImageView backImage,
        View shadowView,
        SingleViewBinding includedTop,
        SingleViewBinding includedBottom,
        AspectRatioImageView aspectImage,
        YouTubePlayerView playerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.includedToolbar = includedToolbar;
        this.contentLayout = contentLayout;
        this.includedBody = includedBody;
        this.overlay = overlay;
        this.includedControls = includedControls;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.pager = pager;
        this.ctaButton = ctaButton;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.coordinator = coordinator;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.bottomLayout = bottomLayout;
        this.backImage = backImage;
        this.shadowView = shadowView;
        this.includedTop = includedTop;
        this.includedBottom = includedBottom;
        this.aspectImage = aspectImage;
        this.playerView = playerView;
    }
}
