/*
 * Records a test taker's answer to one question (a single option, a numeric value or several
 * options), the time spent and a list of visits, and grades the answer against a correct one.
 * getState first uses isSeen and isAnswered to separate unseen and skipped questions. It then
 * grades numerical answers by range, multiple-answer ones through
 * TestQuizPracticeUtils.Companion.getMultiCorrectState, and all others by exact match. Each Visit
 * measures its own duration from start() and keeps timestamped Log entries for language, side
 * pane, bookmark and answer events. TestResponse, Visit and Log each read their fields back from a
 * Parcel in the order they wrote them.
 */
package com.dornerio.tbapp.models.misc;

import com.dornerio.tbapp.model.Questions;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class TestResponse implements Parcelable {

    public boolean isBookmarked;

    public String markedOption;
    public String[] multiMarkedOptions;

    public int time;

    public String lang = "";

    public ArrayList<Visit> visits;

    /**
     * Sets markedOption and time first, then replaces multiMarkedOptions with the same time, but
     * only when a non-empty array is given. visits always starts as a new list holding at most the
     * given visit.
     */
    public TestResponse(boolean isBookmarked,
                        String markedOption,
                        int time,
                        Visit visit,
                        String[] multiMarkedOptions) {
        this.isBookmarked = isBookmarked;
        updateResponse(markedOption, time);
        visits = new ArrayList<>();
        if (visit != null) {
            visits.add(visit);
        }
        if(multiMarkedOptions != null && multiMarkedOptions.length > 0) {
            updateResponse(multiMarkedOptions,time);
        }
    }

    /**
     * Delegates with the answer string, the numerical flag and the multi-correct list taken from
     * correctAnswer.
     */
    public Questions.QuestionState getState(TestAnswer correctAnswer) {
        return getState(correctAnswer.getAnswer(), correctAnswer.isNumerical(),correctAnswer.multiCorrectOptions);
    }

    /**
     * The order of checks matters. A response with no time, no visits and no answer is UNSEEN
     * before it can be SKIPPED, and only answered responses reach grading.
     */
    public Questions.QuestionState getState(String correctAnswer, boolean isNumerical,String[] multiCorrectOptionList) {

        if (!isSeen()) {
            return Questions.QuestionState.UNSEEN;
        } else {
            if (!isAnswered()) {
                return Questions.QuestionState.SKIPPED;
            }
            if (isNumerical) {
                // getNumericalBounds supplies the accepted range as strings. The bounds are
                // inclusive: with bounds 2.5 and 3.0, an answer of 3.0 is correct and 3.01 is
                // wrong. Fewer than two bounds, or any value that fails to parse, grades as WRONG.
                String[] range = Questions.getNumericalBounds(correctAnswer);

                // The comparison is done in lower case, so NaN and nan both grade as WRONG before
                // any parsing.
                if (this.markedOption.toLowerCase().equals("nan")) return Questions.QuestionState.WRONG;

                double userAnswer = 0;

                try {

                    // An empty markedOption is treated as 0.
                    userAnswer = this.markedOption != null && !this.markedOption.isEmpty() ? Double.parseDouble(this.markedOption) : 0;

                    if (range.length > 1
                            && Double.parseDouble(range[0]) <= userAnswer
                            && userAnswer <= Double.parseDouble(range[1])) {
                        return Questions.QuestionState.CORRECT;
                    } else {
                        return Questions.QuestionState.WRONG;
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return Questions.QuestionState.WRONG;
                }
            } else {   //mamcq
                // When a multi-correct list is supplied, it alone decides the result. State 2 maps
                // to CORRECT, 1 to PARTIAL and -1 to WRONG. State 0 maps to SKIPPED; this happens
                // when no options are marked, for example when only markedOption is set.
                if(multiCorrectOptionList != null
                        && multiCorrectOptionList.length > 0){
                    TestQuizPracticeUtils.Companion companion = TestQuizPracticeUtils.Companion;
                    int multicorrectState = companion.getMultiCorrectState(this.multiMarkedOptions, multiCorrectOptionList);
                    if(multicorrectState == companion.getMAMCQ_STATE_ALLCORRECT()){
                        return Questions.QuestionState.CORRECT;
                    } else if(multicorrectState == companion.getMAMCQ_STATE_PARTIALCORRECT()){
                        return Questions.QuestionState.PARTIAL;
                    } else if(multicorrectState == companion.getMAMCQ_STATE_INCORRECT()){
                        return Questions.QuestionState.WRONG;
                    } else {
                        return Questions.QuestionState.SKIPPED;
                    }

                }
                // Otherwise the single option must equal correctAnswer exactly, including case. An
                // empty correctAnswer always grades WRONG.
                if (!TextUtils.isEmpty(correctAnswer)
                        && correctAnswer.equals(markedOption)) {
                    return Questions.QuestionState.CORRECT;
                } else {
                    return Questions.QuestionState.WRONG;
                }
            }

        }
    }

    /**
     * Used by the constructor. It overwrites time rather than adding to it.
     */
    public void updateResponse(String markedOption, int time) {
        this.markedOption = markedOption;
        this.time = time;
    }

    private boolean isTestVisible() {
        return visits != null && visits.size() > 0;
    }

    public static final Creator<TestResponse> CREATOR = new Creator<TestResponse>() {
        @Override
        public TestResponse createFromParcel(Parcel in) {
            return new TestResponse(in);
        }

        @Override
        public TestResponse[] newArray(int size) {
            return new TestResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * lang is not written, so a recreated response has lang back at its field initializer. The
     * constructor below reads the other five fields in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isBookmarked ? (byte) 1 : (byte) 0);
        dest.writeString(this.markedOption);
        dest.writeInt(this.time);
        dest.writeTypedList(this.visits);
        dest.writeStringArray(this.multiMarkedOptions);
    }

    public TestResponse(Parcel in) {
        this.isBookmarked = in.readByte() != 0;
        this.markedOption = in.readString();
        this.time = in.readInt();
        this.visits = in.createTypedArrayList(Visit.CREATOR);
        this.multiMarkedOptions = in.createStringArray();
    }

    public String getMarkedOption() {
        return markedOption;
    }

    /**
     * Counts as answered with either a non-empty single option or at least one multi option.
     */
    public boolean isAnswered(){
        return !(TextUtils.isEmpty(markedOption)) || (multiMarkedOptions != null && multiMarkedOptions.length > 0);
    }

    /**
     * Time spent, a recorded visit or an answer is each enough to mark the question as seen.
     */
    public boolean isSeen(){
        return this.time > 0 || this.isTestVisible() || this.isAnswered();
    }

    public void setMarkedOption(String markedOption){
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
     * Replaces the multi-option answer and the time together, and leaves markedOption as it was.
     */
    public void updateResponse(String[] markedOptions,int time){
        this.multiMarkedOptions = markedOptions;
        this.time = time;
    }

    /**
     * One stay on a question. start() and end() measure how long it lasts, and the add*Log methods
     * append events timestamped in seconds since start().
     */
    public static class Visit implements Parcelable {
        /**
         * These codes are written into Log.type, and the ones below into Log.value, for each kind
         * of event.
         */
        private static String TYPE_BOOKMARK = "b";
        private static String TYPE_ANSWERED = "mo";
        private static String TYPE_SIDE_BAR = "sb";
        private static String TYPE_LANGUAGE = "l";

        private static String BOOKMARK_TRUE = "bt";
        private static String BOOKMARK_FALSE = "bf";
        private static String LANGUAGE_HINDI = "dh";
        private static String LANGUAGE_ENGLISH = "de";

        private static String OPEN = "o";
        private static String CLOSE = "c";

        /**
         * Counts the addAnsweredLog calls made during this visit.
         */
        private int attempts;

        public String nextqid;

        public int time;

        /**
         * Milliseconds since the epoch at start(). It is not parcelled, so after recreation it is
         * 0 until start() or startForTest() runs again.
         */
        private long startTime;

        public ArrayList<Log> logs;

        public Visit() {
            logs = new ArrayList<>();
        }

        public void start() {
            startTime = System.currentTimeMillis();
        }

        /**
         * Stores whole seconds since start(), so start() must run first. With start at 10000 ms
         * and end at 73500 ms, time becomes 63.
         */
        public void end() {
            time = (int) (System.currentTimeMillis() - startTime) / 1000;
        }

        /**
         * Sets the start instant directly, so durations can be computed from supplied times
         * instead of the clock.
         */
        public void startForTest(long startTime) {
            this.startTime = startTime;
        }

        public void endForTest(long endTime) {
            // Like end(), this stores the elapsed time between the two arguments in whole seconds.
            time = (int) ((endTime - startTime) / 1000);
        }

        /**
         * Seconds since start(), used as the timestamp of every log. Log.timestamp is therefore
         * relative to the visit, not wall-clock time.
         */
        private long getCurrentTime() {
            return (System.currentTimeMillis() - startTime) / 1000;
        }

        public void addLanguageLog(boolean english) {
            logs.add(new Log(TYPE_LANGUAGE, getCurrentTime(),
                    english ? LANGUAGE_ENGLISH : LANGUAGE_HINDI));
        }

        public void addSidePaneLog(boolean isSidePaneOpen) {
            logs.add(new Log(TYPE_SIDE_BAR, getCurrentTime(),
                    isSidePaneOpen ? OPEN : CLOSE));
        }

        public void addBookmarkLog(boolean isQuestionBookmarked) {
            logs.add(new Log(TYPE_BOOKMARK, getCurrentTime(),
                    isQuestionBookmarked ? BOOKMARK_TRUE : BOOKMARK_FALSE));
        }

        /**
         * A non-empty multi-option answer first clears every earlier log, including language,
         * side-pane and bookmark entries. It then adds one answer log per option, all with the
         * same timestamp. A single option is appended instead. attempts rises by one in both
         * cases.
         */
        public void addAnsweredLog(String markedOption,String[] multiMarkedOptions) {
            if(multiMarkedOptions != null && multiMarkedOptions.length > 0){
                logs.clear();
                for (String markedOpt : multiMarkedOptions){
                    logs.add(new Log(TYPE_ANSWERED,getCurrentTime(),markedOpt));
                }
            } else {
                logs.add(new Log(TYPE_ANSWERED, getCurrentTime(), markedOption));
            }
            attempts++;
        }

        public static final Creator<Visit> CREATOR = new Creator<Visit>() {
            @Override
            public Visit createFromParcel(Parcel in) {
                return new Visit(in);
            }

            @Override
            public Visit[] newArray(int size) {
                return new Visit[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * startTime is left out. The Parcel constructor reads attempts, nextqid, time and logs in
         * this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.attempts);
            dest.writeString(this.nextqid);
            dest.writeInt(this.time);
            dest.writeTypedList(this.logs);
        }

        public Visit(Parcel in) {
            this.attempts = in.readInt();
            this.nextqid = in.readString();
            this.time = in.readInt();
            this.logs = in.createTypedArrayList(Log.CREATOR);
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

        /**
         * One event: a type code, the seconds since its visit started, and the value code or
         * option.
         */
        public static class Log implements Parcelable {
            public String type;

            public long timestamp;

            public String value;

            public Log(String type, long timestamp, String value) {
                this.type = type;
                this.timestamp = timestamp;
                this.value = value;
            }

            public static final Creator<Log> CREATOR = new Creator<Log>() {
                @Override
                public Log createFromParcel(Parcel in) {
                    return new Log(in);
                }

                @Override
                public Log[] newArray(int size) {
                    return new Log[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The Parcel constructor reads type, timestamp and value back in this same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.type);
                dest.writeLong(this.timestamp);
                dest.writeString(this.value);
            }

            public Log(Parcel in) {
                this.type = in.readString();
                this.timestamp = in.readLong();
                this.value = in.readString();
            }

            @Override
            public String toString() {
                return "Log{" +
                        "t='" + type + '\'' +
                        ", at=" + timestamp +
                        ", v='" + value + '\'' +
                        '}';
            }
        }
    }
}
