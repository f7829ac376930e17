/*
 * Models questions of three kinds (single correct option, numerical range, multiple correct
 * options) with English and Hindi contents, and moves them between bookmark database rows,
 * in-memory objects and Android parcels. Question holds two QuestionContent objects and a lazily
 * created QuestionResponse. Static helpers pack option pairs and numerical bounds into strings
 * joined by OPTIONS_SEPARATOR. loadFromBookmarkCursor and toContentValueForBookmark are the read
 * and write sides of the same bookmark columns. Image helpers find img sources in the HTML text
 * and point them at locally cached files, and each Parcelable type reads its fields back in the
 * exact order it writes them.
 */
package com.dornerio.tbapp.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.vault.GenericQuestionDetails;
import com.dornerio.tbapp.utils.AnswerUtils.AnswerChecker;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Questions {
    /**
     * Values of the type field. isNumerical and isMamcq compare against them, and every other
     * value is handled as a single-correct-option question by createResponse.
     */
    public static final String QuestionTypeMCQ = "mcq";
    public static final String QuestionTypeNumerical = "numerical";
    public static final String QuestionTypeMAMCQ = "mamcq";
    // SEPARATOR for answer storage in database
    public static String OPTIONS_SEPARATOR = "~!!~";
    public static int QUESTION_STREAK_COUNT = 5;
    public int skip;
    // an array of questions
    public Question[] questions;

    // converts array to a SEPARATOR separated string
    public static String ArrayToString(String[][] options) {
        if (options == null) {
            return null;
        }

        // joined starts as null so the first row goes in without a leading separator; an empty
        // array never enters the loop and also gives null. Example: {{A,x},{B,y}} gives
        // A~!!~x~!!~B~!!~y, which stringToArray splits back into the same two rows. Only columns 0
        // and 1 of each row are read.
        String joined = null;
        for (int i = 0; i < options.length; i++) {
            if (joined == null) {
                joined = options[i][0] + OPTIONS_SEPARATOR + options[i][1];
            } else {
                joined += OPTIONS_SEPARATOR + options[i][0] + OPTIONS_SEPARATOR + options[i][1];
            }
        }

        return joined;

    }

    // gets the image directory name
    public static String getImgDir() {
        // Path under the external storage root, ending with a separator so a file name can be
        // appended. correctImagesSrc looks here for cached images.
        return Environment.getExternalStorageDirectory() + File.separator + "Testbook/qs" + File.separator;
    }

    /**
     * if the question image exists locally, add url of that image, otherwise leave as it is
     */
    public static String correctImagesSrc(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }
        // Group 1 captures the src attribute value of each img tag, quoted with either single or
        // double quotes.
        Pattern p = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>");
        Matcher m = p.matcher(input);
        // m was built on the original string, so it keeps scanning the unmodified text while input
        // is rebuilt. replace swaps every occurrence of that source, not only the one at this
        // match.
        while (m.find()) {
            // A cached image is named by the decimal hashCode of its exact src text; a source
            // whose hashCode is 42 is looked up as the file named 42.
            File imge = new File(getImgDir(), Integer.toString(m.group(1).hashCode()));
            if (imge.exists()) {
                String filepath = Uri.fromFile(imge).toString();
                input = input.replace(m.group(1), filepath);
            } else if (m.group(1).startsWith("//")) {
                String urlFixed = "http:" + m.group(1);
                input = input.replace(m.group(1), urlFixed);
            }
        }
        return input;
    }

    // gets question details from a test questions cursor
    public static GenericQuestionDetails getTestQuestionsDetails(Cursor cursor) {
        // Reads the current row only, so the cursor must already sit on a row that has these four
        // columns. The last argument to GenericQuestionDetails is the constant 1.
        String questionId = cursor.getString(cursor.getColumnIndex("question_id"));
        String testIdCol = cursor.getString(cursor.getColumnIndex("test_id"));
        String testNameCol = cursor.getString(cursor.getColumnIndex("test_name"));
        String examIdCol = cursor.getString(cursor.getColumnIndex("exam_id"));
        return new GenericQuestionDetails(testIdCol, testNameCol, examIdCol, questionId, 1);
    }

    // gets bookmarked questions and chapter details
    public static BookmarkChapter getBookMarkChapter(Cursor cursor) {
        String questionId = cursor.getString(cursor.getColumnIndex("question_id"));
        String chapIdCol = cursor.getString(cursor.getColumnIndex("chap_id"));
        String chapNameCol = cursor.getString(cursor.getColumnIndex("chap_name"));
        String examIdCol = cursor.getString(cursor.getColumnIndex("exam_id"));
        // Each row yields its own BookmarkChapter holding a one-element array with that row's
        // question id.
        return new BookmarkChapter(chapIdCol, chapNameCol, new String[]{questionId}, examIdCol);
    }

    // extracts the lower and upper bound from the numerical question's answer
    public static String[] getNumericalBounds(String answerColumn) {
        // split takes a regular expression, and ~!!~ contains no special characters, so it matches
        // literally. A stored 10~!!~20 gives ["10", "20"], and a null argument throws
        // NullPointerException.
        return answerColumn.split(OPTIONS_SEPARATOR);
    }

    // converts a SEPARATOR separated string to array
    public static String[][] stringToArray(String optionsColumn) {
        // Null or empty input returns null, which addOptions treats as no options to set.
        if (TextUtils.isEmpty(optionsColumn)) {
            return null;
        }

        // Pieces pair up as prompt then value, and rowCount rounds down, so an odd number of
        // pieces drops the last one. Example: A~!!~x~!!~B~!!~y gives 4 pieces and the rows {A,x}
        // and {B,y}.
        String arr[] = optionsColumn.split(OPTIONS_SEPARATOR);
        int rowCount = arr.length / 2;
        String matrix[][] = new String[rowCount][2];
        // i walks the flat array two steps per row while j counts the rows.
        for (int i = 0, j = 0; j < rowCount; j++) {
            matrix[j][0] = arr[i++];
            matrix[j][1] = arr[i++];
        }
        return matrix;

    }

    /**
     * checks the user answer is correct or not
     */
    public static boolean isNumericalCorrect(TestAnswer answer, String userResponse) {
        // Both bounds are inclusive: with a stored answer 10~!!~20, the responses 10, 15 and 20
        // are correct and 20.5 is not. A response or bound that is not a number makes parseFloat
        // throw NumberFormatException rather than return false.
        String lowerHigherBound[] = getNumericalBounds(answer.getAnswer());
        final float responseAsFloat = Float.parseFloat(userResponse);
        final float minAllowed = Float.parseFloat(lowerHigherBound[0]);
        final float maxAllowed = Float.parseFloat(lowerHigherBound[1]);
        return responseAsFloat >= minAllowed && responseAsFloat <= maxAllowed;
    }

    /**
     * Outcome of a question. The number is what getValue returns and what getStateFromValue reads
     * back.
     */
    public enum QuestionState {
        UNSEEN(-1),
        SKIPPED(0),
        CORRECT(1),
        WRONG(2),
        PARTIAL(3),
        // States of the solutions and analysis screens; getStateFromValue never yields them.
        OVERTIME(4),
        PERSONALITY_QUESTION(5),
        SKIP_OPTION_SELECTED(6),
        NO_OPTION_SELECTED_FOR_RAJASTHAN(7);

        private int value;

        QuestionState(int v) {
            value = v;
        }

        public static QuestionState getStateFromValue(int value) {
            // Only -1 to 3 map to states of their own; any other number, such as 9, falls back to
            // UNSEEN.
            switch (value) {
                case -1:
                    return UNSEEN;
                case 0:
                    return SKIPPED;
                case 1:
                    return CORRECT;
                case 2:
                    return WRONG;
                case 3:
                    return PARTIAL;
                default:
                    return UNSEEN;
            }
        }

        public int getValue() {
            return value;
        }
    }

    public enum TimeState {
        SUPERFAST(-1),
        ONTIME(0),
        SLOW(1);

        private int value;

        TimeState(int v) {
            value = v;
        }

        public static TimeState getTimeFromValue(int value) {
            // The numbers 1, 2 and 3 map in that order to SUPERFAST, ONTIME and SLOW, and any
            // other number, such as 0, gives ONTIME.
            switch (value) {
                case 1:
                    return SUPERFAST;
                case 2:
                    return ONTIME;
                case 3:
                    return SLOW;
                default:
                    return ONTIME;
            }
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Most getters guard against a null en or hn, but isNumerical, isMamcq and getOptionsColumn
     * call equals on type directly. So type must be set by loading, setResponse or merge before
     * they run.
     */
    public static class Question implements Parcelable {
        public static final Creator<Question> CREATOR = new Creator<Question>() {
            @Override
            public Question createFromParcel(Parcel in) {
                return new Question(in);
            }

            @Override
            public Question[] newArray(int size) {
                return new Question[size];
            }
        };
        // question id
        public String _id;
        //type of question like mcq, numerical and multi-answer mcq
        public String type;
        // english content of question
        public QuestionContent en;
        // the user's vote on the solution: 1 liked, -1 disliked, 0 none
        public int votes;
        // hindi content of question
        public QuestionContent hn;
        // what Page Number is to appear on screen
        public int pageNumber = -1;
        // user response according to a question
        public QuestionResponse response;
        // time at which it is bookmarked
        public long createdOn;
        public int questionType;
        public boolean isBookmarked;
        //question title
        private String questionTitle;
        /**
         * Preferred language code read from the pref_lang column; getPreferredLanguage substitutes
         * en when it is empty.
         */
        private String lang;

        public Question(String id) {
            this._id = id;
        }

        // precreate the QuestionResponse
        private void createResponse() {
            // Seeds the response with the correct answer from the English content, in the form the
            // type uses: the numeric range, the multi-answer array or the single correct option.
            // It needs type and en to be set. addTime, getResponse, setRecOn and setUserAnswer
            // call it while response is still null.
            if (isNumerical()) {
                response = new QuestionResponse(_id, en.range);
            } else if (isMamcq()) {
                response = new QuestionResponse(_id, en.mco);
            } else {
                response = new QuestionResponse(_id, en.co);
            }
        }

        /**
         * extracts all text fields of a QuestionContent into a single string
         */
        private String getAllText(QuestionContent content) {
            // Serves only the image scan, so the order of the parts doesn't matter. StringBuilder
            // appends a null field as the text null, which cannot match the img pattern, and only
            // the first solution is included.
            StringBuilder builder = new StringBuilder();
            if (content != null) {
                builder.append(content.value);
                builder.append(content.comp);
                if (content.sol != null && content.sol.length > 0) {
                    builder.append(content.sol[0].value);
                }
                Options[] options = content.options;

                if (options != null) {
                    for (Options option : options) {
                        builder.append(option.value);
                    }
                }
            }

            return builder.toString();
        }

        /**
         * loads the saved question from the cursor
         */
        public static Question loadFromBookmarkCursor(Cursor cursor) {

            // Builds both languages from one bookmark row. English and Hindi share the answer
            // columns, while question, solution, comprehension and options have separate Hindi
            // columns. The column names match those written by toContentValueForBookmark.
            String questionId = cursor.getString(cursor.getColumnIndex("question_id"));
            Question question = new Question(questionId);
            question.isBookmarked = cursor.getInt(cursor.getColumnIndex("bookmarked")) == 1;

            question.createdOn = cursor.getLong(cursor.getColumnIndex("time"));
            question.lang = cursor.getString(cursor.getColumnIndex("pref_lang"));
            question.en = new QuestionContent();

            question.en.comp = cursor.getString(cursor.getColumnIndex("comprehension"));
            question.en.sol = new Solution[1];
            question.en.sol[0] = new Solution();

            question.en.sol[0].value = cursor.getString(cursor.getColumnIndex("solution"));
            question.en.value = cursor.getString(cursor.getColumnIndex("question"));

            question.hn = new QuestionContent();

            question.hn.comp = cursor.getString(cursor.getColumnIndex("comprehension_hindi"));
            question.hn.sol = new Solution[1];
            question.hn.sol[0] = new Solution();

            question.hn.sol[0].value = cursor.getString(cursor.getColumnIndex("solution_hindi"));
            question.hn.value = cursor.getString(cursor.getColumnIndex("question_hindi"));


            // The numerical flag is checked before mamcq, so a row with both set loads as
            // numerical. For numerical rows the answer column holds start and end joined by
            // OPTIONS_SEPARATOR, so 2.5~!!~3 gives the range 2.5 to 3.
            if (cursor.getInt(cursor.getColumnIndex("numerical")) == 1) {
                question.type = QuestionTypeNumerical;
                String[] range = Questions.getNumericalBounds(cursor.getString(cursor
                        .getColumnIndex("answer")));
                question.en.range = new NumericalRange();
                question.en.range.start = range[0];
                question.en.range.end = range[1];
                if (question.hn.value != null) {
                    question.hn.range = new NumericalRange();
                    question.hn.range.start = range[0];
                    question.hn.range.end = range[1];
                }
            } else if (cursor.getInt(cursor.getColumnIndex("mamcq")) == 1) {
                question.type = QuestionTypeMAMCQ;
                // multi_correct_option holds the correct options separated by commas.
                // AnswerChecker turns it into an array, which is parsed separately for each
                // language.
                question.en.mco = AnswerChecker.commaSeparatedToArray(cursor.getString(cursor.getColumnIndex
                        ("multi_correct_option")));
                question.hn.mco = AnswerChecker.commaSeparatedToArray(cursor.getString(cursor.getColumnIndex
                        ("multi_correct_option")));
                question.addOptions(cursor.getString(cursor.getColumnIndex("options")), true);
                question.addOptions(cursor.getString(cursor.getColumnIndex("options_hindi")), false);
            } else {
                // A row flagged neither numerical nor multi-answer loads as single-answer, with
                // the answer column as the correct option's prompt in both languages.
                question.type = QuestionTypeMCQ;
                question.en.co = cursor.getString(cursor.getColumnIndex("answer"));
                question.hn.co = cursor.getString(cursor.getColumnIndex("answer"));
                question.addOptions(cursor.getString(cursor.getColumnIndex("options")), true);
                question.addOptions(cursor.getString(cursor.getColumnIndex("options_hindi")), false);
            }
            return question;
        }

        // add all the options field across en and hi string
        public void addOptions(String optionsColumn, boolean english) {
            // Each parsed row becomes an Options with its prompt from column 0 and its value from
            // column 1. A null or empty column leaves that language's options as they were, and
            // the target content (en or hn) must already exist.
            String[][] options = stringToArray(optionsColumn);
            if (english) {

                if (options != null) {
                    en.options = new Options[options.length];
                    for (int i = 0; i < options.length; i++) {
                        en.options[i] = new Options();
                        en.options[i].prompt = options[i][0];
                        en.options[i].value = options[i][1];
                    }
                }
            } else {
                if (options != null) {
                    hn.options = new Options[options.length];
                    for (int i = 0; i < options.length; i++) {
                        hn.options[i] = new Options();
                        hn.options[i].prompt = options[i][0];
                        hn.options[i].value = options[i][1];
                    }
                }
            }

        }

        // add specified time for the current response
        public void addTime(int time) {
            // Creates the response on first use, so time can be added before any answer is given.
            if (response == null) {
                createResponse();
            }
            response.addTime(time);
        }

        /**
         * returns whether the given language is present or not
         */
        public boolean containsLanguage(boolean english) {
            // A language counts as present when its content exists, carries some answer (a correct
            // option, a multi-answer array or a complete range), and has either question text or a
            // comprehension. Example: Hindi content with a correct option and only a comprehension
            // passage still counts.
            QuestionContent content = null;
            if (english) {
                content = en;
            } else {
                content = hn;
            }
            if (content == null) {
                return false;
            }

            if (TextUtils.isEmpty(content.co)) {
                if (content.mco == null && content.range.isEmpty()) {
                    return false;
                }
            }
            return !TextUtils.isEmpty(content.value) || !TextUtils.isEmpty(content.comp);
        }

        /**
         * extracts all the image sources from the html content
         */
        public ArrayList<String> getAllImageSources() {
            // Uses the same img pattern as correctImagesSrc. English text is scanned before Hindi,
            // and a source that appears several times is listed once per occurrence.
            final Pattern imageFinder = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"]" +
                    "[^>]*>");
            String text = "";
            if (en != null) {
                text += getAllText(en);
            }
            if (hn != null) {
                text += getAllText(hn);
            }
            Matcher imageMatcher = imageFinder.matcher(text);
            ArrayList<String> imageSources = new ArrayList<>();
            while (imageMatcher.find()) {
                imageSources.add(imageMatcher.group(1));
            }
            return imageSources;
        }

        // get the stored answer which is 1st english
        public String getAnswer() {
            // Gives the value written to the answer column: for numerical questions, start and end
            // joined by OPTIONS_SEPARATOR, otherwise the single correct option. When en is
            // missing, the copy held in the response is used, and the response must then exist.
            // Multi-answer correct options are stored through getMultiCorrectOptionsCommaSeparated
            // instead.
            if (en == null) {
                if (isNumerical()) {
                    return response.range.start + OPTIONS_SEPARATOR + response.range.end;
                }
                return response.co;
            }
            if (isNumerical()) {
                return en.range.start + OPTIONS_SEPARATOR + en.range.end;
            }
            return en.co;
        }

        // get the stored comprehension in a particular language
        public String getComprehension(boolean english) {
            // Returns an empty string, not null, when the chosen language or its comprehension is
            // missing. It never falls back to the other language.
            if (english && en != null && en.comp != null) {
                return en.comp;
            } else if (!english && hn != null && hn.comp != null) {
                return hn.comp;
            } else {
                return "";
            }
        }

        // get the stored value in a particular language
        public String getHTMLValue(boolean english) {
            // English returns en.value as it is, which may be null. Hindi returns an empty string
            // when hn or its text is missing or empty, without falling back to English.
            if (english && en != null) {
                return en.value;
            }
            return english || hn == null || TextUtils.isEmpty(hn.value) ? "" : hn.value;
        }

        public String getMultiCorrectOptionsCommaSeparated() {
            // Empty string when there is no English content; otherwise AnswerChecker joins en.mco
            // with commas, the format loadFromBookmarkCursor splits again.
            return en != null ? AnswerChecker.arrayToCommaSeparated(en.mco) : "";
        }

        public String getOptionsColumn(boolean english) {
            // English yields null only when en is missing, while Hindi also yields null when it
            // has no options. Only single-answer and multi-answer questions produce a column, and
            // numerical questions give null. Two options A/x and B/y give A~!!~x~!!~B~!!~y, which
            // addOptions parses back.
            QuestionContent content;
            if (english) {
                content = en;
                if (content == null) {
                    return null;
                }
            } else {
                content = hn;
                if (content == null || content.options == null || content.options.length <= 0) {
                    return null;
                }
            }
            if (type.equals(QuestionTypeMCQ) || type.equals(QuestionTypeMAMCQ)) {

                if (content.options != null && content.options.length > 0) {
                    // Array.newInstance with these arguments builds a String[n][2], the same as
                    // new String[n][2].
                    String[][] matrix = (String[][]) Array.newInstance(String.class, content.options.length, 2);
                    for (int i = 0; i < content.options.length; i++) {
                        matrix[i][0] = content.options[i].prompt;
                        matrix[i][1] = content.options[i].value;
                    }
                    return ArrayToString(matrix);
                }
            }
            return null;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public String getPreferredLanguage() {
            return TextUtils.isEmpty(lang) ? "en" : lang;
        }

        /**
         * returns the question state
         */
        public QuestionState getQuestionState() {
            // Without a response the question counts as UNSEEN; otherwise the response works out
            // the state.
            if (response == null) {
                return QuestionState.UNSEEN;
            }

            return response.getQuestionState();
        }

        /**
         * returns the question title
         */
        public String getQuestionTitle() {
            return TextUtils.isEmpty(questionTitle) ? "" : questionTitle;
        }

        public QuestionResponse getResponse() {
            // Never returns null, because the response is created on demand from the correct
            // answer, so callers can write to it directly.
            if (response == null) {
                createResponse();
            }
            return response;
        }

        /**
         * get the solution in a particular language
         */
        public String getSolution(boolean english) {
            // Only the first solution is used; missing content or an empty solutions array gives
            // an empty string.
            if (english && en != null && en.sol != null && en.sol.length > 0) {
                return en.sol[0].value;

            } else if (!english && hn != null && hn.sol != null && hn.sol.length > 0) {
                return hn.sol[0].value;
            } else {
                return "";
            }
        }

        /*
         * The same values for a language given by name or code, as the question web views pass
         * it: Hindi ("Hindi" or "hn") selects the Hindi text, any other language the English one.
         */
        public String getComprehension(String language) {
            return getComprehension(!isHindi(language));
        }

        public String getHTMLValue(String language) {
            return getHTMLValue(!isHindi(language));
        }

        public String getOptionsColumn(String language) {
            return getOptionsColumn(!isHindi(language));
        }

        public String getSolution(String language) {
            return getSolution(!isHindi(language));
        }

        /**
         * Matches either spelling regardless of case; null or any other code, such as en, selects
         * English.
         */
        private static boolean isHindi(String language) {
            return "hn".equalsIgnoreCase(language) || "hindi".equalsIgnoreCase(language);
        }

        /**
         * get time taken for the question
         */
        public int getTimeSpent() {
            // Goes through getResponse, so it creates a response if none exists, and the stored
            // time is narrowed to int.
            return (int) getResponse().time;
        }

        /**
         * get the date of updation of question
         */
        public Date getUpdatedOnTime() {
            // Reads response directly, so a response must already exist. A missing updatedOn
            // string gives null rather than a parsed date.
            String date = response.updatedOn;
            if (date == null) return null;
            return LibsCommon.parseDate(date);
        }

        /**
         * get the user response for normal option matching questions
         */
        public String getUserAnswer() {
            return response == null || response.mo == null ? "" : response.mo;
        }

        /**
         * get the user response for multi questions - an ordered array of options
         */
        public String[] getUserMultiMarkedOption() {
            return response == null ? null : response.mmo;
        }

        /**
         * Both type checks call equals on type, so type must be set before either is used.
         */
        public boolean isMamcq() {
            return type.equals(QuestionTypeMAMCQ);
        }

        public boolean isNumerical() {
            return type.equals(QuestionTypeNumerical);
        }

        /**
         * merge the required details from the other question (retrieved from a separate source)
         */
        public void merge(Question other) {
            // Fills only what this question lacks from other: contents, the page number (-1 means
            // unset) and the type are copied only when missing. A present response merges other's
            // response into itself. The bookmark flag is the one field always taken from other.
            // Copied contents are shared references, so later changes through either question
            // affect both.
            if (other == null) {
                return;
            }
            if (en == null) {
                en = other.en;
            }
            if (hn == null) {
                hn = other.hn;
            }
            if (response == null) {
                response = other.response;
            } else {
                response.merge(other.response);
            }
            if (pageNumber == -1) {
                pageNumber = other.pageNumber;
            }
            if (TextUtils.isEmpty(type)) {
                type = other.type;
            }
            this.isBookmarked = other.isBookmarked;
        }

        public void setPreferredLanguage(String lang) {
            this.lang = lang;
        }

        /**
         * set the question title
         */
        public void setQuestionTitle(String title) {
            questionTitle = title;
        }

        /**
         * set the recon value
         */
        public void setRecOn(String recon) {
            // Creates the response first, so the value has somewhere to go even before the
            // question is answered.
            if (response == null) {
                createResponse();
            }
            response.recOn = recon;
        }

        // set the user response into the QuestionResponse of the Question class
        public void setResponse(QuestionResponse response) {
            // When type is unknown, it is inferred from the response's correct answer. A non-empty
            // multi-answer array means MAMCQ, a non-empty single correct option means MCQ, and
            // neither means numerical. A type already set is kept.
            if (TextUtils.isEmpty(type)) {
                if (response.mco != null && response.mco.length > 0) {
                    type = QuestionTypeMAMCQ;
                } else if (!TextUtils.isEmpty(response.co)) {
                    type = QuestionTypeMCQ;
                } else {
                    type = QuestionTypeNumerical;
                }
            }
            this.response = response;
        }

        /**
         * set the user's marked option and multiple marked option
         */
        public void setUserAnswer(Question question, String userAnswer, String[] multiMarkedOption) {
            // Fills only values that are still empty, so an answer already recorded is not
            // overwritten, and a null argument leaves its field alone.
            if (response == null) {
                createResponse();
            }
            if (userAnswer != null && TextUtils.isEmpty(response.mo)) {
                response.mo = userAnswer;
            }
            if (multiMarkedOption != null && response.mmo == null) {
                response.mmo = multiMarkedOption;
            }
        }

        /**
         * convert the required details into content values of bookmark table
         */
        public ContentValues toContentValueForBookmark() {
            // Writes the columns that loadFromBookmarkCursor reads back, taking the Hindi values
            // from the false variants of the getters. isNumerical and isMamcq fill the numerical
            // and mamcq flags that the loader compares with 1.
            ContentValues values = new ContentValues();
            values.put("question_id", _id);
            values.put("question", getHTMLValue(true));
            values.put("options", getOptionsColumn(true));
            values.put("answer", getAnswer());
            values.put("solution", getSolution(true));
            values.put("comprehension", getComprehension(true));
            values.put("numerical", isNumerical());
            values.put("question_hindi", getHTMLValue(false));
            values.put("options_hindi", getOptionsColumn(false));
            values.put("solution_hindi", getSolution(false));
            values.put("comprehension_hindi", getComprehension
                    (false));
            values.put("time", createdOn);
            values.put("mamcq", isMamcq());
            values.put("multi_correct_option", 
            		getMultiCorrectOptionsCommaSeparated());
            return values;
        }

        /**
         * convert the required details into content values of test bookmark table
         */
        public ContentValues toContentValueForBookmarkForTest() {
            // Puts the same columns, from the same getters, as toContentValueForBookmark.
            ContentValues values = new ContentValues();
            values.put("question_id", _id);
            values.put("question", getHTMLValue(true));
            values.put("options", getOptionsColumn
                    (true));
            values.put("answer", getAnswer());
            values.put("solution", getSolution(true));
            values.put("comprehension",
                    getComprehension(true));
            values.put("numerical", isNumerical());
            values.put("question_hindi",
                    getHTMLValue(false));
            values.put("options_hindi",
                    getOptionsColumn(false));
            values.put("solution_hindi",
                    getSolution(false));
            values.put("comprehension_hindi",
                    getComprehension(false));
            values.put("time", createdOn);
            values.put("mamcq", isMamcq());
            values.put("multi_correct_option",
                    getMultiCorrectOptionsCommaSeparated());
            return values;

        }

        // ensures that all the question component is correct
        public int validateAndStripAll() {
            // Returns 0 when every present language passes, or else the code of the first failure.
            // 1 means no English content, and 2 a non-numerical content without options or a
            // correct option. 3 means an option with an empty prompt or value, 4 a correct option
            // matching no prompt, and 5 a numerical content without both bounds. Text fields are
            // passed through LibsCommon.strip as they are checked.
            if (en == null) {
                return 1;
            }
            QuestionContent items[] = {en, hn};

            // naai holds the code of the check being run and is returned as soon as that check
            // fails.
            int naai = 0;
            // English is checked before Hindi, and a content whose text is null is skipped
            // entirely. Because the method returns early, a content checked before a failure may
            // already have stripped fields.
            for (QuestionContent item : items) {
                if (item == null || item.value == null) {
                    continue;

                }
                item.value = LibsCommon.strip(item.value);
                // Multi-answer questions take this branch too, so they also need a single correct
                // option.
                if (!isNumerical()) {
                    naai = 2;
                    if (item.options == null || item.options.length == 0 || item.co == null) {
                        return naai;
                    }
                    boolean flag = false;
                    // Every option is checked and stripped even after a match is found; flag only
                    // records whether some prompt equals co. Example: co B with prompts A, B and C
                    // passes, while co E returns 4.
                    for (int j = 0; j < item.options.length; j++) {
                        Options option = item.options[j];
                        naai = 3;
                        if (TextUtils.isEmpty(option.prompt) || TextUtils.isEmpty(option.value)) {
                            return naai;
                        }
                        option.value = LibsCommon.strip(option.value);
                        if (!flag) {
                            flag = item.co.equals(option.prompt);
                        }
                    }
                    if (!flag) {
                        naai = 4;
                        return naai;
                    }
                } else if (isNumerical()) {
                    naai = 5;
                    if (item.range == null || TextUtils.isEmpty(item.range.start) || TextUtils
                            .isEmpty(item.range.end)) {
                        return naai;
                    }
                }

                // Only the first solution is stripped, and only when it has text.
                if (item.sol != null && item.sol.length > 0 && item.sol[0] != null && !TextUtils
                        .isEmpty(item.sol[0].value)) {
                    item.sol[0].value = LibsCommon.strip(item.sol[0].value);
                }

                if (!TextUtils.isEmpty(item.comp)) {
                    item.comp = LibsCommon.strip(item.comp);
                }
            }
            return 0;
        }

        // writing to parcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the Parcel constructor exactly, since fields are read back
            // by position. votes is not written, so a copy rebuilt from a parcel starts with votes
            // at 0.
            dest.writeString(_id);
            dest.writeString(type);
            dest.writeParcelable(en, flags);
            dest.writeParcelable(hn, flags);
            dest.writeInt(pageNumber);
            dest.writeParcelable(response, flags);
            dest.writeLong(createdOn);
            dest.writeInt(questionType);
            dest.writeByte((byte) (isBookmarked ? 1 : 0));
            dest.writeString(questionTitle);
            dest.writeString(lang);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // reading from parcel
        public int getVotes() {
            return votes;
        }

        public void setVotes(int votes) {
            this.votes = votes;
        }

        protected Question(Parcel in) {
            _id = in.readString();
            type = in.readString();
            // Reads in the order writeToParcel writes. Nested contents and the response are read
            // with their own class loaders so their CREATORs can be found.
            en = in.readParcelable(QuestionContent.class.getClassLoader());
            hn = in.readParcelable(QuestionContent.class.getClassLoader());
            pageNumber = in.readInt();
            response = in.readParcelable(QuestionResponse.class.getClassLoader());
            createdOn = in.readLong();
            questionType = in.readInt();
            isBookmarked = in.readByte() != 0;
            questionTitle = in.readString();
            lang = in.readString();
        }
    }

    /*
     * Contains hindi and english question contents
     */
    public static class QuestionContent implements Parcelable {
        public static final Creator<QuestionContent> CREATOR = new Creator<QuestionContent>() {
            @Override
            public QuestionContent createFromParcel(Parcel in) {
                return new QuestionContent(in);
            }

            @Override
            public QuestionContent[] newArray(int size) {
                return new QuestionContent[size];
            }
        };
        // correct option of question for type mcq
        public String co;
        // comprehension text
        public String comp;
        // actual question
        public String value;
        // solution of question
        public Solution[] sol;
        // options of question
        public Options[] options;
        // range of numerical question
        public NumericalRange range;
        // correct option of question for type multi-answer options or mamcq
        public String[] mco;

        public QuestionContent() {
        }

        // reading from parcel
        protected QuestionContent(Parcel in) {
            // Field order must match writeToParcel, and arrays written as null come back as null.
            co = in.readString();
            comp = in.readString();
            value = in.readString();
            sol = in.createTypedArray(Solution.CREATOR);
            options = in.createTypedArray(Options.CREATOR);
            range = in.readParcelable(NumericalRange.class.getClassLoader());
            mco = in.createStringArray();
        }

        // writing to parcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(co);
            dest.writeString(comp);
            dest.writeString(value);
            dest.writeTypedArray(sol, flags);
            dest.writeTypedArray(options, flags);
            dest.writeParcelable(range, flags);
            dest.writeStringArray(mco);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Bounds are kept as strings, the form they have in the answer column between
     * OPTIONS_SEPARATOR.
     */
    public static class NumericalRange implements Parcelable {
        public static final Creator<NumericalRange> CREATOR = new Creator<NumericalRange>() {
            @Override
            public NumericalRange createFromParcel(Parcel in) {
                return new NumericalRange(in);
            }

            @Override
            public NumericalRange[] newArray(int size) {
                return new NumericalRange[size];
            }
        };
        // start value of range - for numerical
        public String start;
        // ending value for range - for numerical
        public String end;

        public NumericalRange() {
        }

        protected NumericalRange(Parcel in) {
            start = in.readString();
            end = in.readString();
        }

        /**
         * A range missing either bound counts as empty, which containsLanguage treats as having no
         * numerical answer.
         */
        public boolean isEmpty() {
            return TextUtils.isEmpty(start) || TextUtils.isEmpty(end);
        }

        @Override
        public String toString() {
            // Debug form, such as NumericalRange{start='1', end='2'}.
            return "NumericalRange{" +
                    "start='" + start + '\'' +
                    ", end='" + end + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(start);
            dest.writeString(end);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Represents the option of a question
     */
    public static class Options implements Parcelable {
        public static final Creator<Options> CREATOR = new Creator<Options>() {
            @Override
            public Options createFromParcel(Parcel in) {
                return new Options(in);
            }

            @Override
            public Options[] newArray(int size) {
                return new Options[size];
            }
        };
        // a reference point for this option
        public String prompt;
        // the option value
        public String value;

        public Options() {
        }

        protected Options(Parcel in) {
            // Reads prompt then value, the order writeToParcel writes them.
            prompt = in.readString();
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(prompt);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Represents the solution of a question
     */
    public static class Solution implements Parcelable {
        public static final Creator<Solution> CREATOR = new Creator<Solution>() {
            @Override
            public Solution createFromParcel(Parcel in) {
                return new Solution(in);
            }

            @Override
            public Solution[] newArray(int size) {
                return new Solution[size];
            }
        };
        // value of the solution
        public String value;

        public Solution() {
        }

        protected Solution(Parcel in) {
            // The single value is the whole parcel form, read as writeToParcel writes it.
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
