/*
 * Renders a test question and its answer choices as one HTML page inside an Android WebView, and
 * wires the page's scripts to a native listener. A loader first copies theme colours into the
 * shared static fields. It then builds a head of styles and scripts and a body of question markup
 * plus either an option list or a numeric input, rewrites images and tables, and loads the page
 * with JavaScript enabled. Option rows, the image retry handler and the numeric input all call
 * back through the object exposed to page scripts as Android. The static colour fields are shared
 * by every caller, so each load overwrites what the previous one set.
 */
package com.dornerio.tbapp.revampedTest;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base_question.WebviewSettings;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.model.TestQuestion;
import com.dornerio.tbapp.models.tests.asm.Option;
import com.dornerio.tbapp.resource_module.R;

import app.testAttempt.QuestionClickListener;

import java.util.List;

import kotlin.text.StringsKt;

import app.config.AppPreferences;

public final class TestOptionUtils {
    /**
     * Not read by the builder methods shown here; they receive sectionNumber as a parameter that
     * shadows this field.
     */
    public static int sectionNumber = 20;
    /**
     * Null until applyThemeColors runs; both loaders call it before the body style reads this
     * value, so the page gets the current theme colour.
     */
    public static String backgroundColor;
    public static String cardBackgroundColor;
    public static String textPrimaryColor;
    public static String textSecondaryColor;
    public static String textTertiaryColor;
    public static String dividerColor;
    /**
     * Default for themes other than 1; applyThemeColors resets it on every load so a previous
     * theme's value does not stick.
     */
    public static String overlayColor = "rgba(240, 244, 255, 0.65)";
    /**
     * Shared builder instance; its methods keep no instance state, so all per-page data travels
     * through parameters and the outer static fields.
     */
    public static final OptionHtmlBuilder builder = new OptionHtmlBuilder();

    public static final String getBackgroundColor() {
        return backgroundColor;
    }

    public static final void setCardBackgroundColor(String cardBackgroundColor) {
        TestOptionUtils.cardBackgroundColor = cardBackgroundColor;
    }

    public static final void setBackgroundColor(String backgroundColor) {
        TestOptionUtils.backgroundColor = backgroundColor;
    }

    public static final void setDividerColor(String dividerColor) {
        TestOptionUtils.dividerColor = dividerColor;
    }

    public static final void setOverlayColor(String overlayColor) {
        TestOptionUtils.overlayColor = overlayColor;
    }

    public static final void setTextPrimaryColor(String textPrimaryColor) {
        TestOptionUtils.textPrimaryColor = textPrimaryColor;
    }

    public static final void setTextSecondaryColor(String textSecondaryColor) {
        TestOptionUtils.textSecondaryColor = textSecondaryColor;
    }

    public static final void setTextTertiaryColor(String textTertiaryColor) {
        TestOptionUtils.textTertiaryColor = textTertiaryColor;
    }

