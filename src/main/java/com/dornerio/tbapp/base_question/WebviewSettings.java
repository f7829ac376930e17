/*
 * Builds the HTML, CSS and JavaScript that render a single question inside an Android WebView, and
 * loads the result. loadQuestion is the entry point. It refreshes the theme colours from the
 * WebView's context and reads the question text, options, solution and answer for the chosen
 * language. It then hands multi-answer questions to MamcqPracticeHtml, or else assembles a head
 * (stylesheet and scripts) and a body (header, question, options or numerical input, solution)
 * from the builders here. The public colour fields are state shared by every style and markup
 * builder, so applyThemeColors has to run before those builders if they are to use current
 * colours. The generated scripts call back through the interface registered as "Android" and find
 * elements by ids and classes that the markup builders emit, so names such as user_answer,
 * solution, index_circle, my_timer and img_<label> must stay the same on both sides.
 */
package com.dornerio.tbapp.base_question;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.misc.ReportedQuestion;
import com.dornerio.tbapp.models.misc.TestQuizPracticeUtils;
import com.dornerio.tbapp.resource_module.R;

import java.io.IOException;
import java.io.InputStream;

import app.config.AppPreferences;

/**
 * Holds the colours and flags read by the builders below. Building a page costs one loadQuestion
 * call, which overwrites the colours and isReportedQuestion each time, so one instance reflects
 * whichever question it loaded last.
 */
public class WebviewSettings {
    /**
     * Pixel width and height of the submit icon in buildNumericalInput and of the state icons in
     * buildOptionsList; buildOptionsWithIds and buildOptionsIndexed write 20px directly instead of
     * reading this.
     */
    public int iconSizePx = 20;
    /**
     * When true, buildReportedQuestionBody passes the first report's resolvedByName as the expert
     * name. When false it passes null, and insertExpertReply then heads the reply with the generic
     * "Expert's Reply" label.
     */
    public boolean showResolvedBy = false;
    /**
     * Set by every loadQuestion call from whether the question is a ReportedQuestion.
     * buildOptionsList reads it to leave out the image-expand icon, so calling that builder
     * directly uses the value from the last load.
     */
    public boolean isReportedQuestion = false;

    /**
     * The colour fields hold hex strings from ThemeAttributeUtils. The no-argument constructor
     * leaves them null, and Java string concatenation turns a null into the text "null" inside the
     * CSS. loadQuestion therefore calls applyThemeColors before it builds anything.
     */
    public String backgroundColor;
    public String surfaceColor;
    public String textColor;
    public String secondaryTextColor;
    public String tertiaryTextColor;
    public String dividerColor;
    /**
     * Starts at the same shade applyThemeColors assigns outside theme 1, so an instance used
     * before applyThemeColors still gets a value in the #personalityCorrectOption rule.
     */
    public String correctOptionBackground = "rgba(240, 244, 255, 0.65)";
    /**
     * Only buildCompactStyleSheet reads these two; until applyThemeColors runs they are null like
     * the other colour fields.
     */
    public String markedOptionBackground;
    public String markedOptionBorderColor;

    /**
     * Sets only process-wide WebView flags: enableSlowWholeDocumentDraw makes the WebView draw the
     * whole document rather than just the visible part, and content debugging is turned off.
     * Colours are left unset until loadQuestion or applyThemeColors supplies a Context.
     */
    public WebviewSettings() {
        WebView.enableSlowWholeDocumentDraw();
        WebView.setWebContentsDebuggingEnabled(false);
    }

    /**
     * Passes true for shouldShowSolution and false for shouldDisplayMarkedAnswer. In the full
     * overload shouldShowSolution becomes the header's showBookmark flag, so this form always
     * shows the bookmark icon and the "Ask a Friend" menu item.
     */
    public void loadQuestion(QuestionJsBridge jsBridge, Questions.Question question, WebView webView, int position, boolean showTime, boolean shouldReserveSpaceForTimer, String language) {
        loadQuestion(jsBridge, question, webView, position, showTime, shouldReserveSpaceForTimer, true, false, language);

    }

    /**
     * Returns the stylesheet for the standard layout with the current colour fields filled in. It
     * also embeds solutionOverlayStyle and blurStyle, which vary with AppPreferences.getTheme().
     * The #correctOption, #wrongOption, .markedOption and .numerical rules style the ids and
     * classes that the markup builders and scripts assign. The ::-webkit-scrollbar selectors
     * appear twice, and CSS lets the later rule of equal specificity win, so the 10px blocks near
     * the end decide the scrollbar's look.
     */
    public String buildStyleSheet() {
        return "<style type=\"text/css\">" +
                " ::-webkit-scrollbar {" +
                "width: 4px;" +
                "height: 4px;" +
                "}" +
                ' ' +
                " ::-webkit-scrollbar-track {" +
                "background: #fff;" +
                "}" +
                "::-webkit-scrollbar-thumb {" +
                "background-color:  #4788f4;" +
                "}" +
                " body {" +
                "color:" + textColor + "; " +
                "margin:0px; " +
                "margin-bottom:70px;" +
                "} " +
                ".question {" +
                "padding: 16px; " +
                "font-size: 16px; " +
                "border-bottom: 1px solid " + dividerColor + "; " +
                "margin-bottom:10px; " +
                "background:" + surfaceColor + "; } " +
                ".option{ " +
                "padding:0; " +
                "margin-left:8px; " +
                "margin-right:8px;" +
                "} " +
                ".option li{" +
                "box-sizing:border-box; " +
                "font-size: 20px 16px; " +
                "width:100%;" +
                " display:table; " +
                "border: 1px solid transparent; " +
                "border-bottom-color: " + dividerColor + "; " +
                "list-style:none; " +
                "padding:18px; " +
                "margin-top:5px; " +
                "margin-bottom:5px; " +
                "border-radius:2px; " +
                "background:" + surfaceColor + "; } " +

                " .solution {" +
                "position: relative;" +
                "padding:16px;" +
                "border-bottom: 1px solid " + dividerColor + "; " +
                "margin-bottom:20px; " +
                "border-radius:3px; " +
                "background:" + surfaceColor + "; " +
                "overflow: hidden;" +
                "}" +
                solutionOverlayStyle() +
                " .solution_overlay p{" +
                "position: absolute;" +
                "padding: 16px;left: 0;right:0;" +
                "margin: 0;" +
                "top: 50% !important;" +
                "-webkit-transform: translate(0,-50%);" +
                "transform: translate(0,-50%);" +
                "}" +
                " #solution{" +
                "border-bottom: 1px solid " + dividerColor + "; " +
                "position: relative;" +
                "padding:8px 0;" +
                "margin-bottom:20px;" +
                "background:" + surfaceColor + ";" +
                "overflow: hidden;" +
                "}" +
                blurStyle() +
                " .numerical " +
                "{width: 96%; " +
                "padding-top: 30px;" +
                "padding-bottom: 30px;" +
                "margin-bottom:70px; " +
                "margin-top: 50px; " +
                "margin-right:2%; " +
                "margin-left:2%; " +
                "border-bottom:1px solid " + dividerColor + "; " +
                "border-radius:1px; " +
                "background:" + surfaceColor + ";" +
                "display: table; }" +
                "#like-dislike-panel { " +
                "border-top:1px solid " + dividerColor + "; " +
                "background: " + surfaceColor + "; " +
                "padding-top:8px; padding-left: 10px;        display:flex; font-size: 13px;\n" +
                "        justify-content: space-between;\n" +
                "        align-items: center;\n" +
                "color: #86 a1ae; color:"+ secondaryTextColor + ";font - " +
                "style:normal;}" +
                "#ans_div{padding-left: 20px!important;}" +
                ".numerical input{background: #fff!important;border-bottom: 1px solid #A9A9A9!important;" +
                "font-style:normal!important;" +
                "outline: none!important;}" +
                ".numerical button{background: #fff!important;" +
                "border: 0px!important;}" +
                ".numerical input:active,.numerical input:focus {border-bottom: 2px solid #1FBAD6!important;}" +
                ".wrongNumerical {background: #ffcccc!important;}.correctNumerical {background: #b2ffb2!important;}" +
                "#submit-button button{color: #059ac4!important;}" +
                "#edit-button button{color: grey;}" +
                " #correctOption{ " +
                "border-radius:1px; " +
                "background:rgba(139, 213, 139, 0.25); " +
                "border:1px solid rgba(110, 194, 110, 0.85); } " +
                "#personalityCorrectOption{ " +
                "border-radius:1px; " +
                "background:" + correctOptionBackground + ";" +
                "border:1px solid rgba(10, 76, 238, 1);}" +
                "#personalityMarkedOption{ " +
                "border-radius:1px; " +
                "background:rgba(247, 248, 250, 0.25);" +
                "border:1px solid rgba(91, 95, 105, 1);}" +
                "#personalityPreviousWrongOption{" +
                "border-radius:1px; " +
                "background:rgba(247, 248, 250, 0.25);" +
                "border:1px solid rgba(198, 204, 218, 1);} " +
                ".markedOption{ " +
                "border-radius:1px !important; " +
                "background:rgba(170, 216, 225, 0.25) !important; " +
                "border:1px solid rgba(42, 160, 182, 0.85) !important; } " +
                "#wrongOption{ " +
                "border-radius:1px; " +
                "background:rgba(254, 159, 159, 0.25); " +
                "border:1px solid rgba(231, 67, 67, 0.85); } " +
                ".float-left {" +
                "    float:left;" +
                "}" +
                ".float-right {" +
                "    float:right;" +
                "} " +
                "input::-webkit-outer-spin-button, " +
                "input::-webkit-inner-spin-button {  " +
                "-webkit-appearance: none;  " +
                "margin: 0;" +
                "} " +
                "p {margin:0; " +
                "padding:0; " +
                "line-height:23px; " +
                "font-family:'roboto'; " +
                "font-size:16px; " +
                "color:" + textColor + " !important; " +
                "} " +
                "span {margin:0; " +
                "padding:0; " +
                "line-height:23px; " +
                "font-family:'roboto'; " +
                "font-size:16px; " +
                "color:" + textColor + " !important; " +
                "} " +
                "img {" +
                "max-width: 100% !important; " +
                "height: auto !important;} " +
                ".MathJax_SVG svg > g, " +
                ".MathJax_SVG_Display svg > g {fill: " + textColor + " !important; " +
                "stroke: " + textColor + " !important}" +
                "#scroll-to-bottom-button{position:fixed;bottom:40px;right:10px;height:15vw;width:15vw;border-radius:50%;cursor:pointer;z-index:10;display:none;background-color: transparent!important;-webkit-tap-highlight-color:rgba(0,0,0,0);}" +

                ".tab__btn {\n" +
                "        display: inline-block;\n" +
                "        position: relative;\n" +
                "        color: #3B4A54;\n" +
                "        white-space: nowrap;\n" +
                "        padding: 12px 16px;\n" +
                "        cursor: pointer;\n" +
                "    }\n" +
                "\n" +

                ".btn {\n" +
                "            display: inline-block;\n" +
                "            margin: 8px;\n" +
                "            font-weight: 400;\n" +
                "            text-align: center;\n" +
                "            vertical-align: middle;\n" +
                "            touch-action: manipulation;\n" +
                "            cursor: pointer;\n" +
                "            border: 1px solid #000000;\n" +
                "            white-space: nowrap;\n" +
                "            padding: 6px 12px;\n" +
                "            font-size: 14px;\n" +
                "            line-height: 1.42857143;\n" +
                "            border-radius: 0;\n" +
                "            -webkit-user-select: none;\n" +
                "            -moz-user-select: none;\n" +
                "            -ms-user-select: none;\n" +
                "            user-select: none;\n" +
                "        }\n" +
                "        .btn-primary {\n" +
                "            border: 1px solid transparent;\n" +
                "            color: #fff;\n" +
                "            background-color: #28B999;\n" +
                "            border-color: #28B999;\n" +
                "        }\n" +
                "        .multi-info {\n" +
                "            color: #CDCDCD!important;\n" +
                "            font-size: 14px!important;\n" +
                "        }\n" +
                "    .tab--play-btn {\n" +
                "        background: #4788f4;\n" +
                "        color: #fff;\n" +
                "        font-size: 16px;\n" +
                "        padding: 12px;" +
                "        font-weight: 700;\n" +
                "        border-radius: 8px;\n" +
                "        display: flex;\n" +
                "        align-items: center;\n" +
                "    }\n" +
                "\n" +
                "    .tab--play-btn span {\n" +
                "        border-left: 1px solid #fff;\n" +
                "        height: 20px;\n" +
                "        display: inline-block;\n" +
                "        padding-left: 6px;\n" +
                "        margin: 0 4px 0 8px;\n" +
                "    }\n" +
                "::-webkit-scrollbar {\n" +
                "      width: 10px;\n" +
                "      height: 10px;\n" +
                "    }\n" +
                "\n" +
                "    /* Track */\n" +
                "    ::-webkit-scrollbar-track {\n" +
                "      background: #F0F0F0;\n" +
                "    }\n" +
                "\n" +
                "    /* Handle */\n" +
                "    ::-webkit-scrollbar-thumb {\n" +
                "      background: #F0F0F0;\n" +
                "      width: 2px;\n" +
                "      box-shadow: inset 0 0 10px 10px #4788F4;\n" +
                "      border: solid 6px transparent;\n" +
                "      border-bottom: solid 0px transparent;\n" +
                "      border-radius: 10px;\n" +
                "    } " +
                "    div.compClass {\n" +
                "     height: 100px;\n" +
                "     overflow: hidden;\n" +
                "     text-overflow: ellipsis; \n" +
                "     white-space: normal; \n" +
                "     }"+
                "</style>";
    }

