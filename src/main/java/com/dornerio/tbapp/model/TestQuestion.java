/*
 * Models one test question with English and Hindi content, marks, bookmark flag and position, and
 * passes it between Android components through Parcel. The content accessors use Hindi only when
 * it is present and otherwise fall back to English. getOptionsColumn flattens the chosen options
 * into one separator-joined string through ArrayToString. toQuestion merges the question with a
 * TestAnswer, and optionally a TestResponse, into a Questions.Question.
 */
package com.dornerio.tbapp.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;

public class TestQuestion implements Parcelable {
    public static final String TYPE_MAMCQ = "mamcq";
    /**
     * One shared instance with every field at its default; its fields are public and mutable, so a
     * change made through it is seen by every holder.
     */
    public static final TestQuestion EMPTY = new TestQuestion();
    private static String OPTIONS_SEPARATOR = "~!!~";
    public static final Parcelable.Creator<TestQuestion> CREATOR = new Parcelable.Creator<TestQuestion>() {
        @Override
        public TestQuestion createFromParcel(Parcel source) {
            return new TestQuestion(source);
        }

        @Override
        public TestQuestion[] newArray(int size) {
            return new TestQuestion[size];
        }
    };
    public String _id;
    public Questions.QuestionContent en;
    public Questions.QuestionContent hn;
    public boolean isNum;
    public double negMarks;
    public double posMarks;
    public boolean isBookmarked;
    public String type = "";
    public int position;
    public PartialMarks partialMarks;
    private int questionNumber;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side only shifts every later read.
     */
    protected TestQuestion(Parcel in) {
        this._id = in.readString();
        this.en = in.readParcelable(Questions.QuestionContent.class.getClassLoader());
        this.hn = in.readParcelable(Questions.QuestionContent.class.getClassLoader());
        this.isNum = in.readByte() != 0;
        this.negMarks = in.readDouble();
        this.posMarks = in.readDouble();
        this.isBookmarked = in.readByte() != 0;
        this.position = in.readInt();
        this.questionNumber = in.readInt();
        this.type = in.readString();
        this.partialMarks = in.readParcelable(PartialMarks.class.getClassLoader());
    }

    private TestQuestion() {
    }

    /**
     * Joins the first two entries of each row and the rows themselves with the separator, so rows
     * A,x and B,y give "A~!!~x~!!~B~!!~y"; a null or empty array gives null because the loop never
     * runs, and null entries become the text "null".
     */
    public static String ArrayToString(String[][] arr) {
        String optionString = null;
        if (arr == null) {
            return null;
        }

        for (int i = 0; i < arr.length; i++) {
            if (optionString == null) {
                optionString = arr[i][0] + OPTIONS_SEPARATOR + arr[i][1];
            } else {
                optionString += OPTIONS_SEPARATOR + arr[i][0] + OPTIONS_SEPARATOR + arr[i][1];
            }
        }

        return optionString;
    }

    public boolean containsBothLanguages() {
        return containsLanguage(true) && containsLanguage(false);
    }

    /**
     * A language counts as present when its content exists and has a non-empty question value or
     * comprehension; options are not checked.
     */
    public boolean containsLanguage(boolean isEnglish) {
        Questions.QuestionContent content = isEnglish ? en : hn;
        if (content == null) {
            return false;
        }

        return !TextUtils.isEmpty(content.value) || !TextUtils.isEmpty(content.comp);
    }

    /**
     * Hindi comprehension is returned only when non-empty; otherwise the English one, or "" when
     * the English content or its comprehension is missing.
     */
    public String getComprehension(boolean isEnglish) {
        if (!isEnglish && hn != null && !TextUtils.isEmpty(hn.comp)) {
            return hn.comp;
        }

        if (en == null || en.comp == null) {
            return "";
        }

        return en.comp;
    }

    /**
     * Same Hindi-then-English fallback as getComprehension, but en.value is returned as is, so the
     * result can be null when English content has no value.
     */
    public String getHTMLValue(boolean isEnglish) {
        if (!isEnglish && hn != null && !TextUtils.isEmpty(hn.value)) {
            return hn.value;
        }

        if (en == null) {
            return "";
        }

        return en.value;
    }

