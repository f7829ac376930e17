/*
 * Builds a complete HTML page, returned as a String, that shows a multiple-choice question in a
 * WebView: the question text, a list of options, a hidden solution and a submit button, plus
 * inline CSS and a jQuery script that grades options as correct, wrong or missed. buildHtml puts
 * the head first (styles, the grading script seeded with the correct positions and the stored
 * responses, optional MathJax, the image-tap bridge) and then the body (question, options,
 * solution, submit block). The markup and the script are tied together by 1-based option
 * positions: the Nth li carries ids img_div_N, img_N and missed_answer_N, and the script finds the
 * li with eq(N-1). If either side changes, the other must change with it. The page calls the host
 * through a JavaScript object named Android1, both for image taps and for submitted re-attempt
 * answers.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo;

import android.content.Context;
import android.webkit.WebView;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion;
import com.dornerio.tbapp.models.course.cytaNoQuestionsResponses.Response;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil;
import com.dornerio.tbapp.resource_module.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.dornerio.tbapp.base_question.QuestionJsBridge;

/**
 * Holds colour state that the builder methods read when they run. To get themed colours rather
 * than the defaults, call applyTheme or applyThemeFromWebView before buildHtml. An instance is
 * mutable, so themes applied from different contexts overwrite one another.
 */
public final class CytaNoMamcqHtml {
    /**
     * Written inline on the body tag by buildBody. Replaced by the theme's primary background when
     * applyTheme runs.
     */
    public String bodyBackground = "#EDF1F4";
    /**
     * Stays null until applyTheme assigns it, as do textPrimary and textSecondary.
     */
    public String secondaryBackground;
    public String textPrimary;
    public String textSecondary;
    /**
     * Default tertiary text colour, overwritten by applyTheme.
     */
    public String textTertiary = "#89959B";
    /**
     * Interpolated by styleSheet into the borders of the question, the option rows, the
     * view-solution block and the solution. It is read at build time, so changing it later does
     * not affect a page that has already been built.
     */
    public String dividerColor = "#D6DDE3";

    /**
     * Wraps the head and body strings in an html element. The correctOptions list only supplies
     * the "Solution:" text. The positions that the script grades against come from the question
     * object inside buildScript. Each entry of options is read as a pair: index 0 is the option
     * label and index 1 is the option's HTML.
     */
    public final String buildHtml(CytaNoQuestion question, List<String> correctOptions, String[][] options, String solution, boolean qualifiedForSolution, String questionDes, boolean isMathMl, String language, boolean isMultiCorrect, QuestionJsBridge questionPages, String multiCorrectSolutionInfo, String accuracyText) {
        StringBuilder mamcqHtmlContent = new StringBuilder();
        mamcqHtmlContent.append("<html>");
        // The head's reattempt flag is the inverse of qualifiedForSolution. With false, the page
        // opens in re-attempt mode with the solution hidden and the options tappable. With true,
        // the solution is shown, graded against the stored responses.
        mamcqHtmlContent.append(buildHead(question, !qualifiedForSolution, isMathMl));
        mamcqHtmlContent.append(buildBody(question, correctOptions, options, solution, questionDes, isMathMl, qualifiedForSolution, language, isMultiCorrect, multiCorrectSolutionInfo, accuracyText));
        mamcqHtmlContent.append("</html>");
        return mamcqHtmlContent.toString();
    }

    /**
     * Order matters here. The jQuery tag comes ahead of the inline script so that $ exists when
     * the script runs. The script only binds handlers inside document.ready, so the body elements
     * it targets exist by the time it uses them.
     */
    public final String buildHead(CytaNoQuestion questionPages, boolean isReattempt, boolean isMathMl) {
        StringBuilder headContent = new StringBuilder();
        headContent.append("<head>");
        headContent.append(styleSheet());
        headContent.append(buildScript(isReattempt, questionPages));
        // MathJax config and loader are added only for MathML content. buildQuestion adds the same
        // block inside the question div.
        if (isMathMl) {
            headContent.append(mathJaxConfig());
        }
        // Defines imageClicked, which the expand icons and the question-image wrapper call from
        // their onclick attributes.
        headContent.append(imageClickScript());
        headContent.append("</head>");
        return headContent.toString();
    }

