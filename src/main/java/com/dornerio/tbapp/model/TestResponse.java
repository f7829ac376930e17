/*
 * Holds a user's answer to one test question, either a single marked option or a set of marked
 * options, with the time spent, a bookmark flag and a list of visits, and grades it against an
 * answer key. getState first decides whether the question was seen, then whether it was answered,
 * and only then compares with a numerical range, a multi-correct key or a single correct option.
 * Each Visit keeps timestamped logs of bookmark, language, side-pane and answer actions during one
 * stay on the question. All three classes cross component boundaries through Parcel.
 */
package com.dornerio.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dornerio.tbapp.models.misc.TestQuizPracticeUtils;

import java.util.ArrayList;

public class TestResponse implements Parcelable {
    public static final Parcelable.Creator<TestResponse> CREATOR = new Parcelable.Creator<TestResponse>() {
        @Override
        public TestResponse createFromParcel(Parcel source) {
            return new TestResponse(source);
        }

        @Override
        public TestResponse[] newArray(int size) {
            return new TestResponse[size];
        }
    };
    public boolean isBookmarked;
    public String markedOption;
    public int time;
    public ArrayList<Visit> visits;
    public String[] multiMarkedOptions;

    /**
     * Sets the single option and time first; the multi-option array is stored only when non-empty,
     * so otherwise it stays null. The visits list is always created, holding v when given.
     */
    public TestResponse(boolean isBookmarked, String option, int time, Visit v, String[] multiMarkedOptions) {
        this.isBookmarked = isBookmarked;
        updateResponse(option, time);
        visits = new ArrayList<>();
        if (v != null) {
            visits.add(v);
        }
        if (multiMarkedOptions != null && multiMarkedOptions.length > 0) {
            updateResponse(multiMarkedOptions, time);
        }
    }

    /**
     * Field order matches writeToParcel; changing one side alone misreads every later field.
     */
    protected TestResponse(Parcel in) {
        this.isBookmarked = in.readByte() != 0;
        this.markedOption = in.readString();
        this.time = in.readInt();
        this.visits = in.createTypedArrayList(Visit.CREATOR);
        this.multiMarkedOptions = in.createStringArray();
    }

    private boolean isTestVisible() {
        return visits != null && visits.size() > 0;
    }

    public String getMarkedOption() {
        return markedOption;
    }

    /**
     * Grades against the answer's correct answer, numerical flag and multi-correct options.
     */
    public Questions.QuestionState getState(TestAnswer answer) {
        return getState(answer.getAnswer(), answer.isNumerical(), answer.multiCorrectOptions);
    }

    /**
     * Answered means a non-empty single option or at least one multi-marked option.
     */
    public boolean isAnswered() {
        return !TextUtils.isEmpty(markedOption) || (multiMarkedOptions != null && multiMarkedOptions.length > 0);
    }

    /**
     * A question counts as seen with time spent, an answer, or any recorded visit; getState
     * reports UNSEEN only when all three are absent.
     */
    public boolean isSeen() {
        return time > 0 || isAnswered() || isTestVisible();
    }

    public void setMarkedOption(String markedOption) {
        this.markedOption = markedOption;
    }

    @Override
    public String toString() {
        return "TestResponse{" +
                "isBookmarked=" + isBookmarked +
                ", markedOption='" + markedOption + '\'' +
                ", time=" + time +
                ", visits=" + visits +
                '}';
    }

    /**
     * Both updateResponse overloads overwrite time with the given value rather than adding to it.
     */
    public void updateResponse(String[] answer, int time) {
        this.multiMarkedOptions = answer;
        this.time = time;
    }

