/*
 * Records one response to a question. co, mco or range hold the expected answer, and mo or mmo are
 * compared against them, alongside time spent and context ids. Responses are built from database
 * cursors, merged with other responses, graded through getQuestionState and isAnswerCorrect, and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.dornerio.tbapp.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import crash.CrashReporter;
import com.dornerio.tbapp.model.Questions.NumericalRange;
import com.dornerio.tbapp.model.Questions.QuestionState;
import com.dornerio.tbapp.models.misc.TestQuizPracticeUtils;

public class QuestionResponse implements Parcelable {

    public static final String SKIPPED = "skipped";
    public String qid;
    public String mo;
    public String[] mmo;
    public String[] mco;
    public String co;
    public long time;
    public long prevTime;

    public String recOn;
    public String updatedOn;
    /**
     * Package-private defaults that fromCursor, fromCursorForTest and the Parcel constructor
     * overwrite with stored values.
     */
    String client = "android";
    String lang = "en";
    public String exam;

    public String sid;
    public String chapterId;
    public String testId;
    public String prevState;

    public NumericalRange range;

    /**
     * Each constructor sets qid and exactly one expected-answer form and leaves the others null.
     * Which one is set decides how getAnswer and getQuestionState treat the response.
     */
    public QuestionResponse(String qid, String co) {
        this.qid = qid;
        this.co = co;
    }

    public QuestionResponse(String qid, String[] mco) {
        this.qid = qid;
        this.mco = mco;
    }

    public QuestionResponse(String qid, NumericalRange range) {
        this.qid = qid;
        this.range = range;
    }

    /**
     * Returns null for a null cursor and reads only the cursor's current row without moving it. co
     * is set to "" and range stays null, so the row carries context and no expected answer.
     */
    public static QuestionResponse fromCursor(Cursor c) {
        if (c == null) {
            return null;
        }

        String qid = c.getString(c.getColumnIndex("question_id"));
        String eDate = c.getString(c.getColumnIndex("time"));
        String chap = c.getString(c.getColumnIndex("chap_id"));
        String exam = c.getString(c.getColumnIndex("exam_id"));
        String lang = c.getString(c.getColumnIndex("pref_lang"));

        QuestionResponse qRes = new QuestionResponse(qid, "");
        qRes.exam = exam;
        qRes.chapterId = chap;
        qRes.recOn = eDate;
        qRes.lang = lang;
        return qRes;
    }

    /**
     * Same as fromCursor, except that test_id is read into testId in place of chap_id.
     */
    public static QuestionResponse fromCursorForTest(Cursor c) {
        if (c == null) {
            return null;
        }

        String qid = c.getString(c.getColumnIndex("question_id"));
        String eDate = c.getString(c.getColumnIndex("time"));
        String tid = c.getString(c.getColumnIndex("test_id"));
        String exam = c.getString(c.getColumnIndex("exam_id"));
        String lang = c.getString(c.getColumnIndex("pref_lang"));

        QuestionResponse qRes = new QuestionResponse(qid, "");
        qRes.exam = exam;
        qRes.testId = tid;
        qRes.recOn = eDate;
        qRes.lang = lang;
        return qRes;
    }


    /**
     * Adds to the running total; because time is a long, repeated int additions stay clear of int
     * overflow.
     */
    public void addTime(int time) {
        this.time += time;
    }


    /**
     * When co is empty and a range exists, the answer is the range's start and end joined by
     * Questions.OPTIONS_SEPARATOR. Otherwise co is returned as is, even if null or empty.
     */
    public String getAnswer() {

        if (TextUtils.isEmpty(co) && range != null) {
            return range.start + Questions.OPTIONS_SEPARATOR + range.end;
        }
        return co;
    }

    /**
     * Checks run in this order. If nothing is marked in mo or mmo and recOn is empty, the state is
     * UNSEEN; if nothing is marked but recOn is set, it is SKIPPED. After that, a non-null mco
     * selects multi-answer grading, and a result matching none of the three known states also
     * falls back to SKIPPED. A null mco grades through isAnswerCorrect.
     */
    public QuestionState getQuestionState() {
        if (TextUtils.isEmpty(mo) && (mmo == null || mmo.length == 0)
                && TextUtils.isEmpty(recOn)) {
            //if user has never opened the question
            return QuestionState.UNSEEN;
        } else if (TextUtils.isEmpty(mo) && (mmo == null || mmo.length == 0)) {
            //if user has not marked any options, it will be skipped
            return QuestionState.SKIPPED;
        }
        if (mco != null) {
            //it's multiple-type question
            int result = TestQuizPracticeUtils.Companion.getMultiCorrectState(mmo, mco);
            if (result == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_ALLCORRECT()) {
                return QuestionState.CORRECT;
            }
            if (result == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_PARTIALCORRECT()) {
                return QuestionState.PARTIAL;
            }
            if (result == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_INCORRECT()) {
                return QuestionState.WRONG;
            }

            return QuestionState.SKIPPED;
        } else {
            //it's single-type question
            if (isAnswerCorrect()) {
                return QuestionState.CORRECT;
            } else {
                return QuestionState.WRONG;
            }
        }
    }

    /**
     * An empty answer is logged and counts as wrong. With co set, mo must equal it exactly.
     * Otherwise the range answer goes to Questions.getNumericalBounds, and mo is parsed as a
     * double and must lie within the first two bounds, inclusive: bounds "2.5" and "3.5" accept mo
     * "3" and reject "3.6". mo is parsed before the bounds are checked, so a null mo throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    public boolean isAnswerCorrect() {
        String answer = getAnswer();
        if (TextUtils.isEmpty(answer)) {
            CrashReporter.getInstance().logException(new Exception("Unexpected Question Response: " + answer
                    + " for question " + qid));
            return false;
        }

        if (!TextUtils.isEmpty(co)) {
            if (mo != null && mo.equals(answer)) {
                return true;
            }
        } else {
            //it's a numerical answer
            String[] numBounds = Questions.getNumericalBounds(answer);
            double markedOption = Double.parseDouble(mo);
            if (numBounds.length == 0) {
                CrashReporter.getInstance().logException(new Exception("Unexpected Question Response "
                        + answer + " for question " + qid));
            } else if (Double.parseDouble(numBounds[0]) <= markedOption && Double.parseDouble
                    (numBounds[1]) >= markedOption) {
                return true;
            }
        }

        return false;
    }

    /**
     * Copies a field from newRes only where this one is still empty, null or zero, so existing
     * values win. The exception is range, which newRes replaces whenever it has one. mco is filled
     * only when it is null, not when it is empty, and qid, exam, lang, client and the context ids
     * are never merged.
     */
    public void merge(QuestionResponse newRes) {
        if (newRes == null) {
            return;
        }
        if (TextUtils.isEmpty(mo)) {
            mo = newRes.mo;
        }
        if (mmo == null || mmo.length == 0) {
            mmo = newRes.mmo;
        }
        if (TextUtils.isEmpty(co)) {
            co = newRes.co;
        }
        if (mco == null) {
            mco = newRes.mco;
        }
        if (range == null || newRes.range != null) {
            range = newRes.range;
        }
        if (time == 0) {
            time = newRes.time;
        }
        if (TextUtils.isEmpty(recOn)) {
            recOn = newRes.recOn;
        }
        if (TextUtils.isEmpty(updatedOn)) {
            updatedOn = newRes.updatedOn;
        }
    }

    /**
     * Sets client back to "android", the same value as its initializer.
     */
    public void setClient() {
        this.client = "android";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is positional, so this write order must match the read order in the Parcel
        // constructor field for field. mmo and mco come last in both.
        dest.writeString(this.qid);
        dest.writeString(this.mo);
        dest.writeString(this.co);
        dest.writeParcelable(this.range, flags);
        dest.writeLong(this.time);
        dest.writeString(this.recOn);
        dest.writeString(this.updatedOn);
        dest.writeString(this.client);
        dest.writeString(this.lang);
        dest.writeString(this.sid);
        dest.writeString(this.chapterId);
        dest.writeString(this.testId);
        dest.writeString(this.exam);
        dest.writeString(this.prevState);
        dest.writeLong(this.prevTime);
        dest.writeStringArray(this.mmo);
        dest.writeStringArray(this.mco);
    }

    /**
     * Reads fields in the same order as writeToParcel. range is rebuilt with NumericalRange's
     * class loader.
     */
    protected QuestionResponse(Parcel in) {
        this.qid = in.readString();
        this.mo = in.readString();
        this.co = in.readString();
        this.range = in.readParcelable(NumericalRange.class.getClassLoader());
        this.time = in.readLong();
        this.recOn = in.readString();
        this.updatedOn = in.readString();
        this.client = in.readString();
        this.lang = in.readString();
        this.sid = in.readString();
        this.chapterId = in.readString();
        this.testId = in.readString();
        this.exam = in.readString();
        this.prevState = in.readString();
        this.prevTime = in.readLong();
        this.mmo = in.createStringArray();
        this.mco = in.createStringArray();
    }

    public static final Parcelable.Creator<QuestionResponse> CREATOR = new Parcelable
            .Creator<QuestionResponse>() {
        @Override
        public QuestionResponse createFromParcel(Parcel source) {
            return new QuestionResponse(source);
        }

        @Override
        public QuestionResponse[] newArray(int size) {
            return new QuestionResponse[size];
        }
    };
}