    /**
     * Same structure as buildStyleSheet, with 14px option margins, rounded 1.5px option borders,
     * line-height tweaks and an extra #numericalInput rule. Its .markedOption takes colours from
     * markedOptionBackground and markedOptionBorderColor rather than fixed rgba values, so it
     * follows the theme through applyThemeColors.
     */
    public String buildCompactStyleSheet() {
        return "<style type=\"text/css\"> " +
                "body {" +
                "color:" + textColor + "; " +
                "margin:0px; " +
                "font-family: 'Roboto Regular';" +
                "} " +
                ".question {" +
                "padding: 16px; " +
                "font-size: 16px; " +
                "line-height: 18px; " +
                " " +
                "margin-bottom:10px; " +
                "background:" + surfaceColor + "; } " +
                ".option{ " +
                "padding:0; " +
                "margin-left:14px; " +
                "margin-right:14px;" +
                "} " +
                ".option li{" +
                "box-sizing:border-box; " +
                "font-size: 20px 16px; " +
                "width:100%;" +
                " display:table; " +
                "border: 1px solid #89959b; " +
                "border: 1.5px solid rgba(137, 149, 155, .4); " +
                "list-style:none; " +
                "padding:18px; " +
                "margin-top:5px; " +
                "margin-bottom:5px; " +
                "border-radius:6px; " +
                "background:" + surfaceColor + "; } " +

                " .option li span{" +
                "      line-height: 18px;" +
                "  }" +
                " .solution {" +
                "position: relative;" +
                "padding:16px;" +
                "border-bottom: 1px solid " + dividerColor + "; " +
                "margin-bottom:20px; " +
                "border-radius:3px; " +
                "background:" + surfaceColor + "; " +
                "overflow: hidden;" +
                "}" +
                solutionOverlayStyle() +
                " .solution_overlay p{" +
                "position: absolute;" +
                "padding: 16px;left: 0;right:0;" +
                "margin: 0;" +
                "top: 50% !important;" +
                "-webkit-transform: translate(0,-50%);" +
                "transform: translate(0,-50%);" +
                "}" +
                " #solution{" +
                "border-bottom: 1px solid " + dividerColor + "; " +
                "position: relative;" +
                "padding:8px 0;" +
                "margin-bottom:20px;" +
                "background:" + surfaceColor + ";" +
                "overflow: hidden;" +
                "}" +
                blurStyle() +
                " .numerical " +
                "{width: 96%; " +
                "padding-top: 30px;" +
                "padding-bottom: 30px;" +
                "margin-bottom:70px; " +
                "margin-top: 50px; " +
                "margin-right:2%; " +
                "margin-left:2%; " +
                "border-bottom:1px solid " + dividerColor + "; " +
                "border-radius:1px; " +
                "background:" + surfaceColor + ";" +
                "display: table; }" +
                "#like-dislike-panel { " +
                "border-top:1px solid " + dividerColor + "; " +
                "background: " + surfaceColor + "; " +
                "padding-top:8px; padding-left: 10px;        display:flex; font-size: 13px;\n" +
                "        justify-content: space-between;\n" +
                "        align-items: center;\n" +
                "color: #86 a1ae; color:"+ secondaryTextColor + ";font - " +
                "style:normal;}" +
                "#ans_div{padding-left: 20px!important;}" +
                ".numerical input{background: #fff!important;border-bottom: 1px solid #A9A9A9!important;" +
                "font-style:normal!important;" +
                "outline: none!important;}" +
                ".numerical button{background: #fff!important;" +
                "border: 0px!important;}" +
                ".numerical input:active,.numerical input:focus {border-bottom: 2px solid #1FBAD6!important;}" +
                ".wrongNumerical {background: #ffcccc!important;}.correctNumerical {background: #b2ffb2!important;}" +
                "#submit-button button{color: #059ac4!important;}" +
                "#edit-button button{color: grey;}" +
                " #correctOption{ " +
                "border-radius:1px; " +
                "background:rgba(139, 213, 139, 0.25); " +
                "border:1px solid rgba(110, 194, 110, 0.85); } " +
                "#personalityCorrectOption{ " +
                "border-radius:1px; " +
                "background:" + correctOptionBackground + ";" +
                "border:1px solid rgba(10, 76, 238, 1);}" +
                "#personalityMarkedOption{ " +
                "border-radius:1px; " +
                "background:rgba(247, 248, 250, 0.25);" +
                "border:1px solid rgba(91, 95, 105, 1);}" +
                "#personalityPreviousWrongOption{" +
                "border-radius:1px; " +
                "background:rgba(247, 248, 250, 0.25);" +
                "border:1px solid rgba(198, 204, 218, 1);} " +
                ".markedOption{ " +
                "border-radius: 6px !important; " +
                 "background: " + markedOptionBackground + "!important; " +
                "border: 1.5px solid " + markedOptionBorderColor + "!important; } " +

                "#wrongOption{ " +
                "border-radius:1px; " +
                "background:rgba(254, 159, 159, 0.25); " +
                "border:1px solid rgba(231, 67, 67, 0.85); } " +
                ".float-left {" +
                "    float:left;" +
                "}" +
                ".float-right {" +
                "    float:right;" +
                "} " +
                "input::-webkit-outer-spin-button, " +
                "input::-webkit-inner-spin-button {  " +
                "-webkit-appearance: none;  " +
                "margin: 0;" +
                "} " +
                "p {margin:0; " +
                "padding:0; " +
                "line-height:23px; " +
                "font-family:'roboto'; " +
                "font-size:16px; " +
                "color:" + textColor + " !important; " +
                "} " +
                "span {margin:0; " +
                "padding:0; " +
                "line-height:23px; " +
                "font-family:'roboto'; " +
                "font-size:16px; " +
                "color:" + textColor + " !important; " +
                "} " +
                "img {" +
                "max-width: 100% !important; " +
                "height: auto !important;} " +
                ".MathJax_SVG svg > g, " +
                ".MathJax_SVG_Display svg > g {fill: " + textColor + " !important; " +
                "stroke: " + textColor + " !important}" +
                "#scroll-to-bottom-button{position:fixed;bottom:40px;right:10px;height:15vw;width:15vw;border-radius:50%;cursor:pointer;z-index:10;display:none;background-color: transparent!important;-webkit-tap-highlight-color:rgba(0,0,0,0);}" +

                ".tab__btn {\n" +
                "        display: inline-block;\n" +
                "        position: relative;\n" +
                "        color: #3B4A54;\n" +
                "        white-space: nowrap;\n" +
                "        padding: 12px 16px;\n" +
                "        cursor: pointer;\n" +
                "    }\n" +
                "\n" +

                ".btn {\n" +
                "            display: inline-block;\n" +
                "            margin: 8px;\n" +
                "            font-weight: 400;\n" +
                "            text-align: center;\n" +
                "            vertical-align: middle;\n" +
                "            touch-action: manipulation;\n" +
                "            cursor: pointer;\n" +
                "            border: 1px solid #000000;\n" +
                "            white-space: nowrap;\n" +
                "            padding: 6px 12px;\n" +
                "            font-size: 14px;\n" +
                "            line-height: 1.42857143;\n" +
                "            border-radius: 0;\n" +
                "            -webkit-user-select: none;\n" +
                "            -moz-user-select: none;\n" +
                "            -ms-user-select: none;\n" +
                "            user-select: none;\n" +
                "        }\n" +
                "        .btn-primary {\n" +
                "            border: 1px solid transparent;\n" +
                "            color: #fff;\n" +
                "            background-color: #28B999;\n" +
                "            border-color: #28B999;\n" +
                "        }\n" +
                "        .multi-info {\n" +
                "            color: #CDCDCD!important;\n" +
                "            font-size: 14px!important;\n" +
                "        }\n" +
                "    .tab--play-btn {\n" +
                "        background: #4788f4;\n" +
                "        color: #fff;\n" +
                "        font-size: 16px;\n" +
                "        padding: 12px;" +
                "        font-weight: 700;\n" +
                "        border-radius: 8px;\n" +
                "        display: flex;\n" +
                "        align-items: center;\n" +
                "    }\n" +
                "\n" +
                "    .tab--play-btn span {\n" +
                "        border-left: 1px solid #fff;\n" +
                "        height: 20px;\n" +
                "        display: inline-block;\n" +
                "        padding-left: 6px;\n" +
                "        margin: 0 4px 0 8px;\n" +
                "    }\n" +
                "::-webkit-scrollbar {\n" +
                "      width: 10px;\n" +
                "      height: 10px;\n" +
                "    }\n" +
                "\n" +
                "    /* Track */\n" +
                "    ::-webkit-scrollbar-track {\n" +
                "      background: #F0F0F0;\n" +
                "    }\n" +
                "\n" +
                "    /* Handle */\n" +
                "    ::-webkit-scrollbar-thumb {\n" +
                "      background: #F0F0F0;\n" +
                "      width: 2px;\n" +
                "      box-shadow: inset 0 0 10px 10px #4788F4;\n" +
                "      border: solid 6px transparent;\n" +
                "      border-bottom: solid 0px transparent;\n" +
                "      border-radius: 10px;\n" +
                "     }" +
                "     #numericalInput {" +
                "     color: " + textColor + ";" +
                "}" +
                "     div.compClass {\n" +
                "     height: 100px;\n" +
                "     overflow: hidden;\n" +
                "     text-overflow: ellipsis; \n" +
                "     white-space: normal; \n" +
                "     }" +
                "</style>";
    }

    /**
     * Picks the text form or the clock form. For 125 seconds the text form gives "2min 5sec" and
     * the clock form gives "02:05".
     */
    public String formatDuration(int elapsedInSeconds, boolean minutesFormat) {
        if (minutesFormat) return formatMinutesSeconds(elapsedInSeconds);
        return formatClock(elapsedInSeconds);
    }

    /**
     * Splits whole minutes from seconds and pads each to two digits. Minutes are not folded into
     * hours, so 3725 seconds gives "62:05", and 600 seconds gives "10:00". Input is expected to be
     * non-negative.
     */
    public final String formatClock(int elapsedInSeconds) {
        int minutes = elapsedInSeconds / 60;
        int seconds = elapsedInSeconds - minutes * 60;
        String res = minutes < 10 ? "0" + minutes : "" + minutes;
        res = res + ":";
        res = seconds < 10 ? res + "0" + seconds : res + seconds;
        return res;
    }

