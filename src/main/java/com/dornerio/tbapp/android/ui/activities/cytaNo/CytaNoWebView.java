/*
 * Renders one quiz question as a self-contained HTML page inside a WebView and wires the page's
 * JavaScript to a native bridge. loadQuestion is the entry point. It refreshes the theme colour
 * fields and pulls the question text, options, solution and answer state through
 * CytaNoQuestionUtil. It then either hands multi-answer questions to CytaNoMamcqHtml or assembles
 * the head scripts and body markup itself from the builder methods below. The builders share the
 * colour fields and iconSize, and agree on element ids such as solution, hints, index_circle,
 * user_answer and the id_/img_ option ids that the scripts look up. Every script reaches native
 * code through the object registered as Android1.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import app.config.AppPreferences;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base_question.ObservableWebView;
import com.dornerio.tbapp.base_question.QuestionJsBridge;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.course.cytaNoQuestions.CalcDifficultyStats;
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestion;
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState;
import com.dornerio.tbapp.models.course.cytaNoQuestions.Overall;
import com.dornerio.tbapp.models.course.cytaNoQuestions.TestDetail;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.utils.CytaNoQuestionUtil;
import com.dornerio.tbapp.resource_module.R;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import mvp.ErrorHelper;

/**
 * Instances keep the colours from the last loadThemeColors call, so one object can be reused
 * across questions; each loadQuestion call overwrites them from the WebView's own context.
 */
public final class CytaNoWebView {

    /**
     * The Companion type has no members, so this field only exposes an empty instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Theme colours are stored as hex strings and stay null until loadThemeColors runs. Java
     * string concatenation would write a null field into the CSS and markup as the text "null", so
     * call the loader before any builder that uses them.
     */
    public String backgroundColor;
    public String cardBackground;
    public String textColor;
    public String secondaryTextColor;
    public String tertiaryTextColor;
    public String dividerColor;
    /**
     * Pixel width and height of the status icon beside each option and of the numerical submit
     * icon; the builders write it into inline styles with !important.
     */
    public int iconSize;

    public CytaNoWebView() {
        // Both calls are static and affect every WebView in the process, not just this one. The
        // first makes WebView draw the whole document rather than only the visible part, and the
        // platform expects it before any WebView is created.
        WebView.enableSlowWholeDocumentDraw();
        // Turns off remote inspection of WebView contents for the whole app.
        WebView.setWebContentsDebuggingEnabled(false);
        this.iconSize = 20;
    }

