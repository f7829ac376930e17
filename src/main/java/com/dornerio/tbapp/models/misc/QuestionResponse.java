/*
 * Holds one user response to a question: qid, the chosen mo or mmo, the expected co or mco or a
 * numeric range, the time spent, and timestamps. It is Parcelable so it can pass between Android
 * components. getQuestionState grades the response, first checking for no attempt, then
 * multi-answer, then single or numeric through isAnswerCorrect. merge fills empty answer fields
 * from a second response.
 */
package com.dornerio.tbapp.models.misc;

import com.dornerio.tbapp.model.Questions;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import crash.CrashReporter;

public class QuestionResponse implements Parcelable {
	
	public static final String SKIPPED = "skipped";
	
	public String qid;
	public String mo;
	public String[] mmo;
	public String co;
	public String[] mco;
	public Questions.NumericalRange range;
	public long time;
	public String recOn;
	public String updatedOn;
	public String lang = "en";
	/**
	 * VALUE_CLIENT is a static constant, so it is set before any instance initialiser runs, even
	 * though it is declared below.
	 */
	public String client = VALUE_CLIENT;
	public String sid;
	public String chapterId;
	public String testId;
	public String exam;
	public String prevState;
	public long prevTime;
	
	public static final String VALUE_CLIENT = "android";

	public static final Creator<QuestionResponse> CREATOR = new Creator<QuestionResponse>() {

		@Override
		public QuestionResponse createFromParcel(Parcel source) {
			return new QuestionResponse(source);
		}

		@Override
		public QuestionResponse[] newArray(int size) {
			return new QuestionResponse[size];
		}
	};
	
	public QuestionResponse(){}
	
	/**
	 * Each two-argument constructor sets qid and one expected-answer form: co, mco or range.
	 */
	public QuestionResponse(String qid, String co) {
		this.qid = qid;
		this.co = co;
	}
	
	public QuestionResponse(String qid, String[] mco) {
		this.qid = qid;
		this.mco = mco;
	}
	
	public QuestionResponse(String qid, Questions.NumericalRange range) {
		this.qid = qid;
		this.range = range;
	}

	/** The same answer held as the question model's response (model.QuestionResponse). */
	public static QuestionResponse from(com.dornerio.tbapp.model.QuestionResponse r) {
		// lang and client are not copied, so they keep their defaults.
		QuestionResponse response = new QuestionResponse();
		response.qid = r.qid;
		response.mo = r.mo;
		response.mmo = r.mmo;
		response.co = r.co;
		response.mco = r.mco;
		response.range = r.range;
		response.time = r.time;
		response.recOn = r.recOn;
		response.updatedOn = r.updatedOn;
		response.sid = r.sid;
		response.chapterId = r.chapterId;
		response.testId = r.testId;
		response.exam = r.exam;
		response.prevState = r.prevState;
		response.prevTime = r.prevTime;
		return response;
	}

	public QuestionResponse(Parcel in) {
		// Read in the same order as writeToParcel writes
		qid = in.readString();
		mo = in.readString();
		mmo = in.createStringArray();
		co = in.readString();
		mco = in.createStringArray();
		range = in.readParcelable(Questions.NumericalRange.class.getClassLoader());
		time = in.readLong();
		recOn = in.readString();
		updatedOn = in.readString();
		lang = in.readString();
		sid = in.readString();
		chapterId = in.readString();
		testId = in.readString();
		exam = in.readString();
		prevState = in.readString();
		prevTime = in.readLong();
		client = in.readString();
	}

	public String getAnswer() {
		// When co is empty and range is set, the answer is start and end joined by
		// OPTIONS_SEPARATOR. Otherwise it is co, which may be null.
		return TextUtils.isEmpty(co) && range != null ? range.start + Questions.OPTIONS_SEPARATOR + range.end : co;
	}