    /**
     * Seconds are not padded, and the minutes part appears only when at least one full minute has
     * passed: 65 gives "1min 5sec", 59 gives "59sec", 0 gives "0sec".
     */
    public final String formatMinutesSeconds(int elapsedInSeconds) {
        int minutes = elapsedInSeconds / 60;
        int seconds = elapsedInSeconds - minutes * 60;
        String res = "";
        if (minutes > 0) {
            res = res + minutes + "min ";
            res = res + seconds + "sec";
        } else {
            res = res + seconds + "sec";
        }
        return res;
    }

    /**
     * Builds the header markup: an index circle with the page number, the truncated title, an
     * optional timer, an optional bookmark icon and a three-dot menu. The outermost div is styled
     * display:none, so none of it shows unless the page changes that style. Its elements still
     * exist, though, and scripts such as buildCheckClickScript and timerScript find index_circle
     * and my_timer by id.
     */
    public final String buildQuestionHeader(int pageNumber, Questions.QuestionState questionState, int secondsSpent,
                                       boolean showTime, String title, boolean isBookmarked, boolean showBookmark) {
        String s = "";
        // The four state branches emit the same opening tags and differ only in the circle's text
        // and fill colour. CORRECT and WRONG use fixed fills, other states fill with
        // secondaryTextColor, and UNSEEN is left unfilled and gets an outline below.
        if (questionState == Questions.QuestionState.CORRECT)
            s = s + "" +
                    "<div style=\"margin-bottom: 10px; display:none\">" +
                    "<div style=\"display: table;" + "position:absolute;" + "\" >" +
                    "<div style=\"padding-right:7px; display: table-cell; vertical-align:middle;\"><p id=\"index_circle\" style=\"text-align:center; vertical-align: middle; " +
                    "color: #FFF !important; " +
                    "background:#20B24E;";
        else if (questionState == Questions.QuestionState.WRONG)
            s = s + "" +
                    "<div style=\"margin-bottom: 10px; display:none\">" +
                    "<div style=\"display: table;" + "position:absolute;" + "\" >" +
                    "<div style=\"padding-right:7px; display: table-cell; vertical-align:middle;\"><p id=\"index_circle\" style=\"text-align:center; vertical-align: middle; " +
                    "color: #FFF !important; " +
                    "background:#F5586C;";
        else if (questionState == Questions.QuestionState.UNSEEN)
            s = s + "" +
                    "<div style=\"margin-bottom: 10px; display:none\">" +
                    "<div style=\"display: table;" + "position:absolute;" + "\" >" +
                    "<div style=\"padding-right:7px; display: table-cell; vertical-align:middle;\"><p id=\"index_circle\" style=\"text-align:center; vertical-align: middle; " +
                    "color: " + secondaryTextColor + " !important; " +
                    "border-radius: 100px;  ";
        else
            s = s + "" +
                    "<div style=\"margin-bottom: 10px; display:none\">" +
                    "<div style=\"display: table;" + "position:absolute;" + "\" >" +
                    "<div style=\"padding-right:7px; display: table-cell; vertical-align:middle;\"><p id=\"index_circle\" style=\"text-align:center; vertical-align: middle; " +
                    "color: #FFF !important; " +
                    "background:" + secondaryTextColor + ";";
        // UNSEEN is the one state drawn as an outlined circle; every other state already has a
        // solid background from the branch above.
        if (questionState == Questions.QuestionState.UNSEEN)
            s = s + "border:1px solid " + secondaryTextColor + ";";
        // Closes the circle's inline style and puts pageNumber inside it. The title is cut by
        // truncateText, so a long title shows 40 characters followed by "...".
        s = s + "" +
                " border-radius:25px;padding-top:1px; height: 22px;width: 23px;line-height: 23px; " +
                "font-size:12px\">" + pageNumber + "</p></div>" +
                "<p style=\"font-size:12px; " +
                "color:" + secondaryTextColor + " !important; " +
                "margin-top:4px;\">" + truncateText(title) + "</p>" +
                "<div " +
                "style=\" padding-right:15px;" +
                "display: table-cell; " +
                "vertical-align:middle;\"" +
                ">";
        // The timer paragraph uses id my_timer, the element that timerScript's setTime rewrites on
        // each tick. Its first value comes from formatClock, so it starts in the same mm:ss form
        // the script later writes.
        if (showTime)
            s = s + "<p id=\"my_timer\" style=\"font-size:14px; " +
                    "color:" + tertiaryTextColor + " !important;\"><b>" + formatClock(secondsSpent) + "</b></p>";
        s = s + "" +
                "</div>" +
                "</div>" +
                "<div style=\"height:25px; display: table; width:100%\" >" +
                "<div style=\"height:25px; display:table-cell;vertical-align:middle; float:right\">";
        // The bookmark icon's click calls setBookmark(this). touchAndBookmarkScript's version
        // decides the new state from the current src file name, so the icon chosen here from
        // isBookmarked is what that script reads.
        if (showBookmark) {
            s = s + "<img onclick=\"setBookmark(this)\"  style=\"padding-right:10px; height:60% !important;\"";
            if (isBookmarked) {
                s = s + " src=\"file:///android_asset/ic_test_question_bookmarked.png\">";
            } else {
                s = s + " src=\"file:///android_asset/ic_test_question_bookmark.png\">";
            }
        }
        // The three-dot icon calls dropDownClicked, which toggles more_drop_down. The menu starts
        // with display:none and opacity 0, so the first tap opens it.
        s = s + "" +
                "<div style=\"display:inline-block\"><img id=\"three_dots\" onclick=\"dropDownClicked()\" style=\"padding-left:10px;" +
                "height: 60% !important;padding-top: 5px;\" src=\"file:///android_asset/ic_over_flow_menu_grey.png\">" +
                "<div id=\"more_drop_down\" style=\"position: absolute; width: auto; min-width: 150px; right: 10px;";
        // The drop-down's background follows surfaceColor so it matches the surrounding cards in
        // either theme.
        s = s + "background: " + surfaceColor + "; ";
        s = s + "" +
                "border-radius: 2px; " +
                " box-shadow:0px 5px 2px rgba(0,0,0,0.2); padding: 5px;transition:all 0.3s linear;display:none; visibility: visible; opacity: 0\"><p onclick=\"reportQuestion()\" style=\" padding: 5px; \">Report Question</p>";
        // The "Ask a Friend" entry uses the same flag as the bookmark icon, so both appear
        // together or not at all.
        if (showBookmark) {
            s = s + "<p " +
                    "style=\" padding: 5px;\" onclick=\"askAFriend()\">Ask a Friend</p>";
        }
        s = s + "" +
                "</div> " +
                "</div>";
        s = s + "" +
                "</div>" +
                "</div>" +
                "</div>";
        return s;
    }

    /**
     * Builds the numerical answer box. When the question has been attempted with a non-empty
     * answer, the answer is normalised and range-checked so the box shows as correct or wrong.
     * Otherwise it shows a gray submit icon and an editable field. userAns must be non-null when
     * isAttempted is true, because equals is called on it.
     */
    public String buildNumericalInput(String numMin, String numMax, boolean isAttempted, String userAns) {
        String s =
                "background:" + backgroundColor + ";";
        String id;
        String imageSrc;
        if (isAttempted && !userAns.equals("")) {
            // Only one normalisation runs. An answer with spaces loses them, and otherwise a comma
            // becomes a decimal point, so "3,1" becomes "3.1". An answer with both spaces and a
            // comma keeps its comma, fails to parse and is treated as wrong.
            if (userAns.contains(" ")) {
                userAns = userAns.replaceAll(" ", "");
            } else if(userAns.contains(",")) {
                userAns = userAns.replace(",", ".");
            }
            // An answer that cannot be parsed stays NaN, so it never counts as correct.
            double userAnswer = Double.NaN;
            try {
                userAnswer = Double.parseDouble(userAns);
            } catch (Exception ignored) {

            }
            // The range is inclusive on both ends, and the bounds are parsed from strings here
            // with no catch around them. For example, bounds "2.5" and "3.5" with answer "3,1"
            // give 3.1, which falls in range and takes the correct branch.
            if (userAnswer >= Double.parseDouble(numMin) && userAnswer <= Double.parseDouble(numMax)) {
                // Both outcomes use the same input background; only the container id, which
                // selects the #correctOption or #wrongOption CSS rule, and the result icon differ.
                s = " background:" + backgroundColor + "; ";
                id = " id = \"correctOption\" ";
                imageSrc = "file:///android_asset/ic_testtaking_correct_48.png";
            } else {
                s = " background:" + backgroundColor + "; ";
                id = " id = \"wrongOption\" ";
                imageSrc = "file:///android_asset/ic_testtaking_incorrect_48.png";
            }
        } else {
            // Unattempted: no id on the container, so neither result rule applies, and the neutral
            // submit icon is shown.
            id = "";
            imageSrc = "file:///android_asset/ic_submit_gray.png";
        }
        // s is rebuilt here, and the background fragment built above is placed inside the input's
        // style. The submit icon calls checkAnswer, defined by numericalCheckScript or
        // checkAnswerScript, and every edit calls saveEditText from saveEditTextScript. The
        // placeholder appears only while unattempted.
        s = "<div class = \"numerical\" " + id + ">" +
                "<img id= \"submitButton\"  src=\"" + imageSrc + "\" alt=\"Submit\" onclick = \"checkAnswer()\" style=\" padding-top:5px; " +
                "width:" + iconSizePx + "px !important; " +
                "height: " + iconSizePx + "px !important; float: right\">" +
                "<div style=\"padding-right:5px; overflow: hidden;\">" +
                "<input type=\"number\" oninput=\"saveEditText()\" " + (!isAttempted ? "placeholder=\"Enter Answer\"" : "") + " onkeyup=\"onKeyUp()\" style = \" " +
                s +
                " color:#111111; padding:5px; height:30px; border:#FAFAFA; width:100%;\" id = \"user_answer\"";
        // An attempted answer is shown read-only and pre-filled. It is HTML-encoded so quotes or
        // angle brackets in the stored answer cannot close the value attribute.
        if (isAttempted) {
            s = s + "disabled value = \"" + encodeText(userAns) + "\" ";
        }
        s = s + "></div></div>";
        return s;
    }

    public String buildReattemptInput(String numMin, String numMax, boolean isAttempted, String userAns) {
        try {
            if(isAttempted && userAns != null && !userAns.equals("")) {
                double ans = Double.parseDouble(userAns);
                if(ans >= Double.parseDouble(numMin)) {
                    double max = Double.parseDouble(numMax);
                    int comparison = ans < max ? -1 : ans == max ? 0 : 1;
                }
            }
        }catch (Exception ignored) {

        }
        // Emits a re-attempt box that always starts with the incorrect icon and the previous
        // answer pre-filled, plus a SUBMIT button inside a label with id submit-button. That id is
        // the element editButtonScript hides and shows.
        String s =
                "<div class = \"numerical\">\n" +
                        "    <div id=\"ans_div\" style=\"position: relative;display: table-cell;padding-right:5px; overflow: hidden;\">" +
                        "<img id=\"reattemptStateImg\" src=\"file:///android_asset/ic_testtaking_incorrect_48.png\" " +
                        "alt=\"Submit\" style=\"float:right;position:absolute;width: 20px !important;height: 20px !important;visibility: visible;right: 10px;top: 13px;bottom: 0px;margin: auto 0;\">\n" +
                        "        <label id=\"user-answer-label\" style=\"color: #89959B!important; font-size:10px; margin-left: 5px; width:100px; display:none;\" for=\"user_answer\">Your Answer</label>\n" +
                        "        <input type=\"number\" placeholder=\"Re - Attempt Answer\" style = \" color:" + textColor + "; padding:5px; height:30px; border:#FAFAFA; width:100%;\" id = \"user_answer\" " +
                        "value = \"" + encodeText(userAns) + "\">\n" +
                        "    </div>\n" +
                        "    <label id=\"submit-button\" style=\"cursor: pointer;display: table-cell;text-align:center;width: 120px;\"><button>SUBMIT</button></label>\n" +
                        "</div>";
        return s;
    }

