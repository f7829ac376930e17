/*
 * Represents a bookmarked question with en and hn content, and converts it between database rows
 * and objects. loadFromBookmarkCursor builds both contents from a Cursor and takes the type from
 * the numerical and mamcq flag columns. The two toContentValue methods flatten the object back
 * into the same column names through the getters, with hn going to the _hindi columns.
 * validateAndStripAll checks the options, answers and ranges and strips the text fields in place.
 * The type string ("mcq", "mamcq" or "numerical") decides the answer field: en.co, en.mco or
 * en.range.
 */
package com.dornerio.tbapp.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.utils.AnswerUtils;

public class VaultQuestion {

    public String qid;
    public String testName;
    public String chapterName;
    public String type;
    public Questions.QuestionContent en;
    public Questions.QuestionContent hn;
    public String tid;
    public String chapterId;
    public String courseId;
    public String createdOn;
    public String lang;

    /**
     * Only the first solution entry is used. A missing language or an empty solution array yields
     * an empty string instead of null.
     */
    public String getSolution(boolean en){
        if(en && this.en != null && this.en.sol != null && this.en.sol.length > 0)
            return this.en.sol[0].value;
        if(!en && this.hn != null && this.hn.sol != null && this.hn.sol.length > 0)
            return this.hn.sol[0].value;
        return "";
    }

    /**
     * type must be set before the call, and the match is exact and case-sensitive, as in
     * isNumerical.
     */
    public boolean isMamcq(){
        return type.equals("mamcq");
    }

    /**
     * Always reads en's multi-correct list; hn's copy is never used here.
     */
    public String getMultiCorrectOptionsCommaSeparated(){
        return AnswerUtils.AnswerChecker.arrayToCommaSeparated(this.en.mco);
    }

    /**
     * hn's text is used only when it is non-empty, while en's text is returned even when it is
     * null.
     */
    public String getHTMLValue(boolean en){
        if(en && this.en != null) return this.en.value;
        if(!en && this.hn != null && !TextUtils.isEmpty(this.hn.value)) return this.hn.value;
        return "";
    }

    public String getComprehension(boolean en){
        if(en && this.en != null && this.en.comp != null)
            return this.en.comp;
        if(!en && this.hn != null && this.hn.comp != null)
            return this.hn.comp;
        return "";
    }

    public boolean isNumerical(){
        return type.equals("numerical");
    }

    /**
     * A numerical answer is stored as start, OPTIONS_SEPARATOR and end in one string. Other types
     * return en's correct option, so the answer column always comes from en.
     */
    public String getAnswer(){
        if(isNumerical())
            return this.en.range.start + Questions.OPTIONS_SEPARATOR + this.en.range.end;
        return this.en.co;
    }

    public String getOptionsColumn(boolean en) {
        //the hindi column is built from hn's options, the english one from en's
        Questions.QuestionContent content = this.en;
        // Returns null when en is asked for but missing, or when hn is asked for but has no
        // options.
        if(!en || this.en == null){
            if(en) return null;
            else if(this.hn == null) return null;
            else if(this.hn.options == null || this.hn.options.length <= 0){
                return null;
            }
            content = this.hn;
        }
        // Only mcq and mamcq have options. Each option becomes a prompt/value row, so options A/x
        // and B/y give {{"A","x"},{"B","y"}} before ArrayToString flattens the table.
        if(this.type.equals("mcq") || this.type.equals("mamcq")){
            if(content.options != null && content.options.length > 0){
                String[][] temp = new String[content.options.length][2];
                for(int i=0; i<content.options.length; i++){
                    temp[i][0] = content.options[i].prompt;
                    temp[i][1] = content.options[i].value;
                }

                return Questions.ArrayToString(temp);
            }
            return null;
        }
        return null;
    }

