/*
 * Builds, as one string, the HTML page a WebView shows for a question with possibly several right
 * answers. The page has a head with styles, scripts and an optional timer, and a body with the
 * question text, a list of labelled options, a hidden solution block and a Submit control.
 * buildHtml drives the assembly through buildHead and buildBody, which call the smaller builders
 * in page order. The color fields are shared state read while building, so loadThemeColors,
 * reached through applyTheme, has to run before buildHtml for themed values to reach the markup.
 * Once loaded, the embedded jQuery script grades options by their 1-based positions and reports
 * marks and taps through the JavaScript interface named Android.
 */
package com.dornerio.tbapp.base_question;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.misc.QuestionResponse;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.misc.TestQuizPracticeUtils;
import com.dornerio.tbapp.resource_module.R;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state besides the theme colors, and each build method returns a new string. The
 * builders nest, so buildHtml's output contains the output of every other builder in this class;
 * applyTheme and loadThemeColors are the only members that change state.
 */
public final class MamcqPracticeHtml {

    /**
     * Stays null until loadThemeColors fills it with the string
     * ThemeAttributeUtils.getThemeColorHex returns for the primary text attribute.
     */
    public String textPrimaryColor;
    public String textSecondaryColor;
    /**
     * The literal defaults on this field and the two below give usable CSS colors when no theme
     * has been loaded; loadThemeColors overwrites all of them.
     */
    public String textTertiaryColor = "#89959B";
    public String secondaryBackgroundColor;
    /**
     * Spliced into several border rules by styleSheet, so a theme value takes effect only if it is
     * loaded before styleSheet runs.
     */
    public String dividerColor = "#D6DDE3";
    /**
     * Read by buildBody as the page background at the moment the body is built.
     */
    public String appPrimaryBackground = "#EDF1F4";

    /**
     * Returns one li for an option. option[0] is written as the italic label followed by a period,
     * option[1] is the option's HTML after Questions.correctImagesSrc, and optionNumber is the
     * option's 1-based position. option needs at least two entries and option[1] must be non-null,
     * since it is both rewritten and searched. imgSrc fills the result icon, whose div starts
     * hidden, so the icon shows only once the page script makes that div visible.
     */
    public final String buildOption(String[] option, int optionNumber, String imgSrc) {
        // position: relative on the li lets the absolutely placed missed-answer label sit at the
        // option's bottom-right corner; the label div takes 10% of the row and the content div
        // 80%.
        StringBuilder optionContent = new StringBuilder(
                "        <li "
                        + "style=\"display:inline-block; width:100%; position: relative;\">\n"
                        + "            <div style=\"text-align: left; display:inline-block;  "
                        + "word-break: break-word; vertical-align: middle; width:10%; "
                        + "color:#7F8696\">\n"
                        + "                <i>" + option[0] + ".&nbsp </i></div>"
                        + "\n"
                        + "            "
                        + "<div style=\"display:inline-block; vertical-align: middle; "
                        + "width:80%; \">" + Questions.correctImagesSrc(option[1])
        );

        // The expand icon is added only when the raw option[1] holds a src= attribute and a .png
        // or .PNG name. For example, '<img src="a.png">' passes, while an option whose only image
        // is a .jpg gets no icon.
        if (option[1].contains("src=") && (option[1].contains(".png") || option[1]
                .contains(".PNG"))) {
            // imageClicked receives the 0-based index, so the third option (optionNumber 3)
            // reports 2; the question header sends -1 for its own images.
            optionContent.append("<img onclick=\"imageClicked(" + (optionNumber - 1)
                    + ")\"src=\"file:///android_asset/ic_expand.png\" alt = \"img\" "
                    + "width=30px; height=30px;/>");
        }

        // The icon div, the image and the missed-answer label are all found by optionNumber, the
        // option's 1-based position that the script addresses them with.
        optionContent.append(
                "            </div>\n"
                        + "            <div class=\"icon-img\" id=img_div_" + optionNumber
                        + "\n"
                        + "                 style=\"text-align: right; display:inline-block; "
                        + "vertical-align: middle;  visibility: hidden; \">\n"
                        + "                <img id=\"img_" + optionNumber + "\" "
                        + "style=\"width:20px !important; height: 20px !important;\"\n"
                        + "                     src=" + "\"" + imgSrc
                        + "\"" + " alt=\"img\"" + "/></div>\n"
                        + "                <span id=\"missed_answer_" + optionNumber + "\" "
                        + "class=\"missed-answer-text\">You missed this answer</span>"
                        + "        </li>\n");
        return optionContent.toString();
    }

    /**
     * Wraps one buildOption result per entry of options in a ul with class option, numbering them
     * from 1 in array order. That keeps each number equal to the li's position, which the page
     * script computes from the list. A null or empty options array still yields an empty list, so
     * the page keeps its structure.
     */
    public final String buildOptions(
            Questions.Question question,
            String[][] options,
            boolean showResponse
    ) {
        StringBuilder optionContent = new StringBuilder(
                "<ul class=\"option\">"
                        + "\n"
        );
        if (options != null && options.length > 0) {
            int optionNumber = 1;
            for (String[] option : options) {
                String imgSrc = "";
                // A result icon is chosen only when showResponse is set and the response has a
                // non-empty mmo; otherwise imgSrc stays empty. Because of the short-circuit,
                // question is dereferenced only when showResponse is true.
                if (showResponse && question.response != null && question.response.mmo != null
                        && question.response.mmo.length > 0) {
                    String[] mmo = question.response.mmo;
                    // An option gets the correct icon when its label, option[0], is among
                    // response.mmo, and the incorrect icon otherwise. For example, if mmo holds
                    // the first option's label but not the second's, the first option gets the
                    // correct icon and the second the incorrect one.
                    imgSrc = ArraysKt.contains(mmo, option[0])
                            ? "file:///android_asset/ic_testtaking_correct_48.png"
                            : "file:///android_asset/ic_testtaking_incorrect_48.png";
                }

                // The number passed here has to match the li's position, and it does because every
                // entry adds exactly one li in array order.
                optionContent.append(buildOption(option, optionNumber, imgSrc));
                optionNumber += 1;
            }

        }

        optionContent.append(
                "</ul>"
        );

        return optionContent.toString();
    }