    /**
     * Emits an editable numerical box pre-filled with the encoded previous answer. saveEditText
     * fires on every input, so the native side receives each partial value as it is typed.
     */
    public String buildEditableAnswerInput(String userAnswer) {
        String s =
                "background:" + backgroundColor + ";";
        return "<div class = \"numerical\"" +
                ">" +
                "<div " +
                "id=\"ans_div\" " +
                "style=\"display: table-cell;padding-right:5px; overflow: hidden;\">" +
                "<input type=\"number\" placeholder=\"Enter Answer\" oninput=\"saveEditText()\" style = \"" +
                s +
                "color:" + textColor + "; " +
                "padding:5px; " +
                "height:30px; border:#FAFAFA; width:100%;\" id = \"user_answer\"" +
                " value = \"" + encodeText(userAnswer) + "\"" +
                "></div>" +
                "</div>";
    }

    /**
     * Emits one li per option, where each option row is [label, html]. When attempted, the correct
     * option gets id correctOption, a wrongly marked one gets wrongOption and the rest get no id.
     * When unattempted, each li gets id "id_<label>", and the click scripts strip the first three
     * characters of that id to recover the label. correctAnswer must be non-null when attempted,
     * and markedAnswer must be non-null whenever an option is not the correct one.
     */
    public String buildOptionsList(String[][] options, boolean isAttempted, String correctAnswer, String markedAnswer) {
        String s;
        s = "<ul class = \"option\">";
        if (options != null) {
            int image_counter = 0;
            for (String[] option : options) {
                String id;
                if (isAttempted) {
                    // The correct check runs first, so if the marked answer is the correct one
                    // that option is labelled correctOption only.
                    if (correctAnswer.equals(option[0])) {
                        id = " id = \"correctOption\" ";
                    } else {
                        if (markedAnswer.equals(option[0])) {
                            id = " id = \"wrongOption\" ";
                        } else {
                            id = "";
                        }
                    }
                } else {
                    id = " id = \"id_" + option[0] + "\" ";
                }
                // Every li calls checkclick(this), and the behaviour comes from whichever script
                // defines checkclick on the page; loadQuestion includes buildCheckClickScript for
                // unattempted interactive questions. The label and the option html both pass
                // through processHtml and correctImagesSrc before display.
                s = s + "<li " + id + " " +
                        "style= \"display:inline-block; width:100%\" onclick = checkclick(this);>" +
                        "<div style = \"text-align: left; display:inline-block; vertical-align: middle; width:10%; color:#7F8696\">" +
                        "<i>" + Questions.correctImagesSrc(LibsCommon.processHtml(option[0])) + ".&nbsp </i></div>" +
                        "<div style = \"display:inline-block; vertical-align: middle; width:80%; \">" + Questions.correctImagesSrc(LibsCommon.processHtml(option[1]));

                // Adds an expand icon when the option html references a PNG image and the question
                // is not a reported one. image_counter counts every option, not just those with
                // images, so the index is the option's zero-based position: an image in the third
                // option sends imageClicked(2).
                if (option[1].contains("src=") && (option[1].contains(".png") || option[1].contains(".PNG")) && !isReportedQuestion) {
                    s = s + "<img onclick=\"imageClicked(" + image_counter + ")\"" +
                            "src=\"file:///android_asset/ic_expand.png\" alt = \"img\" width=30px; height=30px;/>";
                }
                s = s + "</div>";
                image_counter++;
                String src;
                String visibility = "";
                // Correct and wrong options show their icon at once. Every other option gets a
                // hidden correct icon with id img_<label>, so buildCheckClickScript can reveal it
                // later, or swap its src to the incorrect icon, without adding elements.
                if (id.contains("correctOption")) {
                    src = "ic_testtaking_correct_48.png";
                } else {
                    if (id.contains("wrongOption")) {
                        src = "ic_testtaking_incorrect_48.png";
                    } else {
                        src = "ic_testtaking_correct_48.png";
                        visibility = " visibility: hidden; ";
                    }
                }
                s = s + "" +
                        "<div style = \"text-align: right; display:inline-block; vertical-align: middle; " +
                        visibility +
                        " width:10%; \">" +
                        "<img " +
                        "id=\"img_" + Questions.correctImagesSrc(LibsCommon.processHtml(option[0])) + "\" " +
                        "style=\"width:" + iconSizePx + "px !important; height: " + iconSizePx + "px !important;\" " +
                        "src=\"file:///android_asset/" + src + "\" alt = \"img\"/></div></li>";
            }
        }
        s = s + "</ul>";
        return s;
    }

    /**
     * The id argument is extra attribute text for the solution div; loadQuestion passes
     * style="display:none;" for unattempted interactive questions, so the solution appears only
     * when a checking script sets display to block. When showBlur is set and showSolution is not,
     * the text gets class blurred and an overlay is added. removeSolutionOverlay hides that
     * overlay and clears the class. correctOption is printed after the "Solution:" label.
     */
    public String buildSolutionHtml(boolean showSolution, boolean showBlur, String solution, String id, String correctOption, int userVote) {
        String s = "<div id = \"solution\" " + id + "><div";
        if (showBlur && !showSolution) {
            s = s + " class = \"blurred\"";
        }
        s = s + "><p style = \"padding-left:8px; padding-top:8px; color:#7F8696; font-size:14px\"><i>Solution:  " + correctOption +
                "<div style = \"padding-left:12px; padding-right:12px; padding-bottom:6px; padding-top:6px; \">" + solution + "</div></div>";

        // The overlay uses the same condition as the blurred class, so removeSolutionOverlay
        // always finds both elements it looks up.
        if (showBlur && !showSolution) {
            s = s + "" +
                    "<div class=\"solution_overlay\" " +
                    "onclick = removeSolutionOverlay();" +
                    ">" +
                    buildComprehensionOverlay() +
                    "</div>";
        }

        s += "</i>";

        s += "" +
                "<div id=\"like-dislike-panel\" style=\"height: 38px;\"> Was this solution helpful? <div style=\"margin-right: 20px\">";

        // In this panel clicking the already-active icon calls inactiveLikeDislikeSolution to
        // clear the vote, and clicking the other icon casts the opposite vote. Any userVote other
        // than -1 or 1 is treated as no vote.
        if (userVote == -1) {
            //Dislike
            s += "" +
                    "<img onclick=\"likeSolution()\" id =\"like_solution\" src=\"file:///android_asset/ic_like_inactive.png\" " +
                    "alt=\"like-icon\" style=\"height: 26px !important; margin-right: 25px\"></img>" +
                    "<img onclick=\"inactiveLikeDislikeSolution()\" id =\"dislike_solution\" src=\"file:///android_asset/ic_dislike_active.png\" " +
                    "alt=\"dislike-icon\" style=\"height: 26px !important; transform:rotateY(180deg); margin-top: 2px\"></img>";
        } else if (userVote == 1) {
            //Like
            s += "" +
                    "<img onclick=\"inactiveLikeDislikeSolution()\" id =\"like_solution\" src=\"file:///android_asset/ic_like_active.png\" " +
                    "alt=\"like-icon\" style=\"height: 26px !important; margin-right: 25px\"></img>" +
                    "<img onclick=\"dislikeSolution()\" id =\"dislike_solution\" src=\"file:///android_asset/ic_dislike_inactive.png\" " +
                    "alt=\"dislike-icon\" style=\"height: 26px !important;transform:rotateY(180deg); margin-top: 2px\"></img>";
        } else {
            //Inactive
            s += "" +
                    "<img onclick=\"likeSolution()\" id =\"like_solution\" src=\"file:///android_asset/ic_like_inactive.png\" " +
                    "alt=\"like-icon\" style=\"height: 26px !important; margin-right: 25px\"></img>" +
                    "<img onclick=\"dislikeSolution()\" id =\"dislike_solution\" src=\"file:///android_asset/ic_dislike_inactive.png\" " +
                    "alt=\"dislike-icon\" style=\"height: 26px !important; transform:rotateY(180deg);margin-top: 2px\"></img>";
        }

        s += "" +
                "</div></div>";

        s += "</div>";
        return s;
    }

    /**
     * Emits a Tips & Tricks button followed by a tab-1 content block holding the solution, with
     * the same blur and overlay rule as buildSolutionHtml. The like/dislike panel is left out
     * entirely when watchedVideoAlready is true. The id and correctOption arguments do not appear
     * in this markup.
     */
    public String buildSolutionWithTips(boolean showSolution, boolean showBlur, String solution, String id, String correctOption, int userVote, boolean watchedVideoAlready) {
        String s = "        <div class=\"tab__btn tips-tricks-show tab--play-btn\" data-tab=\"tab-2\" style = \"width : 160px; margin-left:12px;\"> " +
                "<img src=\"file:///android_asset/ic_play_white_circular.png\" style=\"width: 20px\"> " +
                "<span><img src=\"file:///android_asset/ic_flash_tips.png\" width=\"14px\"></span>" +
                " Tips & Tricks</div>\n" +
                "    </div>" +
                "<div id=\"tab-1\" class=\"tab__content active-tab\"><div";
        if (showBlur && !showSolution) {
            s = s + " class = \"blurred\"";
        }
        s = s + "><p> <div style = \"padding-left:12px; padding-right:12px; padding-bottom:6px; padding-top:6px; \">" + solution + "</div></div>";

        if (showBlur && !showSolution) {
            s = s + "" +
                    "<div class=\"solution_overlay\" " +
                    "onclick = removeSolutionOverlay();" +
                    ">" +
                    buildComprehensionOverlay() +
                    "</div>";
        }

        if (!watchedVideoAlready) {
            s += "" +
                    "<div id=\"like-dislike-panel\" style=\"height: 32px;\"> " +
                    " <div style=\"float: left;margin-top: 6px; color: 89959b;\">Was this solution helpful? </div> <div style=\"float: right;\">";

            if (userVote == -1) {
                //Dislike
                s += "" +
                        "<img onclick=\"likeSolution()\" id =\"like_solution\" src=\"file:///android_asset/ic_like_inactive.png\" " +
                        "alt=\"like-icon\" style=\"height: 26px !important; margin-right: 25px\"></img>" +
                        "<img id =\"dislike_solution\" onclick=\"dislikeSolution()\" src=\"file:///android_asset/ic_dislike_active.png\" " +
                        "alt=\"dislike-icon\" style=\"height: 26px !important; transform:rotateY(180deg); margin-top: 2px; margin-right: 13px;\"></img>";
            } else if (userVote == 1) {
                //Like
                s += "" +
                        "<img id =\"like_solution\" onclick=\"likeSolution()\" src=\"file:///android_asset/ic_like_active.png\" " +
                        "alt=\"like-icon\" style=\"height: 26px !important; margin-right: 25px\"></img>" +
                        "<img onclick=\"dislikeSolution()\" id =\"dislike_solution\" src=\"file:///android_asset/ic_dislike_inactive.png\" " +
                        "alt=\"dislike-icon\" style=\"height: 26px !important;transform:rotateY(180deg); margin-top: 2px;  margin-right: 13px;\"></img>";
            } else {
                //Inactive
                s += "" +
                        "<img onclick=\"likeSolution()\" id =\"like_solution\" src=\"file:///android_asset/ic_like_inactive.png\" " +
                        "alt=\"like-icon\" style=\"height: 26px !important; margin-right: 25px\"></img>" +
                        "<img onclick=\"dislikeSolution()\" id =\"dislike_solution\" src=\"file:///android_asset/ic_dislike_inactive.png\" " +
                        "alt=\"dislike-icon\" style=\"height: 26px !important; transform:rotateY(180deg); margin-top: 2px;  margin-right: 13px;\"></img>";
            }
        }

        s += "" +
                "</div></div>";
        s += "</div>";
        s += " ";
        s += "</div>";
        return s;
    }