    public void loadFromBookmarkCursor(Cursor c){
        this.qid = c.getString(c.getColumnIndex("question_id"));

        // Both contents are always created, and each gets exactly one solution entry even when the
        // solution column is null.
        this.en = new Questions.QuestionContent();
        this.en.comp = c.getString(c.getColumnIndex("comprehension"));
        this.en.sol = new Questions.Solution[1];
        this.en.sol[0] = new Questions.Solution();
        this.en.sol[0].value = c.getString(c.getColumnIndex("solution"));
        this.en.value = c.getString(c.getColumnIndex("question"));

        this.hn = new Questions.QuestionContent();
        this.hn.comp = c.getString(c.getColumnIndex("comprehension_hindi"));
        this.hn.sol = new Questions.Solution[1];
        this.hn.sol[0] = new Questions.Solution();
        this.hn.sol[0].value = c.getString(c.getColumnIndex("solution_hindi"));
        this.hn.value = c.getString(c.getColumnIndex("question_hindi"));

        //here on the object starts getting created.
        if (c.getInt(c.getColumnIndex("numerical")) == 1) {
            //numerical question detected.
            this.type = "numerical";
            // The answer column holds both numerical bounds; the first and second parsed parts
            // become the range start and end.
            String bounds[] = Questions.getNumericalBounds(c.getString(c.getColumnIndex("answer")));
            this.en.range = new Questions.NumericalRange();
            this.en.range.start = bounds[0];
            this.en.range.end = bounds[1];
            // hn gets a range only when hn text exists, so a row without hn text leaves hn.range
            // null.
            if (this.hn.value != null){
                this.hn.range = new Questions.NumericalRange();
                this.hn.range.start = bounds[0];
                this.hn.range.end = bounds[1];
            }
        } else if (c.getInt(c.getColumnIndex("mamcq")) == 1) {
            //mamcq question
            this.type = "mamcq";
            // The one multi_correct_option column feeds both languages.
            this.en.mco = (AnswerUtils.AnswerChecker.commaSeparatedToArray(c.getString(c.getColumnIndex("multi_correct_option"))));
            this.hn.mco = (AnswerUtils.AnswerChecker.commaSeparatedToArray(c.getString(c.getColumnIndex("multi_correct_option"))));
            addOptions(c.getString(c.getColumnIndex("options")), true);
            addOptions(c.getString(c.getColumnIndex("options_hindi")), false);
        } else {
            //mcq question
            this.type = "mcq";
            // mcq rows share the single answer column between en and hn.
            this.en.co = c.getString(c.getColumnIndex("answer"));
            this.hn.co = c.getString(c.getColumnIndex("answer"));
            addOptions(c.getString(c.getColumnIndex("options")), true);
            addOptions(c.getString(c.getColumnIndex("options_hindi")), false);
        }
    }

    /**
     * Parses a stored options column back into prompt/value pairs. Only the hn branch returns
     * early on a null parse, which leaves hn.options unset.
     */
    private void addOptions(String options, boolean en){
        String[][] temp = Questions.stringToArray(options);
        if(en){
            this.en.options = new Questions.Options[temp.length];
            for(int i=0; i<temp.length; i++){
                this.en.options[i] = new Questions.Options();
                this.en.options[i].prompt = temp[i][0];
                this.en.options[i].value = temp[i][1];
            }
        } else {
            if(temp == null) return;
            this.hn.options = new Questions.Options[temp.length];
            for(int i=0; i<temp.length; i++){
                this.hn.options[i] = new Questions.Options();
                this.hn.options[i].prompt = temp[i][0];
                this.hn.options[i].value = temp[i][1];
            }
        }
    }

    /**
     * The column names mirror those read in loadFromBookmarkCursor, so a saved row can be loaded
     * back. The numerical and mamcq flags are stored as Booleans.
     */
    public ContentValues toContentValueForBookmark(){
        ContentValues contentValues = new ContentValues();
        contentValues.put("question_id", this.qid);
        contentValues.put("question", this.getHTMLValue(true));
        contentValues.put("options", this.getOptionsColumn(true));
        contentValues.put("answer", this.getAnswer());
        contentValues.put("solution", this.getSolution(true));
        contentValues.put("comprehension", this.getComprehension(true));
        contentValues.put("numerical", this.isNumerical());

        contentValues.put("question_hindi", this.getHTMLValue(false));
        contentValues.put("options_hindi", this.getOptionsColumn(false));
        contentValues.put("solution_hindi", this.getSolution(false));
        contentValues.put("comprehension_hindi", this.getComprehension(false));

        // A missing lang is stored as "en".
        contentValues.put("pref_lang", TextUtils.isEmpty(this.lang)?"en":this.lang);

        // An empty createdOn is swapped for a fixed default timestamp string before parsing, and
        // the parsed date is stored in milliseconds.
        contentValues.put("time", LibsCommon.parseDate(TextUtils.isEmpty(this.createdOn)?"0001-01-01T00:00:00Z":this.createdOn).getTime());
        contentValues.put("mamcq", this.isMamcq());
        contentValues.put("multi_correct_option", this.getMultiCorrectOptionsCommaSeparated());

        return contentValues;
    }

