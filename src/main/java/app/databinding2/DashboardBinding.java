/*
 * Collects the views of a screen with a toolbar area, a content frame and a row of four bottom
 * tabs as public final fields. The subclass casts each mapped view and passes them all in one
 * constructor call, in the order declared here. Callers then read the fields directly; nothing in
 * this class changes them after construction. With 33 view parameters, the constructor order is
 * the one place where a mismatch silently swaps views of the same type.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views DashboardBindingImpl maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class DashboardBinding extends ViewDataBinding {

    /**
     * Is a plain View, as are the four horizontalDiv fields and shadowView, so only View methods
     * apply without a cast.
     */
    public final android.view.View actionBarShadow;
    /**
     * The LinearLayout that holds the four tab buttons below.
     */
    public final android.widget.LinearLayout bottomTabs;
    /**
     * Four RelativeLayouts, one per tab. Each has a matching ImageView ending in ButtonIv, a
     * TextView starting with mainButton, and a horizontalDiv View sharing its tab name.
     */
    public final android.widget.RelativeLayout buttonCareerProgram;
    public final android.widget.RelativeLayout buttonMiniCourses;
    public final android.widget.RelativeLayout buttonReferEarn;
    public final android.widget.RelativeLayout buttonSkillHome;
    public final android.widget.ImageView careerProgramButtonIv;
    /**
     * The FrameLayout that the screen's main content goes into.
     */
    public final android.widget.FrameLayout flContent;
    public final android.view.View horizontalDivCareerProgramTab;
    public final android.view.View horizontalDivMiniCoursesTab;
    public final android.view.View horizontalDivReferTab;
    public final android.view.View horizontalDivSkillHomeTab;
    /**
     * The four tab label TextViews. Their order here differs from the button order above, so
     * pairing them by position is wrong; pair them by name.
     */
    public final android.widget.TextView mainButtonCareerProgram;
    public final android.widget.TextView mainButtonMiniCourses;
    public final android.widget.TextView mainButtonRefer;
    public final android.widget.TextView mainButtonSkillHome;
    public final android.widget.ImageView miniCoursesButtonIv;
    /**
     * There are two ProgressBars: pbDashboard for the screen and searchProgress next to the search
     * text.
     */
    public final android.widget.ProgressBar pbDashboard;
    public final android.widget.ImageView referButtonIv;
    public final android.widget.ProgressBar searchProgress;
    public final android.widget.TextView searchTv;
    public final android.view.View shadowView;
    public final android.widget.TextView skillCourseTitle;
    public final android.widget.ImageView skillHomeButtonIv;
    /**
     * Both skill images are AppCompatImageView, not plain ImageView, and must be cast to that type
     * by the subclass.
     */
    public final androidx.appcompat.widget.AppCompatImageView skillLogo;
    public final androidx.appcompat.widget.AppCompatImageView skillSearchIcon;
    /**
     * The Toolbar, the two ConstraintLayouts, the MaterialCardView, and the LinearLayout with its
     * title and subtitle TextViews make up the toolbar area.
     */
    public final androidx.appcompat.widget.Toolbar toolbarActionbar;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarCl;
    public final com.google.android.material.card.MaterialCardView toolbarMcv;
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarSkill;
    public final android.widget.TextView toolbarSubTitle;
    public final android.widget.LinearLayout toolbarTexts;
    public final android.widget.TextView toolbarTitleTv;

    /**
     * Every parameter after localFieldCount maps one-to-one, by position, to a field. Adding a
     * view means adding the field, the parameter, the assignment and the subclass's argument
     * together.
     */
    protected DashboardBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View actionBarShadow,
            android.widget.LinearLayout bottomTabs,
            android.widget.RelativeLayout buttonCareerProgram,
            android.widget.RelativeLayout buttonMiniCourses,
            android.widget.RelativeLayout buttonReferEarn,
            android.widget.RelativeLayout buttonSkillHome,
            android.widget.ImageView careerProgramButtonIv,
            android.widget.FrameLayout flContent,
            android.view.View horizontalDivCareerProgramTab,
            android.view.View horizontalDivMiniCoursesTab,
            android.view.View horizontalDivReferTab,
            android.view.View horizontalDivSkillHomeTab,
            android.widget.TextView mainButtonCareerProgram,
            android.widget.TextView mainButtonMiniCourses,
            android.widget.TextView mainButtonRefer,
            android.widget.TextView mainButtonSkillHome,
            android.widget.ImageView miniCoursesButtonIv,
            android.widget.ProgressBar pbDashboard,
            android.widget.ImageView referButtonIv,
            android.widget.ProgressBar searchProgress,
            android.widget.TextView searchTv,
            android.view.View shadowView,
            android.widget.TextView skillCourseTitle,
            android.widget.ImageView skillHomeButtonIv,
            androidx.appcompat.widget.AppCompatImageView skillLogo,
            androidx.appcompat.widget.AppCompatImageView skillSearchIcon,
            androidx.appcompat.widget.Toolbar toolbarActionbar,
            androidx.constraintlayout.widget.ConstraintLayout toolbarCl,
            com.google.android.material.card.MaterialCardView toolbarMcv,
            androidx.constraintlayout.widget.ConstraintLayout toolbarSkill,
            android.widget.TextView toolbarSubTitle,
            android.widget.LinearLayout toolbarTexts,
            android.widget.TextView toolbarTitleTv) {
        // The base must be built before any field is set, so the assignments follow it.
        super(bindingComponent, root, localFieldCount);
        this.actionBarShadow = actionBarShadow;
        this.bottomTabs = bottomTabs;
        this.buttonCareerProgram = buttonCareerProgram;
        this.buttonMiniCourses = buttonMiniCourses;
        this.buttonReferEarn = buttonReferEarn;
        this.buttonSkillHome = buttonSkillHome;
        this.careerProgramButtonIv = careerProgramButtonIv;
        this.flContent = flContent;
        this.horizontalDivCareerProgramTab = horizontalDivCareerProgramTab;
        this.horizontalDivMiniCoursesTab = horizontalDivMiniCoursesTab;
        this.horizontalDivReferTab = horizontalDivReferTab;
        this.horizontalDivSkillHomeTab = horizontalDivSkillHomeTab;
        this.mainButtonCareerProgram = mainButtonCareerProgram;
        this.mainButtonMiniCourses = mainButtonMiniCourses;
        this.mainButtonRefer = mainButtonRefer;
        this.mainButtonSkillHome = mainButtonSkillHome;
        this.miniCoursesButtonIv = miniCoursesButtonIv;
        this.pbDashboard = pbDashboard;
        this.referButtonIv = referButtonIv;
        this.searchProgress = searchProgress;
        this.searchTv = searchTv;
        this.shadowView = shadowView;
        this.skillCourseTitle = skillCourseTitle;
        this.skillHomeButtonIv = skillHomeButtonIv;
        this.skillLogo = skillLogo;
        this.skillSearchIcon = skillSearchIcon;
        this.toolbarActionbar = toolbarActionbar;
        this.toolbarCl = toolbarCl;
        this.toolbarMcv = toolbarMcv;
        this.toolbarSkill = toolbarSkill;
        this.toolbarSubTitle = toolbarSubTitle;
        this.toolbarTexts = toolbarTexts;
        this.toolbarTitleTv = toolbarTitleTv;
    }
}