    /**
     * Chooses white or black text for the overlay's message by AppPreferences.getTheme(): theme 1
     * gets white and every other value gets black.
     */
    public final String buildComprehensionOverlay() {
        StringBuilder sb = new StringBuilder();
        if (AppPreferences.getTheme() == 1) {
            sb.append("<p align=\"center\" style=\"color:white;\">This is a part of comprehension section, click to view answer.</p>");
        } else {
            sb.append("<p align=\"center\" style=\"color:black;\">This is a part of comprehension section, click to view answer.</p>");
        }
        return sb.toString();
    }

    /**
     * Like buildOptionsList, but a null markedAnswer is treated as empty, and an unattempted
     * option matching markedAnswer also gets class markedOption, so a previous choice is shown
     * before any check. Labels are used raw, without processHtml. Each li carries no onclick
     * attribute, and each icon container gets img_div_<n> numbered from 1.
     */
    public String buildOptionsWithIds(String[][] options, boolean isAttempted, String correctAnswer, String markedAnswer) {
        markedAnswer = markedAnswer == null ? "" : markedAnswer;
        String s = "<ul class = \"option\">";
        if (options != null) {
            int image_counter = 0;
            int optionNumber = 1;
            for (String[] option : options) {
                String id;
                if (isAttempted) {
                    if (correctAnswer.equals(option[0])) {
                        id = " id = \"correctOption\" ";
                    } else {
                        if (markedAnswer.equals(option[0])) {
                            id = " id = \"wrongOption\" ";
                        } else {
                            id = "";
                        }
                    }
                } else {
                    id = " id = \"id_" + option[0] + "\" ";
                    if (markedAnswer.equals(option[0])) {
                        id += " class=\"markedOption\"";
                    }
                }
                s = s + "<li " + id + " " +
                        "style= \"display:inline-block; width:100%\" >" +
                        "<div style = \"text-align: left; display:inline-block;  word-break: break-word; vertical-align: middle; width:10%; color:#7F8696\">" +
                        "<i>" + option[0] + ".&nbsp </i></div>" +
                        "<div style = \"display:inline-block; vertical-align: middle; width:80%; \">" + Questions.correctImagesSrc(option[1]);

                // Image detection here uses ImageUtils.containsImageTag rather than the PNG text
                // test used in buildOptionsList, and it ignores isReportedQuestion.
                if (ImageUtils.Companion.containsImageTag(option[1])) {
                    s = s + "<img onclick=\"imageClicked(" + image_counter + ")\"" +
                            "src=\"file:///android_asset/ic_expand.png\" alt = \"img\" width=30px; height=30px;/>";
                }
                s = s + "</div>";
                String src;
                String visibility = "";
                if (id.contains("correctOption")) {
                    src = "ic_testtaking_correct_48.png";
                } else {
                    if (id.contains("wrongOption")) {
                        src = "ic_testtaking_incorrect_48.png";
                    } else {
                        src = "ic_testtaking_correct_48.png";
                        visibility = " visibility: hidden; ";
                    }
                }
                s = s + "" +
                        "<div id =img_div_" + optionNumber + " style = \"text-align: right; display:inline-block; vertical-align: middle; " +
                        visibility +
                        " width:10%; \">" +
                        "<img " +
                        "id=\"img_" + option[0] + "\" " +
                        "style=\"width:20px !important; height: 20px !important;\" " +
                        "src=\"file:///android_asset/" + src + "\" alt = \"img\"/></div></li>";
                image_counter++;
                optionNumber++;
            }
        }
        s = s + "</ul>";
        return s;
    }

    /**
     * Returns an empty string for theme values other than 0 and 1, in which case the stylesheet
     * has no .solution_overlay rule at all.
     */
    public final String solutionOverlayStyle() {
        StringBuilder sb = new StringBuilder();
        if (AppPreferences.getTheme() == 1) {
            sb.append(".solution_overlay{position: absolute;left: 0;right: 0;top: 0;bottom: 0;margin: auto;background: rgba(60, 65, 69, 0.7);text-align: center;font-weight: bold;color: #222;}");
        } else if (AppPreferences.getTheme() == 0) {
            sb.append(".solution_overlay{position: absolute;left: 0;right: 0;top: 0;bottom: 0;margin: auto;background: rgba(255, 255, 255, 0.7);text-align: center;font-weight: bold;color: #222;}");
        }

        return sb.toString();
    }


    /**
     * Blurred text is made transparent and only its shadow is drawn, so the words read as a smear.
     * The shadow colour depends on the theme, and a theme value other than 0 or 1 gets no rule.
     */
    public final String blurStyle() {
        StringBuilder sb = new StringBuilder();
        if (AppPreferences.getTheme() == 1) {
            sb.append(" .blurred{text-shadow:0 0 5px rgba(255,255,255,0.5);color:transparent;}");
        } else if (AppPreferences.getTheme() == 0) {
            sb.append(" .blurred{text-shadow:0 0 5px rgba(0,0,0,0.5);color:transparent;}");
        }

        return sb.toString();
    }

    /**
     * Emits options whose li starts with id=option_<n> and whose icon container is img_div_<n>,
     * both numbered from 1. Because the li already begins with an id, HTML parsing keeps that
     * first id and ignores any id attribute appended after it. The state icons are always hidden.
     * src is declared outside the loop, so an option that matches neither the correct nor the
     * marked answer keeps the icon chosen for the option before it.
     */
    public String buildOptionsIndexed(String[][] options, boolean isAttempted, String correctAnswer, String markedAnswer, boolean shouldDisplayMarkedAnswer) {
        markedAnswer = markedAnswer == null ? "" : markedAnswer;
        String s = "<ul class = \"option\">";
        if (options != null) {
            int image_counter = 0;
            int optionNumber = 1;
            String src = "ic_testtaking_correct_48.png";
            for (String[] option : options) {
                String id = " id = \"\" ";
                if (isAttempted) {
                    if (correctAnswer.equals(option[0])) {
                        src = "ic_testtaking_correct_48.png";
                    } else {
                        if (markedAnswer.equals(option[0])) {
                            src = "ic_testtaking_incorrect_48.png";
                        } else {
                            id = "";
                        }
                    }
                } else {
                    id = " id = \"id_" + option[0] + "\" ";
                    if (markedAnswer.equals(option[0])) {
                        id += " class=\"markedOption\"";
                    }

                }
                s = s + "<li id=option_" + optionNumber + id + " " +
                        "style= \"display:inline-block; width:100%\" >" +
                        "<div style = \"text-align: left; display:inline-block;  word-break: break-word; vertical-align: middle; width:10%; color:#7F8696\">" +
                        "<i>" + option[0] + ".&nbsp </i></div>" +
                        "<div style = \"display:inline-block; vertical-align: middle; width:80%; \">" + Questions.correctImagesSrc(option[1]);

                // Uses the same PNG text test as buildOptionsList but without the
                // reported-question check, and the image index again equals the zero-based option
                // position.
                if (option[1].contains("src=") && (option[1].contains(".png") || option[1].contains(".PNG"))) {
                    s = s + "<img onclick=\"imageClicked(" + image_counter + ")\"" +
                            "src=\"file:///android_asset/ic_expand.png\" alt = \"img\" width=30px; height=30px;/>";
                }
                s = s + "</div>";
                image_counter++;
                s = s + "<div id=img_div_" + optionNumber + " style = \"text-align: right; display:inline-block; vertical-align: middle; " +
                        " visibility: hidden; " +
                        " width:10%; \">" +
                        "<img " +
                        "id=\"img_" + option[0] + "\" " +
                        "style=\"width:20px !important; height: 20px !important;\" " +
                        "src=\"file:///android_asset/" + src + "\" alt = \"img\"/></div></li>";
                optionNumber++;
            }
        }
        s = s + "</ul>";
        return s;
    }

    public String multiInfoNote() {
        return "<p class=\"multi-info\"><i>*This question may have multiple correct answers</i></p>";
    }

    /**
     * Strings of up to 40 characters are returned whole, with each tab widened to two non-breaking
     * spaces. Longer strings keep their first 40 characters and gain "...", so a 45-character
     * title becomes 43 characters, and tabs are not widened in that branch. text must be non-null.
     */
    public final String truncateText(String text) {
        if (text.length() <= 40)
            return text.replace("\t", "&nbsp;&nbsp;");
        String s = "";
        for (int i = 0; i < 40; i++) {
            s = s + text.charAt(i);
        }
        return s + "...";
    }


    //region Scripts
    public String solutionVoteScript(String questionId) {
        // Defines the three vote functions, each passing questionId quoted in single quotes to the
        // matching Android method. The three show* functions only swap the like and dislike icon
        // sources and make no native call; they look up the ids like_solution and dislike_solution
        // that both solution builders emit.
        String s = "<script type =\"text/javascript\">";
        s += "function likeSolution(){";
        s += "Android.onLikeSolution(\n" + "'" + questionId + "'" + "\n);";
        s += "}";
        s += "function dislikeSolution(){";
        s += "Android.onDislikeSolution(\n" + "'" + questionId + "'" + "\n);";
        s += "}";
        s += "function inactiveLikeDislikeSolution(){";
        s += "Android.onInactiveLikeDislikeSolution(\n" + "'" + questionId + "'" + "\n);";
        s += "}";
        s += "function showLikeOnSolution(){";
        s += "document.getElementById(\"like_solution\").src = \"file:///android_asset/ic_like_active.png\";";
        s += "document.getElementById(\"dislike_solution\").src = \"file:///android_asset/ic_dislike_inactive.png\"";
        s += "}";
        s += "function showDislikeOnSolution(){";
        s += "document.getElementById(\"like_solution\").src = \"file:///android_asset/ic_like_inactive.png\";";
        s += "document.getElementById(\"dislike_solution\").src = \"file:///android_asset/ic_dislike_active.png\"";
        s += "}";
        s += "function showInactiveLikeDislikeOnSolution(){";
        s += "document.getElementById(\"like_solution\").src = \"file:///android_asset/ic_like_inactive.png\";";
        s += "document.getElementById(\"dislike_solution\").src = \"file:///android_asset/ic_dislike_inactive.png\"";
        s += "}";
        s += "</script>";
        return s;
    }
    /**
     * Defines the expert-reply vote functions, each sending both ids to the native side;
     * loadQuestion supplies the id of the first report as commentId. insertExpertReply's like and
     * dislike icons call the first two of these functions.
     */
    public final String expertReplyScript(String questionId, String commentId) {
        String s = "<script type =\"text/javascript\">";
        s += "function likeExpertReply(){";
        s += "Android.onLikeExpertReply(\n" + "'" + questionId + "'," + "'" + commentId + "'" + "\n);";
        s += "}";
        s += "function dislikeExpertReply(){";
        s += "Android.onDislikeExpertReply(\n" + "'" + questionId + "'," + "'" + commentId + "'" + "\n);";
        s += "}";
        s += "function inactiveLikeDislikeExpertFeedback(){";
        s += "Android.onInactiveLikeDislikeExpertFeedback(\n" + "'" + questionId + "'," + "'" + commentId + "'" + "\n);";
        s += "}";
        s += "</script>";

        return s;
    }

    /**
     * Reads the user_answer field on every input event and reports it through onAnswered. The
     * third argument, the list form used by multiOptionScript, is null here.
     */
    public String saveEditTextScript(int position) {
        return "<script type=\"text/javascript\">" +
                "function saveEditText() { " +
                " var x = document.getElementById('user_answer').value;"
                + " Android.onAnswered("
                + position
                + ",x,null)" +
                "}</script>";
    }

    /**
     * The text/x-mathjax-config block comes before the loader, so MathJax picks the settings up
     * when it starts. It loads MathJax from the bundled assets, reads TeX and draws SVG with
     * automatic line breaks, and its noErrors and noUndefined extensions keep bad TeX from
     * stopping rendering. The stylesheets colour the resulting SVG with textColor.
     */
    public String mathJaxScript() {
        return "" +
                "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu:false, jax:['input/TeX','output/SVG'], extensions:['tex2jax.js'], TeX:{ extensions:['AMSmath.js','AMSsymbols.js', 'noErrors.js','noUndefined.js'] }, 'HTML-CSS': { linebreaks: { automatic: true } },SVG: { linebreaks: { automatic: true } }}); </script>" +
                "<script type='text/javascript' src='file:///android_asset/mathjax/MathJax.js'></script>"
                ;
    }

