/*
 * Groups fixed string keys into two nested holders: ProductType has eight product-type keys and
 * QuestionFrom has three keys for where a question comes from. The outer class and both nested
 * classes each have a private constructor and one static INSTANCE, so the only instances are those
 * singletons. Callers normally read the constants statically. No state ever changes.
 */
package com.dornerio.tbapp.models.params.feedbackQuestion;

public final class FeedbackQuestionConstants {

  public static final FeedbackQuestionConstants INSTANCE = new FeedbackQuestionConstants();

  private FeedbackQuestionConstants() {

  }

  public static final class ProductType {

    public static final ProductType INSTANCE = new ProductType();
    public static final String SKILL_PAGE = "skillPage";
    public static final String HOME_PAGE = "homePage";
    public static final String PRE_SUPER = "preSuper";
    public static final String POST_SUPER = "postSuper";
    public static final String TEST_PAGE = "testPage";
    public static final String GOAL_PREFERENCE = "goalPreference";
    public static final String GOAL_SELECTION_PREFERENCE = "goalSelectionPreference";
    public static final String COURSE_SELECTION_PREFERENCE = "courseSelectionPreference";

    private ProductType() {

    }
  }

  public static final class QuestionFrom {

    public static final QuestionFrom INSTANCE = new QuestionFrom();
    /**
     * The stored values are shorter than the constant names ("post", "pre"). Code that compares
     * raw strings must use these values, not the names.
     */
    public static final String POST_PURCHASE = "post";
    public static final String PRE_PURCHASE = "pre";
    public static final String DEEPLINK = "deeplink";

    private QuestionFrom() {
    }
  }
}