    /**
     * Assembles question pages as strings. Each loader reads colours from the WebView's context
     * before any markup is built, so that context must resolve the theme attributes.
     */
    public static final class OptionHtmlBuilder {
        /**
         * isMamcq selects the multi-select script, the info note and marking from
         * mamcqMarkedOptions; otherwise single-select marking comes from selectedOption. A null
         * questionText or optionsList throws before anything loads.
         */
        public final void loadQuestionWithOptions(
                String questionText,
                List<Option> optionsList,
                String selectedOption,
                WebView webView,
                QuestionClickListener questionInterfaceClickListener,
                int sectionNumber,
                String questionId,
                boolean isMamcq,
                List<String> mamcqMarkedOptions) {
            // Non-breaking-space entities become plain spaces before the math and image checks
            // look at the text.
            String checkedQuestion = questionText.replace("&nbsp;", " ");

            // Refreshes the static colours first, because the body style below reads
            // getBackgroundColor.
            applyThemeColors(webView.getContext());
            WebviewSettings webviewSettings = new WebviewSettings(webView.getContext());
            webviewSettings.applyThemeColors(webView.getContext());

            webView.setOnLongClickListener(new OptionsLongClickBlocker());
            // Options go through a serialised string and are parsed back into rows of [label,
            // value]; an empty list gives a null string.
            String[][] options = Questions.stringToArray(toOptionsArray(optionsList));
            if (options == null) {
                options = Questions.stringToArray(toOptionsArray(optionsList));
            }

            boolean flagQuesClear = !TextUtils.isEmpty(selectedOption);

            // Head and body are built separately; image and table rewrites only touch the body.
            String htmlContent = "<head>" + webviewSettings.buildCompactStyleSheet();
            // MathJax is needed if any option value or the question itself contains the math-tex
            // marker.
            boolean isMathML = false;
            if (options != null) {
                int length = options.length;
                int t = 0;
                while (t < length) {
                    String[] matrix = options[t];
                    isMathML = isMathML || hasMathTex(matrix[1]);
                    t++;
                }
            }

            isMathML = isMathML || hasMathTex(checkedQuestion);
            // A base URL is set only when MathJax is injected; every other page loads with a null
            // base.
            String offlineUrl = isMathML ? "http://android_asset/" : null;

            // The earlier value is always replaced here: the flag ends true only for an image-URL
            // question with no selection. For example, selectedOption "" gives true, while the
            // same question with "B" gives false.
            if (ImageUtils.Companion.isImageUrl(checkedQuestion) && !flagQuesClear) {
                flagQuesClear = true;
            } else {
                flagQuesClear = false;
            }


            // Both scripts define checkclick, which every option row calls on click, so exactly
            // one of them must be included.
            if (isMamcq)
                htmlContent += getMultiSelectScript(sectionNumber, questionId);
            else
                htmlContent += getSingleSelectScript(sectionNumber, questionId);

            htmlContent += webviewSettings.imageClickScript();
            // Defines onImageLoadingError, which the onerror attribute added to body images
            // further down calls.
            htmlContent += getImageRetryScript(questionId);

            htmlContent += "</head>";

            String bodyLess = "<body style=\"background:" + TestOptionUtils.getBackgroundColor() + "\"><div class=\"question\">";
            String body = "<body style=\"min-height: 100%; background:" + TestOptionUtils.getBackgroundColor() + "\"><div onclick=\"imageClicked(-1)\"class=\"question\">";

            // The flagged variant adds min-height and makes a tap on the question area call
            // imageClicked(-1).
            String bodyContent = flagQuesClear ? body : bodyLess;
            bodyContent += isMathML ? webviewSettings.mathJaxScript() : "";

            bodyContent += checkedQuestion;


            // Runs before the options are appended, so only question images get imageClicked(-1);
            // option images are reached through the expand icons and their indices.
            if (bodyContent.contains("<img"))
                bodyContent = bodyContent.replace("<img", "<img onclick=imageClicked(-1)");
            // Multi-select pages add an instruction note inside the question div, before it
            // closes.
            if (isMamcq)
                bodyContent += webviewSettings.multiInfoNote();

            bodyContent += "</div>";

            // The list is appended after the question div closes, so it sits beside that div
            // inside the body.
            if (isMamcq)
                bodyContent += buildMarkedOptionsHtml(options, false, mamcqMarkedOptions);
            else
                bodyContent += buildOptionsHtml(options, false, selectedOption);
            // One pass over the whole body, options included. Each <img, including expand icons
            // and images already given onclick, is preceded by a hidden retry icon and gets the
            // error handler. The inserted icon is not rewritten again because replace does not
            // rescan its own output.
            if (bodyContent.contains("<img"))
                bodyContent = bodyContent.replace("<img", "<img alt=\"\" src=\"file:///android_asset/ic_retry_grey.png\" width=\"24\" height=\"24\" class=\"imageRetryError\" style=\"display : none\" /> <img onerror=onImageLoadingError(event)");

            bodyContent += "</body>";
            // Each table is wrapped in a horizontally scrollable div, and its scroll and touch
            // events call tableScrolled.
            bodyContent = bodyContent.replaceAll("<table", "<div style=\"overflow-x: auto;\"><table onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\" ");
            bodyContent = bodyContent.replaceAll("</table>", "</table></div>");

            // The rewritten tag still contains <table, so this detects any table and adds the
            // script that defines tableScrolled.
            if (bodyContent.contains("<table")) {
                htmlContent += webviewSettings.tableScrollScriptTag();
            }

            // Appended after </head>, so the CTA script sits between the head and the body.
            htmlContent += AppViewUtils.INSTANCE.getCtaScript();
            htmlContent += bodyContent;

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // The listener is exposed as Android, the name every generated script calls;
            // JavaScript must be on for those scripts to run at all.
            webView.addJavascriptInterface(questionInterfaceClickListener, "Android");
            webView.loadDataWithBaseURL(offlineUrl, htmlContent, "text/html", "UTF-8", null);
        }

