/*
 * Bundles one test question with the user's response, the correct answer and the test settings,
 * and derives the question's state, marks and speed from them. A missing response means the
 * question was skipped, with zero time spent. The answer's stats and the test's rangeDeviation
 * decide the speed band. The whole bundle travels between components as a Parcelable.
 */
package com.dornerio.tbapp.models.misc;

import com.dornerio.tbapp.model.TestToTake;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.model.TestQuestion;

import android.os.Parcel;
import android.os.Parcelable;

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

    /**
     * Defaults to false when there is no test or when the test leaves showCalculator unset.
     */
    public boolean getShoulShowCalculator(){
        if(this.testToTake != null && this.testToTake.showCalculator != null) return this.testToTake.showCalculator;
        return false;
    }

    public TestAnswer getAnswer() {
        return this.answer;
    }

    public TestQuestion getQuestion() {
        return this.question;
    }

    public TestResponse getResponse() {
        return this.response;
    }

    public Questions.QuestionState getState() {
        if (this.response == null) {
            return Questions.QuestionState.SKIPPED;
        }
        // The response judges itself against the answer to produce the state.
        return this.response.getState(this.answer);
    }

    public int getTimeSpent() {
        if (this.response == null) {
            return 0;
        }
        return this.response.time;
    }

    public Questions.TimeState getTimeState() {
        int timeTaken = getTimeSpent();
        // Returns null unless the answer, its stats and a response all exist.
        if (this.getAnswer() != null && this.getAnswer().stats != null && this.response != null) {
            // The default band is 10 percent on either side, used when the test has no metadata.
            double rangeDeviation = 10;
            if(this.testToTake != null && this.testToTake.metadata != null)
                rangeDeviation = this.testToTake.metadata.rangeDeviation;
            // A correct-answer average of 0 falls back to the overall average.
            double averageTimePerQuestion = getAnswer().stats.correctAnsAvgTime == 0 ? getAnswer().stats.averageTime : getAnswer().stats.correctAnsAvgTime;
            // Example: an average of 60 and a deviation of 10 give lower 54 and upper 66, so 50 is
            // SUPERFAST, 60 is ONTIME and 70 is SLOW; a time equal to the upper bound is still
            // ONTIME.
            double lower = averageTimePerQuestion - (averageTimePerQuestion * rangeDeviation)/100;
            double upper = averageTimePerQuestion + (averageTimePerQuestion * rangeDeviation)/100;
            if (timeTaken < lower) {
                return (Questions.TimeState.SUPERFAST);
            } else if (timeTaken <= upper) {
                return (Questions.TimeState.ONTIME);
            } else {
                return (Questions.TimeState.SLOW);
            }
        }
        return null;
    }

    public boolean isBookmarked() {
        return question.isBookmarked;
    }

    public double getMarks() {
        // Needs a non-null answer; the marks depend on the computed state, so a question with no
        // response is scored as SKIPPED.
        return this.answer.getMarks(getState());
    }

    public double getPartialMarksEarned() {
        // Needs question, response and answer all non-null, since each of them is dereferenced.
        return TestQuizPracticeUtils.Companion.getTotlaPartialMarksEarned(question.partialMarks, response.multiMarkedOptions, answer.multiCorrectOptions, answer.posMarks);
    }

    public int getPosition() {
        return this.question.position;
    }

    public double getCorrectMarks() {
        return this.answer.posMarks;
    }

    public double getIncorrectMarks() {
        return this.answer.negMarks;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these four in this same order, each with its own type's
        // class loader.
        dest.writeParcelable(question, flags);
        dest.writeParcelable(response, flags);
        dest.writeParcelable(answer, flags);
        dest.writeParcelable(testToTake, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CompleteTestQuestion(Parcel parcel) {
        this.question = parcel.readParcelable(TestQuestion.class.getClassLoader());
        this.response = parcel.readParcelable(TestResponse.class.getClassLoader());
        this.answer = parcel.readParcelable(TestAnswer.class.getClassLoader());
        this.testToTake = parcel.readParcelable(TestToTake.class.getClassLoader());
    }

    public static final Creator<CompleteTestQuestion> CREATOR = new Creator<CompleteTestQuestion>() {
        @Override
        public CompleteTestQuestion createFromParcel(Parcel parcel) {
            return new CompleteTestQuestion(parcel);
        }

        @Override
        public CompleteTestQuestion[] newArray(int i) {
            return new CompleteTestQuestion[i];
        }
    };
}