	public Questions.QuestionState getQuestionState() {
		// The no-attempt check runs first, so a response with neither mo nor mmo is never graded.
		if(TextUtils.isEmpty(mo) && (mmo == null || mmo.length == 0)) {
			// MCQ question has not been attempted or has been skipped (recOn not null)
			return TextUtils.isEmpty(recOn) ? Questions.QuestionState.UNSEEN: Questions.QuestionState.SKIPPED;
		} else if (mco != null){
			// Multi Answer MCQ logic correct/partial/incorrect question
			int state = TestQuizPracticeUtils.Companion.getMultiCorrectState(mmo,mco);
			// Any state other than the three known ones falls back to SKIPPED.
			if( state == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_ALLCORRECT())
				return Questions.QuestionState.CORRECT;
			else if( state == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_PARTIALCORRECT())
				return Questions.QuestionState.PARTIAL;
			else if( state == TestQuizPracticeUtils.Companion.getMAMCQ_STATE_INCORRECT())
				return Questions.QuestionState.WRONG;
			else
				return Questions.QuestionState.SKIPPED;
		} else {
			// Single-answer and numeric questions are only ever CORRECT or WRONG, never PARTIAL.
			return isAnswerCorrect() ? Questions.QuestionState.CORRECT : Questions.QuestionState.WRONG;
		}
	}

	/**
	 * Returns whether answer has been chosen correctly
	 * @return whether answer is correct
	 */
	public boolean isAnswerCorrect() {
		final String answer = getAnswer();
		// An empty answer is logged to CrashReporter and counts as wrong.
		if (TextUtils.isEmpty(answer)) {
			CrashReporter.getInstance().log(new Exception("Unexpected Question Response: " + answer + " for question " + qid));
			return false;
		}

		if(!TextUtils.isEmpty(co)) {
			// When co is set, mo must equal the answer exactly, case included.
			if (mo != null && mo.equals(answer)) {
				return true;
			}
		} else {
			// For a numeric answer, mo is parsed as a double and must lie between both bounds
			// inclusive. For example, range 2.5 to 3.0 with mo 2.7 returns true.
			String[] bounds = Questions.getNumericalBounds(answer);
			double moNum = Double.parseDouble(mo);
			if (bounds.length == 0) {
				CrashReporter.getInstance().log(new Exception("Unexpected Question Response " + answer + " for question " + qid));
			} else if (Double.parseDouble(bounds[0]) <= moNum && Double.parseDouble((bounds[1])) >= moNum) {
				//mo between start and end
				return true;
			}
		}
		return false;
	}

	public void merge(QuestionResponse qr) {
		// Only empty fields of this response take values from qr. qid, lang, client and the other
		// ids stay as they are.
		if (qr == null) {
			return;
		}
		if (TextUtils.isEmpty(mo)) {
			mo = qr.mo;
		}
		if ((mmo == null || mmo.length == 0)) {
			mmo = qr.mmo;
		}
		if (TextUtils.isEmpty(co)) {
			co = qr.co;
		}

		if (mco == null) {
			mco = qr.mco;
		}

		// range is the exception: a non-null range in qr always replaces this one.
		if (range == null || qr.range != null) {
			range = qr.range;
		}
		if (time == 0) {
			time = qr.time;
		}
		if (TextUtils.isEmpty(recOn)) {
			recOn = qr.recOn;
		}
		if (TextUtils.isEmpty(updatedOn)) {
			updatedOn = qr.updatedOn;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any field added here must be read at the same position in the Parcel constructor, or
		// every field after it will be read wrongly.
		dest.writeString(qid);
		dest.writeString(mo);
		dest.writeStringArray(mmo);
		dest.writeString(co);
		dest.writeStringArray(mco);
		dest.writeParcelable(range, flags);
		dest.writeLong(time);
		dest.writeString(recOn);
		dest.writeString(updatedOn);
		dest.writeString(lang);
		dest.writeString(sid);
		dest.writeString(chapterId);
		dest.writeString(testId);
		dest.writeString(exam);
		dest.writeString(prevState);
		dest.writeLong(prevTime);
		dest.writeString(client);
	}

	public void addTime(int t) {
		time += t;
	}

	public void setClient() {
		client = VALUE_CLIENT;
	}

}