        /**
         * Builds and loads a free-answer question: the question markup followed by a text input
         * prefilled with savedNumericalAnswer and a submit button, both reporting through the
         * listener.
         */
        public final void loadNumericalQuestion(String questionValue,
                                                WebView webView, QuestionClickListener questionInterfaceClickListener,
                                                int sectionNumber, String questionId, String savedNumericalAnswer) {
            applyThemeColors(webView.getContext());
            WebviewSettings webviewSettings = new WebviewSettings(webView.getContext());
            webviewSettings.applyThemeColors(webView.getContext());
            webView.setOnLongClickListener(new NumericalLongClickBlocker());
            String htmlContent = "<head>" + webviewSettings.buildCompactStyleSheet();

            boolean isMathML = hasMathTex(questionValue);
            String offlineUrl = isMathML ? "http://android_asset/" : null;

            ImageUtils.Companion.isImageUrl(questionValue);

            htmlContent += webviewSettings.imageClickScript();
            htmlContent += getImageRetryScript(questionId);

            // Unlike the option page, no variant here makes the question area clickable.
            String bodyContent = "<body style=\"background:" + TestOptionUtils.getBackgroundColor() + "\"><div class=\"question\">";
            bodyContent += isMathML ? webviewSettings.mathJaxScript() : "";

            bodyContent += questionValue;

            if (bodyContent.contains("<img"))
                bodyContent = bodyContent.replace("<img", "<img onclick=imageClicked(-1)");
            bodyContent += "</div>";

            bodyContent = bodyContent.replaceAll("<table", "<div  style=\"overflow-x: auto;\"><table onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\" ");
            bodyContent = bodyContent.replaceAll("</table>", "</table></div>");

            if (bodyContent.contains("<table")) {
                htmlContent += webviewSettings.tableScrollScriptTag();
            }

            htmlContent += getNumericalInputScript();
            htmlContent += getNumericalSubmitScript();
            bodyContent += getNumericalInputHtml(questionId, savedNumericalAnswer);
            // Applied after the input block is appended, so images anywhere in the body get the
            // retry icon and error handler.
            if (bodyContent.contains("<img"))
                bodyContent = bodyContent.replace("<img", "<img alt=\"\" src=\"file:///android_asset/ic_retry_grey.png\" width=\"24\" height=\"24\" class=\"imageRetryError\" style=\"display : none\" /> <img onerror=onImageLoadingError(event)");

            // Added before </head> is appended, so here the CTA script ends up inside the head.
            htmlContent += AppViewUtils.INSTANCE.getCtaScript();
            bodyContent += "</body>";
            htmlContent += "</head>";
            htmlContent += bodyContent;

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.addJavascriptInterface(questionInterfaceClickListener, "Android");
            webView.loadDataWithBaseURL(offlineUrl, htmlContent, "text/html", "UTF-8", null);
        }


