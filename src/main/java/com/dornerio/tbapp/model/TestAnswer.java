/*
 * Holds the expected answer to one test question, with its marking scheme, solution text and
 * attempt statistics, and moves it between Android components as a Parcelable. The question kind
 * comes from which fields are set: a non-empty multiCorrectOptions array makes it a multi-answer
 * question, a range with no options and an empty correctOption makes it numerical, and anything
 * else uses correctOption alone. getAnswer picks the matching representation from that decision.
 * The nested classes are Parcelables too, and each reads its fields back in the same order it
 * writes them.
 */
package com.dornerio.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;

import java.util.ArrayList;
import java.util.Arrays;

public class TestAnswer implements Parcelable {

    /**
     * Single correct option for ordinary questions; for numerical questions it must be empty (null
     * or "") or isNumerical returns false.
     */
    private String correctOption;
    /**
     * Accepted numeric interval, read only when isNumerical is true.
     */
    public Questions.NumericalRange range;
    /**
     * Returned unchanged by getMarks, so any sign on negMarks is whatever was stored.
     */
    public double negMarks, posMarks;
    public boolean isPartialMarking;
    public PartialMarks partialM;
    public WelnoNex sol;
    public TestAnswerStats stats;
    /**
     * Non-null and non-empty only for multi-answer questions; getMultiCorrectAnswersCommaSeparated
     * sorts it in place.
     */
    public String[] multiCorrectOptions;
    /**
     * Placed between range.start and range.end when getAnswer builds the numerical answer string.
     */
    private static String OPTIONS_SEPARATOR = "~!!~";

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later field.
     */
    protected TestAnswer(Parcel in) {
        correctOption = in.readString();
        range = in.readParcelable(Questions.NumericalRange.class.getClassLoader());
        negMarks = in.readDouble();
        posMarks = in.readDouble();
        sol = in.readParcelable(WelnoNex.class.getClassLoader());
        stats = in.readParcelable(TestAnswerStats.class.getClassLoader());
        multiCorrectOptions = in.createStringArray();
        partialM = in.readParcelable(PartialMarks.class.getClassLoader());
        isPartialMarking = in.readByte() != 0;
    }

    /**
     * The numerical check runs first, and it requires multiCorrectOptions to be null, so the two
     * branches never overlap. Example: a range of 2 to 5 yields start, then "~!!~", then end.
     */
    public String getAnswer() {
        if (isNumerical()) {
            return range.start + OPTIONS_SEPARATOR + range.end;
        } else if (isMamcq()) {
            return getMultiCorrectAnswersCommaSeparated();
        } else {
            return correctOption;
        }
    }

    public static final Creator<TestAnswer> CREATOR = new Creator<TestAnswer>() {
        @Override
        public TestAnswer createFromParcel(Parcel in) {
            return new TestAnswer(in);
        }

        @Override
        public TestAnswer[] newArray(int size) {
            return new TestAnswer[size];
        }
    };

    public String getCorrectOption() {
        return correctOption;
    }

    public void setCorrectOption(String op) {
        correctOption = op;
    }

    /**
     * CORRECT maps to posMarks and WRONG to negMarks; any other state, null included, scores 0.
     */
    public double getMarks(Questions.QuestionState state) {
        if (state == Questions.QuestionState.CORRECT) {
            return posMarks;
        } else if (state == Questions.QuestionState.WRONG) {
            return negMarks;
        }
        return 0;
    }

    /**
     * Requires multiCorrectOptions to be non-null; getAnswer only calls it after isMamcq has
     * confirmed that. Example: {"C", "A"} gives "A, C".
     */
    public String getMultiCorrectAnswersCommaSeparated() {
        StringBuilder aBuider = new StringBuilder();

        int i=0;
        // Sorts the field itself, not a copy, so later reads of multiCorrectOptions or
        // getMultiCorrectAnswers see the sorted order.
        Arrays.sort(multiCorrectOptions);

        for (String s : multiCorrectOptions) {
            i++;
            aBuider.append(s);
            // The counter stops the separator from being added after the last element, so a single
            // option comes back unchanged.
            if (i < this.multiCorrectOptions.length) {
                aBuider.append(", ");
            }
        }

        return aBuider.toString();
    }