    /**
     * Checks run in order: unseen, then answered, else SKIPPED, so a seen but unanswered question
     * is SKIPPED whatever the key.
     */
    public Questions.QuestionState getState(String correctAnswer, boolean isNumerical, String[] correctOptions) {
        Questions.QuestionState state;
        if (!isSeen()) {
            state = Questions.QuestionState.UNSEEN;
        } else if (isAnswered()) {
            if (isNumerical) {
                // Bounds come from the correct answer; a marked value of "nan", in any letter
                // case, is WRONG at once.
                String[] range = Questions.getNumericalBounds(correctAnswer);
                if (markedOption.toLowerCase().equals("nan")) {
                    return Questions.QuestionState.WRONG;
                }
                // An empty marked option is graded as 0. Example: bounds "2.5" and "3.5" make "3"
                // CORRECT and "4" WRONG, with both ends included.
                double ans = 0;
                try {
                    if (markedOption != null && !markedOption.isEmpty()) {
                        ans = Double.parseDouble(markedOption);
                    }
                    // Fewer than two bounds gives WRONG, and a bound or option that fails to parse
                    // reaches the catch below, also WRONG.
                    if (range.length > 1 && Double.parseDouble(range[0]) <= ans &&
                            ans <= Double.parseDouble(range[1])) {
                        state = Questions.QuestionState.CORRECT;
                    } else {
                        state = Questions.QuestionState.WRONG;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    state = Questions.QuestionState.WRONG;
                }
            } else {


                // Multi-correct questions are graded by TestQuizPracticeUtils; a result outside correct,
                // partial and wrong counts as skipped.
                if (correctOptions != null && correctOptions.length > 0) {
                    int answeredCorrectly = TestQuizPracticeUtils.Companion.getMultiCorrectState(multiMarkedOptions, correctOptions);
                    if (answeredCorrectly == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_ALLCORRECT()) {
                        state = Questions.QuestionState.CORRECT;
                    } else if (answeredCorrectly == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_PARTIALCORRECT()) {
                        state = Questions.QuestionState.PARTIAL;
                    } else if (answeredCorrectly == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_INCORRECT()) {
                        state = Questions.QuestionState.WRONG;
                    } else {
                        state = Questions.QuestionState.SKIPPED;
                    }
                } else {
                    // Single-choice grading is an exact, case-sensitive string match; an empty key
                    // makes every answer WRONG.
                    if (TextUtils.isEmpty(correctAnswer) || !correctAnswer.equals(markedOption)) {
                        state = Questions.QuestionState.WRONG;
                    } else {
                        state = Questions.QuestionState.CORRECT;
                    }
                }

            }
        } else {
            state = Questions.QuestionState.SKIPPED;
        }
        return state;
    }

    public void updateResponse(String answer, int time) {
        this.markedOption = answer;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.isBookmarked ? 1 : 0));
        dest.writeString(this.markedOption);
        dest.writeInt(this.time);
        dest.writeTypedList(this.visits);
        dest.writeStringArray(this.multiMarkedOptions);
    }

    /**
     * Start a Visit with start or startForTest before adding logs, because log times and end are
     * measured from startTime, which is 0 until then; with 0 the log times would be seconds since
     * the epoch.
     */
    public static class Visit implements Parcelable {
        private static String TYPE_BOOKMARK = "b";
        private static String BOOKMARK_TRUE = "bt";
        private static String BOOKMARK_FALSE = "bf";

        private static String TYPE_LANGUAGE = "l";
        private static String LANGUAGE_HINDI = "dh";
        private static String LANGUAGE_ENGLISH = "de";

        private static String TYPE_SIDE_BAR = "sb";
        private static String OPEN = "o";
        private static String CLOSE = "c";

        private static String TYPE_ANSWERED = "mo";

        public static final Parcelable.Creator<Visit> CREATOR = new Parcelable.Creator<Visit>() {
            @Override
            public Visit createFromParcel(Parcel source) {
                return new Visit(source);
            }

            @Override
            public Visit[] newArray(int size) {
                return new Visit[size];
            }
        };
        /**
         * Counts calls to addAnsweredLog during this visit.
         */
        private int attempts;
        public String nextqid;
        public int time;
        /**
         * Not written to the parcel, so a Visit recreated from a Parcel has startTime 0.
         */
        private long startTime;
        public ArrayList<Log> logs;

        public Visit() {
            logs = new ArrayList<>();
        }

        /**
         * Whole seconds since start, truncated, so 2.9 seconds gives 2.
         */
        private long getCurrentTime() {
            return (System.currentTimeMillis() - startTime) / 1000;
        }

        /**
         * A multi-option answer replaces the whole log list, earlier bookmark, language and
         * side-pane entries included, with one answer entry per marked option; a single option is
         * appended instead. attempts grows by one either way.
         */
        public void addAnsweredLog(String option, String[] multiMarkedOptions) {
            if (multiMarkedOptions != null && multiMarkedOptions.length > 0) {
                logs.clear();
                for (String optionToBeAdded : multiMarkedOptions) {
                    logs.add(new Log(Visit.TYPE_ANSWERED, getCurrentTime(), optionToBeAdded));
                }
            } else {
                logs.add(new Log(Visit.TYPE_ANSWERED, getCurrentTime(), option));
            }
            attempts++;
        }

        /**
         * The bookmark, language and side-pane logs each append one entry whose type and value are
         * the fixed codes above, stamped with seconds since start.
         */
        public void addBookmarkLog(boolean toBeBookmarked) {
            logs.add(new Log(Visit.TYPE_BOOKMARK, getCurrentTime(), toBeBookmarked ? Visit.BOOKMARK_TRUE : Visit.BOOKMARK_FALSE));
        }

        public void addLanguageLog(boolean isEnglish) {
            logs.add(new Log(Visit.TYPE_LANGUAGE, getCurrentTime(), isEnglish ? Visit.LANGUAGE_ENGLISH : Visit.LANGUAGE_HINDI));
        }

        public void addSidePaneLog(boolean open) {
            logs.add(new Log(Visit.TYPE_SIDE_BAR, getCurrentTime(), open ? Visit.OPEN : Visit.CLOSE));
        }

        public void end() {
            time = (int) (System.currentTimeMillis() - startTime) / 1000;
        }

        /**
         * Like end(), stores the elapsed time from the start time to sTime in whole seconds.
         */
        public void endForTest(long sTime) {
            time = (int) ((sTime - startTime) / 1000);
        }

        public void start() {
            startTime = System.currentTimeMillis();
        }

        /**
         * Takes the start instant in milliseconds from the caller instead of the clock, pairing
         * with endForTest.
         */
        public void startForTest(long sT) {
            startTime = sT;
        }

        @Override
        public String toString() {
            return "Visit{" +
                    "attempts=" + attempts +
                    ", nextqid='" + nextqid + '\'' +
                    ", time=" + time +
                    ", startTime=" + startTime +
                    ", logs=" + logs +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.attempts);
            dest.writeString(this.nextqid);
            dest.writeInt(this.time);
            dest.writeTypedList(this.logs);
        }

        protected Visit(Parcel in) {
            this.attempts = in.readInt();
            this.nextqid = in.readString();
            this.time = in.readInt();
            this.logs = in.createTypedArrayList(Log.CREATOR);
        }

        /**
         * One action in a visit: t is the action code, at the seconds since the visit started, and
         * v the value, such as an option or a bookmark, language or side-pane code.
         */
        private static class Log implements Parcelable {
            public static final Parcelable.Creator<Log> CREATOR = new Parcelable.Creator<Log>() {
                @Override
                public Log createFromParcel(Parcel source) {
                    return new Log(source);
                }

                @Override
                public Log[] newArray(int size) {
                    return new Log[size];
                }
            };
            private String t;
            private long at;
            private String v;

            @Override
            public String toString() {
                return "Log{" +
                        "t='" + t + '\'' +
                        ", at=" + at +
                        ", v='" + v + '\'' +
                        '}';
            }

            private Log(String t, long at, String v) {
                this.t = t;
                this.at = at;
                this.v = v;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.t);
                dest.writeLong(this.at);
                dest.writeString(this.v);
            }

            protected Log(Parcel in) {
                this.t = in.readString();
                this.at = in.readLong();
                this.v = in.readString();
            }
        }
    }
}