        /**
         * Sends the current text on every input event; it finds the field by the numericalInput id
         * set in getNumericalInputHtml.
         */
        public final String getNumericalInputScript() {
            return "<script type=\"text/javascript\">function onNumericalInput(questionId){ var userAns = document.getElementById('numericalInput').value;Android.onNumericalTypeTextInput(questionId,userAns);}</script>";
        }

        /**
         * Reads the same field as the input script but reports through the submit callback when
         * the button is pressed.
         */
        public final String getNumericalSubmitScript() {
            return "<script type=\"text/javascript\">function onNumericalSubmit(questionId){ var userAns = document.getElementById('numericalInput').value;Android.onNumericalTypeSubmit(questionId,userAns);}</script>";
        }

        public final String getNumericalInputHtml(String questionId, String savedNumericalAnswer) {
            // The saved answer is HTML-encoded inside the value attribute; a null answer becomes
            // an empty value. The questionId is inserted without escaping.
            return StringsKt.trimIndent("\n                <div style=\"position: relative;border: 1px solid #89959B;border-radius: 8px;padding: 0 10px;  margin: 0 16px\">\n                <input id = 'numericalInput' type=\"text\" onInput = onNumericalInput(\"" + questionId + "\") value = \"" + TextUtils.htmlEncode(savedNumericalAnswer == null ? "" : savedNumericalAnswer) + "\" placeholder=\"Enter Answer\" style=\" width: 100%;height: 50px; border-radius: 8px; background: transparent; border: none;outline: 0;font-size: 16px;\">\n                <button id = \"numericalSubmitBtn\" onClick = onNumericalSubmit(\"" + questionId + "\") style=\"position: absolute;border-radius: 8px;right: 8px;z-index: 2;border: none;top: 6px;height: 40px;width: 112px;cursor: pointer;\n                    color: white;background-color: #1e90ff;\">Submit</button>\n                 </div>\n            ");
        }

        /**
         * Each row is [prompt stripped by LibsCommon.strip, raw value]. For example, prompts A and
         * B give two rows, serialised for Questions.stringToArray to parse back.
         */
        public final String toOptionsArray(List<Option> optionsList) {
            if (!optionsList.isEmpty()) {
                String[][] options = new String[optionsList.size()][];
                int size = optionsList.size();

                for (int i = 0; i < size; ++i) {
                    options[i] = new String[2];
                }

                for (int i = 0; i < size; ++i) {
                    options[i][0] = LibsCommon.strip(optionsList.get(i).getPrompt());
                    options[i][1] = optionsList.get(i).getValue();
                }
                return TestQuestion.ArrayToString(options);
            } else {
                return null;
            }
        }

        /**
         * checkclick asks the native side whether marking is allowed. If it is, tapping a marked
         * row clears it and sends an empty answer. Otherwise it clears every sibling row, marks
         * this one and sends the label cut from its id, so id_B gives B. The callback fires even
         * when marking is refused, with the answer left undefined.
         */
        public final String getSingleSelectScript(int sectionNumber, String questionId) {
            return "<script type=\"text/javascript\">function checkclick(obj){ var questionId = '" + questionId + "';var sectionNumber = " + sectionNumber + "; if(Android.shouldMarkOptionForTestOptions(sectionNumber, questionId)){var aElements = obj.parentNode.getElementsByTagName(\"li\"); var aElementsLength = aElements.length; var userAns; if(obj.className == \"markedOption\"){ userAns = \"\"; obj.className = \"\"}else{ userAns = obj.id.substring(3,obj.id.length);for(var i=0; i<aElementsLength; i++){aElements[i].className = \"\";}obj.className = \"markedOption\";}}Android.onAnsweredForTestOptions(sectionNumber,questionId,userAns, false);} </script>";
        }

