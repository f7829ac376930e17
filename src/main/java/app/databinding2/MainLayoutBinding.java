/*
 * Holds typed references to the views and included-layout bindings of one large screen layout, for
 * a concrete binding subclass to fill. The constructor passes the binding component, the root and
 * the local field count to ViewDataBinding, then stores each argument in the final field of the
 * same name. Some fields are plain views, such as containers, dividers, buttons, text, a refresh
 * layout, a list and a video player; others are nested bindings of included layouts. It declares
 * no binding logic: rebinding, pending checks and linking the nested bindings belong to the
 * subclass.
 */
package app.databinding2;

import app.databinding6.ButtonBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.dornerio.tbapp.customviews.MovableFloatingActionButton;

import app.databinding7.PlaceholderViewBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {
    /**
     * Root container of the layout; a subclass may pass the same view it maps to slot 0.
     */
    public final ConstraintLayout constraintRoot;

    public final TabLayout tabLayout;
    public final FrameLayout frameContainer;
    /**
     * Binding of an included layout, not a view; callers reach the included views through it.
     */
    public final MainTabsBinding headerInclude;
    public final ViewPager2 viewPager;
    /**
     * Binding of an included placeholder layout, typed from the app.databinding7 package.
     */
    public final PlaceholderViewBinding footerInclude;
    public final Chip chipAction;
    public final LinearLayout linearContainerA;
    public final RelativeLayout relativeContainerA;
    public final LinearLayout linearContainerB;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Views of type View with no more specific type; they are only stored here.
     */
    public final View dividerA;
    public final View dividerB;
    public final ConstraintLayout constraintContainerA;
    /**
     * itemInclude0 to itemInclude18 are bindings of included layouts; each holds its own views and
     * flags, so changes to it go through that binding.
     */
    public final MaskedCardBinding itemInclude0;
    /**
     * ButtonBinding comes from the app.databinding6 package; the other included bindings are in
     * this package.
     */
    public final ButtonBinding itemInclude1;
    public final TitleBinding itemInclude2;
    public final CourseInfoBinding itemInclude3;
    public final View dividerC;
    public final View dividerD;
    public final ButtonTextBinding2 itemInclude4;
    public final OverlayBinding itemInclude5;
    public final ButtonImageBinding itemInclude6;
    public final TextButtonBinding itemInclude7;
    public final PurchaseActionBinding itemInclude8;
    public final StreamBrokenOverlayBinding itemInclude9;
    public final ListItemBinding3 itemInclude10;
    public final View dividerE;
    public final View dividerF;
    public final LinearRowsBinding itemInclude11;
    public final DetailPanelBinding itemInclude12;
    public final ProfileCardBinding2 itemInclude13;
    public final FrameLayout frameContainerB;
    public final MaterialCardView cardView;
    /**
     * Hosts fragments; this binding only keeps the reference and adds nothing to the container.
     */
    public final FragmentContainerView fragmentContainer;
    public final ProfileFormBinding itemInclude14;
    public final MaterialButton primaryButton;
    public final FrameLayout frameContainerC;
    public final View dividerG;
    public final MaterialButton secondaryButton;
    public final PermissionCheckBinding itemInclude15;
    public final ProgressBar progressBar;
    public final View dividerH;
    public final MaterialCardView cardViewB;
    public final TextView labelText;
    public final ImageView iconImage;
    public final TextView captionText;
    public final ActionButtonBinding itemInclude16;
    public final FrameLayout frameContainerD;
    public final CourseCardBinding4 itemInclude17;
    public final AppCompatImageView arrowImage;
    public final FrameLayout frameContainerE;
    /**
     * Pull-to-refresh container; it is only stored here.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final ButtonTwoLabelBinding itemInclude18;
    /**
     * A stock FloatingActionButton and the app's MovableFloatingActionButton are kept as separate
     * fields.
     */
    public final FloatingActionButton actionFab;
    public final MovableFloatingActionButton movableFab;
    public final TextView badgeText;
    public final RelativeLayout relativeContainerB;
    public final FrameLayout frameContainerF;
    public final ConstraintLayout constraintContainerB;
    public final CoordinatorLayout coordinatorRoot;
    public final ConstraintLayout constraintContainerC;
    public final FrameLayout frameContainerG;
    /**
     * Separate from progressBar above; the two are different views.
     */
    public final ProgressBar loadingProgress;
    public final RecyclerView recyclerList;
    public final ImageView logoImage;
    public final TextView headlineText;
    /**
     * Video view from the androidyoutubeplayer library; it is stored like the other views, with no
     * lifecycle handling here.
     */
    public final YouTubePlayerView videoPlayer;

    /**
     * Each argument maps to the field of the same name. A subclass calls this with values cast
     * from the array that mapBindings filled, in this parameter order, so reordering the
     * parameters means changing every caller.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintRoot, TabLayout tabLayout,
                                FrameLayout frameContainer, MainTabsBinding headerInclude,
                                ViewPager2 viewPager, PlaceholderViewBinding footerInclude, Chip chipAction,
                                LinearLayout linearContainerA, RelativeLayout relativeContainerA,
                                LinearLayout linearContainerB, TextView titleText, TextView subtitleText,
                                View dividerA, View dividerB, ConstraintLayout constraintContainerA,
                                MaskedCardBinding itemInclude0, ButtonBinding itemInclude1,
                                TitleBinding itemInclude2, CourseInfoBinding itemInclude3, View dividerC,
                                View dividerD, ButtonTextBinding2 itemInclude4, OverlayBinding itemInclude5,
                                ButtonImageBinding itemInclude6, TextButtonBinding itemInclude7, PurchaseActionBinding itemInclude8,
                                StreamBrokenOverlayBinding itemInclude9, ListItemBinding3 itemInclude10,
                                View dividerE, View dividerF, LinearRowsBinding itemInclude11,
                                DetailPanelBinding itemInclude12, ProfileCardBinding2 itemInclude13, FrameLayout frameContainerB,
                                MaterialCardView cardView, FragmentContainerView fragmentContainer, ProfileFormBinding itemInclude14,
                                MaterialButton primaryButton, FrameLayout frameContainerC, View dividerG, MaterialButton secondaryButton,
                                PermissionCheckBinding itemInclude15, ProgressBar progressBar,
                                View dividerH, MaterialCardView cardViewB, TextView labelText,
                                ImageView iconImage, TextView captionText, ActionButtonBinding itemInclude16, FrameLayout frameContainerD,
                                CourseCardBinding4 itemInclude17, AppCompatImageView arrowImage, FrameLayout frameContainerE,
                                SwipeRefreshLayout refreshLayout, ButtonTwoLabelBinding itemInclude18, FloatingActionButton actionFab,
                                MovableFloatingActionButton movableFab, TextView badgeText,
                                RelativeLayout relativeContainerB, FrameLayout frameContainerF, ConstraintLayout constraintContainerB,
                                CoordinatorLayout coordinatorRoot, ConstraintLayout constraintContainerC,
                                FrameLayout frameContainerG, ProgressBar loadingProgress, RecyclerView recyclerList,
                                ImageView logoImage, TextView headlineText, YouTubePlayerView videoPlayer) {
        // Passes the binding component, the root and the local field count to ViewDataBinding
        // before any field is set, because Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        // Only references are stored: setContainedBinding is not called on the included bindings,
        // and no tags are changed.
        this.constraintRoot = constraintRoot;
        this.tabLayout = tabLayout;
        this.frameContainer = frameContainer;
        this.headerInclude = headerInclude;
        this.viewPager = viewPager;
        this.footerInclude = footerInclude;
        this.chipAction = chipAction;
        this.linearContainerA = linearContainerA;
        this.relativeContainerA = relativeContainerA;
        this.linearContainerB = linearContainerB;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.constraintContainerA = constraintContainerA;
        this.itemInclude0 = itemInclude0;
        this.itemInclude1 = itemInclude1;
        this.itemInclude2 = itemInclude2;
        this.itemInclude3 = itemInclude3;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.itemInclude4 = itemInclude4;
        this.itemInclude5 = itemInclude5;
        this.itemInclude6 = itemInclude6;
        this.itemInclude7 = itemInclude7;
        this.itemInclude8 = itemInclude8;
        this.itemInclude9 = itemInclude9;
        this.itemInclude10 = itemInclude10;
        this.dividerE = dividerE;
        this.dividerF = dividerF;
        this.itemInclude11 = itemInclude11;
        this.itemInclude12 = itemInclude12;
        this.itemInclude13 = itemInclude13;
        this.frameContainerB = frameContainerB;
        this.cardView = cardView;
        this.fragmentContainer = fragmentContainer;
        this.itemInclude14 = itemInclude14;
        this.primaryButton = primaryButton;
        this.frameContainerC = frameContainerC;
        this.dividerG = dividerG;
        this.secondaryButton = secondaryButton;
        this.itemInclude15 = itemInclude15;
        this.progressBar = progressBar;
        this.dividerH = dividerH;
        this.cardViewB = cardViewB;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.itemInclude16 = itemInclude16;
        this.frameContainerD = frameContainerD;
        this.itemInclude17 = itemInclude17;
        this.arrowImage = arrowImage;
        this.frameContainerE = frameContainerE;
        this.refreshLayout = refreshLayout;
        this.itemInclude18 = itemInclude18;
        this.actionFab = actionFab;
        this.movableFab = movableFab;
        this.badgeText = badgeText;
        this.relativeContainerB = relativeContainerB;
        this.frameContainerF = frameContainerF;
        this.constraintContainerB = constraintContainerB;
        this.coordinatorRoot = coordinatorRoot;
        this.constraintContainerC = constraintContainerC;
        this.frameContainerG = frameContainerG;
        this.loadingProgress = loadingProgress;
        this.recyclerList = recyclerList;
        this.logoImage = logoImage;
        this.headlineText = headlineText;
        this.videoPlayer = videoPlayer;
    }
}