    /**
     * Loads jQuery from a remote address, so it only works when the device has network access;
     * this method emits only the tag.
     */
    public String jqueryScript() {
        final String s = "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/3.3.1/jquery.min.js\"></script>";
        return  s;
    }

    /**
     * setBookmark(image, isAttempted) toggles between two icon pairs, the bookmark pair when
     * isAttempted is truthy and the mark-for-review pair otherwise. It reports the new state and
     * swaps the src. Called with one argument, isAttempted is undefined and the mark-for-review
     * branch runs. If a page also includes touchAndBookmarkScript, the later setBookmark
     * definition is the one JavaScript keeps.
     */
    public String bookmarkMarkScript(int position) {
        return "<script type=\"text/javascript\">" +
                "function setBookmark(image_var, isAttempted){ if(isAttempted){" +
                "if(image_var.src.indexOf(\"ic_test_question_bookmark.png\")>-1)" +
                "    {    Android.setBookmark(" + position + ",true);" +
                "image_var.src=image_var.src.replace(\"ic_test_question_bookmark.png\",\"ic_test_question_bookmarked.png\");" +
                "    }" +
                "    else" +
                "    {    Android.setBookmark(" + position + ",false);" +
                "image_var.src=image_var.src.replace(\"ic_test_question_bookmarked.png\",\"ic_test_question_bookmark.png\");" +
                "    }" +
                "  }" +
                "  else" +
                "  {" +
                "    if(image_var.src.indexOf(\"ic_test_question_mark_for_review.png\")>-1)" +
                "    {    Android.setBookmark(" + position + ",true);" +
                "image_var.src=image_var.src.replace(\"ic_test_question_mark_for_review.png\",\"ic_test_question_marked_for_review.png\");" +
                "    }" +
                "    else" +
                "    {    Android.setBookmark(" + position + ",false); image_var.src=image_var.src.replace(\"ic_test_question_marked_for_review.png\",\"ic_test_question_mark_for_review.png\");" +
                "    }" +
                "  }" +
                "}" +
                "function reportQuestion(){Android.reportQuestion(" + position + ");}" +
                "function showDetailedTimeIndicatorDialog(){Android.showDetailedTimeIndicatorDialog();}" +
                "</script>";
    }

    /**
     * Before marking, it asks Android.shouldMarkOption and shows the native popup instead when
     * that returns false. Tapping the marked option clears it and reports an empty answer. Tapping
     * another clears every sibling's class, marks the tapped one and reports its label, taken from
     * the id after its "id_" prefix.
     */
    public String markOptionScript(int position) {
        return "<script type=\"text/javascript\">" +
                "function checkclick(obj){ if (Android.shouldMarkOption( " + position + ")) {" +
                "var aElements = obj.parentNode.getElementsByTagName(\"li\");" +
                " var aElementsLength = aElements.length; var userAns;" +
                " if(obj.className == \"markedOption\"){" +
                " userAns = \"\";" +
                " obj.className = \"\"}" +
                "else{ userAns = obj.id.substring(3,obj.id.length);for(var i=0; i<aElementsLength; i++)" +
                "{aElements[i].className = \"\";}obj.className = \"markedOption\";}" +
                " Android.onAnswered(" + position + ",userAns, null);} else { Android.showDialogPopup(" + position + ")}   }" +
                "</script>";
    }

    /**
     * Sends the raw user_answer value without checking it; numericalCheckScript's checkAnswer is
     * the variant that grades the answer in the page.
     */
    public String checkAnswerScript(int position) {
        return "<script type=\"text/javascript\">" +
                " function checkAnswer() { " +
                " Android.onAnswered(" + position + ",document.getElementById(\"user_answer\").value, null);" +
                "}</script>";
    }

    /**
     * clearResponses removes markedOption from every li under the element with id multi-options
     * and reports an empty list through testingClick. checkclick toggles the tapped option and
     * then gathers the labels of every marked sibling, so each report carries the complete current
     * selection rather than just the change.
     */
    public String multiOptionScript(final int position) {
        return "<script type=\"text/javascript\">\n" +
                "        function clearResponses() {\n" +
                "            var allOptions = document.getElementById('multi-options').getElementsByTagName(\"li\");\n" +
                "            for (var option in allOptions) {\n" +
                "                if (allOptions[option].className == \"markedOption\") {\n" +
                "                    allOptions[option].className = \"\";\n" +
                "                }\n" +
                "            }\n"+
                "console.log('Here');"+"            Android.testingClick(" + position + ", []);\n" +
                "        }\n" +
                "        function checkclick(obj) {\n" +
                "            var aElements = obj.parentNode.getElementsByTagName(\"li\");\n" +
                "            var aElementsLength = aElements.length;\n" +
                "            var userAns = [];\n" +
                "            if (obj.className == \"markedOption\") {\n" +
                "                obj.className = \"\"\n" +
                "            }\n" +
                "            else {\n" +
                "                obj.className = \"markedOption\";\n" +
                "            }\n" +
                "            for (var i = 0; i < aElementsLength; i++) {\n" +
                "                if (aElements[i].className == \"markedOption\") {\n" +
                "                    var currentAns = aElements[i].id.substring(3, obj.id.length);\n" +
                "                    userAns.push(currentAns);\n" +
                "                }\n" +
                "            }\n" +
                "            console.log(userAns);\n" +
                "            Android.onAnswered(" + position + ",null, userAns);\n" +
                "        }\n" +
                "    </script>";
    }


    /**
     * A document-wide touchstart handler closes the open drop-down when a touch lands outside both
     * the menu and the three-dot icon. Touches on the icon are left to dropDownClicked, because
     * otherwise the handler would close the menu just before the click reopened it. This
     * setBookmark only reports the opposite of the state shown by the current icon and does not
     * change the icon itself. reportQuestion and askAFriend close the menu before calling the
     * native side.
     */
    public String touchAndBookmarkScript(int position) {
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
                "function setBookmark(image_var){if(image_var.src.indexOf(\"ic_test_question_bookmark.png\")>-1)" +
                "{Android.setBookmark(" + position + ",true);}else{Android.setBookmark(" + position + ",false); }}" +
                "function reportQuestion(){Android.reportQuestion(" + position + ");document.getElementById(\"more_drop_down\").style.display= \"none\";} " +
                "function askAFriend(){" +
                "document.getElementById(\"more_drop_down\").style.display= \"none\";" +
                "Android.askAFriend(" + position + ");} " +
                "function dropDownClicked(){var dropDown = document.getElementById(\"more_drop_down\"); " +
                "var disp = dropDown.style.display; if(disp==\"none\"){dropDown.style.display= \"block\"; dropDown.style.opacity=1;} " +
                "else {dropDown.style.display= \"none\"; dropDown.style.opacity=0;}};" +
                "</script>";
    }

    /**
     * Concatenated into buildCheckClickScript's script block, where it adds no text.
     */
    public final String emptyHtml() {
        return "";
    }

    /**
     * setTime adds one second and rewrites my_timer as mm:ss. startTimer(sec) resets the count,
     * clears any earlier interval so only one ticks, and runs a tick at once: startTimer(59) shows
     * 01:00 straight away. Nothing here starts the interval on load. The global interval variable
     * is what buildCheckClickScript's checkclick clears.
     */
    public String timerScript(int elapsedInSeconds) {
        return "<script type=\"text/javascript\">var totalSeconds = " +
                elapsedInSeconds +
                ";" +
                "var interval;" +
                "function setTime(){var minutesLabel = document.getElementById(\"my_timer\");" +
                "++totalSeconds;minutesLabel.innerHTML =\"<b>\"+ pad(parseInt(totalSeconds/60))+\":\"+pad(totalSeconds%60)+\"</b>\";}" +
                "function pad(val){var valString = val + \"\";if(valString.length < 2){return \"0\" + valString;}else " +
                "return valString;}" +
                "function startTimer(sec){" +
                "totalSeconds = sec;" +
                "clearInterval(interval);" +
                "interval = setInterval(setTime, 1000);" +
                "setTime();" +
                "}" +
                "</script>";
    }

    /**
     * Setting cancelBubble stops the tap on an expand icon from reaching the surrounding li, so
     * opening an image does not also select that option. The question body sends index -1.
     */
    public String imageClickScript() {
        return "<script type =\"text/javascript\">" +
                "function imageClicked(index){var e = window.event;e.cancelBubble = true;Android.onImageClicked(index);}" +
                "</script>";
    }

    /**
     * correctAnswer is written into the script as text. A correct tap renames the li to
     * correctOption, reveals its icon, colours the index circle and reports the answer. A wrong
     * tap first renames the correct li, then reads the user's label from the tapped id, shows the
     * incorrect and correct icons, reports the wrong answer and only then renames the tapped li,
     * because reading the id after the rename would lose the label. Every li then loses its click
     * handler, locking the answer, and the hidden solution is shown.
     */
    public String buildCheckClickScript(String correctAnswer, int position) {
        return "<script type=\"text/javascript\">" +
                "function removeSolutionOverlay(){" +
                "var overlay = document.getElementsByClassName(\"solution_overlay\")[0];overlay.style.visibility = \"hidden\";" +
                "var sol = document.getElementsByClassName(\"blurred\")[0];sol.className = \"\";" +
                "}" +
                "function checkclick(obj)" +
                "{ clearInterval(interval); var aElements = obj.parentNode.getElementsByTagName(\"li\");" +
                " var aElementsLength = aElements.length; if(" +
                "obj.id" +
                "==\"id_" + correctAnswer + "\") {" +
                "obj.id = \"correctOption\";" +
                "document.getElementById(\"img_" + correctAnswer + "\").style.visibility=\"visible\"; " +
                "document.getElementById(\"index_circle\").style.background=\"#20B24E\";" +
                "Android.onAnsweredCorrect(" + position + ",\"" + correctAnswer + "\");}" +
                "else {document.getElementById(\"id_" + correctAnswer + "\").id = \"correctOption\"; " +
                "var userAns = obj.id.substring(3,obj.id.length); " +
                "document.getElementById(\"img_\"+userAns).style.visibility=\"visible\"; " +
                "document.getElementById(\"img_\"+userAns).src=\"file:///android_asset/ic_testtaking_incorrect_48.png\"; " +
                "document.getElementById(\"img_" + correctAnswer + "\").style.visibility=\"visible\"; " +
                "document.getElementById(\"index_circle\").style.background=\"#F5586C\";" +
                "Android.onAnsweredWrong(" + position + ",userAns); " +
                "obj.id = \"wrongOption\";" +
                "}" +
                "for(var i=0; i<aElementsLength; i++)" +
                "{" +
                "aElements[i].onclick = \"\"; }" +
                "document.getElementById(\"solution\").style.display = \"block\";  }" +
                tableScrolledScript() +
                emptyHtml() +
                "</script>";
    }

    /**
     * Returns a bare function with no script tags so it can be embedded in buildCheckClickScript
     * and in tableScrollScriptTag; a table's scroll or touch calls Android.stopParentScroll.
     */
    public final String tableScrolledScript() {
        return "function tableScrolled(){" +
                "Android.stopParentScroll()" +
                '}';
    }

    /**
     * Standalone tag for pages with tables; on pages that also include buildCheckClickScript,
     * tableScrolled is defined twice with the same body.
     */
    public String tableScrollScriptTag() {
        return "<script type=\"text/javascript\">" +
                tableScrolledScript() +
                "</script>";
    }

    /**
     * Starts hidden by the stylesheet's display:none, and scrollToBottomScript sets it to block
     * when it runs.
     */
    public final String scrollToBottomButton() {
        return "<div id=\"scroll-to-bottom-button\"><img onclick=\"scrollToBottom()\" src=\"file:///android_asset/ic_scroll_to_bottom.png\"></div>";
    }