        /**
         * Counts load failures per image source. The first error reloads at once, counts 2 and 4
         * leave the retry icon for a tap that reloads, counts 3 and 5 reload automatically, and
         * from 6 on the native toast is shown. The icon is the first .imageRetryError in the
         * image's parent, which the body rewrite places just before each image.
         */
        public final String getImageRetryScript(String questionId) {
            return "  <script type =\"text/javascript\"> " + StringsKt.trimIndent("\n                        var retryMap = new Map();\n                        var retryClickCountMap = new Map();\n\n                        function onImageLoadingError(event) {\n                          var targetEvent = event;\n                          var parent = event.target.parentElement;\n                          var imageErrorElement = parent.querySelector('.imageRetryError');\n                          imageErrorElement.style.display = \"block\";\n                          if (retryMap.has(event.target.src)) {\n                            var retryCount = retryMap.get(event.target.src);\n                            retryCount = retryCount + 1;\n                            retryMap.set(event.target.src, retryCount);\n                            if (retryCount % 2 == 0 && retryCount < 6) {\n                              imageErrorElement.addEventListener('click', function(event) {\n                                  event.stopPropagation();\n                                  imageErrorElement.style.display = 'none';\n                                  targetEvent.target.src = targetEvent.target.src;\n                                });\n                                imageErrorElement.style.display = 'block';\n                              }\n                              else if (retryCount >= 6) {\n                              console.log(\"Unable to load Image. Is your internet connected?\", \"" + questionId + "\")\n                                Android.showErrorToast(\"Unable to load Image. Is your internet connected?\", \"" + questionId + "\");\n                              }\n                              else{\n                                 event.target.src = event.target.src;\n                              }\n                            } else {\n                              retryMap.set(event.target.src, 1);\n                              event.target.src = event.target.src;\n                            }\n                          }\n                ") + "</script>";
        }

        /**
         * Null-safe; a plain substring test for the marker used on math markup.
         */
        public final boolean hasMathTex(String s) {
            return s != null && s.contains("math-tex");
        }

        /**
         * Toggles only the tapped row and always sends its label with the multi-select flag true,
         * so the native side must track which labels are currently chosen.
         */
        public final String getMultiSelectScript(int sectionNumber, String questionId) {
            return "<script type=\"text/javascript\">function checkclick(obj){ var questionId = '" + questionId + "';var sectionNumber = " + sectionNumber + ";var aElements = obj.parentNode.getElementsByTagName(\"li\"); var aElementsLength = aElements.length; var userAns; userAns = obj.id.substring(3,obj.id.length); if(obj.className == \"markedOption\"){ obj.className = \"\"}else{ obj.className = \"markedOption\";}Android.onAnsweredForTestOptions(sectionNumber,questionId,userAns, true);} </script>";
        }

        /**
         * Like buildOptionsHtml, but marks every row whose label is in mamcqMarkedOptions and sets
         * ids even when clicks are disabled. A null marked list throws on the first row.
         */
        public final String buildMarkedOptionsHtml(String[][] options, boolean disableOptionsClick, List<String> mamcqMarkedOptions) {
            String htmlContent = "<ul class = \"option\">";
            int counter = 0;
            if (options != null) {
                int length = options.length;

                for (int index = 0; index < length; ++index) {
                    String[] option = options[index];
                    String extra = " id = \"id_" + option[0] + "\" ";
                    if (mamcqMarkedOptions.contains(option[0])) {
                        extra = extra + " class=\"markedOption\"";
                    }

                    htmlContent = htmlContent + "<li " + extra + " style= \"display:inline-block; width:100%; word-break: break-word;\" " + " onclick = checkclick(this);><div style = \"text-align: left; display:inline-block; vertical-align: middle; width:10%; color:#7F8696\"><i>" + option[0] + ".&nbsp " + "</i></div><div style = \"display:inline-block; vertical-align: middle; width:80%; \">" + Questions.correctImagesSrc(option[1]) + "</div>";
                    // Image options get an expand icon that calls imageClicked with the row
                    // position; counter runs 0, 1, 2 in step with index.
                    if (ImageUtils.Companion.isImageUrl(option[1]) && !disableOptionsClick) {
                        String img = "<div " + "style = \"display:inline-block; vertical-align: bottom; margin-bottom: 30px; width:30px !important; height:30px; \"" + "><img onclick=\"imageClicked(" + counter + ")\"" + "src=\"file:///android_asset/ic_expand.png\" alt = \"img\"/></div>";
                        htmlContent = htmlContent + img;
                    }

                    ++counter;
                }
            }

            return htmlContent + "</ul>";
        }

