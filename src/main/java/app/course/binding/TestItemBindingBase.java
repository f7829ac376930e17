/*
 * Holds final references to the 25 child views of a test item layout: constraint layouts, material
 * cards, Lottie animation views, image views, text views and plain divider views. The constructor
 * takes them in a fixed order and stores each one. A subclass that resolves the views from a
 * bindings array must pass them in exactly that order, since many parameters share a type and a
 * swap would compile but attach a field to the wrong view. No bound variables or setters are
 * declared.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class TestItemBindingBase extends ViewDataBinding {
  public final ConstraintLayout allCl;

  public final LottieAnimationView attemptedTickLav;

  public final LottieAnimationView ballLav;

  public final TextView correctCountTv;

  public final TextView correctHeadingTv;

  public final TextView entityCountTv;

  public final TextView entityTypeTv;

  /**
   * Typed as plain View, like timelineIv and the two vertical dividers, so only View methods are
   * available without a cast.
   */
  public final View horizontalDivider;

  public final ImageView numberOvalIv;

  public final TextView practiceAttemptedCountTv;

  public final TextView quizRankTv;

  public final TextView skippedCountTv;

  public final TextView skippedHeadingTv;

  /**
   * Declared out of alphabetical order, and it sits in the same out-of-order position in the
   * constructor.
   */
  public final ConstraintLayout itemCl;

  public final MaterialCardView testItemCv;

  public final ConstraintLayout testLogoCl;

  public final MaterialCardView testLogoCv;

  public final ImageView testLogoIv;

  public final TextView testNameTv;

  public final LottieAnimationView textLoaderLav;

  public final View timelineIv;

  public final View verticalDivider;

  public final View verticalDividerSecond;

  public final TextView wrongCountTv;

  public final TextView wrongHeadingTv;

  /**
   * Parameters are alphabetical except itemCl, which sits between skippedHeadingTv and testItemCv;
   * callers must follow this order, not the layout's slot numbers.
   */
  public TestItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allCl, LottieAnimationView attemptedTickLav, LottieAnimationView ballLav,
      TextView correctCountTv, TextView correctHeadingTv, TextView entityCountTv,
      TextView entityTypeTv, View horizontalDivider, ImageView numberOvalIv,
      TextView practiceAttemptedCountTv, TextView quizRankTv, TextView skippedCountTv,
      TextView skippedHeadingTv, ConstraintLayout itemCl, MaterialCardView testItemCv,
      ConstraintLayout testLogoCl, MaterialCardView testLogoCv, ImageView testLogoIv,
      TextView testNameTv, LottieAnimationView textLoaderLav, View timelineIv,
      View verticalDivider, View verticalDividerSecond, TextView wrongCountTv,
      TextView wrongHeadingTv) {
    // _localFieldCount goes to ViewDataBinding as is; the remaining lines copy each parameter into
    // its matching field.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCl = allCl;
    this.attemptedTickLav = attemptedTickLav;
    this.ballLav = ballLav;
    this.correctCountTv = correctCountTv;
    this.correctHeadingTv = correctHeadingTv;
    this.entityCountTv = entityCountTv;
    this.entityTypeTv = entityTypeTv;
    this.horizontalDivider = horizontalDivider;
    this.numberOvalIv = numberOvalIv;
    this.practiceAttemptedCountTv = practiceAttemptedCountTv;
    this.quizRankTv = quizRankTv;
    this.skippedCountTv = skippedCountTv;
    this.skippedHeadingTv = skippedHeadingTv;
    this.itemCl = itemCl;
    this.testItemCv = testItemCv;
    this.testLogoCl = testLogoCl;
    this.testLogoCv = testLogoCv;
    this.testLogoIv = testLogoIv;
    this.testNameTv = testNameTv;
    this.textLoaderLav = textLoaderLav;
    this.timelineIv = timelineIv;
    this.verticalDivider = verticalDivider;
    this.verticalDividerSecond = verticalDividerSecond;
    this.wrongCountTv = wrongCountTv;
    this.wrongHeadingTv = wrongHeadingTv;
  }
}