    /**
     * Builds two JavaScript array literals and the grading script. The first literal holds the
     * correct positions, from the question's getEn().getMco(). The second holds the stored
     * responses, from getResponse().getMmo(). The script's showSolution splits a chosen set of
     * positions into correct, incorrect and missed, then paints classes and icons. hideSolution
     * clears the painting and lets the user toggle options again. The result starts with the
     * jQuery script tag, followed by the inline script.
     */
    public final String buildScript(boolean isReattempt, CytaNoQuestion question) {
        // question.getEn() and its getMco() must not be null, because size() is called on the
        // result directly. Each entry is appended without quotes, so it becomes a JavaScript
        // literal. Comparisons in the script use indexOf with strict equality against 1-based
        // positions, so entries are expected to be plain numbers such as "2".
        List correctOptions = question.getEn().getMco();
        StringBuilder correctOptionsVasString = new StringBuilder();
        correctOptionsVasString.append("[");
        // The separator is skipped after the last element. For example, mco ["1","3"] becomes
        // [1,3] and an empty list becomes [].
        if (correctOptions.size() > 0) {
            int correctOptionsSize = correctOptions.size();
            for (int i = 0; i < correctOptionsSize; i++) {
                correctOptionsVasString.append((String) correctOptions.get(i));
                if (i != correctOptions.size() - 1) {
                    correctOptionsVasString.append(",");
                }
            }
        }
        correctOptionsVasString.append("]");
        Response response = question.getResponse();
        // A missing response, or a response without mmo, gives an empty list, so orignalAnswers
        // becomes [] and every correct position is later reported as missed.
        List diffOptions = (response == null || response.getMmo() == null) ? CollectionsKt.emptyList() : question.getResponse().getMmo();
        StringBuilder diffOptionsVasString = new StringBuilder();
        diffOptionsVasString.append("[");
        if (diffOptions != null) {
            int diffOptionsSize = diffOptions.size();
            // Same joining rule as above: ["2","4"] becomes [2,4], again unquoted.
            for (int i2 = 0; i2 < diffOptionsSize; i2++) {
                diffOptionsVasString.append((String) diffOptions.get(i2));
                if (i2 != diffOptions.size() - 1) {
                    diffOptionsVasString.append(",");
                }
            }
        }
        diffOptionsVasString.append("]");
        StringBuilder script = new StringBuilder();
        script.append("<script>\n");
        // Java prints the boolean as true or false, which is valid JavaScript.
        script.append("        var reattempt = " + isReattempt + ";\n");
        script.append("        var correctAnsIndexes = " + correctOptionsVasString + ";\n");
        script.append("        var orignalAnswers = " + diffOptionsVasString + ";\n");
        // Positions (1-based) that the user has tapped during a re-attempt. It is reset on every
        // switch between modes.
        script.append("        var userAnsIndexes = [];\n");
        script.append("        var reattemptOn;\n");
        script.append("\n");
        // Returns the entries of indexes that also appear in correctAnsIndexes, in the order of
        // indexes. Undefined, null or empty input gives []. Example: correct [1,3], indexes [3,4]
        // gives [3].
        script.append("        function getUserCorrectOptions(indexes) {\n");
        script.append("            var correct = [];\n");
        script.append("            if (indexes && indexes.length) {\n");
        script.append("                for (var i = 0; i < indexes.length; i++) {\n");
        script.append("                    if (correctAnsIndexes.indexOf(indexes[i]) !== -1) {\n");
        script.append("                        correct.push(indexes[i]);\n");
        script.append("                    }\n");
        script.append("                }\n");
        script.append("            }\n");
        script.append("            return correct;\n");
        script.append("        }\n");
        script.append("\n");
        // The complement of getUserCorrectOptions: the chosen positions that are not correct.
        // Example: correct [1,3], indexes [3,4] gives [4].
        script.append("        function getIncorrectIndexes(indexes) {\n");
        script.append("            var incorrect = [];\n");
        script.append("            if (indexes && indexes.length) {\n");
        script.append("                for (var i = 0; i < indexes.length; i++) {\n");
        script.append("                    if (correctAnsIndexes.indexOf(indexes[i]) === -1) {\n");
        script.append("                        incorrect.push(indexes[i]);\n");
        script.append("                    }\n");
        script.append("                }\n");
        script.append("            }\n");
        script.append("            return incorrect;\n");
        script.append("        }\n");
        script.append("\n");
        // Returns the correct positions absent from indexes. Example: correct [1,3], indexes [3,4]
        // gives [1]. When indexes is empty or missing, every correct position counts as missed,
        // and the JSON round trip returns a new array, so callers never hold correctAnsIndexes
        // itself.
        script.append("        function getMissedIndexes(indexes) {\n");
        script.append("            var missed = [];\n");
        script.append("            if (indexes && indexes.length) {\n");
        script.append("                for (var i = 0; i < correctAnsIndexes.length; i++) {\n");
        script.append("                    if (indexes.indexOf(correctAnsIndexes[i]) === -1) {\n");
        script.append("                        missed.push(correctAnsIndexes[i]);\n");
        script.append("                    }\n");
        script.append("                }\n");
        script.append("                return missed;\n");
        script.append("            }\n");
        script.append("            return JSON.parse(JSON.stringify(correctAnsIndexes));\n");
        script.append("        }\n");
        script.append("\n");
        // Toggles membership: removes the first occurrence of ans if present, otherwise appends
        // it. Tapping the same option twice therefore leaves the array as it was.
        script.append("        function addOrRemoveOption(arr, ans) {\n");
        script.append("            var index = arr.indexOf(ans);\n");
        script.append("            if (index !== -1) {\n");
        script.append("                arr.splice(index, 1);\n");
        script.append("            }\n");
        script.append("            else {\n");
        script.append("                arr.push(ans);\n");
        script.append("            }\n");
        script.append("        }\n");
        script.append("\n");
        // With toHide, the loop walks positions 1..N, where N is the number of option li elements,
        // so every icon is hidden and its src cleared; indexes and imageSrc are ignored. Otherwise
        // only the listed positions are made visible and given imageSrc.
        script.append("        function hideOrShowAllIndexesCorrectImages(toHide, indexes, imageSrc) {\n");
        script.append("            if (toHide) {\n");
        script.append("                for (var i = 1; i <= $(\".option li\").length; i++) {\n");
        script.append("                    $(\"#img_div_\" + i).css('visibility', 'hidden');\n");
        script.append("                    $(\"#img_\" + i).attr(\"src\", '');\n");
        script.append("                }\n");
        script.append("            }\n");
        script.append("            else {\n");
        script.append("                for (var i = 0; i < indexes.length; i++) {\n");
        script.append("                    $(\"#img_div_\" + indexes[i]).css('visibility', 'visible');\n");
        script.append("                    $(\"#img_\" + indexes[i]).attr(\"src\", imageSrc);\n");
        script.append("                }\n");
        script.append("            }\n");
        script.append("        }\n");
        script.append("\n");
        // Despite the name, this only adds the class. index is 1-based while eq is 0-based, hence
        // index - 1.
        script.append("        function addOrRemoveOptionClass(index, className) {\n");
        script.append("            $(\".option li\").eq(index - 1).addClass(className);\n");
        script.append("        }\n");
        script.append("\n");
        // removeClass with no argument strips every class from each li, including markedOption. It
        // also hides every "You missed this answer" label, which otherwise stays visible.
        script.append("        function removeAllOptionsClasses() {\n");
        script.append("            $(\".option li\").removeClass();\n");
        script.append("            $(\".missed-answer-text\").css('display', 'none');        }\n");
        script.append("\n");
        // Only the missedOption pass also reveals the matching missed_answer_N label.
        script.append("        function changeOptionsClass(indexes, className) {\n");
        script.append("            for (var i = 0; i < indexes.length; i++) {\n");
        script.append("                addOrRemoveOptionClass(indexes[i], className);\n");
        script.append("                if (className === 'missedOption') {\n");
        script.append("                    $(\"#missed_answer_\" + indexes[i]).css('display', 'block');\n");
        script.append("                }");
        script.append("            }\n");
        script.append("        }\n");
        script.append("\n");
        // Called by the Submit button. showSolution grades userAnsIndexes because reattemptOn is
        // still true, and then reports them to the host. Hiding the button afterwards prevents a
        // second submission until re-attempt is turned on again.
        script.append("        function submitReAttemptAnswers() {\n");
        script.append("            $(\"#view-solution\").text('Hide Solution');\n");
        script.append("            showSolution();\n");
        script.append("            $('#submit-button').css('display', 'none');\n");
        script.append("        }\n");
        script.append("\n");
        // Bound to each option li. this is the tapped li, and index() is its 0-based position
        // among its siblings, so tapping the third option gives ansIndex 3. The class is toggled
        // before the array, based on whether the position was already selected.
        script.append("        function onReattemptClick() {\n");
        script.append("            var elem = $(this);\n");
        script.append("            var ansIndex = elem.index() + 1;\n");
        script.append("            if (userAnsIndexes.indexOf(ansIndex) === -1) {\n");
        script.append("                $(\".option li\").eq(ansIndex - 1).addClass('markedOption');\n");
        script.append("            }\n");
        script.append("            else {\n");
        script.append("                $(\".option li\").eq(ansIndex - 1).removeClass('markedOption');\n");
        script.append("            }\n");
        script.append("            addOrRemoveOption(userAnsIndexes, ansIndex);\n");
        script.append("        }\n");
        script.append("\n");
        // Enters re-attempt mode. Clearing userAnsIndexes here means a fresh attempt never carries
        // over earlier taps. hideSolution then clears the grading and makes the options tappable.
        script.append("        function turnReattemptOn() {\n");
        script.append("            $(\"#view-solution\").text('View Solution');\n");
        script.append("            reattemptOn = true;\n");
        script.append("            userAnsIndexes = [];\n");
        script.append("            $(\"#re-attempt-switch\").prop('checked', true)\n");
        script.append("            $(\"#reattempt-info\").show();\n");
        script.append("            hideSolution()\n");
        script.append("            $('#submit-button').css('display', 'block');\n");
        script.append("        }\n");
        script.append("\n");
        // Leaves re-attempt mode and shows the solution graded against the stored responses,
        // because reattemptOn is false before showSolution reads it.
        script.append("        function turnReattemptOff() {\n");
        script.append("            userAnsIndexes = [];\n");
        script.append("            $(\"#view-solution\").text('Hide Solution');\n");
        script.append("            reattemptOn = false;\n");
        script.append("            $(\"#re-attempt-switch\").prop('checked', false)\n");
        script.append("            $(\"#reattempt-info\").hide();\n");
        script.append("            showSolution()\n");
        script.append("        }\n");
        script.append("\n");
        // The order is: clear every icon and class first, then compute, then paint, so that
        // leftovers from an earlier grading never mix with the new one. The painting passes run
        // correct, then incorrect, then missed.
        script.append("        function showSolution() {\n");
        script.append("            $(\"#solution\").slideDown();\n");
        script.append("            $(\".option li\").attr('id', '');\n");
        script.append("            hideOrShowAllIndexesCorrectImages(true);\n");
        script.append("            removeAllOptionsClasses();\n");
        // In re-attempt mode the user's taps are graded. Otherwise the responses from
        // orignalAnswers are graded.
        script.append("            var isReattemptStuff = reattemptOn;\n");
        script.append("            var whichIndexToUse;\n");
        script.append("            if (isReattemptStuff) {\n");
        script.append("                whichIndexToUse = userAnsIndexes;\n");
        script.append("            }\n");
        script.append("            else {\n");
        script.append("                whichIndexToUse = orignalAnswers;\n");
        script.append("            }\n");
        script.append("            var correct = getUserCorrectOptions(whichIndexToUse);\n");
        script.append("            var incorrect = getIncorrectIndexes(whichIndexToUse);\n");
        script.append("            var missed = getMissedIndexes(whichIndexToUse);\n");
        // Both branches of the ternary give the same correct-icon path, so the icon does not
        // depend on the mode.
        script.append("            hideOrShowAllIndexesCorrectImages(false, correct, !isReattemptStuff ? 'file:///android_asset/ic_testtaking_correct_48.png' : 'file:///android_asset/ic_testtaking_correct_48.png');\n");
        script.append("            changeOptionsClass(correct, 'correctOption');\n");
        script.append("            hideOrShowAllIndexesCorrectImages(false, incorrect, !isReattemptStuff ? 'file:///android_asset/ic_testtaking_incorrect_48.png' : 'file:///android_asset/ic_testtaking_incorrect_48.png');\n");
        script.append("            changeOptionsClass(incorrect, 'wrongOption');\n");
        // Missed positions use an exclamation icon and the missedOption class, which also shows
        // their label.
        script.append("            hideOrShowAllIndexesCorrectImages(false, missed, 'file:///android_asset/ic_exclamation.svg');\n");
        script.append("            changeOptionsClass(missed, 'missedOption');\n");
        // Once graded, options can no longer be toggled until hideSolution binds the handler
        // again.
        script.append("            $(\".option li\").off('click', onReattemptClick);\n");
        // The host gets the selection as one comma-joined string, for example [2,4] becomes "2,4"
        // and an empty selection becomes "".
        script.append("            if(reattemptOn) {\n");
        script.append("               Android1.setUserMarkedOptions(userAnsIndexes.join(','));\n");
        script.append("            }");
        script.append("        }\n");
        script.append("\n");
        // Collapses the solution, removes all grading marks and binds onReattemptClick to every
        // option so it can be marked.
        script.append("        function hideSolution() {\n");
        script.append("            $(\"#solution\").slideUp();\n");
        script.append("            $(\".option li\").attr('id', '');\n");
        script.append("            hideOrShowAllIndexesCorrectImages(true);\n");
        script.append("            removeAllOptionsClasses();\n");
        script.append("            $(\".option li\").on('click', onReattemptClick);\n");
        script.append("        }\n");
        script.append("\n");
        script.append("        function turnReattemptOnAndroid() {\n");
        script.append("        }\n");
        script.append("\n");
        script.append("        function turnReattemptOffAndroid() {\n");
        script.append("        }\n");
        script.append("\n");
        // Runs the initial mode setup after the DOM is ready. Because turnReattemptOn and
        // turnReattemptOff set reattemptOn themselves, the assignments in each branch are repeated
        // by the calls that follow.
        script.append("        $(document).ready(function () {\n");
        script.append("            if (reattempt) {\n");
        script.append("                reattemptOn = true;\n");
        script.append("                // $(\"#solution\").hide();\n");
        script.append("                // $(\"#reattempt-info\").show();\n");
        script.append("                turnReattemptOn();\n");
        script.append("            } else {\n");
        script.append("                reattemptOn = false;\n");
        script.append("                // $(\"#view-solution\").text('Hide Solution');\n");
        script.append("                // $(\"#solution\").show();\n");
        script.append("                // $(\"#reattempt-info\").hide();\n");
        script.append("                turnReattemptOff();\n");
        script.append("            }\n");
        // Decides by the button's current label, so the label strings set throughout the script
        // must match 'View Solution' exactly. Showing while in re-attempt mode grades the user's
        // taps.
        script.append("            $(\"#view-solution\").click(function () {\n");
        script.append("                if ($(this).text() == 'View Solution') {\n");
        script.append("                    $(\"#view-solution\").text('Hide Solution');\n");
        script.append("                    showSolution();\n");
        script.append("                } else {\n");
        script.append("                    $(\"#view-solution\").text('View Solution');\n");
        // In review mode only the solution panel collapses and the grading marks stay. In
        // re-attempt mode hideSolution also clears the marks and makes options tappable again.
        script.append("                    $(\"#solution\").slideUp()\n");
        script.append("                    if (reattemptOn) {\n");
        script.append("                        hideSolution()\n");
        script.append("                    }\n");
        script.append("                }\n");
        script.append("            });\n");
        // The checkbox drives the two modes. Each branch sets the label before the turn function,
        // which sets it again.
        script.append("            $(\"#re-attempt-switch\").change(function () {\n");
        script.append("                if (this.checked) {\n");
        script.append("                    $(\"#view-solution\").text('View Solution');\n");
        script.append("                    turnReattemptOn();\n");
        script.append("                    // turnReattemptOnAndroid();\n");
        script.append("                } else {\n");
        script.append("                    $(\"#view-solution\").text('Hide Solution');\n");
        script.append("                    turnReattemptOff();\n");
        script.append("                    // turnReattemptOffAndroid();\n");
        script.append("                }\n");
        script.append("            });\n");
        script.append("        });\n");
        script.append("    </script>");
        // The jQuery tag loads from a remote https URL, so the grading script needs network access
        // to that host. Without it, $ is undefined and none of the handlers are bound.
        return "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/3.3.1/jquery.min.js\"></script>" + script.toString();
    }