        /**
         * Builds one row per option, with its label in italics and its value after image-source
         * correction. When clicks are enabled, the row whose label equals selectedOption, for
         * example B, gets markedOption; with clicks disabled, rows carry no id and no mark.
         */
        public final String buildOptionsHtml(String[][] options, boolean disableOptionsClick, String selectedOption) {
            // Null is treated as no selection, so the equals test below never sees null.
            if (selectedOption == null) {
                selectedOption = "";
            }

            String htmlContent = "<ul class = \"option\">";
            int counter = 0;
            if (options != null) {
                int length = options.length;

                for (int index = 0; index < length; ++index) {
                    String[] option = options[index];
                    String extra = "";
                    if (!disableOptionsClick) {
                        extra = " id = \"id_" + option[0] + "\" ";
                        if (selectedOption.equals(option[0])) {
                            extra = extra + " class=\"markedOption\"";
                        }
                    }

                    htmlContent = htmlContent + "<li " + extra + " style= \"display:inline-block; width:100%; word-break: break-word;\" " + " onclick = checkclick(this);><div style = \"text-align: left; display:inline-block; vertical-align: middle; width:10%; color:#7F8696\"><i>" + option[0] + ".&nbsp " + "</i></div><div style = \"display:inline-block; vertical-align: middle; width:80%; \">" + Questions.correctImagesSrc(option[1]) + "</div>";
                    if (ImageUtils.Companion.isImageUrl(option[1]) && !disableOptionsClick) {
                        String img = "<div " + "style = \"display:inline-block; vertical-align: bottom; margin-bottom: 30px; width:30px !important; height:30px; \"" + "><img onclick=\"imageClicked(" + counter + ")\"" + "src=\"file:///android_asset/ic_expand.png\" alt = \"img\"/></div>";
                        htmlContent = htmlContent + img;
                    }

                    ++counter;
                }
            }

            return htmlContent + "</ul>";
        }

        /**
         * Reads each colour from the context's theme into the outer static fields; background and
         * card share one attribute.
         */
        public final void applyThemeColors(Context context) {
            setBackgroundColor(ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_appSecondaryBackground));
            setCardBackgroundColor(ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_appSecondaryBackground));
            setTextPrimaryColor(ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textPrimary));
            setTextSecondaryColor(ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textSecondary));
            setTextTertiaryColor(ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_textTertiary));
            setDividerColor(ThemeAttributeUtils.getThemeColorHex(context, R.attr.color_divider));
            // Theme value 1 swaps the overlay colour; other themes restore the default overlay,
            // since this is static state.
            if (AppPreferences.getTheme() == 1) {
                setOverlayColor("rgba(204, 219, 255, 0.45)");
            } else {
                setOverlayColor("rgba(240, 244, 255, 0.65)");
            }

        }

        /**
         * Returning true consumes the long press, so the WebView's default long-press handling
         * does not start.
         */
        public static final class NumericalLongClickBlocker implements View.OnLongClickListener {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        }

        /**
         * Same behaviour as the numerical blocker, set on option pages.
         */
        public static final class OptionsLongClickBlocker implements View.OnLongClickListener {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        }
    }
}