    /**
     * Writes the same columns as toContentValueForBookmark, plus exam_id, test_id and test_name,
     * which tie the row to a test.
     */
    public ContentValues toContentValueForBookmarkForTest(String examId, String testId, String testName){
        ContentValues contentValues = new ContentValues();
        contentValues.put("question_id", this.qid);
        contentValues.put("question", this.getHTMLValue(true));
        contentValues.put("options", this.getOptionsColumn(true));
        contentValues.put("answer", this.getAnswer());
        contentValues.put("solution", this.getSolution(true));
        contentValues.put("comprehension", this.getComprehension(true));
        contentValues.put("numerical", this.isNumerical());

        //don't forget the hindi ones, don't forget them again!
        contentValues.put("question_hindi", this.getHTMLValue(false));
        contentValues.put("options_hindi", this.getOptionsColumn(false));
        contentValues.put("solution_hindi", this.getSolution(false));
        contentValues.put("comprehension_hindi", this.getComprehension(false));

        contentValues.put("pref_lang", TextUtils.isEmpty(this.lang)?"en":this.lang);

        contentValues.put("time", LibsCommon.parseDate(TextUtils.isEmpty(this.createdOn)?"0001-01-01T00:00:00Z":this.createdOn).getTime());
        contentValues.put("exam_id", examId);
        contentValues.put("test_id", testId);
        contentValues.put("test_name", testName);
        contentValues.put("mamcq", this.isMamcq());
        contentValues.put("multi_correct_option", this.getMultiCorrectOptionsCommaSeparated());
        return contentValues;
    }

    /**
     * returns 0 if the question is valid, else a code from 1 to 5 for the first check that failed
     */
    public int validateAndStripAll() {
        // Returns 1 at once when en is missing, and 3 at once on the first option without a prompt
        // or value. Codes 2, 4 and 5 break the loop, so a failure in en skips hn entirely.
        int errorCode = 0;
        if(this.en == null) return 1;
        Questions.QuestionContent[] questionContents = new Questions.QuestionContent[]{this.en, this.hn};
        for(int i=0; i<questionContents.length; i++){
            // Contents with a null value are skipped, so a missing hn passes validation.
            if(questionContents[i] != null && questionContents[i].value != null){
                questionContents[i].value = LibsCommon.strip(questionContents[i].value);
                // Choice questions need at least one option and a correct option; numerical
                // questions need a full range instead.
                if(!this.isNumerical()){
                    //validate options and answer
                    if(questionContents[i].options == null || questionContents[i].options.length == 0
                            || questionContents[i].co == null){

                        //options are null or answer is not present
                        errorCode = 2;
                        break;

                    }else {
                        boolean atLeastOneOptionMatches = false;

                        //check each of the options
                        for(Questions.Options o : questionContents[i].options){
                            if(TextUtils.isEmpty(o.prompt) || TextUtils.isEmpty(o.value)){
                                // Earlier options may already have been stripped, because
                                // stripping happens in place as the loop goes.
                                return 3;
                            }
                            //strip options value
                            o.value = LibsCommon.strip(o.value);
                            // The correct option must equal some option's prompt exactly. So co
                            // "B" with prompts A to D passes, but "b" fails with 4.
                            if(!atLeastOneOptionMatches)
                                atLeastOneOptionMatches = questionContents[i].co.equals(o.prompt);
                        }
                        if(!atLeastOneOptionMatches){
                            errorCode = 4;
                            break;
                        }
                    }
                }else if(this.isNumerical()){
                    // Both range ends must be non-empty.
                    if(questionContents[i].range == null || TextUtils.isEmpty(questionContents[i].range.start)
                            || TextUtils.isEmpty(questionContents[i].range.end)){
                        errorCode = 5;
                        break;
                    }
                }

                //strip the solutions now
                if(questionContents[i].sol != null && questionContents[i].sol.length > 0 &&
                        questionContents[i].sol[0] != null && !TextUtils.isEmpty(questionContents[i].sol[0].value)){
                    questionContents[i].sol[0].value = LibsCommon.strip(questionContents[i].sol[0].value);
                }

                // The solution and comprehension are stripped only after this content has passed
                // its checks.
                if(!TextUtils.isEmpty(questionContents[i].comp)){
                    questionContents[i].comp = LibsCommon.strip(questionContents[i].comp);
                }
            }
        }
        return errorCode;
    }
}