    /**
     * Assembles the body in display order: question, options, solution, submit block. The
     * correctOptionsVasString parameter here is the options array of label and HTML pairs, not the
     * correct answers. bodyBackground is read when this runs.
     */
    public final String buildBody(CytaNoQuestion question, List<String> correctOptions, String[][] correctOptionsVasString, String solution, String questionDes, boolean isMathMl, boolean qualifiedForSolution, String language, boolean isMultiCorrect, String multiCorrectSolutionInfo, String accuracyText) {
        StringBuilder bodyContent = new StringBuilder();
        bodyContent.append("<body style=\"min-height: 100%; background:" + this.bodyBackground + "\">");
        bodyContent.append(buildQuestion(question, questionDes, isMathMl, language, isMultiCorrect));
        bodyContent.append(buildOptions(question, qualifiedForSolution, correctOptionsVasString, isMathMl));
        bodyContent.append(buildSolution(qualifiedForSolution, correctOptions, solution, multiCorrectSolutionInfo, accuracyText));
        bodyContent.append(reattemptSubmitBlock());
        bodyContent.append("</body>");
        return bodyContent.toString();
    }

    public final String buildQuestion(CytaNoQuestion question, String questionDes, boolean isMathMl, String language, boolean isMultiCorrect) {
        StringBuilder questionContent = new StringBuilder();
        questionContent.append("<div class=\"question\">");
        // Places the MathJax config and loader inside the question div as well as in the head.
        if (isMathMl) {
            questionContent.append(mathJaxConfig());
        }
        if (question.getResponse() == null) {
            questionContent.append(buildQuestionHeader(question, questionDes, language, isMultiCorrect));
        } else {
            questionContent.append(buildQuestionHeader(question, questionDes, language, isMultiCorrect));
        }
        questionContent.append("</div>");
        return questionContent.toString();
    }

