/*
 * Declares the views of a screen whose root is a DrawerLayout, holding tab rows, a ViewPager2, a
 * RecyclerView, many buttons and text views, a fragment container and four included layouts
 * exposed as child bindings. FragmentTestQuizBindingImpl finds all 36 fields in a 37-slot array
 * and hands them to the constructor by position; the fields are final, so they keep the same views
 * for the binding's lifetime.
 */
package app.test.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ToolbarTestBinding;

public abstract class FragmentTestQuizBinding extends ViewDataBinding {
  public final ConstraintLayout alertResetOtherOptSecResponsesWarningCl;

  public final TextView areYouSureResetTv;

  public final MaterialButton backMb;

  public final View calculatorView;

  public final MaterialButton clearMb;

  public final ConstraintLayout deselectingOptionSectionCl;

  public final View divider4;

  /**
   * One of four child bindings, with emptyStateNoNetwork, itemTestAttemptShimmerLoading and
   * toolbarTestQuiz; the Impl registers each as contained and forwards execute, invalidate and
   * pending checks to all four.
   */
  public final EmptyStateBaseBinding emptyStateError;

  public final LinearLayout languageInfoTooltipLl;

  public final TextView languageInfoTooltipTv;

  public final MaterialButton markNextMb;

  /**
   * Filled from slot 0, the root of the inflated tree, so this field and the binding's root view
   * are the same object.
   */
  public final DrawerLayout drawerLayout;

  public final MaterialButton noMb;

  public final LinearButtonBinding emptyStateNoNetwork;

  /**
   * Typed as ResultSummaryBaseBinding from this package and filled from include slot 7 by the
   * Impl.
   */
  public final ResultSummaryBaseBinding itemTestAttemptShimmerLoading;

  public final MaterialButton resetMb;

  public final ScrollView resetOtherOptSecResponsesWarningSv;

  public final MaterialButton saveNextMb;

  public final TabLayout sectionTabs;

  public final RecyclerView sectionalSummaryRv;

  public final View shadow;

  public final TabLayout subSectionTabs;

  public final TextView summaryTv;

  public final FragmentContainerView testAnalysisNavigationDrawerFragment;

  public final ConstraintLayout testTimerStripCl;

  public final ViewPager2 testVp;

  public final TextView timerStripTv;

  public final ToolbarTestBinding toolbarTestQuiz;

  /**
   * The warning texts are separate fields: the Impl fills the titles from slots 15, 22 and 25 and
   * the descriptions from slots 16, 23 and 26.
   */
  public final TextView warningConfirmationTv;

  public final TextView warningDescription;

  public final TextView warningDescription2;

  public final TextView warningDescription3;

  public final TextView warningTitleTv;

  public final TextView warningTitleTv2;

  public final TextView warningTitleTv3;

  public final MaterialButton yesMb;

  /**
   * The Impl passes arguments purely by position, so this order must match its call exactly;
   * swapping two TextView or two MaterialButton parameters still compiles but points the fields at
   * the wrong views.
   */
  public FragmentTestQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertResetOtherOptSecResponsesWarningCl, TextView areYouSureResetTv,
      MaterialButton backMb, View calculatorView, MaterialButton clearMb,
      ConstraintLayout deselectingOptionSectionCl, View divider4, EmptyStateBaseBinding emptyStateError,
      LinearLayout languageInfoTooltipLl, TextView languageInfoTooltipTv, MaterialButton markNextMb,
      DrawerLayout drawerLayout, MaterialButton noMb, LinearButtonBinding emptyStateNoNetwork,
      ResultSummaryBaseBinding itemTestAttemptShimmerLoading, MaterialButton resetMb,
      ScrollView resetOtherOptSecResponsesWarningSv, MaterialButton saveNextMb, TabLayout sectionTabs,
      RecyclerView sectionalSummaryRv, View shadow, TabLayout subSectionTabs, TextView summaryTv,
      FragmentContainerView testAnalysisNavigationDrawerFragment, ConstraintLayout testTimerStripCl,
      ViewPager2 testVp, TextView timerStripTv, ToolbarTestBinding toolbarTestQuiz,
      TextView warningConfirmationTv, TextView warningDescription, TextView warningDescription2,
      TextView warningDescription3, TextView warningTitleTv, TextView warningTitleTv2,
      TextView warningTitleTv3, MaterialButton yesMb) {
    // Java requires this call first; the base keeps the root and sizes its tracking of observable
    // fields from _localFieldCount, which the Impl sets to 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertResetOtherOptSecResponsesWarningCl = alertResetOtherOptSecResponsesWarningCl;
    this.areYouSureResetTv = areYouSureResetTv;
    this.backMb = backMb;
    this.calculatorView = calculatorView;
    this.clearMb = clearMb;
    this.deselectingOptionSectionCl = deselectingOptionSectionCl;
    this.divider4 = divider4;
    this.emptyStateError = emptyStateError;
    this.languageInfoTooltipLl = languageInfoTooltipLl;
    this.languageInfoTooltipTv = languageInfoTooltipTv;
    this.markNextMb = markNextMb;
    this.drawerLayout = drawerLayout;
    this.noMb = noMb;
    this.emptyStateNoNetwork = emptyStateNoNetwork;
    this.itemTestAttemptShimmerLoading = itemTestAttemptShimmerLoading;
    this.resetMb = resetMb;
    this.resetOtherOptSecResponsesWarningSv = resetOtherOptSecResponsesWarningSv;
    this.saveNextMb = saveNextMb;
    this.sectionTabs = sectionTabs;
    this.sectionalSummaryRv = sectionalSummaryRv;
    this.shadow = shadow;
    this.subSectionTabs = subSectionTabs;
    this.summaryTv = summaryTv;
    this.testAnalysisNavigationDrawerFragment = testAnalysisNavigationDrawerFragment;
    this.testTimerStripCl = testTimerStripCl;
    this.testVp = testVp;
    this.timerStripTv = timerStripTv;
    this.toolbarTestQuiz = toolbarTestQuiz;
    this.warningConfirmationTv = warningConfirmationTv;
    this.warningDescription = warningDescription;
    this.warningDescription2 = warningDescription2;
    this.warningDescription3 = warningDescription3;
    this.warningTitleTv = warningTitleTv;
    this.warningTitleTv2 = warningTitleTv2;
    this.warningTitleTv3 = warningTitleTv3;
    this.yesMb = yesMb;
  }
}
