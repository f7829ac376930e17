/*
 * Wraps a quiz as a list row of type QUIZ, placed in the today section unless another section is
 * given. Equality depends only on the quiz and tag, and compareTo orders quizzes newest first by
 * serving date, then by creation date.
 */
package com.dornerio.tbapp.models.dailyQuiz;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.Test;

import java.util.Objects;

public class DailyQuizQuizItem extends DailyQuizDataItem implements Comparable<DailyQuizQuizItem> {
  public final Test quiz;
  public final String tag;

  public DailyQuizQuizItem(int order, Test quiz, String tag) {
    super(DailyQuizDataItem.QUIZ, QUIZ_FOR_TODAY, order);
    this.order = order;
    this.quiz = quiz;
    this.tag = tag;
  }

  public DailyQuizQuizItem(int order, Test quiz, String tag, int section) {
    super(DailyQuizDataItem.QUIZ, section, order);
    this.order = order;
    this.quiz = quiz;
    this.tag = tag;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    DailyQuizQuizItem other = (DailyQuizQuizItem) obj;
    // Order and section are left out, so two rows holding the same quiz and tag are equal even at
    // different positions in the list.
    return Objects.equals(this.quiz, other.quiz) && Objects.equals(this.tag, other.tag);
  }

  @Override public int hashCode() {
    return Objects.hash(this.quiz, this.tag);
  }

  @Override public int compareTo(DailyQuizQuizItem other) {
    int result;
    if (LibsCommon.parseDate(quiz.servesOn).compareTo(LibsCommon.parseDate(other.quiz.servesOn))
        == 0) result = LibsCommon.parseDate(quiz.createdOn)
        .compareTo(LibsCommon.parseDate(other.quiz.createdOn));
    else result = LibsCommon.parseDate(quiz.servesOn).compareTo(LibsCommon.parseDate(other.quiz.servesOn));
    // Negating the result reverses the date order: a quiz served later sorts ahead of one served
    // earlier, and when serving dates match, the later-created quiz comes first.
    return -(result);
  }
}