    /**
     * Emits one li per option pair, in array order, numbering them from 1 so the ids match what
     * the grading script expects. A null or empty array gives an empty ul, and the script's loops
     * then find no options.
     */
    public final String buildOptions(CytaNoQuestion question, boolean qualifiedForSolution, String[][] correctOptionsVasString, boolean isMathMl) {
        StringBuilder optionContent = new StringBuilder();
        optionContent.append("<ul class=\"option\">\n");
        if (correctOptionsVasString != null && correctOptionsVasString.length > 0) {
            int index = 1;
            for (String[] optionValue : correctOptionsVasString) {
                // Icon for options the user marked, chosen by whether the marked option is among the responses
                String correctSolutionImage = (!qualifiedForSolution || question.getResponse() == null || question.getResponse().getMmo() == null || question.getResponse().getMmo().size() <= 0) ? "" : question.getResponse().getMmo().contains(optionValue[0]) ? "file:///android_asset/ic_testtaking_correct_48.png" : "file:///android_asset/ic_testtaking_incorrect_48.png";
                // The image is an empty string when the user is not qualified for the solution or
                // there are no responses. The script replaces the src whenever it shows an icon,
                // and the icon div starts hidden, so this value mainly matters before the script
                // runs.
                optionContent.append(buildOption(optionValue, index, correctSolutionImage));
                index++;
            }
        }
        optionContent.append("</ul>");
        return optionContent.toString();
    }

