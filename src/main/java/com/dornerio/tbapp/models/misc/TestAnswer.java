/*
 * Holds what a question's answer is: a single option, a set of options or a numeric range, plus
 * marks, per-language solution texts, attempt statistics and a vote count, all carried between
 * Android components as a Parcelable. The kind of answer is inferred from which fields are filled:
 * isNumerical and isMamcq decide this, and getAnswer formats its result to match. Solution texts
 * sit in the nested WelnoNex, one TestSolution per language code, and English is the fallback for
 * getSolution and the only source for getTipsData. Each Parcelable here reads its fields in the
 * same order its writeToParcel writes them, so the constructor and the writer must always change
 * together.
 */
package com.dornerio.tbapp.models.misc;

import com.dornerio.tbapp.model.PartialMarks;
import com.dornerio.tbapp.model.Questions;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;

import java.util.ArrayList;
import java.util.Arrays;

public class TestAnswer implements Parcelable {

    /**
     * Joins the start and end of a numeric range in getAnswer, so code that reads that string must
     * split on this exact token.
     */
    private static String OPTIONS_SEPARATOR = "~!!~";
    public Questions.NumericalRange range;
    /**
     * Returned as they are by getMarks, so whatever sign negMarks carries is the sign the caller
     * receives.
     */
    public double negMarks, posMarks;
    public WelnoNex sol;
    public TestAnswerStats stats;
    /**
     * A non-empty array makes the question multi-correct in isMamcq, while null is one of the
     * conditions isNumerical needs; an empty array counts as neither.
     */
    public String[] multiCorrectOptions;
    public PartialMarks partialM;
    public boolean isPartialMarking;
    private String correctOption;
    public int votes;

