/*
 * Builds the script blocks that drive question-solution pages in a web view, plus small helpers
 * that turn option lists and answer lists into strings. Every Java value placed into generated
 * JavaScript first goes through jsString or jsNumber, so quotes, line breaks and markup characters
 * in the data cannot break the script. The multiple-choice and numerical builders emit scripts
 * with the same reattempt switch, view-solution toggle, tab switching and tips-video call. They
 * differ in how an answer is picked and judged. The generated code expects jQuery as $ and a
 * page-level Android object, and it works through fixed element ids and classes such as #solution,
 * #answerInfo, #re-attempt-switch and .option li.
 */
package com.dornerio.tbapp.base.utils;

import android.text.TextUtils;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.model.TestQuestion;
import com.dornerio.tbapp.models.norraRio.api.Option;
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionData;
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

/**
 * Holds only the static companion field; callers reach every method as
 * NorraRioUtils.companion.method(...).
 */
public final class NorraRioUtils {
    /**
     * One shared instance is enough because Companion declares no fields, so no call leaves state
     * behind for the next.
     */
    public static final Companion companion = new Companion();

    /**
     * Each public method computes its result only from its arguments and returns a new String or
     * array, apart from joinAnswers, which also reorders the list it is given.
     */
    public static final class Companion {
        public Companion() {
        }