    /**
     * Builds a single li with three inline blocks: the label, the option HTML passed through
     * Questions.correctImagesSrc, and a hidden icon container. A missed-answer label follows them.
     * index must be the 1-based position of this li in the list for the ids to line up.
     */
    public final String buildOption(String[] optionValue, int index, String correctSolutionImage) {
        String buildOption = "        <li style=\"display:inline-block; width:100%; position: relative;\">\n            <div style=\"text-align: left; display:inline-block;  word-break: break-word; vertical-align: middle; width:10%; color:#7F8696\">\n                <i>" + optionValue[0] + ".&nbsp </i></div>\n            <div style=\"display:inline-block; vertical-align: middle; width:80%; \">" + Questions.correctImagesSrc(optionValue[1]);
        ImageUtils.Companion companion = ImageUtils.Companion;
        String str = optionValue[1];
        // Options whose HTML contains an image tag get an expand icon. It reports index - 1, so
        // the second option sends 1 to the host, while the question header sends -1.
        if (companion.containsImageTag(str)) {
            buildOption = buildOption + "<img onclick=\"imageClicked(" + (index - 1) + ")\"src=\"file:///android_asset/ic_expand.png\" alt = \"img\" width=30px; height=30px;/>";
        }
        // img_div_N starts with visibility hidden. The script toggles visibility rather than
        // display, so the icon's space is kept in the row layout either way.
        buildOption = (buildOption + "            </div>\n") + "            <div class=\"icon-img\" id=img_div_" + index + "\n                 style=\"text-align: right; display:inline-block; vertical-align: middle;  visibility: hidden; \">\n                <img id=\"img_" + index + "\" style=\"width:20px !important; height: 20px !important;\"\n                     src=\"" + correctSolutionImage + "\" alt=\"img\"/></div>\n                <span id=\"missed_answer_" + index + "\" class=\"missed-answer-text\">You missed this answer</span>" + "        </li>\n";
        return buildOption;
    }

    /**
     * Delegates to buildSolutionContent. qualifiedForSolution is not passed on, so the solution
     * block is always emitted and only its visibility is script-controlled.
     */
    public final String buildSolution(boolean qualifiedForSolution, List<String> correctOptions, String solution, String multiCorrectSolutionInfo, String accuracyText) {
        StringBuilder solutionContent = new StringBuilder();
        solutionContent.append("");
        solutionContent.append(buildSolutionContent(correctOptions, solution, multiCorrectSolutionInfo, accuracyText));
        return solutionContent.toString();
    }

    /**
     * Builds the question text. For multi-correct questions it first adds the comprehension text
     * from CytaNoQuestionUtil, passed through Questions.correctImagesSrc. If questionDes contains
     * an image tag, the description is wrapped in a div that reports -1 to imageClicked when
     * tapped.
     */
    public final String buildQuestionHeader(CytaNoQuestion question, String questionDes, String language, boolean isMultiCorrect) {
        StringBuilder questionHeaderContent = new StringBuilder();
        boolean containsImage = ImageUtils.Companion.containsImageTag(questionDes);
        if (isMultiCorrect) {
            questionHeaderContent.append(Questions.correctImagesSrc(new CytaNoQuestionUtil().getComprehension(question, language)));
        }
        if (containsImage) {
            questionHeaderContent.append("<div onclick=\"imageClicked(-1)\">");
        }
        questionHeaderContent.append(questionDes);
        // The multiple-answers note is appended for every question, whether or not isMultiCorrect
        // is set, and sits inside the image wrapper when there is one.
        questionHeaderContent.append(multiInfoNote());
        if (containsImage) {
            questionHeaderContent.append("</div>");
        }
        return new StringBuilder().append((Object) questionHeaderContent).toString();
    }

    /**
     * Starts with display none, so the solution is invisible until the script's slideDown. Passing
     * null as solution or accuracyText appends the text "null", because StringBuilder.append does
     * that for a null String, while a null multiCorrectSolutionInfo becomes an empty string.
     */
    public final String buildSolutionContent(List<String> correctOptions, String solution, String multiCorrectSolutionInfo, String accuracyText) {
        StringBuilder solutionContent = new StringBuilder();
        solutionContent.append("<div id=\"solution\" style=\"display: none;\">\n");
        solutionContent.append("        <div>\n");
        StringBuilder sb = new StringBuilder();
        sb.append("            <p style=\"padding-left:8px; display: flex; padding-top:8px; color:#7F8696; font-size:14px\"><i>Solution: ");
        // Renders the correct-answer list through
        // CytaNoQuestionUtil.getMultiCorrectAnswersCommaSeparated. This is the only place the
        // correctOptions list reaches the page.
        sb.append(new CytaNoQuestionUtil().getMultiCorrectAnswersCommaSeparated(correctOptions));
        sb.append("</i>");
        // accuracyText and the multi-correct info are raw HTML placed after the italic text but
        // inside the same paragraph.
        sb.append(accuracyText);
        sb.append(multiCorrectSolutionInfo == null ? "" : multiCorrectSolutionInfo);
        solutionContent.append(sb.toString());
        solutionContent.append("</p>\n");
        solutionContent.append("            <div style=\"padding-left:12px; padding-right:12px; padding-bottom:6px; padding-top:6px; \">\n");
        // The solution HTML is inserted as-is inside a padded div.
        solutionContent.append(solution);
        solutionContent.append("            </div>\n");
        solutionContent.append("        </div>\n");
        solutionContent.append("    </div>");
        return solutionContent.toString();
    }