    /**
     * Per-question counts of correct, incorrect and skipped attempts, parceled in that order.
     */
    public static class TestAttempts implements Parcelable {
        public int correct, incorrect, skipped;

        protected TestAttempts(Parcel in) {
            correct = in.readInt();
            incorrect = in.readInt();
            skipped = in.readInt();
        }

        public static final Creator<TestAttempts> CREATOR = new Creator<TestAttempts>() {
            @Override
            public TestAttempts createFromParcel(Parcel in) {
                return new TestAttempts(in);
            }

            @Override
            public TestAttempts[] newArray(int size) {
                return new TestAttempts[size];
            }
        };

        @Override
        public String toString() {
            return "TestAttempts{" +
                    "correct=" + correct +
                    ", incorrect=" + incorrect +
                    ", skipped=" + skipped +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(correct);
            dest.writeInt(incorrect);
            dest.writeInt(skipped);
        }
    }

    /**
     * Media details for one tips entry; the field defaults only apply to objects built without the
     * parcel constructor.
     */
    public static class TipsAndTricksData implements Parcelable {
        public String videoId = "";
        public String url = "";
        public long duration = 0;
        public String hostingMedium = "";
        public String m3u8 = "";
        public String ytid = "";

        /**
         * Overwrites every default with what the parcel holds, and readString can return null, so
         * these fields may end up null.
         */
        protected TipsAndTricksData(Parcel in) {
            videoId = in.readString();
            url = in.readString();
            duration = in.readLong();
            hostingMedium = in.readString();
            m3u8 = in.readString();
            ytid = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(videoId);
            dest.writeString(url);
            dest.writeLong(duration);
            dest.writeString(hostingMedium);
            dest.writeString(m3u8);
            dest.writeString(ytid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TipsAndTricksData> CREATOR = new Creator<TipsAndTricksData>() {
            @Override
            public TipsAndTricksData createFromParcel(Parcel in) {
                return new TipsAndTricksData(in);
            }

            @Override
            public TipsAndTricksData[] newArray(int size) {
                return new TipsAndTricksData[size];
            }
        };
    }

    /**
     * Aggregate timing and attempt figures for the question; attempts is written as a nested
     * Parcelable and may be null.
     */
    public static class TestAnswerStats implements Parcelable {
        public TestAttempts attempts;
        public double averageTime, bestTime, correctAnsAvgTime;
        public int totalStudents;

        protected TestAnswerStats(Parcel in) {
            attempts = in.readParcelable(TestAttempts.class.getClassLoader());
            averageTime = in.readDouble();
            bestTime = in.readDouble();
            correctAnsAvgTime = in.readDouble();
            totalStudents = in.readInt();
        }

        public static final Creator<TestAnswerStats> CREATOR = new Creator<TestAnswerStats>() {
            @Override
            public TestAnswerStats createFromParcel(Parcel in) {
                return new TestAnswerStats(in);
            }

            @Override
            public TestAnswerStats[] newArray(int size) {
                return new TestAnswerStats[size];
            }
        };

        @Override
        public String toString() {
            return "TestAnswerStats{" +
                    "attempts=" + attempts +
                    ", averageTime=" + averageTime +
                    ", bestTime=" + bestTime +
                    ", correctAnsAvgTime=" + correctAnsAvgTime +
                    ", totalStudents=" + totalStudents +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(attempts, flags);
            dest.writeDouble(averageTime);
            dest.writeDouble(bestTime);
            dest.writeDouble(correctAnsAvgTime);
            dest.writeInt(totalStudents);
        }
    }

    /**
     * Pairs two TestSolution objects, en and hn, which getSolution, getTipsData and stripAll read
     * directly.
     */
    public static class WelnoNex implements Parcelable {
        public static class TestSolution implements Parcelable {
            public String type, value;
            public String videoSol;
            public ArrayList<TipsAndTricksData> tips;

            protected TestSolution(Parcel in) {
                type = in.readString();
                value = in.readString();
                videoSol = in.readString();
                // Rebuilt through TipsAndTricksData.CREATOR to match writeTypedList in
                // writeToParcel.
                tips = in.createTypedArrayList(TipsAndTricksData.CREATOR);
            }

            public static final Creator<TestSolution> CREATOR = new Creator<TestSolution>() {
                @Override
                public TestSolution createFromParcel(Parcel in) {
                    return new TestSolution(in);
                }

                @Override
                public TestSolution[] newArray(int size) {
                    return new TestSolution[size];
                }
            };

            @Override
            public String toString() {
                return "TestSolution{" +
                        "type='" + type + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(type);
                dest.writeString(value);
                dest.writeString(videoSol);
                dest.writeTypedList(tips);
            }
        }

        /**
         * Both are dereferenced without null checks by stripAll and by getSolution on the hn path.
         */
        public TestSolution en, hn;

        protected WelnoNex(Parcel in) {
            en = in.readParcelable(TestSolution.class.getClassLoader());
            hn = in.readParcelable(TestSolution.class.getClassLoader());
        }

        public static final Creator<WelnoNex> CREATOR = new Creator<WelnoNex>() {
            @Override
            public WelnoNex createFromParcel(Parcel in) {
                return new WelnoNex(in);
            }

            @Override
            public WelnoNex[] newArray(int size) {
                return new WelnoNex[size];
            }
        };

        @Override
        public String toString() {
            return "WelnoNex{" +
                    "en=" + en +
                    ", hn=" + hn +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(en, flags);
            dest.writeParcelable(hn, flags);
        }
    }

    /**
     * Returns only the first tip of the en solution, or null when that list is null or empty; sol
     * and sol.en must be non-null.
     */
    public TipsAndTricksData getTipsData() {
        if (sol.en.tips !=null && sol.en.tips.size()>0)
            return sol.en.tips.get(0);
        else return null;
    }

    /**
     * True for any non-empty options array, regardless of whether correctOption or range are also
     * set.
     */
    public boolean isMamcq() {
        if (multiCorrectOptions == null || multiCorrectOptions.length <= 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * All three conditions must hold; an empty but non-null options array still fails the first
     * check.
     */
    public boolean isNumerical() {
        if (multiCorrectOptions == null && TextUtils.isEmpty(correctOption) && range != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the field itself, so callers that change it also change this object.
     */
    public String[] getMultiCorrectAnswers() {
        return multiCorrectOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The en path never returns null and falls back to "". A null hn value falls back to the en
     * solution, so a missing hn text shows the en one.
     */
    public String getSolution(boolean isEnglish) {
        String solution;
        if (isEnglish) {
            solution = sol.en.value;
            if (solution == null)
                solution = "";
        } else {
            solution = sol.hn.value;
            if (solution == null)
                solution = getSolution(true);
        }
        return solution;
    }

    /**
     * Runs LibsCommon.strip over both solution values in place; sol, sol.en and sol.hn must all be
     * non-null.
     */
    public void stripAll() {
        WelnoNex.TestSolution[] solutions = {sol.en, sol.hn};
        // The loop variable shadows the field sol; inside the loop it refers to each TestSolution.
        for (WelnoNex.TestSolution sol : solutions) {
            sol.value = LibsCommon.strip(sol.value);
        }
    }

    /**
     * The order must match the Parcel constructor; isPartialMarking goes last as a single byte, 1
     * for true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(correctOption);
        dest.writeParcelable(range, flags);
        dest.writeDouble(negMarks);
        dest.writeDouble(posMarks);
        dest.writeParcelable(sol, flags);
        dest.writeParcelable(stats, flags);
        dest.writeStringArray(multiCorrectOptions);
        dest.writeParcelable(partialM, flags);
        dest.writeByte((byte) (isPartialMarking ? 1 : 0));
    }

    /**
     * Lists only a subset of the fields; the options array and partial marking data are not
     * printed.
     */
    @Override
    public String toString() {
        return "TestAnswer{" +
                "correctOption='" + correctOption + '\'' +
                ", range=" + range +
                ", negMarks=" + negMarks +
                ", posMarks=" + posMarks +
                ", sol=" + sol +
                ", stats=" + stats +
                '}';
    }
}