    /**
     * Rebuilds the object in the exact order writeToParcel writes it; adding or moving a field in
     * only one of the two shifts every later read onto the wrong value.
     */
    public TestAnswer(Parcel in) {
        range = in.readParcelable(Questions.NumericalRange.class.getClassLoader());
        negMarks = in.readDouble();
        posMarks = in.readDouble();
        sol = in.readParcelable(WelnoNex.class.getClassLoader());
        stats = in.readParcelable(TestAnswerStats.class.getClassLoader());
        multiCorrectOptions = in.createStringArray();
        partialM = in.readParcelable(PartialMarks.class.getClassLoader());
        isPartialMarking = in.readByte() != 0;
        correctOption = in.readString();
        votes = in.readInt();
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

    /**
     * Checks numeric before multi-correct and falls back to the single option. For example, with
     * no option list, an empty correctOption and a range set, the result is range.start, then the
     * separator, then range.end. An empty option array drops through to correctOption.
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

    public String getCorrectOption() {
        return correctOption;
    }

    public void setCorrectOption(String correctOption) {
        this.correctOption = correctOption;
    }

    /**
     * Any state other than CORRECT or WRONG, such as an unanswered one, scores 0.
     */
    public double getMarks(Questions.QuestionState state) {
        if (state == Questions.QuestionState.CORRECT) {
            return posMarks;
        }
        if (state == Questions.QuestionState.WRONG) {
            return negMarks;
        }
        return 0;
    }

    public String[] getMultiCorrectAnswers() {
        return multiCorrectOptions;
    }

    /**
     * Needs multiCorrectOptions to be non-null; an empty array yields an empty string. The counter
     * adds ", " after every entry except the last, so {"C", "A"} becomes "A, C".
     */
    public String getMultiCorrectAnswersCommaSeparated() {
        int index = 0;
        StringBuilder stringBuilder = new StringBuilder();
        // Sorts the field in place, so after the first call getMultiCorrectAnswers also returns
        // the sorted order.
        Arrays.sort(multiCorrectOptions);
        for (String ans : multiCorrectOptions) {
            index++;
            stringBuilder.append(ans);
            if (index < multiCorrectOptions.length) {
                stringBuilder.append(", ");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Needs a non-null language name, since switching on a String calls its methods. A named
     * language takes its own translation or an empty string when sol or that translation is
     * missing; any other name goes straight to English.
     */
    public String getSolution(String currentLanguage) {
        String mySolution;

        switch (currentLanguage) {
            case "Hindi":
                mySolution = sol != null && sol.hn != null ? sol.hn.value : "";
                break;
            case "Bengali":
                mySolution = sol != null && sol.bn != null ? sol.bn.value : "";
                break;
            case "Marathi":
                mySolution = sol != null && sol.mr != null ? sol.mr.value : "";
                break;
            case "Telugu":
                mySolution = sol != null && sol.te != null ? sol.te.value : "";
                break;
            case "Assamese":
                mySolution = sol != null && sol.as != null ? sol.as.value : "";
                break;
            case "Gujarati":
                mySolution = sol != null && sol.gu != null ? sol.gu.value : "";
                break;
            case "Kannada":
                mySolution = sol != null && sol.kn != null ? sol.kn.value : "";
                break;
            case "Kashmiri":
                mySolution = sol != null && sol.ks != null ? sol.ks.value : "";
                break;
            case "Konkani":
                mySolution = sol != null && sol.kok != null ? sol.kok.value : "";
                break;
            case "Malayalam":
                mySolution = sol != null && sol.ml != null ? sol.ml.value : "";
                break;
            case "Manipuri":
                mySolution = sol != null && sol.mni != null ? sol.mni.value : "";
                break;
            case "Nepali":
                mySolution = sol != null && sol.ne != null ? sol.ne.value : "";
                break;
            case "Oria":
                mySolution = sol != null && sol.or != null ? sol.or.value : "";
                break;
            case "Punjabi":
                mySolution = sol != null && sol.pa != null ? sol.pa.value : "";
                break;
            case "Sanskrit":
                mySolution = sol != null && sol.sa != null ? sol.sa.value : "";
                break;
            case "Sindhi":
                mySolution = sol != null && sol.sd != null ? sol.sd.value : "";
                break;
            case "Tamil":
                mySolution = sol != null && sol.ta != null ? sol.ta.value : "";
                break;
            case "Urdu":
                mySolution = sol != null && sol.ur != null ? sol.ur.value : "";
                break;
            case "Santhali":
                mySolution = sol != null && sol.sat != null ? sol.sat.value : "";
                break;
            case "Maithili":
                mySolution = sol != null && sol.mai != null ? sol.mai.value : "";
                break;
            case "Bodo":
                mySolution = sol != null && sol.brx != null ? sol.brx.value : "";
                break;
            case "Dogri":
                mySolution = sol != null && sol.doi != null ? sol.doi.value : "";
                break;
            // Unlike the named cases, this reads sol.en without a null check, so sol and its
            // English entry must both be present.
            default:
                mySolution = sol.en.value;
                break;
        }
        // Falls back to English when the chosen translation is missing or empty; for example,
        // "Tamil" with an empty ta.value returns en.value.
        if (mySolution == null || mySolution.length() == 0) {
            mySolution = sol.en.value;
        }
        return mySolution;
    }


    /**
     * Looks only at the English solution and returns its first tip, or null when the list is null
     * or empty; sol and sol.en must be non-null.
     */
    public TipsAndTricksData getTipsData() {


        if (sol.en.tips != null && sol.en.tips.size() > 0)
            return sol.en.tips.get(0);
        else
            return null;
    }


    public boolean isMamcq() {
        return multiCorrectOptions != null && multiCorrectOptions.length > 0;
    }

    /**
     * True only when no option list exists, the single option is null or empty, and a range is
     * present; all three must hold.
     */
    public boolean isNumerical() {
        return multiCorrectOptions == null && TextUtils.isEmpty(correctOption) && range != null;
    }

    /**
     * Runs LibsCommon.strip over every language's text in place, skipping any missing translation
     * or null value. sol itself must be non-null, since the array literal reads each of its
     * fields.
     */
    public void stripAll() {
        WelnoNex.TestSolution[] array = {sol.en, sol.hn, sol.bn, sol.mr, sol.te, sol.as, sol.gu, sol.kn, sol.ks, sol.kok, sol.ml, sol.mni, sol.ne, sol.or, sol.pa, sol.sa, sol.sd, sol.ta, sol.ur, sol.sat, sol.mai, sol.brx, sol.doi};

        // This loop variable shadows the sol field, so inside the loop sol means the current
        // translation.
        for (WelnoNex.TestSolution sol : array) {
            if (sol != null && sol.value != null)
                sol.value = LibsCommon.strip(sol.value);
        }
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor field for field. The boolean travels as one byte, 1 or 0,
     * which the reader turns back with != 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(range, flags);
        dest.writeDouble(negMarks);
        dest.writeDouble(posMarks);
        dest.writeParcelable(sol, flags);
        dest.writeParcelable(stats, flags);
        dest.writeStringArray(multiCorrectOptions);
        dest.writeParcelable(partialM, flags);
        dest.writeByte((byte) (isPartialMarking ? 1 : 0));
        dest.writeString(correctOption);
        dest.writeInt(votes);
    }

    /**
     * Leaves out the option list, partial-mark data and votes, so log output does not show them.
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

    /**
     * Per-question statistics: attempt counts, timing figures and the number of students,
     * parcelled in declaration order.
     */
    public static class TestAnswerStats implements Parcelable {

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
        public TestAttempts attempts;
        public double averageTime;
        public double bestTime;
        public double correctAnsAvgTime;
        public int totalStudents;

        public TestAnswerStats(Parcel in) {
            attempts = in.readParcelable(TestAttempts.class.getClassLoader());
            averageTime = in.readDouble();
            bestTime = in.readDouble();
            correctAnsAvgTime = in.readDouble();
            totalStudents = in.readInt();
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
    }

    /**
     * Counts of correct, incorrect and skipped attempts, written and read as three ints in that
     * order.
     */
    public static class TestAttempts implements Parcelable {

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
        public int correct, incorrect, skipped;

        public TestAttempts(Parcel in) {
            correct = in.readInt();
            incorrect = in.readInt();
            skipped = in.readInt();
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

        @Override
        public String toString() {
            return "TestAttempts{" +
                    "correct=" + correct +
                    ", incorrect=" + incorrect +
                    ", skipped=" + skipped +
                    '}';
        }
    }

    /**
     * Groups one TestSolution per language code. getSolution selects one of them by language name
     * and stripAll walks all of them.
     */
    public static class WelnoNex implements Parcelable {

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
        public TestSolution en;
        public TestSolution hn;
        public TestSolution te;
        public TestSolution bn;
        public TestSolution mr;
        public TestSolution as;
        public TestSolution gu;
        public TestSolution kn;
        public TestSolution ks;
        public TestSolution kok;
        public TestSolution ml;
        public TestSolution mni;
        public TestSolution ne;
        public TestSolution or;
        public TestSolution pa;
        public TestSolution sa;
        public TestSolution sd;
        public TestSolution ta;
        public TestSolution ur;
        public TestSolution sat;
        public TestSolution mai;
        public TestSolution brx;
        public TestSolution doi;

        /**
         * Reads the languages in the same fixed order writeToParcel writes them, en first and doi
         * last; both lists must stay aligned.
         */
        public WelnoNex(Parcel in) {
            en = in.readParcelable(TestSolution.class.getClassLoader());
            hn = in.readParcelable(TestSolution.class.getClassLoader());
            te = in.readParcelable(TestSolution.class.getClassLoader());
            bn = in.readParcelable(TestSolution.class.getClassLoader());
            mr = in.readParcelable(TestSolution.class.getClassLoader());
            as = in.readParcelable(TestSolution.class.getClassLoader());
            gu = in.readParcelable(TestSolution.class.getClassLoader());
            kn = in.readParcelable(TestSolution.class.getClassLoader());
            ks = in.readParcelable(TestSolution.class.getClassLoader());
            kok = in.readParcelable(TestSolution.class.getClassLoader());
            ml = in.readParcelable(TestSolution.class.getClassLoader());
            mni = in.readParcelable(TestSolution.class.getClassLoader());
            ne = in.readParcelable(TestSolution.class.getClassLoader());
            or = in.readParcelable(TestSolution.class.getClassLoader());
            pa = in.readParcelable(TestSolution.class.getClassLoader());
            sa = in.readParcelable(TestSolution.class.getClassLoader());
            sd = in.readParcelable(TestSolution.class.getClassLoader());
            ta = in.readParcelable(TestSolution.class.getClassLoader());
            ur = in.readParcelable(TestSolution.class.getClassLoader());
            sat = in.readParcelable(TestSolution.class.getClassLoader());
            mai = in.readParcelable(TestSolution.class.getClassLoader());
            brx = in.readParcelable(TestSolution.class.getClassLoader());
            doi = in.readParcelable(TestSolution.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(en, flags);
            dest.writeParcelable(hn, flags);
            dest.writeParcelable(te, flags);
            dest.writeParcelable(bn, flags);
            dest.writeParcelable(mr, flags);
            dest.writeParcelable(as, flags);
            dest.writeParcelable(gu, flags);
            dest.writeParcelable(kn, flags);
            dest.writeParcelable(ks, flags);
            dest.writeParcelable(kok, flags);
            dest.writeParcelable(ml, flags);
            dest.writeParcelable(mni, flags);
            dest.writeParcelable(ne, flags);
            dest.writeParcelable(or, flags);
            dest.writeParcelable(pa, flags);
            dest.writeParcelable(sa, flags);
            dest.writeParcelable(sd, flags);
            dest.writeParcelable(ta, flags);
            dest.writeParcelable(ur, flags);
            dest.writeParcelable(sat, flags);
            dest.writeParcelable(mai, flags);
            dest.writeParcelable(brx, flags);
            dest.writeParcelable(doi, flags);
        }

        @Override
        public String toString() {
            return "WelnoNex{" +
                    "en=" + en +
                    ", hn=" + hn +
                    ", te=" + te +
                    ", bn=" + bn +
                    ", mr=" + mr +
                    ", as=" + as +
                    ", gu=" + gu +
                    ", kn=" + kn +
                    ", ks=" + ks +
                    ", kok=" + kok +
                    ", ml=" + ml +
                    ", mni=" + mni +
                    ", ne=" + ne +
                    ", or=" + or +
                    ", pa=" + pa +
                    ", sa=" + sa +
                    ", sd=" + sd +
                    ", ta=" + ta +
                    ", ur=" + ur +
                    ", sat=" + sat +
                    ", mai=" + mai +
                    ", brx=" + brx +
                    ", doi=" + doi +
                    '}';
        }

        /**
         * One language's solution: its type, text, a video string and a list of tips, of which
         * getTipsData reads the first English one.
         */
        public static class TestSolution implements Parcelable {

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

            public String type;
            public String value;
            public String videoSol;
            public ArrayList<TipsAndTricksData> tips;

            /**
             * The tips list is rebuilt through the TipsAndTricksData CREATOR, so it matches the
             * writeTypedList call in writeToParcel.
             */
            public TestSolution(Parcel in) {
                type = in.readString();
                value = in.readString();
                videoSol = in.readString();
                tips = in.createTypedArrayList(TipsAndTricksData.CREATOR);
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

            /**
             * Prints only type and value, under a label that differs from the class name.
             */
            @Override
            public String toString() {
                return "TestSolutionQuestionItem{" +
                        "type='" + type + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }
    }

    /**
     * Video details for a tip, parcelled as five strings and one long in declaration order.
     */
    public static class TipsAndTricksData implements Parcelable {


        public String videoId = "";
        public String url = "";
        public long duration = 0;
        public String hostingMedium = "";
        public String m3u8 = "";
        public String ytid = "";


        /**
         * This is the only constructor, so every empty-string default is replaced right away by
         * whatever the Parcel holds, which may be null for a string.
         */
        public TipsAndTricksData(Parcel in) {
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
}