    /**
     * scrollToBottom moves down 20px every 2ms from the current offset until it passes the first
     * .question element's height plus 20. For an 800px question scrolled from the top it stops
     * after 42 steps, at 840px. The scroll listener hides the button once the page has scrolled
     * past the question and shows it again above that point. The script needs an element with
     * class question, which loadQuestion emits.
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
                "document.addEventListener('scroll', function(event){" +
                "if (document.body.getElementsByClassName('question')[0].scrollHeight < document.body.scrollTop) {" +
                "document.getElementById('scroll-to-bottom-button').style.display='none';" +
                "}else{" +
                "document.getElementById('scroll-to-bottom-button').style.display='block';" +
                "}});" +
                "</script>";
    }

    /**
     * numMin and numMax are written into the script as bare numeric literals, so they must be
     * numeric strings. An empty field returns without locking anything; a number input also
     * reports an empty value for text it cannot read as a number. Otherwise it makes the field
     * read-only, removes the submit click and reveals the solution. It then compares parseFloat of
     * the answer against the inclusive range and sets the container id, field colour and icon
     * before reporting to the native side.
     */
    public String numericalCheckScript(String numMin, String numMax, int position) {
        return "<script type=\"text/javascript\">" +
                "function removeSolutionOverlay(){" +
                "var overlay = document.getElementsByClassName(\"solution_overlay\")[0];overlay.style.visibility = \"hidden\";" +
                "var sol = document.getElementsByClassName(\"blurred\")[0];sol.className = \"\";" +
                "}" +
                "function checkAnswer() {" +
                "if(document.getElementById(\"user_answer\").value==\"\"){" +
                "return;" +
                "}" +
                "document.getElementById('user_answer').readOnly = true; " +
                "document.getElementById(\"submitButton\").onclick = \"\"; " +
                "document.getElementById(\"solution\").style.display = \"block\";" +
                "if(parseFloat(document.getElementById(\"user_answer\").value)>=" + numMin + " && parseFloat(document.getElementById(\"user_answer\").value)<=" + numMax + ") {" +
                "document.getElementsByClassName(\"numerical\")[0].id = \"correctOption\"; " +
                "document.getElementById(\"user_answer\").style.background = \"#e2f6e2\"; " +
                "Android.onAnsweredCorrect(" + position + ", document.getElementById(\"user_answer\").value);" +
                "document.getElementsByClassName(\"numerical\")[0].id = \"correctOption\"; " +
                "document.getElementById(\"submitButton\").setAttribute(\"src\",\"file:///android_asset/ic_testtaking_correct_48.png\");" +
                "}else {document.getElementsByClassName(\"numerical\")[0].id = \"wrongOption\"; " +
                "document.getElementById(\"user_answer\").style.background = \"#f6e2e2\"; Android.onAnsweredWrong(" + position + ", document.getElementById(\"user_answer\").value );" +
                "document.getElementsByClassName(\"numerical\")[0].id = \"wrongOption\"; " +
                "document.getElementById(\"submitButton\").setAttribute(\"src\",\"file:///android_asset/ic_testtaking_incorrect_48.png\");" +
                "}}</script>";
    }

    /**
     * Submit hides the submit control, shows edit-button, disables the field and reports the
     * answer. Edit does the reverse and focuses the field. Both functions rely on elements with
     * ids submit-button and edit-button being on the page.
     */
    public String editButtonScript(int position) {
        return "<script type=\"text/javascript\">" +
                "function submitButtonClicked () {" +
                "document.getElementById('submit-button').style.display = 'none';" +
                "document.getElementById('edit-button').style.display = 'table-cell';" +
                "document.getElementById('user_answer').disabled = true;" +
                "Android.onAnswered(" + position + ",document.getElementById(\"user_answer\").value, null);" +
                "}function editButtonClicked () {" +
                "document.getElementById('submit-button').style.display = 'table-cell';" +
                "document.getElementById('edit-button').style.display = 'none';" +
                "document.getElementById('user_answer').disabled = false;" +
                "document.getElementById('user_answer').focus();" +
                "}" +
                "</script>";
    }
    //endregion

    public boolean containsMath(String html) {
        // A null string counts as no math. loadQuestion checks the question, solution and option
        // html with this to decide whether to include MathJax and set a base URL.
        return html != null && html.contains("math-tex");
    }

    /**
     * null passes through as null. Other text has characters such as quotes, < and & replaced by
     * entities, so it can sit inside an attribute value or element text without changing the
     * markup.
     */
    private static String encodeText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Fills the colour fields straight away, so every builder can be called on this instance
     * without a loadQuestion call first.
     */
    public WebviewSettings(Context context) {
        applyThemeColors(context);

        WebView.enableSlowWholeDocumentDraw();
        WebView.setWebContentsDebuggingEnabled(false);
    }

    public void loadQuestion(QuestionJsBridge jsBridge, Questions.Question question,
                             WebView webView, int position, boolean showTime,
                             boolean shouldReserveSpaceForTimer, boolean shouldShowSolution,
                             boolean shouldDisplayMarkedAnswer, String language) {

        // Returning true consumes the long press, which keeps the WebView's default long-press
        // behaviour such as text selection from starting.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // Colours are re-read on every load, so a theme change since this object was built shows
        // up in the new page.
        applyThemeColors(webView.getContext());

        // The question html is processed and its image sources corrected before anything else
        // reads it, so image detection and the math check below see the final markup.
        String htmlValue = Questions.correctImagesSrc(LibsCommon.processHtml(question.getHTMLValue(language)));

        String[][] options = Questions.stringToArray(question.getOptionsColumn(language));
        if (options == null) {
            options = Questions.stringToArray(question.getOptionsColumn(language));
        }
        // Runs the solution through the same processing as the question so its images and markup
        // are corrected the same way.
        String solution = Questions.correctImagesSrc(LibsCommon.processHtml(question.getSolution(language)));
        String correctAnswer = question.getAnswer();

        // Stays empty for non-numerical questions; for numerical ones the bounds array is used as
        // [min, max] throughout.
        String[] numericalValues = new String[]{};
        if (question.isNumerical()) {
            numericalValues = Questions.getNumericalBounds(correctAnswer);
        }

        String lastAnswer = question.getUserAnswer();

        // True when a comprehension passage exists in the chosen language. It prepends the passage
        // to the question, enables the solution blur and overlay, and adds the scroll-to-bottom
        // button and script.
        boolean multipleComprehension = !TextUtils.isEmpty(question.getComprehension(language));

        isReportedQuestion = question instanceof ReportedQuestion;

        // A tap anywhere on the question body is forwarded as an image tap only when the question,
        // or its comprehension passage, contains an image and the question is not a reported one.
        boolean showImageExpansion = ImageUtils.Companion.containsImageTag(htmlValue) && !isReportedQuestion;

        if (multipleComprehension && ImageUtils.Companion.containsImageTag(question.getComprehension(language)) && !isReportedQuestion) {
            showImageExpansion = true;
        }

        // Math in any one of the question, the solution or an option is enough to include MathJax
        // for the whole page.
        boolean shouldLoadDomins =
                containsMath(htmlValue) ||
                        containsMath(solution);

        if (options != null) {
            for (String[] option : options) {
                shouldLoadDomins = shouldLoadDomins || containsMath(option[1]);
            }
        }

        // A base URL is set only when math is present; with null, loadDataWithBaseURL uses the
        // WebView's default base.
        String htmlBaseUrl = shouldLoadDomins ? "http://android_asset/" : null;

        String html = "";
        boolean isAttempted = TestQuizPracticeUtils.Companion.isAnswered(question);
        // Multi-answer questions take their whole page from MamcqPracticeHtml, after applyTheme
        // runs on the WebView. None of the head and body assembly below is used for them, but the
        // JavaScript setup and load at the end still apply.
        if (question.isMamcq()) {

            MamcqPracticeHtml mamcqPracticeHtml = new MamcqPracticeHtml();
            TestQuizPracticeUtils.Companion.getMultiMarkedOptions(question);
            mamcqPracticeHtml.applyTheme(webView);
            html = mamcqPracticeHtml.buildHtml(question, options, solution, isAttempted, htmlValue, shouldLoadDomins, position, showTime, multipleComprehension, jsBridge, language);

        } else {
            if (question.isNumerical()) {
                numericalValues = Questions.getNumericalBounds(correctAnswer);
            }

            // The head holds the stylesheet and every script, so the functions that inline
            // handlers call exist before the body's elements are parsed.
            html += "<head>";
            html += buildStyleSheet();

            String solutionHtmlExtras;

            // Answers are checked in the page only for unattempted questions shown through an
            // AnswerJsBridge. In that case the checking scripts are added and the solution starts
            // hidden. Every other combination shows the solution straight away with no extra
            // attributes.
            if (!isAttempted && jsBridge instanceof QuestionJsBridge.AnswerJsBridge) {
                if (question.isNumerical()) {
                    html += numericalCheckScript(numericalValues[0], numericalValues[1], position);
                    html += editButtonScript(position);
                } else {
                    html += buildCheckClickScript(correctAnswer, position);
                }
                solutionHtmlExtras = "style=\"display:none;\"";
            } else {
                solutionHtmlExtras = "";
            }

            // These three scripts are added for every question, because the header menu, the vote
            // panel and the image icons use them regardless of attempt state.
            html += touchAndBookmarkScript(position);
            html += solutionVoteScript(question._id);

            // The cast and reports.get(0) here need a ReportedQuestion with at least one report;
            // an empty list throws at this point, while buildReportedQuestionBody itself checks
            // for that case.
            if (isReportedQuestion) {
                html += expertReplyScript(question._id, ((ReportedQuestion) question).reports.get(0)._id);
            }

            html += imageClickScript();

            // The timer script is added whenever the question is unattempted, which covers every
            // case where buildCheckClickScript is added. So the global interval variable that
            // checkclick clears always exists.
            if (!isAttempted) {
                html += timerScript(question.getTimeSpent());
            }
            html += "</head>";

            // The body is built separately so that the table scroll script can go between head and body.
            String body;
            if (isReportedQuestion) {
                String reportHeader = "<body style=\"min-height: 100%; word-break: break-word; padding-top:10px; background:" + backgroundColor + "\">";
                body = reportHeader;

                final ReportedQuestion reportedQuestion = (ReportedQuestion) question;
                // buildReportedQuestionBody prepends reportHeader to the filled report card and,
                // when the template loads, ends with the opening div of the question block.
                body = buildReportedQuestionBody(reportedQuestion, reportHeader, showResolvedBy, webView);
            } else {
                // Opens the question block that the "</div>" after htmlValue closes.
                body = "<body style=\"min-height: 100%; word-break: break-word; background:" + backgroundColor + "\">";
                body += "<div class=\"question\">";
            }

            // MathJax goes at the start of the body, ahead of the question, options and solution
            // it will typeset.
            if (shouldLoadDomins) {
                body += mathJaxScript();
            }

            // Under an AnswerJsBridge an unseen question is drawn as skipped, which gives it a
            // filled circle instead of an outline.
            Questions.QuestionState questionState = question.getQuestionState();
            if (jsBridge instanceof QuestionJsBridge.AnswerJsBridge && questionState == Questions.QuestionState.UNSEEN) {
                questionState = Questions.QuestionState.SKIPPED;
            }
            // A page number below 1 falls back to position + 1, so position 0 with no page number
            // shows 1. shouldReserveSpaceForTimer controls the timer line, and shouldShowSolution
            // controls the bookmark icon and menu entry.
            body += buildQuestionHeader(question.getPageNumber() < 1 ? position + 1 : question.getPageNumber(), questionState,
                    question.getTimeSpent(), shouldReserveSpaceForTimer, question.getQuestionTitle(), question.isBookmarked, shouldShowSolution);

            if (showImageExpansion) body += "<div onclick=\"imageClicked(" + -1 + ")\">";
            if (multipleComprehension) {
                // The passage comes before the question html inside the same question block,
                // separated by a line break.
                body += Questions.correctImagesSrc(question.getComprehension(language)) + "<br>";
            }
            body += htmlValue + "</div>";
            if (showImageExpansion) body += "</div>";
            if (question.isNumerical()) {
                // For numerical questions the solution header shows the range as "min-max": bounds
                // 2.5 and 3.5 display as "2.5-3.5".
                correctAnswer = numericalValues[0] + "-" + numericalValues[1];
                body += buildNumericalInput(numericalValues[0], numericalValues[1], isAttempted, lastAnswer);
            } else {
                body += buildOptionsList(options, isAttempted, correctAnswer, lastAnswer);
            }
            // The solution counts as shown unless the question is unattempted under an
            // AnswerJsBridge, so the blur and overlay appear only in that interactive case and
            // only when a comprehension passage exists.
            body += buildSolutionHtml(isAttempted || !(jsBridge instanceof QuestionJsBridge.AnswerJsBridge),
                    multipleComprehension, solution, solutionHtmlExtras,
                    correctAnswer, question.votes);

            if (multipleComprehension) {
                body += scrollToBottomButton();
            }

            // The scripts appended after the closing body tag still run, because HTML parsing
            // places such trailing content into the body.
            body += "</body>";

            // The scroll-to-bottom script is added under the same condition as the button, the
            // comprehension in the chosen language. Its script reads getElementById on the
            // button, which returns null when the button is absent.
            if(multipleComprehension) {
                body += scrollToBottomScript();
            }


            if (question.isNumerical()) {
                body += saveEditTextScript(position);
            }
            // Every table is wrapped in a horizontally scrollable div whose scroll and touch
            // events call tableScrolled. replaceAll takes regular expressions, but these patterns
            // contain no special characters, so they match literally.
            body = body.replaceAll("<table", "<div onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\"" +
                    "style=\"max-width:100%;overflow: auto;\"><table").replaceAll("</table>", "</table></div>");

            // The tableScrolled script tag is added only when the body or the solution contains a
            // table, so pages without tables carry no extra script.
            if (body.contains("<table") || (solution != null && solution.contains("<table"))) html += tableScrollScriptTag();
            html += body;

        }

        // JavaScript must be enabled for every generated handler. The bridge is registered under
        // "Android", the name all the scripts call, and added before loadDataWithBaseURL because
        // an added interface reaches pages loaded after it. The page is passed as UTF-8 text/html
        // with no history URL.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(jsBridge, "Android");
        webView.loadDataWithBaseURL(htmlBaseUrl, html, "text/html", "UTF-8", null);
    }