    /**
     * Returns the solution block, which starts with display: none; the page script reveals it with
     * slideDown and hides it with slideUp. The header lists question.en.mco through
     * TestQuizPracticeUtils, so question.en must be non-null. solution is inserted as raw HTML and
     * must already be markup.
     */
    public final String buildSolution(
            Questions.Question question,
            String solution
    ) {
        // showSolution, hideSolution and the ready handler all find this block by the id solution,
        // so that id must stay as written.
        return "<div id=\"solution\" style=\"display: none;\">\n"
                + "        <div>\n"
                + "            <p style=\"padding-left:8px; padding-top:8px; "
                + "color:#7F8696; font-size:14px\"><i>Solution: "
                + TestQuizPracticeUtils.Companion.getMultiCorrectAnswersCommaSeparated(
                question.en.mco) + "</p>\n"
                + "            <div style=\"padding-left:12px; padding-right:12px; "
                + "padding-bottom:6px; padding-top:6px; \">" + "\n" + solution
                + "            </div>\n"
                + "        </div>\n"
                + "    </div>";
    }

    /**
     * Delegates to buildSolution and returns its block unchanged.
     */
    public final String buildSolutionContent(
            boolean showResponse,
            Questions.Question question,
            String solution
    ) {
        StringBuilder solutionContent = new StringBuilder("");

        solutionContent.append(buildSolution(question, solution));

        return solutionContent.toString();
    }

    /**
     * Reads colors from the WebView's Context into this object's fields; nothing on the WebView
     * itself is changed. It therefore has to be called before buildHtml for the colors to appear
     * in the generated page.
     */
    public final void applyTheme(WebView webView) {
        Context context = webView.getContext();
        loadThemeColors(context);
    }