    /**
     * Returns one style element. dividerColor is interpolated at call time. The option state
     * classes are the ones the grading script adds and removes: correctOption, wrongOption,
     * missedOption and markedOption.
     */
    public final String styleSheet() {
        StringBuilder stylesheetContent = new StringBuilder();
        stylesheetContent.append("\n            <style type=\"text/css\">\n");
        stylesheetContent.append("        body {\n");
        stylesheetContent.append("            color: #1E2022;\n");
        stylesheetContent.append("            margin: 0px;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .question {\n");
        stylesheetContent.append("                padding: 16px;\n");
        stylesheetContent.append("                font-size: 16px;\n");
        stylesheetContent.append("                border-bottom: 1px solid " + this.dividerColor + ";\n");
        stylesheetContent.append("                background: #FFFFFF;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .option {\n");
        stylesheetContent.append("                padding: 0;\n");
        stylesheetContent.append("                margin-left: 8px;\n");
        stylesheetContent.append("                margin-right: 8px;\n");
        stylesheetContent.append("            }\n\n");
        // Base row style for each option. The transparent border keeps row size steady when a
        // state class swaps in a visible border.
        stylesheetContent.append("            .option li {\n");
        stylesheetContent.append("            box-sizing: border-box;\n");
        stylesheetContent.append("            font-size: 16px;\n");
        stylesheetContent.append("            width: calc(100% - 38px);\n");
        stylesheetContent.append("            display: table;\n");
        stylesheetContent.append("            border: 1px solid transparent;\n");
        stylesheetContent.append("            border-bottom-color: " + this.dividerColor + ";\n");
        stylesheetContent.append("            list-style: none;\n");
        stylesheetContent.append("            padding: 18px;\n");
        stylesheetContent.append("            margin-top: 5px;\n");
        stylesheetContent.append("            margin-bottom: 5px;\n");
        stylesheetContent.append("            border-radius: 2px;\n");
        stylesheetContent.append("            background: #FFFFFF;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .view-solution-div {\n");
        stylesheetContent.append("            box-sizing: border-box;\n");
        stylesheetContent.append("            font-size: 16px;\n");
        stylesheetContent.append("            width: 100%;\n");
        stylesheetContent.append("            display: table;\n");
        stylesheetContent.append("            border: 1px solid transparent;\n");
        stylesheetContent.append("            border-bottom: 1px solid " + this.dividerColor + ";\n");
        stylesheetContent.append("            list-style: none;\n");
        stylesheetContent.append("            padding: 18px;\n");
        stylesheetContent.append("            border-radius: 2px;\n");
        stylesheetContent.append("            background: #FFFFFF;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .solution {\n");
        stylesheetContent.append("                position: relative;\n");
        stylesheetContent.append("                padding: 16px;\n");
        stylesheetContent.append("                border-bottom: 1px solid " + this.dividerColor + ";\n");
        stylesheetContent.append("                border-radius: 3px;\n");
        stylesheetContent.append("                background: #FFFFFF;\n");
        stylesheetContent.append("                overflow: hidden;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .solution_overlay {\n");
        stylesheetContent.append("                position: absolute;\n");
        stylesheetContent.append("                left: 0;\n");
        stylesheetContent.append("                right: 0;\n");
        stylesheetContent.append("                top: 0;\n");
        stylesheetContent.append("                bottom: 0;\n");
        stylesheetContent.append("                margin: auto;\n");
        stylesheetContent.append("                background: rgba(255, 255, 255, 0.7);\n");
        stylesheetContent.append("                text-align: center;\n");
        stylesheetContent.append("                font-weight: bold;\n");
        stylesheetContent.append("                color: #222;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .solution_overlay p {\n");
        stylesheetContent.append("            position: absolute;\n");
        stylesheetContent.append("            padding: 16px;\n");
        stylesheetContent.append("            left: 0;\n");
        stylesheetContent.append("            right: 0;\n");
        stylesheetContent.append("            margin: 0;\n");
        stylesheetContent.append("            top: 50% !important;\n");
        stylesheetContent.append("            -webkit-transform: translate(0, -50%);\n");
        stylesheetContent.append("            transform: translate(0, -50%);\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("        #solution {\n");
        stylesheetContent.append("            border-bottom: 1px solid " + this.dividerColor + ";\n");
        stylesheetContent.append("            position: relative;\n");
        stylesheetContent.append("            padding: 8px;\n");
        stylesheetContent.append("            background: #FFFFFF;\n");
        stylesheetContent.append("            overflow: hidden;\n");
        stylesheetContent.append("            margin-top: 16px;\n");
        stylesheetContent.append("            margin-bottom: 20px;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .blurred {\n");
        stylesheetContent.append("                text-shadow: 0 0 5px rgba(0, 0, 0, 0.5);\n");
        stylesheetContent.append("                color: transparent;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .numerical {\n");
        stylesheetContent.append("                width: 100%;\n");
        stylesheetContent.append("                padding-top: 30px;\n");
        stylesheetContent.append("                padding-bottom: 30px;\n");
        stylesheetContent.append("                margin-bottom: 70px;\n");
        stylesheetContent.append("                margin-top: 50px;\n");
        stylesheetContent.append("                border-bottom: 1px solid " + this.dividerColor + ";\n");
        stylesheetContent.append("                border-radius: 1px;\n");
        stylesheetContent.append("                background: #FFFFFF;\n");
        stylesheetContent.append("                display: table;\n");
        stylesheetContent.append("                box-sizing: border-box;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("        #ans_div {\n");
        stylesheetContent.append("            padding-left: 20px !important;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .numerical input {\n");
        stylesheetContent.append("            background: #fff;\n");
        stylesheetContent.append("            border-bottom: 1px solid #A9A9A9;\n");
        stylesheetContent.append("            font-style: normal !important;\n");
        stylesheetContent.append("            outline: none !important;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .numerical button {\n");
        stylesheetContent.append("            background: #fff;\n");
        stylesheetContent.append("            border: 0px !important;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .numerical input:active,\n");
        stylesheetContent.append("        .numerical input:focus {\n");
        stylesheetContent.append("            border-bottom: 2px solid #1FBAD6 !important;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .wrongNumerical {\n");
        stylesheetContent.append("                background: #ffe5e5 !important;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .correctNumerical {\n");
        stylesheetContent.append("                background: #e5ffe5 !important;\n");
        stylesheetContent.append("            }\n\n");
        // The option state rules use !important so they override the base li border and
        // background, and the inline styles on the rows.
        stylesheetContent.append("            .correctOption {\n");
        stylesheetContent.append("                border-radius: 1px !important;\n");
        stylesheetContent.append("                background: rgba(139, 213, 139, 0.25) !important;\n");
        stylesheetContent.append("                border: 1px solid rgba(110, 194, 110, 0.85) !important;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .correctNumerical {\n");
        stylesheetContent.append("                border-radius: 1px;\n");
        stylesheetContent.append("                background: rgba(139, 213, 139, 0.25);\n");
        stylesheetContent.append("                border: 1px solid rgba(110, 194, 110, 0.85);\n");
        stylesheetContent.append("            }\n\n");
        // Marks an option tapped during a re-attempt. onReattemptClick adds and removes it, and
        // removeAllOptionsClasses clears it.
        stylesheetContent.append("            .markedOption {\n");
        stylesheetContent.append("                border-radius: 1px !important;\n");
        stylesheetContent.append("                background: rgba(170, 216, 225, 0.25) !important;\n");
        stylesheetContent.append("                border: 1px solid rgba(42, 160, 182, 0.85) !important;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .wrongOption {\n");
        stylesheetContent.append("                border-radius: 1px !important;\n");
        stylesheetContent.append("                background: rgba(254, 159, 159, 0.25) !important;\n");
        stylesheetContent.append("                border: 1px solid rgba(231, 67, 67, 0.85) !important;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("        input[placeholder] {\n");
        stylesheetContent.append("            font-style: italic;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("        input::-webkit-outer-spin-button,\n");
        stylesheetContent.append("        input::-webkit-inner-spin-button {\n");
        stylesheetContent.append("            -webkit-appearance: none;\n");
        stylesheetContent.append("            margin: 0;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("        p {\n");
        stylesheetContent.append("            margin: 0;\n");
        stylesheetContent.append("            padding: 0;\n");
        stylesheetContent.append("            line-height: 23px;\n");
        stylesheetContent.append("            font-family: 'roboto';\n");
        stylesheetContent.append("            font-size: 16px;\n");
        stylesheetContent.append("            color: #1E2022 !important;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("        span {\n");
        stylesheetContent.append("            margin: 0;\n");
        stylesheetContent.append("            padding: 0;\n");
        stylesheetContent.append("            line-height: 23px;\n");
        stylesheetContent.append("            font-family: 'roboto';\n");
        stylesheetContent.append("            font-size: 16px;\n");
        stylesheetContent.append("            color: #1E2022 !important;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("        img {\n");
        stylesheetContent.append("            max-width: 100% !important;\n");
        stylesheetContent.append("            height: auto !important;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .MathJax_SVG svg>g,\n");
        stylesheetContent.append("        .MathJax_SVG_Display svg>g {\n");
        stylesheetContent.append("            fill: #1E2022 !important;\n");
        stylesheetContent.append("            stroke: #1E2022 !important\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .switch {\n");
        stylesheetContent.append("                position: relative;\n");
        stylesheetContent.append("                display: inline-block;\n");
        stylesheetContent.append("                width: 35px;\n");
        stylesheetContent.append("                height: 14px;\n");
        stylesheetContent.append("                vertical-align: middle;\n");
        stylesheetContent.append("                margin-left: 10px;\n");
        stylesheetContent.append("                -webkit-tap-highlight-color: transparent;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .switch input {\n");
        stylesheetContent.append("            display: none;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .slider {\n");
        stylesheetContent.append("                position: absolute;\n");
        stylesheetContent.append("                cursor: pointer;\n");
        stylesheetContent.append("                top: 0;\n");
        stylesheetContent.append("                left: 0;\n");
        stylesheetContent.append("                right: 0;\n");
        stylesheetContent.append("                bottom: 0;\n");
        stylesheetContent.append("                background-color: rgba(17, 171, 213, 0.13);\n");
        stylesheetContent.append("                -webkit-transition: .2s;\n");
        stylesheetContent.append("                transition: .2s;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .slider:before {\n");
        stylesheetContent.append("            position: absolute;\n");
        stylesheetContent.append("            content: \"\";\n");
        stylesheetContent.append("            height: 20px;\n");
        stylesheetContent.append("            width: 20px;\n");
        stylesheetContent.append("            left: -1px;\n");
        stylesheetContent.append("            bottom: -3px;\n");
        stylesheetContent.append("            background-color: #A5A8B6;\n");
        stylesheetContent.append("            -webkit-transition: .2s;\n");
        stylesheetContent.append("            transition: .2s;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("        input:focus+.slider {\n");
        stylesheetContent.append("            box-shadow: 0 0 1px #2196F3;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("        input:checked+.slider:before {\n");
        stylesheetContent.append("            -webkit-transform: translateX(15px);\n");
        stylesheetContent.append("            transform: translateX(15px);\n");
        stylesheetContent.append("            background-color: #1EB6D2;\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            /* Rounded sliders */\n");
        stylesheetContent.append("            .slider.round {\n");
        stylesheetContent.append("                border-radius: 34px;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .slider.round:before {\n");
        stylesheetContent.append("            border-radius: 50%;\n");
        stylesheetContent.append("        }\n\n");
        // The dashed border distinguishes missed correct options from solid-bordered correct and
        // wrong ones. The same rule appears once per option, so a missed row gets all three cues:
        // border, icon and label.
        stylesheetContent.append("            .missedOption {\n");
        stylesheetContent.append("                border-radius: 1px !important;\n");
        stylesheetContent.append("                background: rgba(125, 193, 125, 0.1) !important;\n");
        stylesheetContent.append("                border: 1.5px dashed rgba(0, 200, 0, 0.85) !important;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .markedOption {\n");
        stylesheetContent.append("                border-radius: 1px !important;\n");
        stylesheetContent.append("                background: rgba(170, 216, 225, 0.25) !important;\n");
        stylesheetContent.append("                border: 1px solid rgba(42, 160, 182, 0.85) !important;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .btn {\n");
        stylesheetContent.append("                display: inline-block;\n");
        stylesheetContent.append("                margin: 8px;\n");
        stylesheetContent.append("                font-weight: 400;\n");
        stylesheetContent.append("                text-align: center;\n");
        stylesheetContent.append("                vertical-align: middle;\n");
        stylesheetContent.append("                touch-action: manipulation;\n");
        stylesheetContent.append("                cursor: pointer;\n");
        stylesheetContent.append("                border: 1px solid #000000;\n");
        stylesheetContent.append("                white-space: nowrap;\n");
        stylesheetContent.append("                padding: 6px 12px;\n");
        stylesheetContent.append("                font-size: 14px;\n");
        stylesheetContent.append("                line-height: 1.42857143;\n");
        stylesheetContent.append("                border-radius: 0;\n");
        stylesheetContent.append("                -webkit-user-select: none;\n");
        stylesheetContent.append("                -moz-user-select: none;\n");
        stylesheetContent.append("                -ms-user-select: none;\n");
        stylesheetContent.append("                user-select: none;\n");
        stylesheetContent.append("            }\n\n");
        stylesheetContent.append("            .btn-primary {\n");
        stylesheetContent.append("            border: 1px solid transparent;\n");
        stylesheetContent.append("            color: #fff;\n");
        stylesheetContent.append("            background-color: #1fbad6;\n");
        stylesheetContent.append("            border-color: #1fbad6;\n");
        stylesheetContent.append("            border-radius: 4px;\n");
        stylesheetContent.append("            box-shadow: 1px 1px 3px RGBA(0, 0, 0, 0.2)\n");
        stylesheetContent.append("        }\n\n");
        stylesheetContent.append("            .multi-info {\n");
        stylesheetContent.append("            color: #CDCDCD !important;\n");
        stylesheetContent.append("            font-size: 14px !important;\n");
        stylesheetContent.append("        }\n\n");
        // Absolutely positioned at the bottom right of its li, which buildOption gives position:
        // relative inline. Visibility is toggled by the script through display.
        stylesheetContent.append("            .missed-answer-text {\n");
        stylesheetContent.append("            position: absolute;\n");
        stylesheetContent.append("            bottom: 0;\n");
        stylesheetContent.append("            right: 0;\n");
        stylesheetContent.append("            font-size: 8px;\n");
        stylesheetContent.append("            background-color: #20b24e;\n");
        stylesheetContent.append("            color: white !important;\n");
        stylesheetContent.append("            padding-top: 0px;\n");
        stylesheetContent.append("            padding-bottom: 0px;\n");
        stylesheetContent.append("            line-height: 16px;\n");
        stylesheetContent.append("            padding-left: 10px;\n");
        stylesheetContent.append("            padding-right: 10px;\n");
        stylesheetContent.append("        }\n\n");
        // Floats the grading icon to the right edge of the option row.
        stylesheetContent.append("            .icon-img {\n");
        stylesheetContent.append("            position: relative;\n");
        stylesheetContent.append("            float: right;\n");
        stylesheetContent.append("            clear: both;\n");
        stylesheetContent.append("        }\n");
        stylesheetContent.append("        </style>\n        ");
        return stylesheetContent.toString();
    }

    /**
     * Reads six colour attributes from the context's theme as hex strings and overwrites the
     * matching fields, including the defaults for bodyBackground, textTertiary and dividerColor.
     * Run it before building a page. Pages that were built earlier keep their old colours.
     */
    public final void applyTheme(Context context) {
        String primaryBackground = ThemeAttributeUtils.getColorRGBHexFromTheme(context, R.attr.color_appPrimaryBackground);
        this.bodyBackground = primaryBackground;
        this.secondaryBackground = ThemeAttributeUtils.getColorRGBHexFromTheme(context, R.attr.color_appSecondaryBackground);
        this.textPrimary = ThemeAttributeUtils.getColorRGBHexFromTheme(context, R.attr.color_textPrimary);
        this.textSecondary = ThemeAttributeUtils.getColorRGBHexFromTheme(context, R.attr.color_textSecondary);
        String tertiary = ThemeAttributeUtils.getColorRGBHexFromTheme(context, R.attr.color_textTertiary);
        this.textTertiary = tertiary;
        String divider = ThemeAttributeUtils.getColorRGBHexFromTheme(context, R.attr.color_divider);
        this.dividerColor = divider;
    }

    /**
     * Uses the WebView's own context, so the colours follow the theme that the view was inflated
     * with.
     */
    public final void applyThemeFromWebView(WebView webView) {
        Context context = webView.getContext();
        applyTheme(context);
    }

    /**
     * Setting cancelBubble on the current event stops the tap from reaching the enclosing li.
     * Without it, tapping an expand icon in re-attempt mode would also toggle that option's
     * marking.
     */
    public final String imageClickScript() {
        return "<script type =\"text/javascript\">function imageClicked(index){var e = window.event;e.cancelBubble = true;Android1.onImageClicked(index);}</script>";
    }

    /**
     * Small italic note, styled by the multi-info CSS class.
     */
    public final String multiInfoNote() {
        return "<p class=\"multi-info\"><i>*This question may have multiple correct answers</i></p>";
    }

    /**
     * Configures MathJax for TeX input and SVG output with automatic line breaks, and loads it
     * from the app's bundled assets rather than the network.
     */
    public final String mathJaxConfig() {
        return "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu:false, jax:['input/TeX','output/SVG'], extensions:['tex2jax.js'], TeX:{ extensions:['AMSmath.js','AMSsymbols.js', 'noErrors.js','noUndefined.js'] }, 'HTML-CSS': { linebreaks: { automatic: true } },SVG: { linebreaks: { automatic: true } }}); </script><script type='text/javascript' src='file:///android_asset/mathjax/MathJax.js'></script>";
    }

    /**
     * The Submit button calls submitReAttemptAnswers. The script shows it through turnReattemptOn
     * and hides it on submit.
     */
    public final String reattemptSubmitBlock() {
        return "<div class=\"\" id=\"reattempt-info\">" +
                "         <div id=\"submit-button\" style=\"text-align: center;\">\n" +
                "            <button class=\"btn btn-primary\" onclick=\"submitReAttemptAnswers()\">Submit</button>\n" +
                "        </div>\n" +
                "    </div>";
    }
}
