/*
 * Stores the views of a screen built from a CoordinatorLayout with an AppBarLayout, collapsing
 * toolbar, backdrop image, tab strip and action button. It also keeps five included layouts as
 * their own bindings: header, toolbar, content pager, coming-soon block and linear button. The
 * abstract class only stores references; a subclass inflates and maps the views, then passes them
 * to the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.databinding7.LinearButtonBinding;

public abstract class CollapsingAppBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgIv;
    @NonNull
    public final MaterialButton btnAddExam;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConstraintLayout comingSoonCl;
    @NonNull
    public final ImageTextBinding3 comingSoon;
    @NonNull
    public final ViewPagerBinding content;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final LinearButtonBinding linearButton;
    @NonNull
    public final View examFragmentLoader;
    @NonNull
    public final StudentsPreviewBinding header;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ToolbarHeaderBinding toolbarActionbar;

    /**
     * Several parameters are stored under other names: backdropImage goes to bgIv, actionButton to
     * btnAddExam, container to comingSoonCl, headerBinding to comingSoon, contentBinding to
     * content, statusBarSpacer to examFragmentLoader, studentsPreview to header, tabLayout to tabs
     * and toolbarHeader to toolbarActionbar. Callers must follow the parameter order, not the
     * field order.
     */
    public CollapsingAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ImageView backdropImage, MaterialButton actionButton
        , CollapsingToolbarLayout collapsingToolbar, ConstraintLayout container
        , ImageTextBinding3 headerBinding, ViewPagerBinding contentBinding
        , CoordinatorLayout coordinator, View statusBarSpacer, StudentsPreviewBinding studentsPreview
        , LinearButtonBinding linearButton, TabLayout tabLayout
        , ToolbarHeaderBinding toolbarHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgIv = backdropImage;
        this.btnAddExam = actionButton;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.comingSoonCl = container;
        this.comingSoon = headerBinding;
        this.content = contentBinding;
        this.coordinator = coordinator;
        this.linearButton = linearButton;
        this.examFragmentLoader = statusBarSpacer;
        this.header = studentsPreview;
        this.tabs = tabLayout;
        this.toolbarActionbar = toolbarHeader;
    }

}