    /**
     * Overwrites all six color fields from the theme attributes of context, replacing the literal
     * defaults of three of them. Builds after this call use the new values; strings built earlier
     * keep the colors they were built with.
     */
    public final void loadThemeColors(Context context) {
        appPrimaryBackground = ThemeAttributeUtils
                .getThemeColorHex(context, R.attr.color_appPrimaryBackground);
        secondaryBackgroundColor = ThemeAttributeUtils
                .getThemeColorHex(context, R.attr.color_appSecondaryBackground);
        textPrimaryColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textPrimary);
        textSecondaryColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textSecondary);
        textTertiaryColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textTertiary);
        dividerColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_divider);

    }

    /**
     * Returns the question text, preceded by the comprehension passage when hasComprehension is
     * set and followed by the multiple-answer note. When either the description or the corrected
     * comprehension contains a src= attribute and a .png or .PNG name, the passage and text are
     * wrapped in one div whose tap calls imageClicked(-1).
     */
    public final String buildQuestionHeader(
            Questions.Question question,
            String questionDes,
            boolean showResponse,
            int pageNumber,
            Questions.QuestionState questionState,
            int questionTime,
            boolean isBookmarked,
            boolean isReattemptOn,
            boolean hasComprehension,
            @NotNull String selectedLang
    ) {
        webviewUtils.Companion.formatDuration(questionTime, showResponse);
        StringBuilder questionHeaderContent = new StringBuilder();
        // The test runs on the raw questionDes string, so a PNG image anywhere in the description
        // makes the whole header tappable, not just the image.
        boolean hasImageSrc = questionDes.contains("src=") && (questionDes.contains(".png")
                || questionDes.contains(".PNG"));

        // getComprehension is called only when hasComprehension is true. A comprehension holding a
        // PNG image makes the header tappable even when questionDes has none.
        if (hasComprehension && (Questions
                .correctImagesSrc(question.getComprehension(selectedLang)).contains("src=") && (
                Questions.correctImagesSrc(question.getComprehension(selectedLang))
                        .contains(".png") || Questions
                        .correctImagesSrc(question.getComprehension(selectedLang))
                        .contains(".PNG")))) {
            hasImageSrc = true;
        }

        if (hasImageSrc) {
            questionHeaderContent.append("<div onclick=\"imageClicked(-1)\">");
        }

        // The passage goes before the description and inside the same tappable div when images are
        // present.
        if (hasComprehension) {
            questionHeaderContent
                    .append(Questions.correctImagesSrc(question.getComprehension(selectedLang)));
        }

        // questionDes is appended as given, without the Questions.correctImagesSrc pass that the
        // comprehension gets.
        questionHeaderContent.append(questionDes);

        // The close uses the same hasImageSrc test as the open, so the wrapper div is balanced in
        // both cases.
        if (hasImageSrc) {
            questionHeaderContent.append("</div>");
        }

        // The note comes after the wrapper closes, so a tap on it does not call imageClicked.
        questionHeaderContent.append(multiInfoNote());

        return questionHeaderContent.toString();
    }

    /**
     * Returns the question div holding the header, prefixed by the MathJax setup when isNew is
     * true. The branch below decides which page number buildQuestionHeader receives: one from the
     * question, the caller's value plus one, or 0.
     */
    public final String buildQuestion(
            Questions.Question question,
            String questionDes,
            boolean isNew,
            boolean showResponse,
            int pageNumber,
            boolean isReattemptOn,
            boolean hasComprehension,
            @NotNull String selectedLang
    ) {
        Questions.QuestionState questionState;
        StringBuilder questionContent = new StringBuilder(
                "<div class=\"question\">"
        );

        // The MathJax config and loader come only from this call, so a page built with isNew false
        // has no MathJax scripts.
        if (isNew) {
            questionContent.append(mathJaxScript());
        }
        // A response with no single option but marked multi options is shown without a page number
        if (question.response != null && (!TextUtils.isEmpty(question.response.mo)
                || question.response.mmo == null || question.response.mmo.length == 0)) {
            // A question page number below 1 falls back to the caller's pageNumber plus one. For
            // example, a caller value of 4 with a question page of 0 gives 5, while a question
            // page of 7 gives 7.
            if (question.getPageNumber() < 1) {
                pageNumber += 1;
            } else {
                pageNumber = question.getPageNumber();
            }
            // The state and time spent come from the question itself, not from the caller's
            // arguments.
            questionState = question.getQuestionState();
            questionContent.append(
                    buildQuestionHeader(
                            question,
                            questionDes,
                            showResponse,
                            pageNumber,
                            questionState,
                            question.getTimeSpent(),
                            question.isBookmarked,
                            isReattemptOn,
                            hasComprehension,
                            selectedLang
                    )
            );

        } else {
            // This branch is also taken when question.response is null, and the header gets page
            // number 0.
            questionState = question.getQuestionState();
            questionContent.append(
                    buildQuestionHeader(
                            question,
                            questionDes,
                            showResponse,
                            0,
                            questionState,
                            question.getTimeSpent(),
                            question.isBookmarked,
                            isReattemptOn,
                            hasComprehension,
                            selectedLang
                    )
            );

        }
        questionContent.append(
                "</div>"
        );

        return questionContent.toString();
    }

    /**
     * Returns the body in a fixed order: question, options, solution, then the Submit block. The
     * script relies on this structure, since it finds options by position within .option li and
     * toggles #solution and #reattempt-info by id.
     */
    public final String buildBody(
            Questions.Question question,
            String[][] options,
            String solutionHtml,
            String questionDes,
            boolean isNew,
            boolean showResponse,
            int pageNumber,
            boolean hasReattemptOn,
            boolean hasComprehension,
            boolean isAnswerBridgeEnabled,
            @NotNull String selectedLang
    ) {
        // appPrimaryBackground is read at call time, so a theme loaded later does not change the
        // returned markup.
        StringBuilder bodyContent = new StringBuilder(
                "<body style=\"min-height: 100%; background:"
                        + appPrimaryBackground + "\">"
        );
        bodyContent.append(
                buildQuestion(
                        question,
                        questionDes,
                        isNew,
                        showResponse,
                        pageNumber,
                        hasReattemptOn,
                        hasComprehension,
                        selectedLang
                )
        );
        bodyContent.append(
                buildOptions(
                        question,
                        options,
                        showResponse
                )
        );
        bodyContent.append(
                buildSolutionContent(
                        showResponse,
                        question,
                        solutionHtml
                )
        );
        // The Submit block is appended on every page. Whether it shows is decided on load by the
        // script, which shows it in turnReattemptOn and hides it in turnReattemptOff.
        bodyContent.append(reattemptInfo());

        bodyContent.append(
                "</body>"
        );

        return bodyContent.toString();
    }

    /**
     * Returns the head with styles, the re-attempt and bookmark scripts, the timer script on pages
     * that are not new, and the image tap handler. Inline scripts in the head run before the body
     * is parsed, which is why the re-attempt script defers its setup to jQuery's document-ready
     * callback.
     */
    public final String buildHead(
            Questions.Question question,
            boolean isNew,
            boolean isAnswerBridgeEnabled,
            int pageNumber
    ) {
        StringBuilder headContent = new StringBuilder(
                "<head>"
        );
        headContent.append(styleSheet());
        headContent.append(
                buildScript(
                        isAnswerBridgeEnabled,
                        question,
                        pageNumber
                )
        );
        // The timer seed is response.time cut to int, or 0 with no response. The script only
        // defines startTimer, so counting begins when that function is called.
        if (!isNew) {
            headContent.append(
                    timerScript(
                            question.response != null ? (int) question.response.time : 0
                    )
            );
        }
        // Placing imageClicked in the head defines it before any header or expand-icon tap can
        // call it.
        headContent.append(imageScript());
        headContent.append(
                "</head>"
        );

        return headContent.toString();
    }

    public final String buildHtml(
            Questions.Question question,
            String[][] options,
            String solutionHtml,
            boolean isNew,
            String questionDes,
            boolean showResponse,
            int pageNumber,
            boolean isReattemptOn,
            boolean hasComprehension,
            @NotNull QuestionJsBridge questionPages,
            @NotNull String selectedLang
    ) {
        // Re-attempt mode is enabled only for a page that is not new and whose bridge is an
        // AnswerJsBridge; a new page gets false whatever the bridge. The flag becomes the script's
        // reattempt variable.
        boolean isAnswerBridgeEnabled =
                !isNew && (questionPages instanceof QuestionJsBridge.AnswerJsBridge);
        StringBuilder mamcqHtmlContent = new StringBuilder(
                "<html>"
        );
        // The head is added before the body, so jQuery and the helper scripts are defined by the
        // time the ready handler touches the body markup.
        mamcqHtmlContent.append(buildHead(question, isNew, isAnswerBridgeEnabled, pageNumber));
        mamcqHtmlContent.append(
                buildBody(
                        question,
                        options,
                        solutionHtml,
                        questionDes,
                        isNew,
                        showResponse,
                        pageNumber,
                        isReattemptOn,
                        hasComprehension,
                        isAnswerBridgeEnabled,
                        selectedLang
                )
        );
        mamcqHtmlContent.append(
                "</html>"
        );

        return mamcqHtmlContent.toString();
    }

    /**
     * Returns a script holding a seconds counter seeded with spentTime. startTimer(sec) resets the
     * counter, clears any earlier interval so only one ticks, schedules setTime every second and
     * calls it once straight away. setTime increments first, then writes bold mm:ss into the
     * element with id my_timer. For example, startTimer(59) shows 01:00 at once, since 60/60 gives
     * 1 and 60%60 gives 0, each padded by pad; 6000 seconds shows 100:00, because pad only widens
     * values below two digits.
     */
    public final String timerScript(int spentTime) {
        return "<script type=\"text/javascript\">"
                + "var totalSeconds = " + spentTime + ";"
                + "var interval;"
                + "function setTime(){"
                + "var minutesLabel = document.getElementById(" + "\"" + "my_timer" + "\"" + ");"
                + "++totalSeconds;"
                + "minutesLabel.innerHTML =" + "\"<b>\"+"
                + " "
                + "pad(parseInt(totalSeconds/60))+" + "\":\"" + "+pad(totalSeconds%60)+"
                + "\"</b>\"" + ";}"
                + "function pad(val){var valString = val + " + "\"\"" + ";if(valString.length "
                + "< 2){"
                + "return " + "\"0\" + valString;"
                + "}else return valString;}"
                + "function startTimer(sec){"
                + "totalSeconds = sec;"
                + "clearInterval(interval);"
                + "interval = setInterval(setTime, 1000);"
                + "setTime();}"
                + "</script>";
    }

    /**
     * Returns the page CSS with dividerColor spliced into the border rules, so the theme must be
     * loaded before this call. The script adds correctOption, wrongOption, missedOption and
     * markedOption to option items, and these classes use !important to override the li's own
     * transparent border and white background.
     */
    public final String styleSheet() {
        // .missed-answer-text has no display rule here, so the labels stay visible until the
        // script's removeAllOptionsClasses hides them on load. .icon-img floats the result icon to
        // the right of each option row.
        return new StringBuilder(
                "<style type=" + "\"" + "text/css" + "\"" + ">\n"
                        + "        body {\n"
                        + "            color: #1E2022;\n"
                        + "            margin: 0px;\n"
                        + "        }\n"
                        + "\n"
                        + "            .question {\n"
                        + "                padding: 16px;\n"
                        + "                font-size: 16px;\n"
                        + "                border-bottom: 1px solid " + dividerColor + ";\n"
                        + "                background: #FFFFFF;\n"
                        + "            }\n"
                        + "\n"
                        + "            .option {\n"
                        + "                padding: 0;\n"
                        + "                margin-left: 8px;\n"
                        + "                margin-right: 8px;\n"
                        + "            }\n"
                        + "\n"
                        + "            .option li {\n"
                        + "            box-sizing: border-box;\n"
                        + "            font-size: 16px;\n"
                        + "            width: calc(100% - 38px);\n"
                        + "            display: table;\n"
                        + "            border: 1px solid transparent;\n"
                        + "            border-bottom-color: " + dividerColor + ";\n"
                        + "            list-style: none;\n"
                        + "            padding: 18px;\n"
                        + "            margin-top: 5px;\n"
                        + "            margin-bottom: 5px;\n"
                        + "            border-radius: 2px;\n"
                        + "            background: #FFFFFF;\n"
                        + "        }\n"
                        + "\n"
                        + "            .view-solution-div {\n"
                        + "            box-sizing: border-box;\n"
                        + "            font-size: 16px;\n"
                        + "            width: 100%;\n"
                        + "            display: table;\n"
                        + "            border: 1px solid transparent;\n"
                        + "            border-bottom: 1px solid " + dividerColor + ";\n"
                        + "            list-style: none;\n"
                        + "            padding: 18px;\n"
                        + "            border-radius: 2px;\n"
                        + "            background: #FFFFFF;\n"
                        + "        }\n"
                        + "\n"
                        + "            .solution {\n"
                        + "                position: relative;\n"
                        + "                padding: 16px;\n"
                        + "                border-bottom: 1px solid " + dividerColor + ";\n"
                        + "                border-radius: 3px;\n"
                        + "                background: #FFFFFF;\n"
                        + "                overflow: hidden;\n"
                        + "            }\n"
                        + "\n"
                        + "            .solution_overlay {\n"
                        + "                position: absolute;\n"
                        + "                left: 0;\n"
                        + "                right: 0;\n"
                        + "                top: 0;\n"
                        + "                bottom: 0;\n"
                        + "                margin: auto;\n"
                        + "                background: rgba(255, 255, 255, 0.7);\n"
                        + "                text-align: center;\n"
                        + "                font-weight: bold;\n"
                        + "                color: #222;\n"
                        + "            }\n"
                        + "\n"
                        + "            .solution_overlay p {\n"
                        + "            position: absolute;\n"
                        + "            padding: 16px;\n"
                        + "            left: 0;\n"
                        + "            right: 0;\n"
                        + "            margin: 0;\n"
                        + "            top: 50% !important;\n"
                        + "            -webkit-transform: translate(0, -50%);\n"
                        + "            transform: translate(0, -50%);\n"
                        + "        }\n"
                        + "\n"
                        + "        #solution {\n"
                        + "            border-bottom: 1px solid " + dividerColor + ";\n"
                        + "            position: relative;\n"
                        + "            padding: 8px;\n"
                        + "            background: #FFFFFF;\n"
                        + "            overflow: hidden;\n"
                        + "            margin-top: 16px;\n"
                        + "            margin-bottom: 20px;\n"
                        + "        }\n"
                        + "\n"
                        + "            .blurred {\n"
                        + "                text-shadow: 0 0 5px rgba(0, 0, 0, 0.5);\n"
                        + "                color: transparent;\n"
                        + "            }\n"
                        + "\n"
                        + "            .numerical {\n"
                        + "                width: 100%;\n"
                        + "                padding-top: 30px;\n"
                        + "                padding-bottom: 30px;\n"
                        + "                margin-bottom: 70px;\n"
                        + "                margin-top: 50px;\n"
                        + "                border-bottom: 1px solid " + dividerColor + ";\n"
                        + "                border-radius: 1px;\n"
                        + "                background: #FFFFFF;\n"
                        + "                display: table;\n"
                        + "                box-sizing: border-box;\n"
                        + "            }\n"
                        + "\n"
                        + "        #ans_div {\n"
                        + "            padding-left: 20px !important;\n"
                        + "        }\n"
                        + "\n"
                        + "            .numerical input {\n"
                        + "            background: #fff;\n"
                        + "            border-bottom: 1px solid #A9A9A9;\n"
                        + "            font-style: normal !important;\n"
                        + "            outline: none !important;\n"
                        + "        }\n"
                        + "\n"
                        + "            .numerical button {\n"
                        + "            background: #fff;\n"
                        + "            border: 0px !important;\n"
                        + "        }\n"
                        + "\n"
                        + "            .numerical input:active,\n"
                        + "        .numerical input:focus {\n"
                        + "            border-bottom: 2px solid #1FBAD6 !important;\n"
                        + "        }\n"
                        + "\n"
                        + "            .wrongNumerical {\n"
                        + "                background: #ffe5e5 !important;\n"
                        + "            }\n"
                        + "\n"
                        + "            .correctNumerical {\n"
                        + "                background: #e5ffe5 !important;\n"
                        + "            }\n"
                        + "\n"
                        + "            .correctOption {\n"
                        + "                border-radius: 1px !important;\n"
                        + "                background: rgba(139, 213, 139, 0.25) !important;\n"
                        + "                border: 1px solid rgba(110, 194, 110, 0.85) !important;"
                        + "\n"
                        + "            }\n"
                        + "\n"
                        + "            .correctNumerical {\n"
                        + "                border-radius: 1px;\n"
                        + "                background: rgba(139, 213, 139, 0.25);\n"
                        + "                border: 1px solid rgba(110, 194, 110, 0.85);\n"
                        + "            }\n"
                        + "\n"
                        + "            .markedOption {\n"
                        + "                border-radius: 1px !important;\n"
                        + "                background: rgba(170, 216, 225, 0.25) !important;\n"
                        + "                border: 1px solid rgba(42, 160, 182, 0.85) !important;\n"
                        + "            }\n"
                        + "\n"
                        + "            .wrongOption {\n"
                        + "                border-radius: 1px !important;\n"
                        + "                background: rgba(254, 159, 159, 0.25) !important;\n"
                        + "                border: 1px solid rgba(231, 67, 67, 0.85) !important;\n"
                        + "            }\n"
                        + "\n"
                        + "        input[placeholder] {\n"
                        + "            font-style: italic;\n"
                        + "        }\n"
                        + "\n"
                        + "        input::-webkit-outer-spin-button,\n"
                        + "        input::-webkit-inner-spin-button {\n"
                        + "            -webkit-appearance: none;\n"
                        + "            margin: 0;\n"
                        + "        }\n"
                        + "\n"
                        + "        p {\n"
                        + "            margin: 0;\n"
                        + "            padding: 0;\n"
                        + "            line-height: 23px;\n"
                        + "            font-family: 'roboto';\n"
                        + "            font-size: 16px;\n"
                        + "            color: #1E2022 !important;\n"
                        + "        }\n"
                        + "\n"
                        + "        span {\n"
                        + "            margin: 0;\n"
                        + "            padding: 0;\n"
                        + "            line-height: 23px;\n"
                        + "            font-family: 'roboto';\n"
                        + "            font-size: 16px;\n"
                        + "            color: #1E2022 !important;\n"
                        + "        }\n"
                        + "\n"
                        + "        img {\n"
                        + "            max-width: 100% !important;\n"
                        + "            height: auto !important;\n"
                        + "        }\n"
                        + "\n"
                        + "            .MathJax_SVG svg>g,\n"
                        + "        .MathJax_SVG_Display svg>g {\n"
                        + "            fill: #1E2022 !important;\n"
                        + "            stroke: #1E2022 !important\n"
                        + "        }\n"
                        + "\n"
                        + "            .switch {\n"
                        + "                position: relative;\n"
                        + "                display: inline-block;\n"
                        + "                width: 35px;\n"
                        + "                height: 14px;\n"
                        + "                vertical-align: middle;\n"
                        + "                margin-left: 10px;\n"
                        + "                -webkit-tap-highlight-color: transparent;\n"
                        + "            }\n"
                        + "\n"
                        + "            .switch input {\n"
                        + "            display: none;\n"
                        + "        }\n"
                        + "\n"
                        + "            .slider {\n"
                        + "                position: absolute;\n"
                        + "                cursor: pointer;\n"
                        + "                top: 0;\n"
                        + "                left: 0;\n"
                        + "                right: 0;\n"
                        + "                bottom: 0;\n"
                        + "                background-color: rgba(17, 171, 213, 0.13);\n"
                        + "                -webkit-transition: .2s;\n"
                        + "                transition: .2s;\n"
                        + "            }\n"
                        + "\n"
                        + "            .slider:before {\n"
                        + "            position: absolute;\n"
                        + "            content: \"\";\n"
                        + "            height: 20px;\n"
                        + "            width: 20px;\n"
                        + "            left: -1px;\n"
                        + "            bottom: -3px;\n"
                        + "            background-color: #A5A8B6;\n"
                        + "            -webkit-transition: .2s;\n"
                        + "            transition: .2s;\n"
                        + "        }\n"
                        + "\n"
                        + "        input:focus+.slider {\n"
                        + "            box-shadow: 0 0 1px #2196F3;\n"
                        + "        }\n"
                        + "\n"
                        + "        input:checked+.slider:before {\n"
                        + "            -webkit-transform: translateX(15px);\n"
                        + "            transform: translateX(15px);\n"
                        + "            background-color: #1EB6D2;\n"
                        + "        }\n"
                        + "\n"
                        + "            /* Rounded sliders */\n"
                        + "            .slider.round {\n"
                        + "                border-radius: 34px;\n"
                        + "            }\n"
                        + "\n"
                        + "            .slider.round:before {\n"
                        + "            border-radius: 50%;\n"
                        + "        }\n"
                        + "\n"
                        + "            .missedOption {\n"
                        + "                border-radius: 1px !important;\n"
                        + "                background: rgba(125, 193, 125, 0.1) !important;\n"
                        + "                border: 1.5px dashed rgba(0, 200, 0, 0.85) !important;\n"
                        + "            }\n"
                        + "\n"
                        + "            .markedOption {\n"
                        + "                border-radius: 1px !important;\n"
                        + "                background: rgba(170, 216, 225, 0.25) !important;\n"
                        + "                border: 1px solid rgba(42, 160, 182, 0.85) !important;\n"
                        + "            }\n"
                        + "\n"
                        + "            .btn {\n"
                        + "                display: inline-block;\n"
                        + "                margin: 8px;\n"
                        + "                font-weight: 400;\n"
                        + "                text-align: center;\n"
                        + "                vertical-align: middle;\n"
                        + "                touch-action: manipulation;\n"
                        + "                cursor: pointer;\n"
                        + "                border: 1px solid #000000;\n"
                        + "                white-space: nowrap;\n"
                        + "                padding: 6px 12px;\n"
                        + "                font-size: 14px;\n"
                        + "                line-height: 1.42857143;\n"
                        + "                border-radius: 0;\n"
                        + "                -webkit-user-select: none;\n"
                        + "                -moz-user-select: none;\n"
                        + "                -ms-user-select: none;\n"
                        + "                user-select: none;\n"
                        + "            }\n"
                        + "\n"
                        + "            .btn-primary {\n"
                        + "            border: 1px solid transparent;\n"
                        + "            color: #fff;\n"
                        + "            background-color: #1fbad6;\n"
                        + "            border-color: #1fbad6;\n"
                        + "            border-radius: 4px;\n"
                        + "            box-shadow: 1px 1px 3px RGBA(0, 0, 0, 0.2)\n"
                        + "        }\n"
                        + "\n"
                        + "            .multi-info {\n"
                        + "            color: #CDCDCD !important;\n"
                        + "            font-size: 14px !important;\n"
                        + "        }\n"
                        + "\n"
                        + "            .missed-answer-text {\n"
                        + "            position: absolute;\n"
                        + "            bottom: 0;\n"
                        + "            right: 0;\n"
                        + "            font-size: 8px;\n"
                        + "            background-color: #20b24e;\n"
                        + "            color: white !important;\n"
                        + "            padding-top: 0px;\n"
                        + "            padding-bottom: 0px;\n"
                        + "            line-height: 16px;\n"
                        + "            padding-left: 10px;\n"
                        + "            padding-right: 10px;\n"
                        + "        }\n"
                        + "\n"
                        + "            .icon-img {\n"
                        + "            position: relative;\n"
                        + "            float: right;\n"
                        + "            clear: both;\n"
                        + "        }\n"
                        + "        </style>"
        ).toString();
    }

    /**
     * Returns the MathJax setup: TeX input rendered as SVG with automatic line breaks, the math
     * menu off, and the AMS, noErrors and noUndefined TeX extensions. The config script comes
     * before the loader so MathJax finds it on startup, and styleSheet's .MathJax_SVG rules color
     * the SVG output.
     */
    public final String mathJaxScript() {
        return "<script type='text/x-mathjax-config'>"
                + "MathJax.Hub.Config({ showMathMenu:false, "
                + "jax:['input/TeX','output/SVG'], "
                + "extensions:['tex2jax.js'], "
                + "TeX:{ extensions:['AMSmath.js','AMSsymbols.js', 'noErrors.js','noUndefined"
                + ".js'] }, 'HTML-CSS': { linebreaks: { automatic: true } },"
                + "SVG: { linebreaks: { automatic: true } }}); "
                + "</script>"
                + "<script type='text/javascript' src='file:///android_asset/mathjax/MathJax.js'>"
                + "</script>";
    }

    /**
     * Returns the italic note that the question may have several right answers, styled by the
     * multi-info class.
     */
    public final String multiInfoNote() {
        return "<p class=\"multi-info\"><i>"
                + "*This question may have multiple correct answers</i></p>";
    }

    /**
     * Defines imageClicked. It stops the tap from bubbling to the enclosing li, where in marking
     * mode it would toggle the option, and passes the index to Android.onImageClicked: -1 for the
     * header, 0 upward for options.
     */
    public final String imageScript() {
        return "<script type =\"text/javascript\">" +
                "function imageClicked(index){var e = window.event;e.cancelBubble = true;Android"
                + ".onImageClicked(index);}</script>";

    }

    /**
     * Returns the #reattempt-info block with the Submit button. submitReAttemptAnswers, defined in
     * buildScript's output, grades the marks, shows the solution and hides the button; buildHead
     * adds that script to every page.
     */
    public final String reattemptInfo() {
        StringBuilder info = new StringBuilder(
                "<div class=\"\" id=\"reattempt-info\">"
        );
        info.append(
                "        <div id=\"submit-button\" style=\"text-align: center;\">\n"
                        + "            <button class=\"btn btn-primary\" onclick=\"submitReAttemptAnswers()\">Submit</button>\n"
                        + "        </div>\n"
        );
        info.append(
                "    </div>"
        );
        return info.toString();
    }

    /**
     * Returns the bookmark helpers, jQuery and the re-attempt script. pageNumber and
     * isAnswerBridgeEnabled are baked in as literals, so changing either needs a rebuilt page. On
     * document ready, a true reattempt flag calls turnReattemptOn, which hides the solution, shows
     * Submit and lets options be tapped. A false flag calls turnReattemptOff, which shows the
     * solution graded against orignalAnswers.
     */
    public final String buildScript(
            boolean isAnswerBridgeEnabled,
            Questions.Question question,
            int pageNumber) {
        // The mco entries become the script's correctAnsIndexes.
        String[] correctAnswers = question.en.mco;
        StringBuilder correctOptionsIndexString = new StringBuilder();
        correctOptionsIndexString.append(
                "["
        );
        // A null or empty mco skips the loop and leaves [], so every marked option is graded wrong
        // and none is missed.
        if (correctAnswers != null && correctAnswers.length > 0) {
            int lastIndexOfCorrects = correctAnswers.length - 1;
            // The entries are joined with a comma between them and none after the last, giving a
            // JavaScript array literal; mco {"1","3"} becomes [1,3]. Entries go in unquoted, so
            // numeric strings become numbers that the script's indexOf can match against 1-based
            // option positions.
            for (int count = 0; count <= lastIndexOfCorrects; count++) {
                correctOptionsIndexString.append(correctAnswers[count]);
                if (!(count == (correctAnswers.length - 1))) {
                    correctOptionsIndexString.append(
                            ","
                    );
                }
            }
        }
        correctOptionsIndexString.append(
                "]"
        );

        // A null response or mmo yields an empty array, which showSolution treats as nothing
        // marked, so every correct option is then shown as missed. With correctAnsIndexes [1,3]
        // and orignalAnswers [1,2], option 1 gets correctOption, option 2 wrongOption, and option
        // 3 missedOption with its label shown.
        String[] originalAnswers =
                question.response != null && question.response.mmo != null ? question.response.mmo
                        : new String[0];
        StringBuilder originalOptionsIndexString = new StringBuilder();
        originalOptionsIndexString.append(
                "["
        );
        if (originalAnswers.length > 0) {
            int lastIndexOfOriginals = originalAnswers.length - 1;
            for (int count = 0; count <= lastIndexOfOriginals; count++) {
                // The same join as above, so mmo {"2"} becomes [2].
                originalOptionsIndexString.append(originalAnswers[count]);
                if (!(count == (originalAnswers.length - 1))) {
                    originalOptionsIndexString.append(
                            ","
                    );
                }
            }
        }
        originalOptionsIndexString.append(
                "]"
        );
        // userAnsIndexes holds the 1-based positions tapped in marking mode. showSolution clears
        // marks and icons, grades userAnsIndexes when reattemptOn is true and orignalAnswers
        // otherwise, unbinds option taps, and in marking mode sends pageNumber and the
        // comma-joined marks to Android.setUserMarkedOptions. hideSolution clears marks and binds
        // onReattemptClick, which toggles markedOption and membership for the tapped li. A tap on
        // #view-solution reads its label: View Solution grades and shows the solution, while the
        // other label slides it away and in marking mode reopens tapping. #re-attempt-switch turns
        // marking on or off.
        StringBuilder script = new StringBuilder(
                "<script>" +
                        "       var reattempt = " + isAnswerBridgeEnabled + ";\n"
                        + "        var correctAnsIndexes = "
                        + correctOptionsIndexString.toString() + ";\n" +
                        "        var orignalAnswers = "
                        + originalOptionsIndexString.toString()
                        + ";\n        "
                        + "var userAnsIndexes = [];\n" +
                        "        var reattemptOn;\n" +
                        "\n" +
                        "        function getUserCorrectOptions(indexes) {\n" +
                        "            var correct = [];\n" +
                        "            if (indexes && indexes.length) {\n" +
                        "                for (var i = 0; i < indexes.length; i++) {\n" +
                        "                    if (correctAnsIndexes.indexOf(indexes[i]) !== -1) {\n" +
                        "                        correct.push(indexes[i]);\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            }\n" +
                        "            return correct;\n" +
                        "        }\n" +
                        "\n" +
                        "        function getIncorrectIndexes(indexes) {\n" +
                        "            var incorrect = [];\n" +
                        "            if (indexes && indexes.length) {\n" +
                        "                for (var i = 0; i < indexes.length; i++) {\n" +
                        "                    if (correctAnsIndexes.indexOf(indexes[i]) === -1) {\n" +
                        "                        incorrect.push(indexes[i]);\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            }\n" +
                        "            return incorrect;\n" +
                        "        }\n" +
                        "\n" +
                        "        function getMissedIndexes(indexes) {\n" +
                        "            var missed = [];\n" +
                        "            if (indexes && indexes.length) {\n" +
                        "                for (var i = 0; i < correctAnsIndexes.length; i++) {\n" +
                        "                    if (indexes.indexOf(correctAnsIndexes[i]) === -1) {\n" +
                        "                        missed.push(correctAnsIndexes[i]);\n" +
                        "                    }\n" +
                        "                }\n" +
                        "                return missed;\n" +
                        "            }\n" +
                        "            return JSON.parse(JSON.stringify(correctAnsIndexes));\n" +
                        "        }\n" +
                        "\n" +
                        "        function addOrRemoveOption(arr, ans) {\n" +
                        "            var index = arr.indexOf(ans);\n" +
                        "            if (index !== -1) {\n" +
                        "                arr.splice(index, 1);\n" +
                        "            }\n" +
                        "            else {\n" +
                        "                arr.push(ans);\n" +
                        "            }\n" +
                        "        }\n" +
                        "\n" +
                        "        function hideOrShowAllIndexesCorrectImages(toHide, indexes, imageSrc) {\n" +
                        "            if (toHide) {\n" +
                        "                for (var i = 1; i <= $(\".option li\").length; i++) {\n" +
                        "                    $(\"#img_div_\" + i).css('visibility', 'hidden');\n" +
                        "                    $(\"#img_\" + i).attr(\"src\", '');\n" +
                        "                }\n" +
                        "            }\n" +
                        "            else {\n" +
                        "                for (var i = 0; i < indexes.length; i++) {\n" +
                        "                    $(\"#img_div_\" + indexes[i]).css('visibility', 'visible');\n" +
                        "                    $(\"#img_\" + indexes[i]).attr(\"src\", imageSrc);\n" +
                        "                }\n" +
                        "            }\n" +
                        "        }\n" +
                        "\n" +
                        "        function addOrRemoveOptionClass(index, className) {\n" +
                        "            $(\".option li\").eq(index - 1).addClass(className);\n" +
                        "        }\n" +
                        "\n" +
                        "        function removeAllOptionsClasses() {\n" +
                        "            $(\".option li\").removeClass();\n" +
                        "            $(\".missed-answer-text\").css('display', 'none');" +
                        "        }\n" +
                        "\n" +
                        "        function changeOptionsClass(indexes, className) {\n" +
                        "            for (var i = 0; i < indexes.length; i++) {\n" +
                        "                addOrRemoveOptionClass(indexes[i], className);\n" +
                        "                if (className === 'missedOption') {\n" +
                        "                    $(\"#missed_answer_\" + indexes[i]).css('display', 'block');\n" +
                        "                }" +
                        "            }\n" +
                        "        }\n" +
                        "\n" +
                        "        function submitReAttemptAnswers() {\n" +
                        "            $(\"#view-solution\").text('Hide Solution');\n" +
                        "            showSolution();\n" +
                        "            $('#submit-button').css('display', 'none');\n" +
                        "        }\n" +
                        "\n" +
                        "        function onReattemptClick() {\n" +
                        "            var elem = $(this);\n" +
                        "            var ansIndex = elem.index() + 1;\n" +
                        "            if (userAnsIndexes.indexOf(ansIndex) === -1) {\n" +
                        "                $(\".option li\").eq(ansIndex - 1).addClass('markedOption');\n" +
                        "            }\n" +
                        "            else {\n" +
                        "                $(\".option li\").eq(ansIndex - 1).removeClass('markedOption');\n" +
                        "            }\n" +
                        "            addOrRemoveOption(userAnsIndexes, ansIndex);\n" +
                        "        }\n" +
                        "\n" +
                        "        function turnReattemptOn() {\n" +
                        "            $(\"#view-solution\").text('View Solution');\n" +
                        "            reattemptOn = true;\n" +
                        "            userAnsIndexes = [];\n" +
                        "            $(\"#re-attempt-switch\").prop('checked', true)\n" +
                        "            $(\"#reattempt-info\").show();\n" +
                        "            hideSolution()\n" +
                        "            $('#submit-button').css('display', 'block');\n" +
                        "        }\n" +
                        "\n" +
                        "        function turnReattemptOff() {\n" +
                        "            userAnsIndexes = [];\n" +
                        "            $(\"#view-solution\").text('Hide Solution');\n" +
                        "            reattemptOn = false;\n" +
                        "            $(\"#re-attempt-switch\").prop('checked', false)\n" +
                        "            $(\"#reattempt-info\").hide();\n" +
                        "            showSolution()\n" +
                        "        }\n" +
                        "\n" +
                        "        function showSolution() {\n" +
                        "            $(\"#solution\").slideDown();\n" +
                        "            $(\".option li\").attr('id', '');\n" +
                        "            hideOrShowAllIndexesCorrectImages(true);\n" +
                        "            removeAllOptionsClasses();\n" +
                        "            var isReattemptStuff = reattemptOn;\n" +
                        "            var whichIndexToUse;\n" +
                        "            if (isReattemptStuff) {\n" +
                        "                whichIndexToUse = userAnsIndexes;\n" +
                        "            }\n" +
                        "            else {\n" +
                        "                whichIndexToUse = orignalAnswers;\n" +
                        "            }\n" +
                        "            var correct = getUserCorrectOptions(whichIndexToUse);\n" +
                        "            var incorrect = getIncorrectIndexes(whichIndexToUse);\n" +
                        "            var missed = getMissedIndexes(whichIndexToUse);\n" +
                        "            hideOrShowAllIndexesCorrectImages(false, correct, !isReattemptStuff ? 'file" +
                        ":///android_asset/ic_testtaking_correct_48.png' : 'file:///android_asset/ic_testtaking_correct_48.png');\n" +
                        "            changeOptionsClass(correct, 'correctOption');\n" +
                        "            hideOrShowAllIndexesCorrectImages(false, incorrect, !isReattemptStuff ? 'file" +
                        ":///android_asset/ic_testtaking_incorrect_48.png' : 'file:///android_asset/ic_testtaking_incorrect_48.png');\n" +
                        "            changeOptionsClass(incorrect, 'wrongOption');\n" +
                        "            hideOrShowAllIndexesCorrectImages(false, missed, 'file:///android_asset/ic_exclamation.svg');\n" +
                        "            changeOptionsClass(missed, 'missedOption');\n" +
                        "            $(\".option li\").off('click', onReattemptClick);\n" +
                        "            if(reattemptOn) {" +
                        "               " +
                        "Android.setUserMarkedOptions(" + pageNumber + ", userAnsIndexes.join(','));\n" +
                        "            }" +
                        "        }\n" +
                        "\n" +
                        "        function hideSolution() {\n" +
                        "            $(\"#solution\").slideUp();\n" +
                        "            $(\".option li\").attr('id', '');\n" +
                        "            hideOrShowAllIndexesCorrectImages(true);\n" +
                        "            removeAllOptionsClasses();\n" +
                        "            $(\".option li\").on('click', onReattemptClick);\n" +
                        "        }\n" +
                        "\n" +
                        "        function turnReattemptOnAndroid() {\n" +
                        "            Android.turnReattemptOn();\n" +
                        "        }\n" +
                        "\n" +
                        "        function turnReattemptOffAndroid() {\n" +
                        "            Android.turnReattemptOff();\n" +
                        "        }\n" +
                        "\n" +
                        "        $(document).ready(function () {\n" +
                        "            if (reattempt) {\n" +
                        "                reattemptOn = true;\n" +
                        "                 $(\"#solution\").hide();\n" +
                        "                // $(\"#reattempt-info\").show();\n" +
                        "                turnReattemptOn();\n" +
                        "            } else {\n" +
                        "                reattemptOn = false;\n" +
                        "                // $(\"#view-solution\").text('Hide Solution');\n" +
                        "                 $(\"#solution\").show();\n" +
                        "                // $(\"#reattempt-info\").hide();\n" +
                        "                turnReattemptOff();\n" +
                        "            }\n" +
                        "            $(\"#view-solution\").click(function () {\n" +
                        "                if ($(this).text() == 'View Solution') {\n" +
                        "                    $(\"#view-solution\").text('Hide Solution');\n" +
                        "                    showSolution();\n" +
                        "                } else {\n" +
                        "                    $(\"#view-solution\").text('View Solution');\n" +
                        "                    $(\"#solution\").slideUp()\n" +
                        "                    if (reattemptOn) {\n" +
                        "                        hideSolution()\n" +
                        "                    }\n" +
                        "                }\n" +
                        "            });\n" +
                        "            $(\"#re-attempt-switch\").change(function () {\n" +
                        "                if (this.checked) {\n" +
                        "                    $(\"#view-solution\").text('View Solution');\n" +
                        "                    turnReattemptOn();\n" +
                        "                    // turnReattemptOnAndroid();\n" +
                        "                } else {\n" +
                        "                    $(\"#view-solution\").text('Hide Solution');\n" +
                        "                    turnReattemptOff();\n" +
                        "                    // turnReattemptOffAndroid();\n" +
                        "                }\n" +
                        "            });\n" +
                        "        });\n" +
                        "    </script>"
        );
        // setBookmark switches the icon between its two file names and reports the new state
        // through Android.setBookmark with index 0; isAttempted picks the bookmark pair, otherwise
        // the mark-for-review pair is used. The jQuery tag precedes the re-attempt script because
        // that script calls $ as it loads, and a plain script tag is fetched and run before the
        // next one. Java's true and false concatenate to the matching JavaScript literals.
        StringBuilder finalScript = new StringBuilder(
                "<script type=\"text/javascript\">\n"
                        + "        function setBookmark(image_var, isAttempted) {\n"
                        + "            if (isAttempted) {\n"
                        + "                if (image_var.src.indexOf(\"ic_test_question_bookmark.png\") > -1) {\n"
                        + "                    Android.setBookmark(0, " + true + ");\n"
                        + "                    image_var.src = image_var.src.replace(\"ic_test_question_bookmark.png\", \"ic_test_question_bookmarked.png\");\n"
                        + "                } else {\n"
                        + "                    Android.setBookmark(0, " + false + ");\n"
                        + "                    image_var.src = image_var.src.replace(\"ic_test_question_bookmarked.png\", \"ic_test_question_bookmark.png\");\n"
                        + "                }\n"
                        + "            } else {\n"
                        + "                if (image_var.src.indexOf(\"ic_test_question_mark_for_review.png\") > -1) {\n"
                        + "                    Android.setBookmark(0, " + true + ");\n"
                        + "                    image_var.src = image_var.src.replace(\"ic_test_question_mark_for_review.png\", \"ic_test_question_marked_for_review.png\");\n"
                        + "                } else {\n"
                        + "                    Android.setBookmark(0, " + false + ");\n"
                        + "                    image_var.src = image_var.src.replace(\"ic_test_question_marked_for_review.png\", \"ic_test_question_mark_for_review.png\");\n"
                        + "                }\n"
                        + "            }\n"
                        + "        }\n"
                        + "\n"
                        + "        function reportQuestion() {\n"
                        + "            Android.reportQuestion(0);\n"
                        + "        }\n"
                        + "\n"
                        + "        function showDetailedTimeIndicatorDialog() {\n"
                        + "            Android.showDetailedTimeIndicatorDialog();\n"
                        + "        }\n"
                        + "    </script>"
                        + "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/3.3.1/jquery.min.js\"></script>"
                        + script
        );

        return finalScript.toString();
    }
}
