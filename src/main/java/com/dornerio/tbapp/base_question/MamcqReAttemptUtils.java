/*
 * Both public builders reduce their input to the same three pieces: the correct option labels, the
 * labels the student marked, and a finished solution section. They hand these to buildPage, which
 * writes the whole HTML document as one string. buildOptions renders the option list. buildScript
 * embeds the two label lists as JSON arrays along with the JavaScript that marks, grades and
 * reveals answers on the page. The only shared state is primaryBackground, which is read each time
 * a body is written, so applyThemeFromWebView has to run before a build for the theme colour to
 * show.
 */
package com.dornerio.tbapp.base_question;

import android.text.TextUtils;
import android.webkit.WebView;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionData;
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question;
import com.dornerio.tbapp.resource_module.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the page of a multiple-answer (mamcq) question on the solution and saved-question screens.
 * In re-attempt mode the options are toggled by taps and "Check Answer" grades the picked set:
 * all correct options and nothing else is correct, only correct ones but not all is partially
 * correct, any wrong one is incorrect. Otherwise the correct options (and the student's wrong ones)
 * are marked and the solution is open.
 */
public final class MamcqReAttemptUtils {
    /**
     * Written into the body's inline style, and it keeps this default until applyThemeFromWebView
     * replaces it.
     */
    public String primaryBackground = "#EDF1F4";

    /** Reads the page background from the web view's theme. */
    public final void applyThemeFromWebView(WebView webView) {
        primaryBackground = ThemeAttributeUtils.getThemeColorHex(
            webView.getContext(), R.attr.color_appPrimaryBackground);
    }

    /**
     * The page of a test question: the student's marked options against the answer's correct ones.
     * The solution section is added only when the correct answer is known.
     */
    public final String buildHtml(Question question, Answer answer, String[][] options,
        String solution, boolean isAnswerNotEmpty, boolean showReAttempt, String questionDes,
        boolean containsMath, boolean isComprehensionNotEmpty, WebviewSettings webviewSettings,
        int questionNumber, String allRightPercentage, boolean hideReportBtn) {
        // A null list becomes empty, so the script gets [] instead of null. With no correct
        // labels, no option is ever marked correct, and any checked pick is reported as incorrect.
        List<String> correctOptions = answer.getMultiCorrectOptions() != null
            ? answer.getMultiCorrectOptions() : new ArrayList<>();
        // getStudentResponse() is dereferenced directly, so the answer must carry one. A missing
        // marked list leaves only the correct options marked when the page is not in re-attempt
        // mode.
        List<String> markedOptions = answer.getStudentResponse().getMultiMarkedOptions() != null
            ? answer.getStudentResponse().getMultiMarkedOptions() : new ArrayList<>();
        // The correct labels are shown joined, for example [A, C] as "A, C". When the answer is
        // empty the section is "", and the page has no solution to reveal.
        String solutionSection = isAnswerNotEmpty
            ? ReAttemptWebViewUtils.companion.buildSolutionSection(true, isComprehensionNotEmpty,
                solution, "", TextUtils.join(", ", correctOptions), answer.getVotes(),
                webviewSettings, allRightPercentage, question.isPersonalityQuestion(), hideReportBtn)
            : "";
        // The comprehension is passed only when flagged non-empty. null tells buildPage to leave
        // the passage out of both the body and the image check.
        return buildPage(question.getId(), correctOptions, markedOptions, options, solution,
            showReAttempt, questionDes, isComprehensionNotEmpty ? question.getComprehension() : null,
            containsMath, webviewSettings, questionNumber, solutionSection);
    }

    /**
     * The page of a saved question. Its correct options are the comma-separated labels in co; there
     * is no earlier response to mark.
     */
    public final String buildSavedHtml(SavedQuestionListData savedQuestionListData,
        String[][] options, String solution, boolean showReAttempt, String questionDes,
        boolean containsMath, boolean isComprehensionNotEmpty, WebviewSettings webviewSettings,
        int questionNumber, boolean isPracticeMode) {
        SavedQuestionData data = savedQuestionListData.getData();
        // Labels come from the comma-separated co string, each one trimmed with blanks dropped:
        // "A, C," gives [A, C]. A null data or co leaves the list empty.
        List<String> correctOptions = new ArrayList<>();
        if (data != null && data.getCo() != null) {
            for (String option : data.getCo().split(",")) {
                if (!TextUtils.isEmpty(option.trim())) correctOptions.add(option.trim());
            }
        }
        Integer vote = savedQuestionListData.getVote();
        // Unlike buildHtml, the saved page always gets a solution section, with a missing vote
        // count sent as 0 and no percentage.
        String solutionSection = ReAttemptWebViewUtils.companion.buildSolutionSection(
            isPracticeMode, isComprehensionNotEmpty, solution, "",
            TextUtils.join(", ", correctOptions), vote != null ? vote : 0, webviewSettings, null,
            false, false);
        // No earlier response exists, so the marked list is empty and outside re-attempt only the
        // correct options get marked.
        return buildPage(savedQuestionListData.getQid(), correctOptions, new ArrayList<>(), options,
            solution, showReAttempt, questionDes,
            isComprehensionNotEmpty && data != null ? data.getComp() : null, containsMath,
            webviewSettings, questionNumber, solutionSection);
    }

    /**
     * The head and body are built apart because the table-scroll script depends on the finished
     * body. That script is appended to the head last.
     */
    private String buildPage(String questionId, List<String> correctOptions,
        List<String> markedOptions, String[][] options, String solution, boolean showReAttempt,
        String questionDes, String comprehension, boolean containsMath,
        WebviewSettings webviewSettings, int questionNumber, String solutionSection) {
        StringBuilder head = new StringBuilder("<head>");
        head.append(webviewSettings.buildStyleSheet());
        head.append(webviewSettings.jqueryScript());
        head.append(webviewSettings.solutionVoteScript(questionId));
        head.append(ReAttemptWebViewUtils.companion.getImageClickScript());
        // Embeds the grading data and the re-attempt flag. It must come before any page script
        // that relies on these globals.
        head.append(buildScript(correctOptions, markedOptions, showReAttempt));
        if (showReAttempt)
            head.append(ReAttemptWebViewUtils.companion.getViewSolutionScript(String.valueOf(questionNumber)));
        head.append("</head>");

        StringBuilder body = new StringBuilder(
            "<body style=\"min-height: 100%; background:" + primaryBackground + "\"><div class=\"question\">");
        if (containsMath) body.append(webviewSettings.mathJaxScript());
        // When the question or its comprehension holds an image, both sit in one wrapper whose tap
        // calls imageClicked(-1). Option images pass their own zero-based index instead, so -1
        // never collides with an option.
        boolean hasImage = ImageUtils.Companion.containsImageTag(questionDes)
            || (comprehension != null && ImageUtils.Companion.containsImageTag(comprehension));
        if (hasImage) body.append("<div onclick=\"imageClicked(-1)\">");
        if (comprehension != null) {
            // The comprehension is rewritten by Questions.correctImagesSrc, then separated from
            // the question by a line break.
            body.append(Questions.correctImagesSrc(comprehension));
            body.append("<br>");
        }
        body.append(questionDes);
        body.append(webviewSettings.multiInfoNote());
        if (hasImage) body.append("</div>");
        body.append("</div>");
        body.append(buildOptions(options));
        // The button starts hidden. The load handler in buildScript shows it only in re-attempt
        // mode, and showResult hides it again, which is why its id must stay check-answer.
        body.append("<button id=\"check-answer\" onclick=\"checkAnswer()\" style=\"margin: 0 5% 5% 5%;"
            + " display: none; background: #4788f4; color: #FFFFFF; padding: 12px; border: none;"
            + " border-radius: 4px; font-family: Roboto; width: 90%; font-size: 16px;\">Check Answer</button>");
        // The script toggles the elements with ids answerInfo and solution. show() skips an id
        // that is not on the page, so an empty section is harmless.
        body.append(solutionSection);
        // These extra controls exist only in re-attempt mode. After grading, showResult hides the
        // ids viewSolutionBtn and reattempt-info.
        if (showReAttempt) {
            body.append(ReAttemptWebViewUtils.companion.getViewSolutionButton());
            body.append(ReAttemptWebViewUtils.companion.getReAttemptInfoBanner());
        }
        body.append("</body>");

        // Wrap tables in a horizontally scrollable container
        String html = body.toString().replace("<table",
            "<div onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\"style=\"max-width:100%;overflow: auto;\"><table");
        html = html.replace("</table>", "</table></div>");
        // The raw solution is checked as well, so a table there still gets the scroll script.
        if (html.contains("<table") || (solution != null && solution.contains("<table")))
            head.append(webviewSettings.tableScrollScriptTag());
        return "<html>" + head + html + "</html>";
    }

    /** The options; option[0] is the label the correct and marked lists hold. */
    private String buildOptions(String[][] options) {
        // A null options array yields an empty list. Otherwise each entry needs at least two
        // items: [0] is the label and [1] is the option's HTML.
        StringBuilder sb = new StringBuilder("<ul class = \"option\">");
        if (options != null) {
            int index = 0;
            for (String[] option : options) {
                // The label is HTML-encoded in data-option. The script reads it back with
                // getAttribute, which returns the decoded text, so it matches the JSON labels
                // exactly.
                sb.append("<li data-option=\"").append(TextUtils.htmlEncode(option[0]))
                    .append("\" style= \"display:inline-block; width:100%; word-break: break-word;\""
                        + " onclick=\"optionClicked(this)\">")
                    .append("<div style = \"text-align: left; display:inline-block; vertical-align: middle;"
                        + " width:10%; color:#7F8696\"><i>").append(option[0]).append(".&nbsp </i></div>")
                    .append("<div style = \"display:inline-block; vertical-align: middle; width:80%; \">")
                    .append(Questions.correctImagesSrc(option[1]));
                // Options containing an image get an expand icon that calls imageClicked with the
                // option's zero-based position.
                if (ImageUtils.Companion.containsImageTag(option[1])) {
                    sb.append("<img onclick=\"imageClicked(").append(index)
                        .append(")\" src=\"file:///android_asset/ic_expand.png\" alt = \"img\" width=30px; height=30px;/>");
                }
                // A hidden result slot. setResultIcon swaps its img source and makes it visible
                // after grading.
                sb.append("</div><div class=\"result-icon\" style = \"text-align: right; display:inline-block;"
                    + " vertical-align: middle; width:10%; visibility: hidden;\">"
                    + "<img style=\"width:20px !important; height: 20px !important;\""
                    + " src=\"file:///android_asset/ic_testtaking_correct_48.png\" alt = \"img\"/></div></li>");
                index++;
            }
        }
        return sb.append("</ul>").toString();
    }

    private String buildScript(List<String> correctOptions, List<String> markedOptions,
        boolean showReAttempt) {
        // Taps toggle the markedOption class only while reattemptOn is true. checkAnswer ignores
        // an empty pick and counts how many picks are correct. With correct [A, C], picking A
        // gives right 1 of 1 but fewer than 2, which is partially correct. Picking A and B gives
        // right 1 of 2, which is incorrect. Picking A and C is correct. showResult marks correct
        // options first, so a correct pick never shows as wrong. It also clears reattemptOn, so
        // later taps are ignored. Without an Android bridge, the result is shown but not reported.
        return "<script type=\"text/javascript\">\n"
            + "var correctOptions = " + new JSONArray(correctOptions) + ";\n"
            + "var markedOptions = " + new JSONArray(markedOptions) + ";\n"
            + "var reattemptOn = " + showReAttempt + ";\n"
            + "function show(id, visible) {\n"
            + "  var e = document.getElementById(id);\n"
            + "  if (e) e.style.display = visible ? '' : 'none';\n"
            + "}\n"
            + "function setResultIcon(li, src) {\n"
            + "  var div = li.getElementsByClassName('result-icon')[0];\n"
            + "  if (src == null) { div.style.visibility = 'hidden'; return; }\n"
            + "  div.getElementsByTagName('img')[0].src = 'file:///android_asset/' + src;\n"
            + "  div.style.visibility = 'visible';\n"
            + "}\n"
            + "function optionClicked(li) {\n"
            + "  if (!reattemptOn) return;\n"
            + "  li.className = li.className == 'markedOption' ? '' : 'markedOption';\n"
            + "}\n"
            + "function showResult(selected) {\n"
            + "  var items = document.querySelectorAll('.option li');\n"
            + "  for (var i = 0; i < items.length; i++) {\n"
            + "    var option = items[i].getAttribute('data-option');\n"
            + "    items[i].className = '';\n"
            + "    if (correctOptions.indexOf(option) != -1) {\n"
            + "      items[i].id = 'correctOption';\n"
            + "      setResultIcon(items[i], 'ic_testtaking_correct_48.png');\n"
            + "    } else if (selected.indexOf(option) != -1) {\n"
            + "      items[i].id = 'wrongOption';\n"
            + "      setResultIcon(items[i], 'ic_testtaking_incorrect_48.png');\n"
            + "    } else {\n"
            + "      items[i].id = '';\n"
            + "      setResultIcon(items[i], null);\n"
            + "    }\n"
            + "  }\n"
            + "  reattemptOn = false;\n"
            + "  show('check-answer', false);\n"
            + "  show('reattempt-info', false);\n"
            + "  show('viewSolutionBtn', false);\n"
            + "  show('answerInfo', true);\n"
            + "  show('solution', true);\n"
            + "}\n"
            + "function checkAnswer() {\n"
            + "  var selected = [];\n"
            + "  var items = document.querySelectorAll('.option li.markedOption');\n"
            + "  for (var i = 0; i < items.length; i++) selected.push(items[i].getAttribute('data-option'));\n"
            + "  if (selected.length == 0) return;\n"
            + "  var right = 0;\n"
            + "  for (var j = 0; j < selected.length; j++) if (correctOptions.indexOf(selected[j]) != -1) right++;\n"
            + "  showResult(selected);\n"
            + "  if (typeof Android == 'undefined') return;\n"
            + "  if (right < selected.length) Android.reattemptIncorrect();\n"
            + "  else if (right < correctOptions.length) Android.reattemptPartialCorrect();\n"
            + "  else Android.reattemptCorrect();\n"
            + "}\n"
            + "document.addEventListener('DOMContentLoaded', function() {\n"
            + "  if (reattemptOn) {\n"
            + "    show('answerInfo', false);\n"
            + "    show('solution', false);\n"
            + "    show('check-answer', true);\n"
            + "  } else {\n"
            + "    showResult(markedOptions);\n"
            + "  }\n"
            + "});\n"
            + "</script>";
    }
}
