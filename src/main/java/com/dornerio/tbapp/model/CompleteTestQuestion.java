/*
 * Bundles one question with the user's response, its answer key and the test it came from, and
 * derives state, marks and timing from them. A null response means the question was skipped;
 * getState, getTimeSpent and getTimeState allow for that. getPartialMarksEarned reads response
 * fields directly. The four parts travel through a Parcel in a fixed order.
 */
package com.dornerio.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dornerio.tbapp.models.misc.TestQuizPracticeUtils;

public class CompleteTestQuestion implements Parcelable {

  private final TestQuestion question;
  private final TestResponse response;
  private final TestAnswer answer;
  private final TestToTake testToTake;

  public CompleteTestQuestion(TestQuestion question, TestResponse response, TestAnswer answer, TestToTake testToTake) {
    this.question = question;
    this.response = response;
    this.answer = answer;
    this.testToTake = testToTake;
  }

  public int getPosition() {
    return question.position;
  }

  public TestQuestion getQuestion() {
    return question;
  }

  public TestResponse getResponse() {
    return response;
  }

  public TestAnswer getAnswer() {
    return answer;
  }

  public double getCorrectMarks() {
    return answer.posMarks;
  }

  public double getIncorrectMarks() {
    return answer.negMarks;
  }

  /**
   * Without a response the state is SKIPPED. Otherwise the response compares itself against the
   * answer key.
   */
  public Questions.QuestionState getState() {
    if (response == null) {
      return Questions.QuestionState.SKIPPED;
    }
    return response.getState(answer);
  }

  /**
   * Marks come from the answer key for the derived state, so answer must be non-null.
   */
  public double getMarks() {
    return answer.getMarks(getState());
  }

  /**
   * Passes the question's partial-marking setting, the options the user marked, the correct
   * options and full marks to a shared helper. response must be non-null.
   */
  public double getPartialMarksEarned() {
    return TestQuizPracticeUtils.Companion.getTotlaPartialMarksEarned(question.partialMarks,
        response.multiMarkedOptions,
        answer.multiCorrectOptions, answer.posMarks);
  }

  public boolean isBookmarked() {
    return question.isBookmarked;
  }

  /**
   * The calculator is shown only when the test explicitly sets showCalculator. A missing test or a
   * missing flag gives false.
   */
  public boolean getShoulShowCalculator() {
    if (testToTake != null && testToTake.showCalculator != null) {
      return testToTake.showCalculator;
    }
    return false;
  }

  /**
   * Time spent is 0 when there is no response.
   */
  public int getTimeSpent() {
    return response==null?0:response.time;
  }

  /**
   * Classifies the time spent against a band around an average. The band's half-width is
   * rangeDeviation percent of the average, or 10 percent when there is no test metadata. The
   * average is the correct-answer average, or the overall average when that is 0. For example, an
   * average of 60 with a deviation of 10 gives a half-width of 6: under 54 is SUPERFAST, 54 to 66
   * is ONTIME, and over 66 is SLOW.
   */
  public Questions.TimeState getTimeState() {
    int timeTaken = getTimeSpent();
    // Without an answer, its stats or a response there is nothing to compare, so null is returned.
    if (getAnswer() == null || getAnswer().stats == null || response == null) {
      return null;
    }
    double avgTimeToCompare = 10;
    if (testToTake != null && testToTake.metadata != null) {
      avgTimeToCompare = testToTake.metadata.rangeDeviation;
    }
    double avgTimeTaken = getAnswer().stats.correctAnsAvgTime == 0 ? getAnswer().stats.averageTime : getAnswer().stats.correctAnsAvgTime;
    double toBeAddedOrSubtracted = (avgTimeToCompare * avgTimeTaken) / 100;
    if (timeTaken < (avgTimeTaken - toBeAddedOrSubtracted)) {
      return Questions.TimeState.SUPERFAST;
    } else if (timeTaken <= (avgTimeTaken + toBeAddedOrSubtracted)) {
      return Questions.TimeState.ONTIME;
    }
    return Questions.TimeState.SLOW;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order must match the read order in the Parcel constructor below.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.question, flags);
    dest.writeParcelable(this.response, flags);
    dest.writeParcelable(this.answer, flags);
    dest.writeParcelable(this.testToTake, flags);
  }

  protected CompleteTestQuestion(Parcel in) {
    this.question = in.readParcelable(TestQuestion.class.getClassLoader());
    this.response = in.readParcelable(TestResponse.class.getClassLoader());
    this.answer = in.readParcelable(TestAnswer.class.getClassLoader());
    this.testToTake = in.readParcelable(TestToTake.class.getClassLoader());
  }

  public static final Creator<CompleteTestQuestion> CREATOR =
      new Creator<CompleteTestQuestion>() {
        @Override public CompleteTestQuestion createFromParcel(Parcel source) {
          return new CompleteTestQuestion(source);
        }

        @Override public CompleteTestQuestion[] newArray(int size) {
          return new CompleteTestQuestion[size];
        }
      };
}