        private static String jsString(String value) {
            // String.valueOf on a null reference returns the text null, so a null value is emitted
            // as those four letters inside the quotes instead of throwing.
            String text = String.valueOf(value);
            // The capacity is the input length plus 16 spare characters for escapes. The builder
            // still grows if a value needs more escaping than that.
            StringBuilder sb = new StringBuilder(text.length() + 16);
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                switch (c) {
                    case '\\':
                        sb.append("\\\\");
                        break;
                    case '\'':
                        sb.append("\\'");
                        break;
                    case '"':
                        sb.append("\\\"");
                        break;
                    case '\n':
                        sb.append("\\n");
                        break;
                    case '\r':
                        sb.append("\\r");
                        break;
                    default:
                        if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
                            sb.append(String.format("\\u%04x", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            return sb.toString();
        }

        /**
         * Turns text into a JavaScript expression. Null gives the literal null. Text that
         * Double.parseDouble accepts gives Java's printed double. Anything else gives a quoted,
         * escaped string. Examples: " 3 " becomes 3.0, "1e2" becomes 100.0 and "abc" becomes
         * 'abc'.
         */
        private static String jsNumber(CharSequence value) {
            if (value == null) {
                return "null";
            }
            // Trimming first means surrounding whitespace neither makes the parse fail nor ends up
            // inside the fallback string.
            String trimmed = value.toString().trim();
            try {
                // Java prints doubles with a decimal point (2 becomes 2.0). JavaScript reads that
                // as the same number, so strict === tests against integer indexes still match. The
                // texts NaN and Infinity also parse and print as the JavaScript globals of the
                // same names.
                return String.valueOf(Double.parseDouble(trimmed));
            } catch (NumberFormatException e) {
                // The fallback keeps non-numeric input as a string literal, so the script still
                // parses. Comparisons in the generated scripts then see a string rather than a
                // number.
                return "'" + jsString(trimmed) + "'";
            }
        }

        // Splits the separator-joined options into consecutive [prompt, value] pairs.
        public final String[][] splitOptionPairs(String options) {
            // TextUtils.isEmpty already covers null. Both null and the empty string return null
            // rather than an empty array.
            if (options == null || TextUtils.isEmpty(options)) {
                return null;
            }
            String separator = Questions.OPTIONS_SEPARATOR;
            // The separator is compiled as a regular expression, so any regex metacharacters in it
            // take their regex meaning. Kotlin's split with limit 0 sets no limit and keeps empty
            // pieces, including trailing ones, so two adjacent separators give an empty prompt or
            // value.
            String[] pieces = new Regex(separator).split(options, 0).toArray(new String[0]);
            // Integer division drops a final unpaired piece. With five pieces p0..p4 there are two
            // pairs and p4 is ignored. A single piece gives a zero-length array, not null.
            String[][] pairs = new String[(pieces.length / 2)][];
            // Every row gets a fresh two-slot array here; the filling loop below writes into these
            // rows and relies on them being non-null.
            for (int i = 0; i < pairs.length; i++) {
                pairs[i] = new String[2];
            }
            int pieceIndex = 0;
            int length = pairs.length;
            // pieceIndex advances by two per pair, so pair k takes pieces 2k and 2k+1: pieces a,
            // b, c, d give [[a, b], [c, d]]. Because pairs.length is pieces.length / 2, pieceIndex
            // + 1 never passes the last piece.
            for (int pairIndex = 0; pairIndex < length; pairIndex++) {
                String[] pair = pairs[pairIndex];
                pair[0] = pieces[pieceIndex];
                pair[1] = pieces[pieceIndex + 1];
                pieceIndex += 2;
            }
            return pairs;
        }

        /**
         * Sorts the answers into natural string order and joins them with ", ". Null or empty
         * input gives an empty string. Example: ["C", "A", "B"] gives "A, B, C". The order
         * compares character by character, so "10" sorts before "9".
         */
        public final String joinAnswers(ArrayList<String> answers) {
            StringBuilder stringBuilder = new StringBuilder();
            if (answers != null) {
                // The sort works on the caller's list in place, so the caller sees the new order
                // after this returns.
                CollectionsKt.sort(answers);
            }
            int count = 0;
            if (answers != null) {
                for (String answer : answers) {
                    // count is the 1-based position of the current answer. The separator is
                    // written only while count is below the size, which keeps a trailing ", " off
                    // the last item.
                    count++;
                    stringBuilder.append(answer);
                    if (count < answers.size()) {
                        stringBuilder.append(", ");
                    }
                }
            }
            String stringBuilder2 = stringBuilder.toString();
            return stringBuilder2;
        }

        /**
         * Turns each Option into a [prompt, value] row in list order and hands the rows to
         * TestQuestion.ArrayToString for the final text. A null or empty list returns null.
         * Otherwise there is exactly one row per list element.
         */
        public final String toOptionsString(List<Option> options) {
            if (options != null && !options.isEmpty()) {
                String[][] rows = new String[options.size()][];
                for (int i = 0; i < rows.length; i++) {
                    rows[i] = new String[2];
                }
                int rowIndex = 0;
                int length = rows.length;
                while (rowIndex < length) {
                    String[] promptRow = rows[rowIndex];
                    Option option = options.get(rowIndex);
                    String value = null;
                    // A null Option does not throw; it passes null as both prompt and value to
                    // LibsCommon.getStringValue.
                    promptRow[0] = LibsCommon.getStringValue(option != null ? option.getPrompt() : null);
                    // valueRow and valueOption are the same row and the same list element as
                    // promptRow and option. Column 0 holds the prompt and column 1 the value.
                    String[] valueRow = rows[rowIndex];
                    Option valueOption = options.get(rowIndex);
                    if (valueOption != null) {
                        value = valueOption.getValue();
                    }
                    valueRow[1] = LibsCommon.getStringValue(value);
                    rowIndex++;
                }
                return TestQuestion.ArrayToString(rows);
            }
            return null;
        }

        /**
         * Returns a script element for a multiple-choice solution page. The correct option's
         * 1-based index and the first tip's video data come from savedQuestionListData, which must
         * be non-null because it is read without a check. When reattempt is true the page opens
         * with the solution hidden; otherwise the solution is shown.
         */
        public final String buildSavedQuestionScript(boolean reattempt, SavedQuestionListData savedQuestionListData) {
            SavedQuestionData data = savedQuestionListData.getData();
            CharSequence co = data != null ? data.getCo() : null;
            // A missing data object, a null co or an empty co all become "-1", which jsNumber
            // prints as -1.0. No option's index + 1 can equal that, so no click is judged correct.
            if (TextUtils.isEmpty(co)) {
                co = "-1";
            }
            boolean isTipsTricks = false;
            String ytid = "";
            String videoId = "";
            String url = "";
            String duration = "";
            String hostingMedium = "";
            String m3u8 = "";
            // Only the first tip is read. It counts only when hostingMedium, url, m3u8 and videoId
            // are all non-null; otherwise isTipsTricks stays false and every video field stays an
            // empty string.
            if (!(savedQuestionListData.getTips() == null || savedQuestionListData.getTips().isEmpty())) {
                if (!(savedQuestionListData.getTips().get(0).getHostingMedium() == null || savedQuestionListData.getTips().get(0).getUrl() == null || savedQuestionListData.getTips().get(0).getM3u8() == null || savedQuestionListData.getTips().get(0).getVideoId() == null)) {
                    isTipsTricks = true;
                    url = savedQuestionListData.getTips().get(0).getUrl();
                    videoId = savedQuestionListData.getTips().get(0).getVideoId();
                    // duration goes through StringBuilder.append, so whatever type getDuration
                    // returns is converted to its text form.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("");
                    stringBuilder.append(savedQuestionListData.getTips().get(0).getDuration());
                    duration = stringBuilder.toString();
                    hostingMedium = savedQuestionListData.getTips().get(0).getHostingMedium();
                    m3u8 = savedQuestionListData.getTips().get(0).getM3u8();
                    // ytid is the one field allowed to be null. It falls back to an empty string
                    // and does not clear isTipsTricks.
                    ytid = savedQuestionListData.getTips().get(0).getYtid() != null ? savedQuestionListData.getTips().get(0).getYtid() : "";
                }
            }
            StringBuilder stringBuilder2 = new StringBuilder();
            // Java booleans append as true or false, which are JavaScript literals. Fragments are
            // joined exactly as written, and where one has no trailing newline the next continues
            // on the same script line, so each fragment must still end with ';' or a closing brace
            // for the script to parse.
            stringBuilder2.append("   <script>\n    var reattempt = ");
            stringBuilder2.append(reattempt);
            stringBuilder2.append(";");
            stringBuilder2.append("    var correctAnsIndex = ");
            // jsNumber keeps a numeric co as a number, so the strict === test in onReattemptClick
            // can match. For example, co "2" is emitted as 2.0, which equals 2 in JavaScript.
            stringBuilder2.append(jsNumber(co));
            stringBuilder2.append(";\n");
            stringBuilder2.append("    var incorrectAnsIndex =-1;\n");
            stringBuilder2.append("    var userAnsIndex;\n");
            stringBuilder2.append("    var reattemptOn;\n");
            stringBuilder2.append("    var isTipsTrics = ");
            stringBuilder2.append(isTipsTricks);
            stringBuilder2.append(";\n");
            stringBuilder2.append("\n");
            // onReattemptClick is bound as a jQuery click handler on .option li, so this is the
            // clicked item and index() + 1 is its 1-based position among its siblings. Clicking
            // the second item gives 2, which is compared with correctAnsIndex. Each outcome first
            // marks the page and then reports to the host through Android. The solution panels are
            // then revealed and the switch hint and view-solution button hidden.
            stringBuilder2.append("    function onReattemptClick(){\n");
            stringBuilder2.append("        var $elem = $(this);\n");
            stringBuilder2.append("        var ansIndex = $elem.index() + 1;\n");
            // userAnsIndex is kept at script level so that showSolution and hideSolution can later
            // hide the mark on this option.
            stringBuilder2.append("        userAnsIndex = ansIndex;\n");
            stringBuilder2.append("        if(ansIndex === correctAnsIndex){\n");
            stringBuilder2.append("            reattemptCorrect($elem);\n");
            stringBuilder2.append("            Android.reattemptCorrect();\n");
            stringBuilder2.append("        }else if(ansIndex === incorrectAnsIndex){\n");
            stringBuilder2.append("            reattemptIncorrectAgain($elem)\n");
            stringBuilder2.append("            Android.reattemptIncorrect();\n");
            stringBuilder2.append("        }\n");
            stringBuilder2.append("        else{\n");
            stringBuilder2.append("            reattemptIncorrect($elem);\n");
            stringBuilder2.append("            Android.reattemptIncorrect();\n");
            stringBuilder2.append("        }\n");
            stringBuilder2.append("        $(\"#solution\").slideDown()\n");
            stringBuilder2.append("        $(\"#answerInfo\").slideDown()\n");
            stringBuilder2.append("        $(\"#view-solution\").text('Hide Solution');\n");
            stringBuilder2.append("        $(\"#reattempt-info\").hide();\n");
            stringBuilder2.append("        $(\"#viewSolutionBtn\").hide();\n");
            stringBuilder2.append("    }\n\n");
            // Marks the chosen option with the reattempt-correct icon and the correctOption id.
            // The icon elements are img_N and img_div_N, where N is the same 1-based option index.
            // Unbinding onReattemptClick from every option at the end means only the first click
            // of a reattempt is judged; hideSolution binds it again.
            stringBuilder2.append("    function reattemptCorrect(obj){\n");
            stringBuilder2.append("        var ansIndex = obj.index() + 1;\n");
            stringBuilder2.append("        $(\"#img_\" + ansIndex).attr(\"src\",\"file:///android_asset/ic_reattempt_correct_48.png\");\n");
            stringBuilder2.append("        $(\"#img_div_\" + ansIndex).css('visibility', 'visible');\n");
            stringBuilder2.append("        $(\".option li\").eq(ansIndex - 1).attr('id','correctOption');\n");
            stringBuilder2.append("        if (incorrectAnsIndex !== -1 && incorrectAnsIndex !== correctAnsIndex ) {\n");
            stringBuilder2.append("            $(\".option li\").eq(incorrectAnsIndex - 1).attr('id','');\n");
            stringBuilder2.append("            $(\"#img_\" + incorrectAnsIndex).attr(\"src\",\"file:///android_asset/ic_testtaking_incorrect_48.png\");\n");
            stringBuilder2.append("            $(\"#img_div_\" + incorrectAnsIndex).css('visibility', 'visible');\n");
            stringBuilder2.append("        }\n");
            stringBuilder2.append("        $(\".option li\").off('click', onReattemptClick);\n");
            stringBuilder2.append("    }\n\n");
            // Marks the chosen option wrong with the reattempt icon and the wrongOption id. It
            // then reveals the correct option with the test-taking icon and the correctOption id,
            // so both the user's pick and the right answer are visible before clicks are unbound.
            stringBuilder2.append("    function reattemptIncorrect(obj){\n");
            stringBuilder2.append("        var ansIndex = obj.index() + 1;\n");
            stringBuilder2.append("        if (incorrectAnsIndex !== -1) {\n");
            stringBuilder2.append("            $(\".option li\").eq(incorrectAnsIndex - 1).attr('id','');\n");
            stringBuilder2.append("            $(\"#img_\" + incorrectAnsIndex).attr(\"src\",\"file:///android_asset/ic_testtaking_incorrect_48.png\");\n");
            stringBuilder2.append("            $(\"#img_div_\" + incorrectAnsIndex).css('visibility', 'visible');\n");
            stringBuilder2.append("        }\n");
            stringBuilder2.append("        $(\"#img_\"+ansIndex).attr(\"src\",\"file:///android_asset/ic_reattempt_wrong_48.png\");\n");
            stringBuilder2.append("        $(\"#img_div_\" + ansIndex).css('visibility', 'visible');\n");
            stringBuilder2.append("        $(\".option li\").eq(ansIndex - 1).attr('id','wrongOption');\n");
            stringBuilder2.append("        $(\"#img_\" + correctAnsIndex).attr(\"src\",\"file:///android_asset/ic_testtaking_correct_48.png\");\n");
            stringBuilder2.append("        $(\"#img_div_\" + correctAnsIndex).css('visibility', 'visible');\n");
            stringBuilder2.append("        $(\".option li\").eq(correctAnsIndex - 1).attr('id','correctOption');\n");
            stringBuilder2.append("        $(\".option li\").off('click', onReattemptClick);\n");
            stringBuilder2.append("    }\n\n");
            stringBuilder2.append("    function reattemptIncorrectAgain(obj){\n");
            stringBuilder2.append("        var ansIndex = obj.index() + 1;\n");
            stringBuilder2.append("        $(\"#img_\"+ansIndex).attr(\"src\",\"file:///android_asset/ic_testtaking_wrong_again_48.png\");\n");
            stringBuilder2.append("        $(\"#img_div_\" + ansIndex).css('visibility', 'visible');\n");
            stringBuilder2.append("        $(\".option li\").eq(ansIndex - 1).attr('id','wrongOption');\n");
            stringBuilder2.append("        $(\"#img_\" + correctAnsIndex).attr(\"src\",\"file:///android_asset/ic_testtaking_correct_48.png\");\n");
            stringBuilder2.append("        $(\"#img_div_\" + correctAnsIndex).css('visibility', 'visible');\n");
            stringBuilder2.append("        $(\".option li\").eq(correctAnsIndex - 1).attr('id','correctOption');\n");
            stringBuilder2.append("        $(\".option li\").off('click', onReattemptClick);\n");
            stringBuilder2.append("    }\n");
            // Puts the page into reattempt mode: the label reads View Solution, the switch is
            // checked and the hint is shown. hideSolution then clears every mark and rebinds
            // option clicks. Setting the checked property from script does not fire jQuery's
            // change event, so this does not re-enter the switch handler below.
            stringBuilder2.append("        function turnReattemptOn() {\n");
            stringBuilder2.append("            $(\"#view-solution\").text('View Solution');");
            stringBuilder2.append("            reattemptOn = true;\n");
            stringBuilder2.append("            $(\"#re-attempt-switch\").prop('checked', true)\n");
            stringBuilder2.append("            $(\"#reattempt-info\").show();");
            stringBuilder2.append("            hideSolution()\n");
            stringBuilder2.append("        }\n");
            stringBuilder2.append("\n");
            // The reverse of turnReattemptOn: the label reads Hide Solution, the switch is
            // unchecked and the hint hidden. showSolution then marks the correct answer and
            // unbinds option clicks.
            stringBuilder2.append("        function turnReattemptOff() {\n");
            stringBuilder2.append("            $(\"#view-solution\").text('Hide Solution');");
            stringBuilder2.append("            reattemptOn=false;\n");
            stringBuilder2.append("            $(\"#re-attempt-switch\").prop('checked', false)\n");
            stringBuilder2.append("            $(\"#reattempt-info\").hide();");
            stringBuilder2.append("            showSolution()\n");
            stringBuilder2.append("        }\n");
            stringBuilder2.append("\n");
            // Clears every option's id first so no earlier correctOption or wrongOption id
            // survives, hides the user's last mark, and then shows the correct option's icon and
            // id. Option clicks are unbound at the end, so the options cannot be answered while
            // the solution is shown.
            stringBuilder2.append("        function showSolution(){\n");
            stringBuilder2.append("            $(\"#solution\").slideDown();\n");
            stringBuilder2.append("            $(\"#answerInfo\").slideDown();\n");
            stringBuilder2.append("            $(\".option li\").attr('id', '');\n");
            stringBuilder2.append("            if (userAnsIndex !== 'undefined') {\n");
            stringBuilder2.append("                $(\"#img_div_\" + userAnsIndex).css('visibility', 'hidden');\n");
            stringBuilder2.append("            }\n");
            stringBuilder2.append("            $(\"#img_\" + correctAnsIndex).attr(\"src\", \"file:///android_asset/ic_testtaking_correct_48.png\");\n");
            stringBuilder2.append("            $(\"#img_div_\" + correctAnsIndex).css('visibility', 'visible');\n");
            stringBuilder2.append("            $(\".option li\").eq(correctAnsIndex - 1).attr('id', 'correctOption');\n");
            stringBuilder2.append("            if (incorrectAnsIndex !== -1) {\n");
            stringBuilder2.append("                $(\"#img_\" + incorrectAnsIndex).attr(\"src\", \"file:///android_asset/ic_testtaking_incorrect_48.png\");\n");
            stringBuilder2.append("                $(\"#img_div_\" + incorrectAnsIndex).css('visibility', 'visible');\n");
            stringBuilder2.append("                $(\".option li\").eq(incorrectAnsIndex - 1).attr('id', 'wrongOption');\n");
            stringBuilder2.append("            }\n");
            stringBuilder2.append("            $(\".option li\").off('click', onReattemptClick);\n");
            stringBuilder2.append("        }\n");
            stringBuilder2.append("\n");
            // Slides the solution away, clears every option id and hides the marks for the user's,
            // the correct and the incorrect index. It then binds onReattemptClick so an option can
            // be picked again.
            stringBuilder2.append("        function hideSolution(){\n");
            stringBuilder2.append("            $(\"#solution\").slideUp();\n");
            stringBuilder2.append("            $(\"#answerInfo\").slideUp();\n");
            stringBuilder2.append("            $(\".option li\").attr('id', '');\n");
            stringBuilder2.append("            if (userAnsIndex !== 'undefined') {\n");
            stringBuilder2.append("                $(\"#img_div_\" + userAnsIndex).css('visibility', 'hidden');\n");
            stringBuilder2.append("            }\n");
            stringBuilder2.append("            $(\"#img_div_\" + correctAnsIndex).css('visibility', 'hidden');\n");
            stringBuilder2.append("            $(\"#img_div_\" + incorrectAnsIndex).css('visibility', 'hidden');\n");
            stringBuilder2.append("            $(\".option li\").eq(correctAnsIndex - 1).attr('id', '');\n");
            stringBuilder2.append("            $(\".option li\").eq(incorrectAnsIndex - 1).attr('id', '');\n");
            stringBuilder2.append("            $(\".option li\").on('click', onReattemptClick);\n");
            stringBuilder2.append("        }\n");
            // These wrappers only tell the host about a switch change; they are called after the
            // page has already updated itself.
            stringBuilder2.append("    function turnReattemptOnAndroid() {\n");
            stringBuilder2.append("        Android.turnReattemptOn();\n");
            stringBuilder2.append("    }\n");
            stringBuilder2.append("\n");
            stringBuilder2.append("    function turnReattemptOffAndroid() {\n");
            stringBuilder2.append("        Android.turnReattemptOff();\n");
            stringBuilder2.append("    }\n");
            stringBuilder2.append("\n");
            // At load, reattempt sets the starting panels directly instead of calling
            // turnReattemptOn/Off. The host is not notified, and the switch keeps whatever checked
            // state the markup gave it.
            stringBuilder2.append("    $(document).ready(function() {\n");
            stringBuilder2.append("            if(reattempt){\n");
            stringBuilder2.append("                reattemptOn = true;\n");
            stringBuilder2.append("                $(\"#solution\").hide();\n");
            stringBuilder2.append("                $(\"#answerInfo\").hide();\n");
            stringBuilder2.append("                $(\"#reattempt-info\").show();");
            stringBuilder2.append("            }\n");
            stringBuilder2.append("            else{\n");
            stringBuilder2.append("                reattemptOn = false;\n");
            stringBuilder2.append("                $(\"#view-solution\").text('Hide Solution');\n");
            stringBuilder2.append("                $(\"#solution\").show();\n");
            stringBuilder2.append("                $(\"#answerInfo\").show();\n");
            stringBuilder2.append("                $(\"#reattempt-info\").hide();\n");
            stringBuilder2.append("            }\n");
            // The button's own label holds the toggle state: View Solution means the solution is
            // hidden, so a click shows it, and any other label hides it. In reattempt mode hiding
            // also calls hideSolution, so the marks are cleared and options become clickable;
            // otherwise only the panels slide up.
            stringBuilder2.append("            $(\"#view-solution\").click(function() {\n");
            stringBuilder2.append("                if ($(this).text() == 'View Solution') {\n");
            stringBuilder2.append("                    $(\"#view-solution\").text('Hide Solution');\n");
            stringBuilder2.append("                    showSolution();\n");
            stringBuilder2.append("                } else {\n");
            stringBuilder2.append("                    $(\"#view-solution\").text('View Solution');\n");
            stringBuilder2.append("                    $(\"#solution\").slideUp()\n");
            stringBuilder2.append("                    $(\"#answerInfo\").slideUp()\n");
            stringBuilder2.append("                    if(reattemptOn){\n");
            stringBuilder2.append("                        hideSolution()\n");
            stringBuilder2.append("                    }");
            stringBuilder2.append("                }\n");
            stringBuilder2.append("            });\n");
            // The initial click binding follows the switch's checked state in the markup, read
            // once here; later changes come through the change handler below.
            stringBuilder2.append("        var reattemptSwitchState = $(\"#re-attempt-switch\").prop('checked');\n");
            stringBuilder2.append("        if (reattemptSwitchState) {\n");
            stringBuilder2.append("            $(\".option li\").on('click', onReattemptClick)\n");
            stringBuilder2.append("        } else {\n");
            stringBuilder2.append("            $(\".option li\").off('click', onReattemptClick)\n");
            stringBuilder2.append("        }\n");
            // A user change to the switch updates the page first and only then notifies the host.
            stringBuilder2.append("        $(\"#re-attempt-switch\").change(function() {\n");
            stringBuilder2.append("            if (this.checked) {\n");
            stringBuilder2.append("                $(\"#view-solution\").text('View Solution');\n");
            stringBuilder2.append("                turnReattemptOn();\n");
            stringBuilder2.append("                turnReattemptOnAndroid();\n");
            stringBuilder2.append("            } else {\n");
            stringBuilder2.append("                $(\"#view-solution\").text('Hide Solution');\n");
            stringBuilder2.append("                turnReattemptOff();\n");
            stringBuilder2.append("                turnReattemptOffAndroid();\n");
            stringBuilder2.append("            }\n");
            stringBuilder2.append("        });\n");
            // Each .tab__btn names its panel's element id in data-tab. A click removes active-tab
            // from every button and panel and adds it to this button and the matching panel. A
            // data-tab with no matching id leaves no panel active.
            stringBuilder2.append("       $('.tab__btn').click(function(){\n");
            stringBuilder2.append("                var tab = $(this).attr('data-tab');\n");
            stringBuilder2.append("                $('.tab__btn').removeClass('active-tab');\n");
            stringBuilder2.append("                $('.tab__content').removeClass('active-tab');\n");
            stringBuilder2.append("                $(this).addClass('active-tab');\n");
            stringBuilder2.append("                $(\"#\"+tab).addClass('active-tab');\n");
            stringBuilder2.append("\n");
            stringBuilder2.append("            })\n");
            stringBuilder2.append("\n");
            // The tips section is shown only when the first tip had all four required video
            // fields.
            stringBuilder2.append("            if(isTipsTrics) {\n");
            stringBuilder2.append("                $('.tips-tricks-show').show();\n");
            stringBuilder2.append("            }\n");
            stringBuilder2.append("            else {\n");
            stringBuilder2.append("                $('.tips-tricks-show').hide();\n");
            stringBuilder2.append("            }\n");
            stringBuilder2.append("            $('.tab--play-btn').click(function(){\n");
            stringBuilder2.append("              console.log('video play');");
            // isTipsTricks is written straight into the condition as true or false. When it is
            // false the host call is never made, and its six arguments are the empty defaults.
            stringBuilder2.append("               if(");
            stringBuilder2.append(isTipsTricks);
            stringBuilder2.append("){");
            // The arguments are passed by position as quoted strings in this order: videoId, url,
            // duration, hostingMedium, m3u8, ytid. Reordering them changes what the host receives
            // in each parameter. jsString keeps a quote or newline in a value from ending its
            // literal.
            stringBuilder2.append("                   Android.onTipsVideoClicked(\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(videoId));
            stringBuilder2.append("',\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(url));
            stringBuilder2.append("',\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(duration));
            stringBuilder2.append("',\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(hostingMedium));
            stringBuilder2.append("',\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(m3u8));
            stringBuilder2.append("',\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(ytid));
            stringBuilder2.append("'\n");
            stringBuilder2.append(");}\n");
            stringBuilder2.append("             })");
            stringBuilder2.append("    });");
            stringBuilder2.append("</script>");
            return stringBuilder2.toString();
        }

        /**
         * Returns a script element that defines three page functions forwarding to the Android
         * object. questionId is an int, so it is written as a plain number literal and needs no
         * escaping; for example, 42 gives Android.reportQuestion(42).
         */
        public final String buildQuestionActionsScript(int questionId) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("<script type=\"text/javascript\">");
            // setBookmark accepts two parameters from its callers but ignores them; the host
            // always receives this question's id and false.
            stringBuilder.append("function setBookmark(image_var, isAttempted){");
            stringBuilder.append("    Android.setBookmark(");
            stringBuilder.append(questionId);
            stringBuilder.append(",false);");
            stringBuilder.append("}");
            stringBuilder.append("function reportQuestion(){");
            stringBuilder.append("Android.reportQuestion(");
            stringBuilder.append(questionId);
            stringBuilder.append(");");
            stringBuilder.append("}");
            // This forwards the call with no question data at all.
            stringBuilder.append("function showDetailedTimeIndicatorDialog(){");
            stringBuilder.append("Android.showDetailedTimeIndicatorDialog();");
            stringBuilder.append("}");
            stringBuilder.append("</script>");
            return stringBuilder.toString();
        }

        /**
         * Returns a script element for a numerical-answer solution page. An answer counts as
         * correct when it lies in the inclusive range numericalMin..numericalMax. With bounds
         * "2.5" and "3", entries of 2.75 and 3 are correct and 3.01 is not. Tips-video handling
         * matches buildSavedQuestionScript, and question must be non-null.
         */
        public final String buildNumericalScript(boolean reattempt, String numericalMin, String numericalMax, SavedQuestionListData question) {
            boolean isTipsTricks = false;
            String ytid = "";
            String videoId = "";
            String url = "";
            String duration = "";
            String hostingMedium = "";
            String m3u8 = "";
            // Same first-tip rule as the multiple-choice script: hostingMedium, url, m3u8 and
            // videoId must all be non-null, or there is no video and the fields stay empty.
            if (!(question.getTips() == null || question.getTips().isEmpty())) {
                if (!(question.getTips().get(0).getHostingMedium() == null || question.getTips().get(0).getUrl() == null || question.getTips().get(0).getM3u8() == null || question.getTips().get(0).getVideoId() == null)) {
                    isTipsTricks = true;
                    url = question.getTips().get(0).getUrl();
                    videoId = question.getTips().get(0).getVideoId();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("");
                    stringBuilder.append(question.getTips().get(0).getDuration());
                    duration = stringBuilder.toString();
                    hostingMedium = question.getTips().get(0).getHostingMedium();
                    m3u8 = question.getTips().get(0).getM3u8();
                    if (question.getTips().get(0).getYtid() != null) {
                        ytid = question.getTips().get(0).getYtid();
                    }
                }
            }
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("    <script>\n        var reattempt = ");
            stringBuilder2.append(reattempt);
            stringBuilder2.append(";");
            stringBuilder2.append("        var numericalMin = ");
            // Both bounds go through jsNumber: "2.5" emits 2.5, null emits null and non-numeric
            // text becomes a quoted string. In isAnsCorrect's >= and <= tests, JavaScript treats a
            // null bound as 0, and a bound string that is not numeric makes the test false.
            stringBuilder2.append(jsNumber(numericalMin));
            stringBuilder2.append(";\n        var numericalMax = ");
            stringBuilder2.append(jsNumber(numericalMax));
            // userAns is initialised to an empty string. Its length is 0, so showSolution does not
            // treat it as an entered answer.
            stringBuilder2.append(";\n        var userAns = '';\n        var onReattemptAns;");
            // reattemptOn tells the view-solution handler which mode the page is in. It starts
            // equal to reattempt and is updated by turnReattemptOn and turnReattemptOff.
            stringBuilder2.append("        var reattemptOn = reattempt;\n");
            stringBuilder2.append("        var isTipsTrics = ");
            stringBuilder2.append(isTipsTricks);
            stringBuilder2.append(";\n");
            // reattemptAns is the submit handler. A non-empty entry is stored in onReattemptAns,
            // the submit button is hidden, and the entry is judged with parseFloat against the
            // range; the Android call happens inside reattemptCorrect or reattemptIncorrect.
            // showSolution(false) then re-marks the page from onReattemptAns by calling
            // numericalCorrect/Incorrect directly, so the host hears about each submit only once.
            stringBuilder2.append("function reattemptAns() {\n            var attemptedAns = $(\"#user_answer\").val();\n            if (attemptedAns && attemptedAns.toString().length > 0) {\n                onReattemptAns = attemptedAns;\n                $(\"#view-solution\").text('Hide Solution');\n                $(\"#reattempt-info\").hide();\n                $(\"#submit-button\").css('display','none');\n                if (isAnsCorrect(parseFloat(attemptedAns))) {\n                    reattemptCorrect();\n                } else {\n                    reattemptIncorrect();\n                }\n            }");
            stringBuilder2.append("            else{\n                numericalUnattempted();\n            }\n");
            stringBuilder2.append("            showSolution(false);");
            stringBuilder2.append("        }\n");
            stringBuilder2.append("function reattemptCorrect() {\n            Android.reattemptCorrect();");
            stringBuilder2.append("            numericalCorrect(true);\n        }\n");
            stringBuilder2.append("function reattemptIncorrect() {\n            Android.reattemptIncorrect();");
            stringBuilder2.append("            numericalIncorrect(true);\n        }\n");
            // The correctNumerical and wrongNumerical classes go on the input, the .numerical
            // elements and the submit button together. The marking functions remove the opposite
            // class before adding theirs, so after any of them at most one of the two is present.
            stringBuilder2.append("function addCorrectNumericalClass () {\n            $(\"#ans_div input\").addClass('correctNumerical')\n            $(\".numerical\").addClass('correctNumerical')\n            $(\"#submit-button button\").addClass('correctNumerical')\n        }\n        function removeCorrectNumericalClass () {\n            $(\"#ans_div input\").removeClass('correctNumerical')\n            $(\".numerical\").removeClass('correctNumerical')\n            $(\"#submit-button button\").removeClass('correctNumerical')\n        }\n        function addWrongNumericalClass () {\n            $(\"#ans_div input\").addClass('wrongNumerical')\n            $(\".numerical\").addClass('wrongNumerical')\n            $(\"#submit-button button\").addClass('wrongNumerical')\n        }\n        function removeWrongNumericalClass () {\n            $(\"#ans_div input\").removeClass('wrongNumerical')\n            $(\".numerical\").removeClass('wrongNumerical')\n            $(\"#submit-button button\").removeClass('wrongNumerical')\n        }");
            // numericalUnattempted clears both classes and the state icon, hides the label, and
            // replaces the placeholder with a not-attempted message with no underline.
            // turnReattemptOn and turnReattemptOff put the Answer placeholder and the border back.
            stringBuilder2.append("function numericalUnattempted(){\n            removeWrongNumericalClass();\n            removeCorrectNumericalClass();\n            $(\"#reattemptStateImg\").attr(\"src\", \"\")\n            $(\"#reattemptStateImg\").css('visibility', 'hidden');\n            $(\"#user-answer-label\").css('display', 'none');\n            $(\".numerical input\").attr(\"placeholder\", \"You did not attempt this question\")\n            $(\".numerical input\").css(\"border-bottom\", \"none\")\n\n        }");
            // For numericalCorrect and numericalIncorrect, showReattemptSymbol true shows the
            // reattempt icon for a reattempt entry. False shows the test-taking icon and reveals
            // the user-answer label for the stored answer.
            stringBuilder2.append("function numericalCorrect(showReattemptSymbol){\n            // $(\"#user_answer\").attr('id', 'correctOption')\n            if (showReattemptSymbol) {\n                $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_reattempt_correct_48.png\")\n            }\n            else {\n                $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_testtaking_correct_48.png\")\n                $(\"#user-answer-label\").css('display', 'table-caption');\n            }\n            $(\"#reattemptStateImg\").css('visibility', 'visible');\n            removeWrongNumericalClass();\n            addCorrectNumericalClass();\n            // $(\"#user_answer\").css(\"background-color\", \"#e2f6e2\");\n        }\nfunction numericalIncorrect(showReattemptSymbol){\n            // $(\"#user_answer\").attr('id', 'wrongOption')\n            if (showReattemptSymbol) {\n                $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_reattempt_wrong_48.png\")\n            }\n            else {\n                $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_testtaking_incorrect_48.png\")\n                $(\"#user-answer-label\").css('display', 'table-caption');\n            }\n            $(\"#reattemptStateImg\").css('visibility', 'visible');\n            // $(\"#user_answer\").css(\"background-color\", \"#f6e2e2\");\n            removeCorrectNumericalClass();\n            addWrongNumericalClass();\n        }\nfunction numericalIncorrectAgain() {\n            $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_testtaking_wrong_again_48.png\")\n            $(\"#reattemptStateImg\").css('visibility', 'visible');\n            removeCorrectNumericalClass();\n            addWrongNumericalClass();\n        }\n        function turnReattemptOn() {\n            $(\"#view-solution\").text('View Solution');");
            // In turnReattemptOn, hideSolution below empties #user_answer, so the check that
            // follows always takes its first branch. The click bound just before is removed again,
            // and the submit button starts grey and disabled until a keyup enters text.
            stringBuilder2.append("            reattemptOn = true;\n");
            stringBuilder2.append("            $(\"#re-attempt-switch\").prop('checked', true)\n");
            stringBuilder2.append("            $(\"#reattempt-info\").show();\n");
            stringBuilder2.append("$(\".numerical input\").attr(\"placeholder\", \"Answer\");$(\".numerical input\").css(\"border-bottom\", \"1px solid #A9A9A9\");");
            // This runs after the switch is set to checked above, so hideSolution's class removal,
            // which only runs while the switch is checked, takes effect.
            stringBuilder2.append("            hideSolution();\n");
            stringBuilder2.append("            $(\"#submit-button\").css('display','table-cell');\n");
            stringBuilder2.append("            $(\"#submit-button\").on('click',reattemptAns);\n");
            stringBuilder2.append("            $(\"#user-answer-label\").css('display', 'none');");
            stringBuilder2.append("            removeWrongNumericalClass ();\n");
            stringBuilder2.append("            removeCorrectNumericalClass ();\n");
            stringBuilder2.append("            if($('#user_answer').val() === '' || $('#user_answer').val() === undefined){\n");
            stringBuilder2.append("                $(\"#submit-button\").off('click',reattemptAns);\n");
            stringBuilder2.append("                $(\"#submit-button button\").css('color','grey');\n");
            stringBuilder2.append("                $(\"#submit-button button\").prop('disabled',true);");
            stringBuilder2.append("            }\n");
            stringBuilder2.append("            else{\n");
            stringBuilder2.append("                $(\"#submit-button\").on('click',reattemptAns);\n");
            stringBuilder2.append("                $(\"#submit-button button\").css('color','#059ac4');\n");
            stringBuilder2.append("                $(\"#submit-button button\").prop('disabled',false);");
            stringBuilder2.append("            }");
            stringBuilder2.append("        }\n");
            stringBuilder2.append("\n");
            // Writes userAns back into the field and into onReattemptAns, which discards any
            // reattempt entry. showSolution(true) then marks the stored answer; when both are
            // empty it falls through to numericalUnattempted. Finally the submit button is hidden
            // and its click unbound.
            stringBuilder2.append("function turnReattemptOff() {\n");
            stringBuilder2.append("            $(\"#view-solution\").text('Hide Solution');");
            stringBuilder2.append("            reattemptOn = false;\n");
            stringBuilder2.append("            $(\"#re-attempt-switch\").prop('checked', false)\n");
            stringBuilder2.append("            $(\"#user-answer-label\").css('display', 'table-caption');\n");
            stringBuilder2.append("            $(\"#reattempt-info\").hide();\n");
            // This reset must come before showSolution(true). Otherwise onReattemptAns would still
            // hold the last reattempt, and the page would show it as the answer.
            stringBuilder2.append("            $(\"#user_answer\").val(userAns);\n");
            stringBuilder2.append("            onReattemptAns = userAns;\n");
            stringBuilder2.append("            $(\".numerical input\").attr(\"placeholder\", \"Answer\");\n");
            stringBuilder2.append("            $(\".numerical input\").css(\"border-bottom\", \"1px solid #A9A9A9\")\n");
            stringBuilder2.append("            showSolution(true)\n");
            stringBuilder2.append("            $(\"#submit-button\").css('display','none');\n");
            stringBuilder2.append("            $(\"#submit-button\").off('click',reattemptAns);\n");
            stringBuilder2.append("        }\n");
            // showSolution opens both panels and locks the input. It then marks in priority order:
            // userAns when showUserAns is true, otherwise onReattemptAns, otherwise not attempted.
            // The === 0 tests let a numeric zero count as an answer, since 0 is falsy in
            // JavaScript.
            stringBuilder2.append("function showSolution(showUserAns) {\n            $(\"#answerInfo\").slideDown();\n            $(\"#solution\").slideDown();\n            $(\"#user_answer\").prop('disabled', true);\n            if ((userAns || userAns === 0) && userAns.toString().length > 0 && showUserAns) {");
            stringBuilder2.append("                if (isAnsCorrect(userAns)) {\n                    numericalCorrect(false);\n                } else {\n                    numericalIncorrect(false);\n                }\n            }\n            else if((onReattemptAns || onReattemptAns === 0)  && onReattemptAns.toString().length > 0){");
            // isAnsCorrect includes both ends of the range, and string arguments are converted to
            // numbers by the comparisons. hideSolution resets #ans_div's class attribute, empties
            // and re-enables the input and hides the state icon.
            stringBuilder2.append("                if (isAnsCorrect(onReattemptAns)) {\n                    numericalCorrect(true);\n                } else {\n                    numericalIncorrect(true);\n                }\n            }\n            else\n            {\n                numericalUnattempted();\n            }\n        }\n        function isAnsCorrect(userAnsFloat){\n            if(userAnsFloat>=numericalMin && userAnsFloat<=numericalMax){\n                return true;\n            }\n            else{\n                return false;\n            }\n        }\n\n        function hideSolution() {\n            $(\"#ans_div\").attr('class','');\n            $(\"#answerInfo\").slideUp();\n            $(\"#solution\").slideUp();\n            $(\"#user_answer\").val('');\n            $(\"#user_answer\").prop('disabled', false);\n            $(\"#reattemptStateImg\").css('visibility', 'hidden');\n            if($(\"#re-attempt-switch\").prop('checked')) {\n                removeWrongNumericalClass();\n                removeCorrectNumericalClass();\n            }\n        }\n\n        function turnReattemptOnAndroid() {\n             Android.turnReattemptOn();\n        }\n\n        function turnReattemptOffAndroid() {\n             Android.turnReattemptOff();\n        }\n");
            // Unlike the multiple-choice script, the load step sets the mode through
            // turnReattemptOn/Off, so the switch, input and submit button are all set by the
            // script. The host is not notified here.
            stringBuilder2.append("$(document).ready(function() {\n");
            stringBuilder2.append("            if (reattempt) {\n");
            stringBuilder2.append("                turnReattemptOn();\n");
            stringBuilder2.append("            } else {\n");
            stringBuilder2.append("                turnReattemptOff();\n");
            stringBuilder2.append("            }\n");
            // The same label-driven toggle as the multiple-choice script. Showing writes userAns
            // back into the field and keeps the submit button hidden in reattempt mode. Hiding in
            // reattempt mode also calls hideSolution, shows the submit button again and restores
            // the input's label, border and placeholder.
            stringBuilder2.append("            $(\"#view-solution\").click(function() {\n");
            stringBuilder2.append("                if ($(this).text() == 'View Solution') {\n");
            stringBuilder2.append("                    $(\"#view-solution\").text('Hide Solution');\n");
            stringBuilder2.append("                    $(\"#user_answer\").val(userAns);\n");
            stringBuilder2.append("                    if (reattemptOn) {");
            stringBuilder2.append("                       $('#submit-button').css('display', 'none');");
            stringBuilder2.append("                    }");
            stringBuilder2.append("                    showSolution(true);\n");
            stringBuilder2.append("                } else {\n");
            stringBuilder2.append("                    $(\"#view-solution\").text('View Solution');\n");
            stringBuilder2.append("                    $(\"#solution\").slideUp()\n");
            stringBuilder2.append("                    $(\"#answerInfo\").slideUp()\n");
            stringBuilder2.append("                    if (reattemptOn) {\n");
            stringBuilder2.append("                        hideSolution();\n");
            stringBuilder2.append("                        $('#submit-button').css('display', 'table-cell');");
            stringBuilder2.append("                        $(\"#user-answer-label\").css('display', 'none');\n");
            stringBuilder2.append("                        $(\".numerical input\").css(\"border-bottom\", \"1px solid #A9A9A9\")\n");
            stringBuilder2.append("                        $(\".numerical input\").attr(\"placeholder\", \"Answer\");");
            stringBuilder2.append("                    }\n");
            stringBuilder2.append("                }\n");
            stringBuilder2.append("            });\n");
            stringBuilder2.append("            var reattemptSwitchState = $(\"#re-attempt-switch\").prop('checked');\n");
            stringBuilder2.append("            if (reattemptSwitchState) {\n");
            stringBuilder2.append("                // $(\"ul li\").on('click', onReattemptClick)\n");
            stringBuilder2.append("            } else {\n");
            stringBuilder2.append("                // $(\"ul li\").off('click', onReattemptClick)\n");
            stringBuilder2.append("            }\n");
            // A user change to the switch updates the page first and then notifies the host, as in
            // the multiple-choice script.
            stringBuilder2.append("            $(\"#re-attempt-switch\").change(function() {\n");
            stringBuilder2.append("                if (this.checked) {\n");
            stringBuilder2.append("                    turnReattemptOn();\n");
            stringBuilder2.append("                    turnReattemptOnAndroid();\n\n");
            stringBuilder2.append("                } else {\n");
            stringBuilder2.append("                    turnReattemptOff();\n");
            stringBuilder2.append("                    turnReattemptOffAndroid();\n");
            stringBuilder2.append("                }\n");
            stringBuilder2.append("            });\n");
            // The submit handler is re-bound or unbound on every keystroke. jQuery "on" adds a
            // handler each time it runs, so reattemptAns is removed before it is bound again.
            stringBuilder2.append("            $('#user_answer').on('keyup', function(){\n");
            stringBuilder2.append("                if($(this).val() === '' || $(this).val() === undefined){\n");
            stringBuilder2.append("                    $(\"#submit-button\").off('click',reattemptAns);\n");
            stringBuilder2.append("                    $(\"#submit-button button\").css('color','grey');\n");
            stringBuilder2.append("                    $(\"#submit-button button\").prop('disabled',true);");
            stringBuilder2.append("                }\n");
            stringBuilder2.append("                else{\n");
            stringBuilder2.append("                    $(\"#submit-button\").off('click',reattemptAns).on('click',reattemptAns);\n");
            stringBuilder2.append("                    $(\"#submit-button button\").css('color','#059ac4');\n");
            stringBuilder2.append("                    $(\"#submit-button button\").prop('disabled',false);");
            stringBuilder2.append("                }\n");
            stringBuilder2.append("            });");
            // Tab switching and the tips section behave exactly as in buildSavedQuestionScript.
            stringBuilder2.append("            $('.tab__btn').click(function(){\n");
            stringBuilder2.append("                var tab = $(this).attr('data-tab');\n");
            stringBuilder2.append("                $('.tab__btn').removeClass('active-tab');\n");
            stringBuilder2.append("                $('.tab__content').removeClass('active-tab');\n");
            stringBuilder2.append("                $(this).addClass('active-tab');\n");
            stringBuilder2.append("                $(\"#\"+tab).addClass('active-tab');\n");
            stringBuilder2.append("\n");
            stringBuilder2.append("            })\n");
            stringBuilder2.append("\n");
            stringBuilder2.append("            if(isTipsTrics) {\n");
            stringBuilder2.append("                $('.tips-tricks-show').show();\n");
            stringBuilder2.append("            }\n");
            stringBuilder2.append("            else {\n");
            stringBuilder2.append("                $('.tips-tricks-show').hide();\n");
            stringBuilder2.append("            }\n");
            stringBuilder2.append("           $('.tab--play-btn').click(function(){\n");
            stringBuilder2.append("               console.log('video play');\n");
            stringBuilder2.append("\n");
            // The same inline true/false condition and the same argument order (videoId, url,
            // duration, hostingMedium, m3u8, ytid) as the other script; both must stay in step
            // with what Android.onTipsVideoClicked expects.
            stringBuilder2.append("                   if(");
            stringBuilder2.append(isTipsTricks);
            stringBuilder2.append("){");
            stringBuilder2.append("               Android.onTipsVideoClicked(\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(videoId));
            stringBuilder2.append("',\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(url));
            stringBuilder2.append("',\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(duration));
            stringBuilder2.append("',\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(hostingMedium));
            stringBuilder2.append("',\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(m3u8));
            stringBuilder2.append("',\n");
            stringBuilder2.append("'");
            stringBuilder2.append(jsString(ytid));
            stringBuilder2.append("'\n");
            stringBuilder2.append("               );");
            stringBuilder2.append("}\n");
            stringBuilder2.append("\n                   })\n");
            stringBuilder2.append("        });");
            // submitButtonClicked uses the DOM API directly rather than jQuery. It hides
            // #submit-button, shows #edit-button as a table cell and disables #user_answer, and it
            // makes no Android call.
            stringBuilder2.append("function submitButtonClicked () {\n");
            stringBuilder2.append("            document.getElementById('submit-button').style.display = 'none';\n");
            stringBuilder2.append("            document.getElementById('edit-button').style.display = 'table-cell';\n");
            stringBuilder2.append("            document.getElementById('user_answer').disabled = true;\n");
            stringBuilder2.append("            //Android.onAnswered(4, document.getElementById(\"user_answer\").value, null);\n");
            stringBuilder2.append("        }");
            stringBuilder2.append("    </script>");
            return stringBuilder2.toString();
        }
    }
}