    /**
     * Reads six theme attributes from the given context. styleSheet, buildQuestionHeader,
     * solutionBlock, numericalInput and the body background all embed these fields, so this has to
     * run first.
     */
    public void loadThemeColors(Context context) {
        backgroundColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_appPrimaryBackground);
        cardBackground = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_appSecondaryBackground);
        textColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textPrimary);
        secondaryTextColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textSecondary);
        tertiaryTextColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textTertiary);
        dividerColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_divider);
    }

    /**
     * Builds the page and loads it. The index is written as a literal into every callback script,
     * so each page reports its own position to the bridge. customEntityLiked picks the initial
     * like/dislike icon state. The type of questionPages decides review-mode behaviour.
     */
    public void loadQuestion(QuestionJsBridge questionPages, CytaNoQuestion question, ObservableWebView questionWebView, int index, String languageCode, boolean isTimerVisible, boolean isBookmarkVisible, boolean isCourse, int customEntityLiked) {

        CytaNoQuestionUtil questionDetails;

        questionDetails = new CytaNoQuestionUtil();
        // Returning true consumes the long press, so the WebView's default long-press handling,
        // such as text selection, does not start.
        questionWebView.setOnLongClickListener(view -> {
            return true;
        });

        Context context = questionWebView.getContext();
        // Colours come from the WebView's own context, so the page follows the theme that view is
        // shown in.
        loadThemeColors(context);

        boolean hasImage = false;

        // Image paths are rewritten before the image check. hasImage becomes true if either the
        // question or the comprehension has an image tag, and later wraps the question block in a
        // tappable area.
        String htmlValue = questionDetails.correctImagesSrc(questionDetails.getHTMLValue(question, languageCode));
        if (ImageUtils.Companion.containsImageTag(htmlValue)) {
            hasImage = true;
        }
        // A passage counts as present only when it is non-empty, so a null or empty comprehension
        // leaves containsComp false and skips the blur overlay, the passage text and the scroll
        // button.
        boolean containsComp = !TextUtils.isEmpty(questionDetails.getComprehension(question, languageCode));
        String comprehensionValue;
        if (containsComp) {
            comprehensionValue = questionDetails.getComprehension(question, languageCode);
            if (ImageUtils.Companion.containsImageTag(comprehensionValue)) {
                hasImage = true;
            }
        }
        // Each row is used as [label, markup]: index 0 is the option letter or key and index 1 is
        // its HTML. Rows therefore need at least two entries.
        String[][] optionsArray = questionDetails.stringToArray(questionDetails.getOptionsColumn(question, languageCode));


        String solutionHtmlValue = Questions.correctImagesSrc(questionDetails.getSolution(question, languageCode));
        // Math detection covers only the question and solution here. On the single-answer path the
        // options are folded in further down.
        boolean containsMath = (containsMath(htmlValue) || containsMath(solutionHtmlValue));
        String correctAns = questionDetails.getAnswer(question);
        // Stays empty unless the question is numerical. Indexes 0 and 1, the lower and upper
        // bound, are read only under the same isNumerical check.
        String[] numericalRange = {};

        if (questionDetails.isNumerical(question)) {
            numericalRange = Questions.getNumericalBounds(correctAns);
        }
        // isMarked drives most branches below. Answered questions get outcome colours and a
        // visible solution. Unanswered ones get click handlers, the timer and a hidden solution.
        boolean isMarked = questionDetails.isAnswered(question);

        if (questionDetails.isNumerical(question)) {
            numericalRange = Questions.getNumericalBounds(correctAns);
        }
        String userAns;
        String customHtml;
        String baseUrl;
        // Multi-answer questions are built entirely by CytaNoMamcqHtml. This path shares only the
        // base URL, bridge registration and load at the end with the other path.
        if (Objects.equals(question.getType(), new CytaNoQuestionUtil().getQuestionTypeMAMCQ())) {
            questionDetails.getMultiMarkedOptions(question);
            // Math content gets the asset base URL; otherwise the page loads with a null base URL.
            baseUrl = containsMath ? "http://android_asset/" : null;
            CytaNoMamcqHtml mamcqHtml = new CytaNoMamcqHtml();
            // The choice list is taken from the English content whatever languageCode is.
            List<String> choices = question.getEn().getMco();

            // The multi-answer builder takes its colours from the WebView rather than from this
            // object's fields.
            mamcqHtml.applyThemeFromWebView(questionWebView);
            String pypText = buildPypTags(question.getTestDetails());
            CalcDifficultyStats calcDifficultyStats = question.getCalcDifficultyStats();
            // A missing difficulty-stats object passes null to buildAccuracyLabel, which turns it
            // into an empty string, so no accuracy text is shown.
            customHtml = mamcqHtml.buildHtml(question, choices,
                    optionsArray, solutionHtmlValue, isMarked, htmlValue, containsMath, languageCode, containsComp, questionPages, pypText, buildAccuracyLabel(calcDifficultyStats != null ? calcDifficultyStats.getOverall() : null));
        } else {
            userAns = questionDetails.getUserAnswer(question);

            // The solution stays hidden until the question is answered
            String solutionDivStyle = "";
            // For an unanswered question the head gets the answer-checking script: a range check
            // for numerical questions and an option check otherwise. The solution div is hidden by
            // an inline style until that script sets display to block.
            if (!isMarked) {

                String questionScript = "";
                if (questionDetails.isNumerical(question)) {
                    String min = numericalRange[0];
                    String max = numericalRange[1];
                    // Both scripts are needed. numericalCheckScript defines checkAnswer, which the
                    // submit icon calls, and removeSolutionOverlay. numericalScript adds the
                    // submit/edit toggle functions.
                    questionScript = numericalCheckScript(min, max, index);
                    questionScript = questionScript + numericalScript(index);
                } else {
                    questionScript = mcqScript(correctAns, index);
                }
                customHtml = "<head>" + styleSheet() + questionScript;
                solutionDivStyle = "style=\"display:none;\"";
            } else {
                // Answered questions need no checking script, because optionsList or
                // numericalInput already render the outcome.
                customHtml = "<head>" + styleSheet();
            }
            // Added in both states, because the header's bookmark, report and menu controls call
            // these functions whether or not the question is answered.
            customHtml += questionScript(index);

            if (!isMarked) {
                // The timer script declares the interval variable that checkclick clears on an
                // answer. Both are added only for unanswered questions, so they always appear
                // together.
                customHtml += timerScript(questionDetails.getTimeSpent(question));

            }


            // The feedback and image handlers go in for both states, because the like/dislike
            // icons and image taps exist either way.
            customHtml += solutionFeedbackScript(question.getId())
                    + imageClickScript() + "</head>";
            if (optionsArray != null) {
                // Folds the option markup into containsMath. Once it is true it stays true;
                // otherwise it takes the option's own result. The final value is therefore true if
                // the question, the solution or any option contains math, for example when only
                // option C holds a formula.
                for (String[] currentOption : optionsArray) {
                    if (containsMath || containsMath(currentOption[1])) {
                        containsMath = true;
                    } else {
                        containsMath = false;
                    }
                }
            }
            // Reset here; it becomes the asset URL only if math was found.
            baseUrl = null;
            // word-break keeps long unbroken strings inside the screen width, and min-height makes
            // the background fill the view.
            String bodyHtml = "<body style=\"min-height: 100%; word-break: break-word; background:" + backgroundColor + "\">";

            bodyHtml += "<div class=\"question\">";

            // MathJax is loaded only when math was found, and the asset base URL is set together
            // with it so the script path can be resolved.
            if (containsMath) {
                bodyHtml += mathJaxScript();
                baseUrl = "http://android_asset/";
            }

            CytaNoQuestionState state = questionDetails.getQuestionState(question, languageCode);
            // In review mode, signalled by the answer bridge type, an unseen question is drawn as
            // skipped. A question never opened during a test then gets the filled grey circle
            // instead of the outlined ring.
            if (questionPages instanceof QuestionJsBridge.AnswerJsBridge && state == CytaNoQuestionState.UNSEEN) {
                state = CytaNoQuestionState.SKIPPED;
            }
            // Positive page numbers are shown as given. A page number below 1 falls back to
            // position plus one, so index 0 is shown as 1.
            bodyHtml += buildQuestionHeader(question.getPageNumber() >= 1 ? question.getPageNumber() : index + 1, state,
                    questionDetails.getTimeSpent(question), isTimerVisible, question.getQuestionTitle(), question.isBookmarked(), isBookmarkVisible);
            if (hasImage) {
                // The wrapper reports -1 to imageClicked, which keeps it apart from the 0-based
                // option positions that the expand icons report.
                bodyHtml += "<div onclick=\"imageClicked(-1)\">";
            }
            if (containsComp) {
                comprehensionValue = Questions.correctImagesSrc(questionDetails.getComprehension(question, languageCode));
                // A null passage fails here with NullPointerException instead of being written
                // into the page as "null".
                Objects.requireNonNull(comprehensionValue);
                bodyHtml += comprehensionValue + "<br>";
            }

            // Same rule for the question text. The closing div ends the question block opened
            // above.
            Objects.requireNonNull(htmlValue);
            bodyHtml += htmlValue + "</div>";

            if (hasImage) {
                bodyHtml += "</div>";
            }

            // For numerical questions the solution label shows the accepted range. For example,
            // bounds 2.5 and 3.5 give "Solution: 2.5-3.5". The input is prefilled with the user's
            // answer when the question is answered.
            if (questionDetails.isNumerical(question)) {
                correctAns = numericalRange[0] + "-" + numericalRange[1];
                String min = numericalRange[0];
                String max = numericalRange[1];
                bodyHtml += numericalInput(min, max, isMarked, userAns);
            } else {
                bodyHtml += optionsList(optionsArray, isMarked, correctAns, userAns);
            }
            // The hint is offered only before answering; the answer scripts also hide it once an
            // answer is given.
            if (!isMarked) {
                bodyHtml += buildHintView(questionDetails.getHintValue(question, languageCode));
            }
            // The first argument counts the solution as revealed when the question is answered or
            // when the bridge is not the answer bridge; in either case no blur or overlay is
            // added. Whether the div is shown at all is still decided by solutionDivStyle.
            bodyHtml +=
                    solutionBlock((isMarked || !(questionPages instanceof QuestionJsBridge.AnswerJsBridge)),
                                    containsComp,
                                    solutionHtmlValue,
                                    solutionDivStyle,
                                    correctAns,
                                    customEntityLiked,
                                    question.getTestDetails(),
                                    question.getCalcDifficultyStats() != null ? question.getCalcDifficultyStats().getOverall() : null);
            // The floating scroll button appears only when a passage is present; its script is
            // attached a few lines below.
            if (containsComp) {
                bodyHtml += scrollToBottomButton();
            }
            bodyHtml += "</body>";
            // The script goes after the closing body tag. Its condition checks the English
            // passage, not the one for languageCode.
            if (question.getEn() != null && question.getEn().getComp() != null) {
                bodyHtml += scrollToBottomScript();
            }
            if (questionDetails.isNumerical(question)) {
                // The numerical input calls saveEditText on every change, so this script is added
                // for numerical questions whether answered or not.
                bodyHtml += saveEditTextScript(index);
            }
            // Every table, including tables in options and the solution, is wrapped in a box that
            // scrolls sideways; scrolling or touching it calls tableScrolled. The closing-tag
            // replacement below must stay paired with this one so that each wrapper closes.
            bodyHtml = new kotlin.text.Regex("<table").replace(bodyHtml, "<div onscroll=\"tableScrolled()\" ontouchstart = \"tableScrolled()\"style=\"max-width:100%;overflow: auto;  padding-bottom:1px;\"><table");
            bodyHtml = new kotlin.text.Regex("</table>").replace(bodyHtml, "</table></div>");
            // When any table exists, the page needs tableScrolled defined. The tag is appended
            // after the closing head tag and before the body.
            if (bodyHtml.contains("<table")
                    || (solutionHtmlValue != null && solutionHtmlValue.contains("<table"))) {
                customHtml += tableScrollScriptTag();
            }
            customHtml += bodyHtml;
        }
        // JavaScript must be enabled and the bridge registered before the load, because the page's
        // handlers call Android1 methods as soon as they run.
        questionWebView.getSettings().setJavaScriptEnabled(true);
        questionWebView.addJavascriptInterface(questionPages, "Android1");
        // Loads the built string as UTF-8 HTML; the base URL is null unless math required the
        // asset path.
        questionWebView.loadDataWithBaseURL(baseUrl, customHtml,
                "text/html", "UTF-8", null);
    }

    /**
     * Builds the page CSS from the theme fields and the AppPreferences theme, which it reads
     * through solutionOverlayStyle and blurredStyle. The correctOption and wrongOption ids give
     * the green and red option boxes; optionsList sets them when rendering, and the scripts set
     * them later by renaming element ids. The scroll-to-bottom button starts hidden until its
     * script shows it.
     */
    public String styleSheet() {
        return "<style type=\"text/css\"> ::-webkit-scrollbar {width: 4px;height: 4px;}" +
                "  ::-webkit-scrollbar-track {background: #fff;}" +
                "::-webkit-scrollbar-thumb {background-color:  #4788f4;}" +
                " body {color:" + textColor + "; margin:0px; margin-bottom:70px;} " +
                ".question {padding: 16px; font-size: 16px; border-bottom: 1px solid " + dividerColor + "; margin-bottom:10px; background:"
                + cardBackground + "; } " +
                ".option{ padding:0; margin-left:8px; margin-right:8px;} " +
                ".option li{box-sizing:border-box; font-size: 20px 16px; width:100%; display:table; border: 1px solid transparent; border-bottom-color: "
                + dividerColor + "; list-style:none; padding:18px; margin-top:5px; margin-bottom:5px; border-radius:2px; background:"
                + cardBackground + "; } " +
                " .solution {position: relative;padding:16px;border-bottom: 1px solid " + dividerColor + "; margin-bottom:20px; border-radius:3px; background:" + cardBackground + "; overflow: hidden;}" +
                solutionOverlayStyle() +
                " .solution_overlay p{position: absolute;padding: 16px;left: 0;right:0;margin: 0;top: 50% !important;-webkit-transform: translate(0,-50%);transform: translate(0,-50%);} " +
                "#solution{border-bottom: 1px solid " + dividerColor + "; position: relative;padding:8px;margin-bottom:20px;background:"
                + cardBackground + ";overflow: hidden;}" + blurredStyle() +
                " .numerical {width: 100%;padding-top: 30px;padding-bottom: 30px;margin-bottom:70px;margin-top: 50px; border-bottom: 1px solid "
                + dividerColor + "; border-radius:1px; background:" + cardBackground + ";display: table; }" +
                "#ans_div{padding-left: 20px!important;}" +
                ".numerical input{background: #fff!important;border-bottom: 1px solid #A9A9A9!important;font-style:normal!important;outline: none!important;}" +
                ".numerical button{background: #fff!important;border: 0px!important;}" +
                ".numerical input:active,.numerical input:focus {border-bottom: 2px solid #1FBAD6!important;}" +
                ".wrongNumerical {background: #ffcccc!important;}" +
                ".correctNumerical {background: #b2ffb2!important;}" +
                "#submit-button button{color: #059ac4!important;}" +
                "#edit-button button{color: grey;}" +
                "#like-dislike-panel { border-top:1px solid " + dividerColor + "; background: " + cardBackground + "; padding-top:5px; " +
                "padding-left:10px;" +
                "display:flex;" +
                "font-size:13px;\n" +
                "justify-content:space-between;" +
                "color:" + secondaryTextColor + ";" +
                "align-items: center;\n" +
                "color: #86 a1ae;" +
                "font - style:normal;} " +

                "#correctOption{ border-radius:1px; background:rgba(139, 213, 139, 0.25); border:1px solid rgba(110, 194, 110, 0.85); } " +
                " .markedOption{ border-radius:1px !important; background:rgba(170, 216, 225, 0.25) !important; " +
                "border:1px solid rgba(42, 160, 182, 0.85) !important; } " +
                "#wrongOption{ border-radius:1px; background:rgba(254, 159, 159, 0.25); border:1px solid rgba(231, 67, 67, 0.85); } " +
                " input::-webkit-outer-spin-button, input::-webkit-inner-spin-button {  -webkit-appearance: none;  margin: 0;}" +

                " p {margin:0; padding:0; line-height:23px; font-family:'roboto'; font-size:16px; color:" + textColor + " !important; } " +
                "span {margin:0; padding:0; line-height:23px; font-family:'roboto'; font-size:16px; color:" + textColor + " !important; }" +
                " img {max-width: 100% !important; height: auto !important;} " +
                ".MathJax_SVG svg > g, .MathJax_SVG_Display svg > g {fill: " + textColor + " !important; stroke: " + textColor + " !important}" +
                "#scroll-to-bottom-button{position:fixed;bottom:40px;right:10px;height:15vw;width:15vw;border-radius:50%;" +
                "cursor:pointer;z-index:10;display:none;background-color: transparent!important;" +
                "-webkit-tap-highlight-color:rgba(0,0,0,0);}\n" +
                "</style>";
    }

    /**
     * Defines the header handlers shared by all single-answer pages. The touchstart listener
     * closes the overflow menu when a touch lands outside both the menu and the dots icon. It
     * looks up more_drop_down and three_dots, which buildQuestionHeader always emits. setBookmark
     * sends true when the icon source contains "ic_test_question_bookmark.png", which only the
     * unbookmarked icon does, and false for the bookmarked icon; it leaves the icon itself
     * unchanged. Each bridge call carries the question index.
     */
    public String questionScript(int index) {
        return "<script type=\"text/javascript\">" +
                "    document.addEventListener('touchstart', function(event) {\n" +
                "        var specifiedElement = document.getElementById(\"more_drop_down\");\n" +
                "        var isClickInside = specifiedElement.contains(event.target);\n" +
                "        var dotsElement = document.getElementById(\"three_dots\");" +
                "        if (isClickInside) {\n" +
                "          \n" +
                "        }\n" +
                "        else {\n" +
                "           var disp = specifiedElement.style.display;\n" +
                "           if(dotsElement.contains(event.target)){" +
                "               return;" +
                "           }" +
                "           if(disp == \"block\"){" +
                "               specifiedElement.style.display= \"none\";" +
                "                specifiedElement.style.opacity=0;" +
                "           }" +
                "        }\n" +
                "    });" +
                "function setBookmark(image_var){" +
                "if(image_var.src.indexOf(\"ic_test_question_bookmark.png\")>-1){" +
                "Android1.setBookmark(" + index + ",true);" +
                "}else{" +
                "Android1.setBookmark(" + index + ",false); }" +
                "}" +
                "function reportQuestion(){" +
                "Android1.reportQuestion(" + index + ");" +
                "document.getElementById(\"more_drop_down\").style.display= \"none\";" +
                "} " +
                "function onHintClicked(hint){Android1.onHintClicked(hint);}" +
                "function askAFriend(){document.getElementById(\"more_drop_down\").style.display= \"none\";" +
                "Android1.askAFriend(" + index + ");" +
                "} " +
                "function dropDownClicked(){var dropDown = document.getElementById(\"more_drop_down\"); var disp = dropDown.style.display; " +
                "if(disp==\"none\"){dropDown.style.display= \"block\"; dropDown.style.opacity=1;} " +
                "else {dropDown.style.display= \"none\"; dropDown.style.opacity=0;}" +
                "};" +
                "</script>";
    }

    /**
     * Setting cancelBubble stops the tap from reaching the enclosing option item, so tapping an
     * expand icon opens the image without also selecting that option.
     */
    public String imageClickScript() {
        return "<script type =\"text/javascript\">" +
                "function imageClicked(index){var e = window.event;e.cancelBubble = true;" +
                "Android1.onImageClicked(index);" +
                "}" +
                "</script>";
    }

    /**
     * Defines checkclick, which each option item calls with itself. It stops the timer and
     * compares the item id with "id_" plus the correct label. On a wrong pick it recovers the
     * label by dropping the three-character prefix, so "id_B" gives "B". It then swaps that
     * option's icon to the cross, shows both icons, colours the index circle and reports to the
     * bridge. Finally it clears every sibling's click handler so only one answer counts, and
     * reveals the solution.
     */
    public String mcqScript(String correctAns, int index) {

        return "<script type=\"text/javascript\">" +
                "function removeSolutionOverlay(){var overlay = document.getElementsByClassName(\"solution_overlay\")[0];" +
                "overlay.style.visibility = \"hidden\";" +
                "var sol = document.getElementsByClassName(\"blurred\")[0];" +
                "sol.className = \"\";}" +
                "function checkclick(obj){ clearInterval(interval); var aElements = obj.parentNode.getElementsByTagName(\"li\"); " +
                "var aElementsLength = aElements.length; " +
                "if(obj.id==\"id_" + correctAns + "\") {" +
                "obj.id = \"correctOption\";" +
                "document.getElementById(" + "\"img_" + correctAns + "\"" + ").style.visibility=\"visible\"; " +
                "document.getElementById(\"index_circle\").style.background=\"#20B24E\";" +
                "Android1.onAnsweredCorrect(" + index + ",\"" + correctAns + "\");" +
                "}" +
                "else {" +
                "document.getElementById(\"id_" + correctAns + "\")" + ".id = \"correctOption\";" +
                " var userAns = obj.id.substring(3,obj.id.length); " +
                "document.getElementById(\"img_\"+userAns).style.visibility=\"visible\"; " +
                "document.getElementById(\"img_\"+userAns).src=\"file:///android_asset/ic_testtaking_incorrect_48.png\"; " +
                "document.getElementById(\"img_" + correctAns + "\"" + ").style.visibility=\"visible\"; " +
                "document.getElementById(\"index_circle\").style.background=\"#F5586C\";" +
                "Android1.onAnsweredWrong(" + index + ",userAns); obj.id = \"wrongOption\";}" +
                "for(var i=0; i<aElementsLength; i++){" +
                "aElements[i].onclick = \"\"; }" +
                "document.getElementById(\"solution\").style.display = \"block\";" +
                hideHintsScript() +
                "}" +
                tableScrollScript() +
                emptyScript() +
                "</script>";
    }

    /**
     * Builds the solution card. When a passage is present and the solution is not yet revealed,
     * the content gets the blurred class and a tappable overlay that calls removeSolutionOverlay.
     * The label combines the correct answer, the accuracy label and the past-paper tags. The last
     * argument fills the like/dislike panel beneath.
     */
    public String solutionBlock(boolean isMarked, boolean containsComp, String TextSolution, String solutionDivStyle, String correctAns, int calculateCorentPercentage, List<TestDetail> testDetails, Overall overall) {
        String solutionBlock = "<div id = \"solution\" " + solutionDivStyle + "><div";
        if (containsComp && !isMarked) {
            solutionBlock += " class = \"blurred\"";
        }
        solutionBlock += "><p style = \"padding-left:8px; display: flex; padding-top:8px; color:#7F8696; font-size:14px\"><i>Solution:  " + correctAns + "</i>"
                + buildAccuracyLabel(overall)
                + buildPypTags(testDetails)
                + "<div style = \"padding-left:12px; padding-right:12px; padding-bottom:6px; padding-top:6px; \">" + TextSolution + "</div>" +
                "</div>";
        if (containsComp && !isMarked) {
            solutionBlock += "<div class=\"solution_overlay\" onclick = removeSolutionOverlay();>" + comprehensionOverlay() + "</div>";
        }
        solutionBlock += "</i>";
        solutionBlock += "<div id=\"like-dislike-panel\" style=\"height: 38px;\"> Was this solution helpful? <div style=\"margin-right: 20px\">";
        // -1 draws dislike as active, so tapping it again clears the vote. 1 draws like as active
        // with the same toggle. Any other value draws both inactive, with plain like and dislike
        // actions.
        if (calculateCorentPercentage == -1) {
            solutionBlock += "<img onclick=\"likeSolution()\" id =\"like_solution\" src=\"file:///android_asset/ic_like_inactive.png\" alt=\"like-icon\"" +
                    " style=\"height: 26px !important; margin-right: 25px\"></img>" +
                    "<img onclick=\"inactiveLikeDislikeSolution()\" id =\"dislike_solution\" src=\"file:///android_asset/ic_dislike_active.png\" alt=\"dislike-icon\" " +
                    "style=\"height: 26px !important; transform:rotateY(180deg); margin-top: 2px\"></img>";
        } else if (calculateCorentPercentage == 1) {
            solutionBlock += "<img onclick=\"inactiveLikeDislikeSolution()\" id =\"like_solution\" src=\"file:///android_asset/ic_like_active.png\" " +
                    "alt=\"like-icon\" style=\"height: 26px !important; margin-right: 25px\"></img><img onclick=\"dislikeSolution()\" id =\"dislike_solution\" " +
                    "src=\"file:///android_asset/ic_dislike_inactive.png\" alt=\"dislike-icon\" style=\"height: 26px !important;" +
                    "transform:rotateY(180deg); margin-top: 2px\"></img>";
        } else {
            solutionBlock += "<img onclick=\"likeSolution()\" id =\"like_solution\" src=\"file:///android_asset/ic_like_inactive.png\" " +
                    "alt=\"like-icon\" style=\"height: 26px !important; margin-right: 25px\"></img><img" +
                    " onclick=\"dislikeSolution()\"" +
                    " id =\"dislike_solution\" src=\"file:///android_asset/ic_dislike_inactive.png\" alt=\"dislike-icon\" " +
                    "style=\"height: 26px !important; transform:rotateY(180deg);margin-top: 2px\"></img>";
        }
        solutionBlock += "</div></div>";
        solutionBlock += "</div>";
        solutionBlock += "</div>";
        return solutionBlock;
    }

    /**
     * Each function passes the question id to the bridge as a single-quoted JavaScript string. The
     * three show functions only swap the like and dislike icon images; they notify nothing.
     */
    public String solutionFeedbackScript(String questionAndExamId) {
        return "<script type =\"text/javascript\">" +

                "function likeSolution(){Android1.onLikeSolution(\n" +
                "'" + questionAndExamId + "'\n);" +
                "}" +
                "function dislikeSolution(){Android1.onDislikeSolution(\n" +
                "'" + questionAndExamId + "'\n);" +
                "}" +
                "function inactiveLikeDislikeSolution(){Android1.onInactiveLikeDislikeSolution(\n" +
                "'" + questionAndExamId + "'\n);" +
                "}" +
                "function showLikeOnSolution(){document.getElementById(\"like_solution\").src" +
                " = \"file:///android_asset/ic_like_active.png\";" +
                "document.getElementById(\"dislike_solution\").src = \"file:///android_asset/ic_dislike_inactive.png\"}" +
                "function showDislikeOnSolution(){document.getElementById(\"like_solution\").src" +
                " = \"file:///android_asset/ic_like_inactive.png\";" +
                "document.getElementById(\"dislike_solution\").src = \"file:///android_asset/ic_dislike_active.png\"}" +
                "function showInactiveLikeDislikeOnSolution(){document.getElementById(\"like_solution\").src" +
                " = \"file:///android_asset/ic_like_inactive.png\";" +
                "document.getElementById(\"dislike_solution\").src = \"file:///android_asset/ic_dislike_inactive.png\"}" +
                "</script>";

    }

    /**
     * Returns a bare statement with no script tag, so it can be spliced into the answer functions
     * of other scripts.
     */
    public String hideHintsScript() {
        return "document.getElementById('hints').style.display = 'none'; ";
    }

    /**
     * The configuration block must come before the MathJax loader so that MathJax reads it at
     * start-up. It uses TeX input with SVG output, hides the menu and turns on automatic line
     * breaking. The loader path points into the app's asset folder.
     */
    public String mathJaxScript() {
        return "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu:false, jax:['input/TeX','output/SVG']," +
                " extensions:['tex2jax.js'], TeX:{ extensions:['AMSmath.js','AMSsymbols.js', 'noErrors.js','noUndefined.js'] }," +
                " 'HTML-CSS': { linebreaks: { automatic: true } },SVG: { linebreaks: { automatic: true } }}); </script>" +
                "<script type='text/javascript' src='file:///android_asset/mathjax/MathJax.js'></script>";
    }

    /**
     * Returns an empty string, so splicing it into mcqScript adds nothing.
     */
    public String emptyScript() {
        return "";
    }

    /**
     * Theme value 1 gives white overlay text; any other value gives black.
     */
    public String comprehensionOverlay() {
        StringBuilder overlay = new StringBuilder();
        if (AppPreferences.getTheme() == 1) {
            overlay.append("<p align=\"center\" style=\"color:white;\">This is a part of comprehension section, click to view answer.</p>");
        } else {
            overlay.append("<p align=\"center\" style=\"color:black;\">This is a part of comprehension section, click to view answer.</p>");
        }
        return overlay.toString();
    }

    /**
     * Builds the option list from [label, markup] rows; a null array yields an empty list. When
     * answered, the correct row gets correctOption and the user's pick gets wrongOption. The
     * correct branch is tested first, so a right answer is never marked wrong. When unanswered,
     * each row gets an id_ label id for checkclick.
     */
    public String optionsList(String[][] optionsArray, boolean isMarked, String correctAns, String userAns) {
        String optionsList = "<ul class = \"option\">";
        int optionCount = 0;
        if (optionsArray != null) {
            for (String[] currentOption : optionsArray) {
                String idVal = "";
                if (isMarked) {
                    if (Objects.equals(correctAns, currentOption[0])) {
                        idVal = " id = \"correctOption\" ";
                    } else if (Objects.equals(userAns, currentOption[0])) {
                        idVal = " id = \"wrongOption\" ";
                    }
                } else {
                    idVal = " id = \"id_" + currentOption[0] + "\" ";
                }
                optionsList += "<li " + idVal + " style= \"display:inline-block; width:100%\" onclick = checkclick(this);>" +
                        "<div style = \"text-align: left; display:inline-block; vertical-align: middle; width:10%; color:#7F8696\"><i>" +
                        currentOption[0] + ".&nbsp </i></div>" +
                        "<div style = \"display:inline-block; vertical-align: middle; width:80%; \">" +
                        Questions.correctImagesSrc(currentOption[1]);
                // Options with PNG image sources get an expand icon that reports the option's
                // 0-based position among all options. The third option reports 2 even if the
                // earlier ones have no image.
                if (currentOption[1].contains("src=") && (currentOption[1].contains(".png") || currentOption[1].contains(".PNG"))) {
                    optionsList += "<img " + "onclick=\"imageClicked(" + optionCount + ")\"" +
                            "src=\"file:///android_asset/ic_expand.png\" alt = \"img\" width=30px; height=30px;/>";
                }

                optionsList += "</div>";
                optionCount++;
                // Every row carries an img_ label icon, hidden unless the row is correct or wrong.
                // The answer script can then reveal it, or switch it to the cross, without adding
                // elements.
                String imgSrc = "ic_testtaking_correct_48.png";
                String visibility = "";
                if (idVal.contains("correctOption")) {
                    imgSrc = "ic_testtaking_correct_48.png";
                } else if (idVal.contains("wrongOption")) {
                    imgSrc = "ic_testtaking_incorrect_48.png";
                } else {
                    visibility = " visibility: hidden; ";
                }
                optionsList += "<div style = \"text-align: right; display:inline-block; vertical-align: middle; " + visibility + " width:10%; \">" +
                        "<img id=\"img_" + currentOption[0] + "\" " +
                        "style=\"width:" + iconSize + "px !important; height: " + iconSize + "px !important;\" src=\"file:///android_asset/" + imgSrc + "\" " +
                        "alt = \"img\"/></div></li>";
            }
        }

        optionsList += "</ul>";

        return optionsList;
    }

    /**
     * Splits seconds into zero-padded minutes and seconds, and minutes are not capped at 60. For
     * example, 125 gives 2 and 5, so "02:05", and 3725 gives "62:05".
     */
    public String formatTime(int tottalSecond) {
        int minutes = tottalSecond / 60;
        int seconds = tottalSecond % 60;

        String output = "";
        if (minutes < 10) {
            output = "0" + minutes;
        } else {
            output = "" + minutes;
        }
        output += ":";
        if (seconds < 10) {
            output += "0" + seconds;
        } else {
            output += "" + seconds;
        }
        return output;
    }

    /**
     * checkAnswer ignores an empty input. Otherwise it locks the input and the submit icon and
     * reveals the solution. It then checks the bounds inclusively, so with min 2.5 and max 3.5 an
     * input of 3.5 is correct. min and max are inserted as JavaScript number literals, so they
     * must be numeric text.
     */
    public String numericalCheckScript(String min, String max, int index) {

        return "<script type=\"text/javascript\">" +
                "function removeSolutionOverlay(){var overlay = document.getElementsByClassName(\"solution_overlay\")[0];" +
                "overlay.style.visibility = \"hidden\";" +
                "var sol = document.getElementsByClassName(\"blurred\")[0];" +
                "sol.className = \"\";}" +
                "function checkAnswer() {" +
                "if(document.getElementById(\"user_answer\").value==\"\"){return;}" +
                "document.getElementById('user_answer').readOnly = true; " +
                "document.getElementById(\"submitButton\").onclick = \"\"; " +
                "document.getElementById(\"solution\").style.display = \"block\";" +
                "if(parseFloat(document.getElementById(\"user_answer\").value)>=" + min + " && " +
                "parseFloat(document.getElementById(\"user_answer\").value)<=" + max + ") {" +
                "document.getElementsByClassName(\"numerical\")[0].id = \"correctOption\"; " +
                "document.getElementById(\"user_answer\").style.background = \"#e2f6e2\"; " +
                "Android1.onAnsweredCorrect(" + index + ", document.getElementById(\"user_answer\").value);" +
                "document.getElementsByClassName(\"numerical\")[0].id = \"correctOption\"; " +
                "document.getElementById(\"submitButton\").setAttribute(" +
                "\"src\",\"file:///android_asset/ic_testtaking_correct_48.png\");" +
                "}else " +
                "{" +
                "document.getElementsByClassName(\"numerical\")[0].id = \"wrongOption\"; " +
                "document.getElementById(\"user_answer\").style.background = \"#f6e2e2\"; " +
                "Android1.onAnsweredWrong(" + index + ", document.getElementById(\"user_answer\").value );" +
                "document.getElementsByClassName(\"numerical\")[0].id = \"wrongOption\"; " +
                "document.getElementById(\"submitButton\").setAttribute(" +
                "\"src\",\"file:///android_asset/ic_testtaking_incorrect_48.png\");" +
                "}" +
                "}" +
                "</script>";
    }

    /**
     * Submit hides the submit control, shows the edit control, disables the input and reports the
     * value. Edit reverses these steps, focuses the input and hides the hint.
     */
    public String numericalScript(int index) {
        return "<script type=\"text/javascript\">" +
                "function submitButtonClicked () {" +
                "document.getElementById('submit-button').style.display = 'none';" +
                "document.getElementById('edit-button').style.display = 'table-cell';" +
                "document.getElementById('user_answer').disabled = true;" +
                "Android1.onAnswered(" + index + ",document.getElementById(\"user_answer\").value);" +
                "}" +
                "function editButtonClicked () {" +
                "document.getElementById('submit-button').style.display = 'table-cell';" +
                "document.getElementById('edit-button').style.display = 'none';" +
                "document.getElementById('user_answer').disabled = false;" +
                "document.getElementById('user_answer').focus();" +
                hideHintsScript() +
                "}" +
                "</script>";
    }

    /**
     * Called from the input's oninput, so the bridge receives the current value on every change,
     * before any submit.
     */
    public String saveEditTextScript(int index) {
        return "<script type=\"text/javascript\">" +
                "function saveEditText() {  " +
                "var x = document.getElementById('user_answer').value; " +
                "Android1.onAnswered(" + index + ",x)}" +
                "</script>";
    }

    /**
     * For an answered question it applies the same inclusive range rule as checkAnswer, parsed as
     * doubles. Double.parseDouble throws NumberFormatException when the stored answer or a bound
     * is not numeric. A marked question with a null answer keeps the neutral look and the grey
     * submit icon.
     */
    public String numericalInput(String min, String max, boolean isMarked, String userAns) {
        String idVal = "";
        String submitImage = "file:///android_asset/ic_submit_gray.png";
        String background = "background:" + backgroundColor + ";";
        if (isMarked && userAns != null) {
            if (Double.parseDouble(userAns) >= Double.parseDouble(min) && Double.parseDouble(userAns) <= Double.parseDouble(max)) {
                background = " background:" + backgroundColor + "; ";
                idVal = " id = \"correctOption\" ";
                submitImage = "file:///android_asset/ic_testtaking_correct_48.png";
            } else {
                background = " background:" + backgroundColor + "; ";
                idVal = " id = \"wrongOption\" ";
                submitImage = "file:///android_asset/ic_testtaking_incorrect_48.png";
            }
        }

        // The class numerical matches the selector that checkAnswer uses to mark the box correct
        // or wrong at runtime.
        String html = "<div class = \"numerical\" " + idVal + ">" +
                "<img id= \"submitButton\"  src=\"" + submitImage + "\" alt=\"Submit\" onclick = \"checkAnswer()\" style=\" padding-top:5px; " +
                "width:" + iconSize + "px !important; height: " + iconSize + "px !important; " +
                "float: right\">" +
                "<div style=\"padding-right:5px; overflow: hidden;\">" +
                "<input type=\"number\" oninput=\"saveEditText()\" " + (isMarked ? "" : "placeholder=\"Enter Answer\"") + " onkeyup=\"onKeyUp()\" style = \" " + background +
                " color:" + R.color.text_color_light_page_dark_color_title + "; padding:5px; height:30px; border:#FAFAFA; width:100%;\" id = \"user_answer\"";
        // An answered question renders the input disabled and prefilled with the stored answer.
        if (isMarked) {
            html += "disabled value = \"" + userAns + "\" ";
        }
        html += "></div></div>";
        return html;
    }

    /**
     * Theme value 1 gives a light glow and 0 a dark glow. Any other value returns an empty string,
     * so no blurred rule exists. Transparent text with a text shadow leaves only the blur visible.
     */
    public String blurredStyle() {
        StringBuilder blurred = new StringBuilder();
        if (AppPreferences.getTheme() == 1)
            blurred.append(" .blurred{text-shadow:0 0 5px rgba(255,255,255,0.5);color:transparent;}");
        else if (AppPreferences.getTheme() == 0)
            blurred.append(" .blurred{text-shadow:0 0 5px rgba(0,0,0,0.5);color:transparent;}");
        return blurred.toString();
    }

    /**
     * Same theme rule as blurredStyle: 1 and 0 pick a dark or light translucent backdrop, and any
     * other value leaves the overlay unstyled.
     */
    public String solutionOverlayStyle() {
        StringBuilder solution_overlay = new StringBuilder();
        if (AppPreferences.getTheme() == 1)
            solution_overlay.append(".solution_overlay{position: absolute;left: 0;right: 0;top: 0;bottom: 0;margin: auto;background: rgba(60, 65, 69, 0.7);text-align: center;font-weight: bold;color: #222;}");
        else if (AppPreferences.getTheme() == 0)
            solution_overlay.append(".solution_overlay{position: absolute;left: 0;right: 0;top: 0;bottom: 0;margin: auto;background: rgba(255, 255, 255, 0.7);text-align: center;font-weight: bold;color: #222;}");
        return solution_overlay.toString();
    }

    /**
     * Builds the header. The outer wrapper is styled display:none, but index_circle is still
     * created, so checkclick can recolour it. The circle is green when correct and red when wrong.
     * An unseen question gets an outlined ring, and every other state a filled grey circle.
     */
    public String buildQuestionHeader(int questionNumber, CytaNoQuestionState questionState, int sec,
                                       boolean isTimerVisible, String title, boolean isBookmarked, boolean isBookmarkVisible) {
        String circleStart = "<div style=\"margin-bottom: 10px; display:none\">" +
                "<div style=\"display: table;position:absolute;\" >" +
                "<div style=\"padding-right:7px; display: table-cell; vertical-align:middle;\"><p id=\"index_circle\" style=\"text-align:center; " +
                "vertical-align: middle; ";
        String style = "color: #FFF !important; ";
        if (questionState == CytaNoQuestionState.CORRECT) {
            style += "background:#20B24E;";
        } else if (questionState == CytaNoQuestionState.WRONG) {
            style += "background:#F5586C;";
        } else if (questionState == CytaNoQuestionState.UNSEEN) {
            style = "color: " + secondaryTextColor + " !important;";
            style += " border-radius: 100px; " + " border:1px solid " + secondaryTextColor + ";";
        } else {
            style += "background:" + secondaryTextColor + ";";
        }

        String questionDataStart = " border-radius:25px;" +
                "padding-top:1px; height: 22px;" +
                "width: 23px;" +
                "line-height: 23px; font-size:12px\">";

        // abbreviateText dereferences the title, so a null title throws here.
        String number = questionNumber + "</p></div>" +
                "<p style=\"font-size:12px; color:" + secondaryTextColor + " !important; margin-top:4px;\">"
                + abbreviateText(title) + "</p>" +
                "<div style=\" padding-right:15px;display: table-cell; vertical-align:middle;\">";

        String time = "";
        // The timer paragraph exists only when visible; timerScript's setTime writes into it by
        // id.
        if (isTimerVisible) {
            time = "<p id=\"my_timer\" style=\"font-size:14px; color:" + tertiaryTextColor + " !important;\">" +
                    "<b>" + formatTime(sec) + "</b></p>";
        }

        String bookmarkStart = "</div>" +
                "</div>" +
                "<div style=\"height:25px; display: table; width:100%\" >" +
                "<div style=\"height:25px; display:table-cell;vertical-align:middle; float:right\">";


        // The bookmark icon and the "Ask a Friend" item are both tied to isBookmarkVisible; the
        // image tag gets its source only in that case.
        String bookmarkImage = "<img onclick=\"setBookmark(this)\"  style=\"padding-right:10px; height:60% !important;\"";
        if (isBookmarkVisible) {
            if (isBookmarked) {

                bookmarkImage += " src=\"file:///android_asset/ic_test_question_bookmarked.png\">";
            } else {
                bookmarkImage += " src=\"file:///android_asset/ic_test_question_bookmark.png\">";

            }
        }

        String dotsMenu = "<div style=\"display:inline-block\">" +
                "<img id=\"three_dots\" onclick=\"dropDownClicked()\"" +
                " style=\"padding-left:10px;height: 60% !important;padding-top: 5px;\"" +
                " src=\"file:///android_asset/" + "ic_over_flow_menu_grey.png\"" +
                ">" +
                "<div id=\"more_drop_down\"" +
                " style=\"position: absolute; width: auto; " +
                "min-width: 150px; right: 10px;background: " + cardBackground + "; " +
                "border-radius: 2px;  " +
                "box-shadow:0px 5px 2px rgba(0,0,0,0.2); " +
                "padding: 5px;transition:all 0.3s linear;" +
                "display:none; visibility: visible; opacity: 0\">" +
                "<p onclick=\"reportQuestion()\" style=\" padding: 5px; \">Report Question</p>";
        if (isBookmarkVisible) {
            dotsMenu += "<p style=\" padding: 5px;\" onclick=\"askAFriend()\">" +
                    "Ask a Friend" +
                    "</p>";
        }
        dotsMenu += "</div> </div>";

        String circleEnd = "</div></div></div>";
        // The pieces are joined in a fixed order that opens and closes the nested divs, so any
        // change must keep the tags balanced.
        return circleStart + style + questionDataStart + number + time + bookmarkStart + (isBookmarkVisible ? bookmarkImage : "") + dotsMenu + circleEnd;
    }

    /**
     * A blank hint gives no markup. Otherwise the div gets id hints, which hideHintsScript looks
     * up, and a click passes the hint text, inside a backtick string, to onHintClicked and on to
     * the bridge.
     */
    public String buildHintView(String hintText) {
        if (kotlin.text.StringsKt.isBlank(hintText)) {
            return "";
        } else {
            return "<div id=\"hints\" style=\"\n" +
                    "    display: inline-flex;\n" +
                    "    margin-left: 8px;\n" +
                    "    align-items: center;\n" +
                    "    gap: 6px;\n" +
                    "    font-size: 12px;\n" +
                    "    font-weight: 400;\n" +
                    "    padding: 4px 12px;\n" +
                    "    background: rgb(252 198 87 / 15%);\n" +
                    "    border-radius: 4px;\n" +
                    "\"><img src=\"https://cdn.quizapp.example/qb_resources/lightbulb.svg\" style=\"\n" +
                    "\"><span " +
                    "onclick='onHintClicked(`" + hintText + "`)' " +
                    "style=\"\n" +
                    "    font-size: 12px;\n" +
                    "    font-weight: 400;\n" +
                    "\">" +
                    "Hint available for this question!" +
                    "</span>" +
                    "</div>";
        }

    }

    /**
     * Shows the label only when the overall stats exist and both the correct count and attempts
     * are non-null and non-zero. A zero correct count therefore shows nothing rather than 0%. For
     * example, 3 correct of 4 attempts gives " 75% got it right".
     */
    public String buildAccuracyLabel(Overall testDetails) {
        String accuracyLabel = "";
        boolean reportStatsExists = true;
        if (testDetails != null && testDetails.getCo() != null && testDetails.getAttempts() != null) {
            reportStatsExists = !(testDetails.getCo() == 0 || testDetails.getAttempts() == 0);
        } else {
            reportStatsExists = false;
        }
        if (reportStatsExists)
            accuracyLabel += "<span style=\"margin-left: auto; margin-right: 8px\">" +
                    " " + calculateCorrectPercent(testDetails) + "% got it right </span>";
        return accuracyLabel;
    }

    /**
     * Lists past-paper entries whose stage is "freeze", whose target title is not blank and whose
     * exam date parses. Each adds " Title (Stage): Date |", or " Title : Date |" without a stage.
     * Each entry's pyp tag and target info are dereferenced directly and must be non-null.
     */
    public String buildPypText(List<TestDetail> testDetails) {
        String pypList = "";

        if (testDetails != null) {
            for (TestDetail testDetail : testDetails) {
                String title = testDetail.getPypTag().getTargetInfo().getTitle();
                boolean invalidTitle = title == null || kotlin.text.StringsKt.isBlank(title);
                if (!invalidTitle && Objects.equals(testDetail.getStage(), "freeze")) {
                    String examDate = null;
                    Date examDateObj = LibsCommon.parseDate(testDetail.getPypTag().getExamDate());
                    if (examDateObj != null) {
                        examDate = DateUtil.Companion.formatMonthYear(examDateObj);
                    }
                    String examStage = testDetail.getPypTag().getExamStage();
                    if (examDate != null) {
                        String newItem = examStage != null
                                ? " " + testDetail.getPypTag().getTargetInfo().getTitle() + " (" + examStage + "): " + examDate + " |"
                                : " " + testDetail.getPypTag().getTargetInfo().getTitle() + " : " + examDate + " |";
                        pypList += newItem;
                    }
                }
            }
        }
        // Trims the trailing bar and then one leading space. For example, " A (S): D | B : E |"
        // becomes "A (S): D | B : E ".
        return kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removeSuffix(pypList, "|"), " ");
    }

    /**
     * Returns an empty string when no entry qualifies; otherwise it builds a PYP badge followed by
     * the joined label text.
     */
    public String buildPypTags(List<TestDetail> testDetails) {
        String labelText = buildPypText(testDetails);
        if (kotlin.text.StringsKt.isBlank(labelText)) {
            return "";
        }

        StringBuilder pypView = new StringBuilder();
        pypView.append("<div id=\"pypTags\" style=\"display: inline-block;")
                .append("gap: 8px;")
                        .append("max-width: 100%;")
                                .append("width: max-content;\">")
                                        .append("<span style=\"background: #FABE41;")
                                                .append("color: #fff;")
                                                        .append("font-size: 10px;")
                                                                .append("border-radius: 4px;")
                                                                        .append("padding: 3px 4px;")
                                                                                .append("line-height: 1;")
                                                                                        .append("font-weight: 600;")
                                                                                                .append("margin-right: 8px;")
                                                                                                        .append("margin-left: 8px;")
                                                                                                                .append("font-style: normal;\">")
                                                                                                                        .append("PYP")
                                                                                                                                .append("</span>")
                                                                                                                                        .append("<span style=\"font-size: 12px;color: #89959B;")
                                                                                                                                                .append("font-weight: 400;")
                                                                                                                                                        .append("white-space: normal;")
                                                                                                                                                                .append("word-break: break-word;")
                                                                                                                                                                        .append("font-style: normal;\">")
                                                                                                                                                                                .append(labelText)
                                                                                                                                                                                        .append("</span>")
                                                                                                                                                                                                .append("</div>");
        return pypView.toString();
    }

    /**
     * The button starts hidden by the stylesheet; scrollToBottomScript shows it.
     */
    public String scrollToBottomButton() {
        return "<div id=\"scroll-to-bottom-button\">" +
                "<img onclick=\"scrollToBottom()\" src=\"file:///android_asset/ic_scroll_to_bottom.png\"></div>";
    }

    /**
     * scrollToBottom steps down 20 pixels every 2 ms from the current offset until it passes the
     * question block's height plus 20. From offset 0 with a 500-pixel block, it stops at 540 after
     * 27 steps. The scroll listener hides the button once the body is scrolled past the question
     * block and shows it otherwise.
     */
    public String scrollToBottomScript() {
        return "<script type=\"text/javascript\">" +
                "function scrollToBottom() {\n" +
                "        var currentScrollHeight  = window.pageYOffset || document.documentElement.scrollTop;\n" +
                "        var height = currentScrollHeight;\n" +
                "\t\tfunction frame() {\n" +
                "            height = height + 20;\n" +
                "            window.scrollTo(0, height);\n" +
                "            if (height > document.body.getElementsByClassName('question')[0].scrollHeight + 20) {\n" +
                "                clearInterval(id);\n" +
                "            }\n" +
                "        }\n" +
                "\t\tvar id = setInterval(frame, 2); //\n" +
                "\t}" +
                "document.getElementById('scroll-to-bottom-button').style.display='block';" +
                "document.addEventListener('scroll', function(event)" +
                "{if (document.body.getElementsByClassName('question')[0].scrollHeight < document.body.scrollTop)" +
                " {document.getElementById('scroll-to-bottom-button').style.display='none';}else{" +
                "document.getElementById('scroll-to-bottom-button').style.display='block';}" +
                "});" +
                "</script>";
    }


    /**
     * totalSeconds starts at the stored time. startTimer resets it, replaces any running interval
     * and calls setTime at once, which adds one second first, so startTimer(10) shows 00:11. pad
     * adds a leading zero only to single-digit values.
     */
    public String timerScript(int sec) {
        return "<script type=\"text/javascript\">" +
                "var totalSeconds = " + sec + ";" +
                "var interval;" +
                "function setTime(){" +
                "var minutesLabel = document.getElementById(\"my_timer\");" +
                "++totalSeconds;" +
                "minutesLabel.innerHTML =\"<b>\"+ pad(parseInt(totalSeconds/60))+\":\"+pad(totalSeconds%60)+\"</b>\";" +
                "}" +
                "function pad(val){var valString = val + \"\";" +
                "if(valString.length < 2){" +
                "return \"0\" + valString;}" +
                "else return valString;}" +
                "function startTimer(sec){totalSeconds = sec;clearInterval(interval);interval = setInterval(setTime, 1000);" +
                "setTime();" +
                "}" +

                "</script>";
    }

    /**
     * Returns the bare function text, because mcqScript splices it inside its own script tag;
     * tableScrollScriptTag wraps the same text in a tag of its own.
     */
    public String tableScrollScript() {
        return "function tableScrolled(){Android1.stopParentScroll()}";
    }

    public String tableScrollScriptTag() {
        return "<script type=\"text/javascript\">" + tableScrollScript() + "</script>";
    }

    /**
     * Truncates toward zero: 2 of 3 gives 66. attempts must be non-null, since unboxing null
     * throws. buildAccuracyLabel calls this only after ruling out null and zero.
     */
    public int calculateCorrectPercent(Overall testDetails) {
        return (int) (((testDetails.getCo() != null ? testDetails.getCo() : 0) / (float) testDetails.getAttempts()) * 100f);
    }

    /**
     * Strings of up to 40 characters only have tabs replaced by two non-breaking spaces. Longer
     * strings keep their first 40 characters plus "...", with tabs left as they are. A
     * 45-character title therefore becomes 43 characters.
     */
    public String abbreviateText(String str) {
        if (str.length() <= 40) {
            return str.replace("\t", "&nbsp;&nbsp;");
        }
        String abbrevation = "";
        for (int i = 0; i < 40; ++i) {
            abbrevation += str.charAt(i);
        }

        abbrevation += "...";
        return abbrevation;
    }

    /**
     * Looks for the "math-tex" marker; null input counts as no math.
     */
    public boolean containsMath(String htmlValue) {
        return (htmlValue != null) && htmlValue.contains("math-tex");
    }

    /**
     * Has no members, so the static Companion field refers to an empty object.
     */
    public static final class Companion {
    }
}