    /**
     * The first two reports fill the main comment pair from their type and value. The rest become
     * secondary comments, and their type and value lengths, plus 3 per type, are summed into
     * extraCommentsHeight. When reports is null or empty, the header string is returned unchanged.
     */
    public String buildReportedQuestionBody(ReportedQuestion reportedQuestion, String s, boolean showResolvedBy, WebView webView) {

        int extraCommentsHeight = 0;
        String[] comments = new String[2];
        String[] likes = new String[2];
        String[] otherComments = new String[]{};
        String[] otherCommentsLikes = new String[]{};
        if (reportedQuestion.reports != null && reportedQuestion.reports.size() > 0) {

            // The secondary arrays get one slot per report beyond the first two, clamped at 0.
            // With a single report, comments[1] and likes[1] stay null and show as "none" in the
            // template.
            otherComments = new String[reportedQuestion.reports.size() - 2 < 0 ? 0 : reportedQuestion.reports.size() - 2];
            otherCommentsLikes = new String[reportedQuestion.reports.size() - 2 < 0 ? 0 : reportedQuestion.reports.size() - 2];

            for (int i = 0; i < reportedQuestion.reports.size(); i++) {

                if (i < 2) {
                    comments[i] = reportedQuestion.reports.get(i).type;
                    likes[i] = reportedQuestion.reports.get(i).value;
                } else {
                    otherComments[i - 2] = reportedQuestion.reports.get(i).type;
                    // Extra reports must have a non-null type, since its length is read
                    // unconditionally; a null value is allowed and adds nothing to the height.
                    extraCommentsHeight += reportedQuestion.reports.get(i).type.length() + 3;
                    otherCommentsLikes[i - 2] = reportedQuestion.reports.get(i).value;
                    if (reportedQuestion.reports.get(i).value != null) {
                        extraCommentsHeight += reportedQuestion.reports.get(i).value.length();
                    }
                }
            }
            // Stage, date, expert reply, reaction and resolver name all come from the first
            // report; later reports contribute only their comments.
            s = buildReportedQuestionHtml(reportedQuestion.reports.get(0).stage, reportedQuestion.reports.get(0).addedOn, reportedQuestion.reports.get(0).replyMessage, reportedQuestion.reports.get(0).replyReaction,
                    showResolvedBy ? reportedQuestion.reports.get(0).resolvedByName : null, comments, likes,
                    otherComments, otherCommentsLikes, webView.getContext(), s);

            // These placeholders are filled after the template step. The expand height is about
            // 6.1px per counted character, so 35 characters give about 213.5px, and the expand
            // section is displayed only when secondary comments exist.
            s = s.replace("{reported_status_card_color}", surfaceColor)
                    .replace("{expanded_height_for_expand_div}", extraCommentsHeight * 6.1f + "px")
                    .replace("{expand_should_display}", otherComments.length > 0 ? "block" : "none");
        }

        return s;
    }

    /**
     * Reads the report template asset and replaces its placeholders. A stage of "reported" gets
     * the pending label, red colour and pending icon, and any other non-null stage gets the
     * resolved set. On an IOException it returns reportString alone, without the template or the
     * opening question div.
     */
    public final String buildReportedQuestionHtml(String stage, String addedOn, String suggestion, int replyReaction, String expertName
            , String[] comments, String commentLikes[], String[] otherComments, String[] otherLikes, Context context, String reportString) {

        String html = "";

        try {
            InputStream is = context.getAssets().open("reported_question_report_template.html");
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            html = new String(buffer);

            html = html
                    .replace("{reported_status}", stage.equals("reported") ? context.getString(R.string.pending) : context.getString(R.string.questions_resolved))
                    .replace("{reported_status_color}", stage.equals("reported") ? "#EF3C53" : "#50a349")
                    .replace("{reported_question_status_image}", stage.equals("reported") ? "file:///android_asset/ic_reported_question_pending.png" : "file:///android_asset/ic_reported_question_resolved.png")
                    .replace("{reported_date}", LibsCommon.formatDate(LibsCommon.parseDate(addedOn)));

            // String.replace replaces every occurrence, so each placeholder can appear several
            // times in the template. A null comment or message becomes "none". The second
            // comment's block is shown only when its message is non-empty.
            for (int i = 0; i < comments.length; i++) {
                html = html.replace("{comment" + (i + 1) + "_header}", comments[i] == null ? "none" : encodeText(comments[i]));
                html = html.replace("{comment" + (i + 1) + "_message}", commentLikes[i] == null ? "none" : encodeText(commentLikes[i]));

                if (i != 0) {
                    if (TextUtils.isEmpty(commentLikes[i])) {
                        html = html.replace("{should_sec_comment_display}", "none");
                    } else {
                        html = html.replace("{should_sec_comment_display}", "block");
                    }
                }

            }


            // Secondary comments are always inserted. The expert reply is inserted only when a
            // suggestion exists, and without one the template's reply marker is left as it is.
            html = appendSecondaryComments(html, otherComments, otherLikes);

            if (suggestion != null) {
                html = insertExpertReply(html, expertName, suggestion, replyReaction);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return reportString;
        }
        // The result ends by opening the question div that loadQuestion closes after the question
        // html.
        return reportString + html + "<div class=\"question\">";
    }

    /**
     * With a non-empty expertName the heading shows the encoded name, and otherwise the generic
     * label. A replyReaction of 0 means no vote, 1 means liked, and any other value shows a
     * dislike. The suggestion is turned from HTML into plain text and then encoded. The marker
     * being replaced, leading space included, must match the template exactly, or the html is
     * returned unchanged.
     */
    public final String insertExpertReply(String html, String expertName, String suggestion, int replyReaction) {
        String expertReply = "<div class=\"clearfix\" id='reply'>\n" +
                "<p><b>" + ((!TextUtils.isEmpty(expertName)) ? "{expert_name}" : "Expert's Reply") + ": </b>{reply_message}</p>\n";

        expertReply += "<img onclick=\"dislikeExpertReply()\" height=\"20px\" id=\"dislike_expert_reply\" src=\"{reported_question_dislike_image}\"\n" +
                "                 style=\"float:right; margin-top: 10px;\" width=\"20px\"/>\n" +
                "            <img onclick=\"likeExpertReply()\" id =\"like_expert_reply\" height=\"20px\" src=\"{reported_question_like_image}\"\n" +
                "                 style=\"float:right; margin-right: 10px; margin-top: 10px;\" width=\"20px\"/></div>";

        if (replyReaction == 0) {
            //No reaction
            expertReply = expertReply
                    .replace("{reported_question_like_image}", "file:///android_asset/ic_like_inactive.png")
                    .replace("{reported_question_dislike_image}", "file:///android_asset/ic_dislike_inactive.png");
        } else if (replyReaction == 1) {
            //Like
            expertReply = expertReply
                    .replace("{reported_question_like_image}", "file:///android_asset/ic_like_active.png")
                    .replace("{reported_question_dislike_image}", "file:///android_asset/ic_dislike_inactive.png");
        } else {
            //Dislike
            expertReply = expertReply
                    .replace("{reported_question_like_image}", "file:///android_asset/ic_like_inactive.png")
                    .replace("{reported_question_dislike_image}", "file:///android_asset/ic_dislike_active.png");
        }

        return html.replace(" <section id=\"experts_reply\"></section>",
                (!TextUtils.isEmpty(expertName) ? expertReply.replace("{expert_name}", encodeText(expertName)) : expertReply)
                        .replace("{reply_message}", Html.fromHtml(suggestion) == null ? "none" : encodeText(Html.fromHtml(suggestion).toString()))

        );
    }

    /**
     * Each secondary report becomes its own issue_comment block with encoded text, and a null part
     * becomes "none". An empty array replaces the placeholder with nothing, removing it from the
     * page.
     */
    public final String appendSecondaryComments(String html, String[] otherComments, String[] otherLikes) {
        String commentStr = "";
        for (int i = 0; i < otherComments.length; i++) {
            commentStr += "<div class='issue_comment'><p><b>Issue: </b> {comment_header}</p> <p><b>Your Comments: </b>{comment_message}</p></div>"
                    .replace("{comment_header}", otherComments[i] == null ? "none" : encodeText(otherComments[i]))
                    .replace("{comment_message}", otherLikes[i] == null ? "none" : encodeText(otherLikes[i]));

        }
        return html.replace("{secondary_comments}", commentStr);
    }

    /**
     * Resolves each theme attribute from the given Context into a hex string. Because the
     * Context's theme decides the result, loadQuestion calls this with the WebView's own context
     * on every load.
     */
    public void applyThemeColors(Context context) {
        backgroundColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_appPrimaryBackground);
        surfaceColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_appSecondaryBackground);

        textColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textPrimary);
        secondaryTextColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textSecondary);
        tertiaryTextColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textTertiary);

        dividerColor = ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_divider);

        // Theme 1 gets its own option shades. The other branch restores the field default of
        // correctOptionBackground.
        if (AppPreferences.getTheme() == 1) {
            correctOptionBackground = "rgba(204, 219, 255, 0.45)";
            markedOptionBackground = "rgba(99, 147, 255, 0.15)";
            markedOptionBorderColor = "rgba(99, 147, 255, 1)";
        } else {
            correctOptionBackground = "rgba(240, 244, 255, 0.65)";
            markedOptionBorderColor = "rgba(71, 136, 244, 1)";
            markedOptionBackground = "rgba(71, 136, 244, 0.15)";
        }
    }
}