    public String getOptionsColumn(boolean isEnglish) {
        // Hindi options are used only when present, otherwise English ones
        Questions.QuestionContent qd = en;
        if (!isEnglish && hn != null && hn.options != null && hn.options.length > 0) {
            qd = hn;
        }
        if (qd == null) {
            return null;
        }

        // Numerical questions yield null even when options are stored.
        if (isNum) {
            return null;
        }

        if (qd.options == null || qd.options.length <= 0) {
            return null;
        }

        String[][] optionset = new String[qd.options.length][2];
        for (int i = 0; i < qd.options.length; i++) {

            optionset[i][0] = qd.options[i].prompt;
            optionset[i][1] = qd.options[i].value;
        }

        return ArrayToString(optionset);
    }

    /**
     * Returns 0 for no response, 2 when the response is answered, otherwise 1.
     */
    public int getQuestionAttemptState(TestResponse response) {
        if (response == null) {
            return 0;
        }

        return response.isAnswered() ? 2 : 1;
    }

    public int getQuestionNumber() {
        return this.questionNumber;
    }

    public boolean isMamcq() {
        return this.type.equals(TYPE_MAMCQ);
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    /**
     * Strips the value, comprehension and option values of both languages in place through
     * LibsCommon.strip; option prompts stay unchanged, and both en and hn must be non-null.
     */
    public void stripAll() {
        for (Questions.QuestionContent x : new Questions.QuestionContent[]{
                this.en, this.hn}) {
            x.value = LibsCommon.strip(x.value);
            if (x.comp != null) {
                x.comp = LibsCommon.strip(x.comp);
            }

            if (x.options != null) {
                for (Questions.Options y : x.options) {
                    if (y.value != null) {
                        y.value = LibsCommon.strip(y.value);
                    }
                }
            }
        }
    }

    /**
     * The result shares this question's en and hn objects, so the solutions, correct answers and
     * range written here also land in this question's content; both must be non-null. The type
     * comes from the answer: numerical if isNum, else "mamcq" when the answer gives any
     * multi-correct options, else "mcq".
     */
    public Questions.Question toQuestion(TestAnswer answer) {
        Questions.Question q = new Questions.Question(this._id);

        q.en = en;
        q.hn = hn;

        q.en.sol = new Questions.Solution[1];
        q.en.sol[0] = new Questions.Solution();
        q.en.sol[0].value = answer.getSolution(true);

        q.hn.sol = new Questions.Solution[1];
        q.hn.sol[0] = new Questions.Solution();
        q.hn.sol[0].value = answer.getSolution(false);

        q.en.mco = answer.getMultiCorrectAnswers();
        q.hn.mco = answer.getMultiCorrectAnswers();

        q.type = isNum ? "numerical" : (en.mco != null && en.mco.length > 0 ? "mamcq" : "mcq");


        q.en.co = answer.getAnswer();
        q.hn.co = answer.getAnswer();

        q.en.range = answer.range;
        q.hn.range = answer.range;

        return q;
    }

    /**
     * With a response, also records the marked and multi-marked options and time on the built
     * question and gives its response a fixed non-null recOn; with null, the result carries no
     * user answer.
     */
    public Questions.Question toQuestion(TestAnswer answer, TestResponse response) {
        Questions.Question q = toQuestion(answer);
        if (response != null) {
            q.setUserAnswer(q, response.markedOption, response.multiMarkedOptions);
            q.response.addTime(response.time);
            q.response.recOn = "Not null";
        }
        return q;
    }

    @Override
    public String toString() {
        return "TestQuestion{" +
                "_id='" + _id + '\'' +
                ", en=" + en +
                ", hn=" + hn +
                ", isNum=" + isNum +
                ", negMarks=" + negMarks +
                ", posMarks=" + posMarks +
                ", isBookmarked=" + isBookmarked +
                ", questionNumber=" + questionNumber +
                ", position=" + position +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeParcelable(this.en, flags);
        dest.writeParcelable(this.hn, flags);
        dest.writeByte((byte) (this.isNum ? 1 : 0));
        dest.writeDouble(this.negMarks);
        dest.writeDouble(this.posMarks);
        dest.writeByte((byte) (this.isBookmarked ? 1 : 0));
        dest.writeInt(this.position);
        dest.writeInt(this.questionNumber);
        dest.writeString(this.type);
        dest.writeParcelable(this.partialMarks, flags);
    }
}
