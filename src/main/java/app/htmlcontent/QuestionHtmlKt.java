/*
 * Builds HTML pages for a test question, its answer options, its correct answer and its detailed
 * solution, and loads each page into a WebView. Each load method runs the same pipeline. It strips
 * and formats the source HTML and wraps it in a block builder. It then gives each image a click
 * handler, an error handler and a hidden retry icon, and wraps each table in a horizontally
 * scrollable div. Finally it puts a head in front, holding the helper styles and the image retry
 * script. The MathJax config and an asset base URL are added only when the content contains
 * "math-tex". The retry script gets an escaped question id and passes it to the error toast it may
 * raise.
 */
package app.htmlcontent;

import android.view.View;
import android.webkit.WebView;

import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.model.TestQuestion;
import com.dornerio.tbapp.models.tests.asm.Option;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless holder of static builders; every load call builds its page from scratch, so loading
 * again replaces the whole page.
 */
public final class QuestionHtmlKt {

    /**
     * Shows all options as one list, with a "prompt. value" row for each option; the options are
     * serialized and then parsed back before rendering.
     */
    public static final void loadOptions(List<Option> optionsList, WebView webView, String questionId) {
        String MATHTEX_BASE_URL = null;
        String[][] optionsArray;
        boolean isMathPresent = false;
        Intrinsics.checkNotNullParameter(optionsList, "optionsList");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        HtmlContentHelper.Companion companion = HtmlContentHelper.provider;
        companion.initialize(webView.getContext());
        HtmlContentHelper htmlContentHelper = new HtmlContentHelper(webView.getContext());
        // optionsToArrayString returns null for an empty list, so optionsArray can be null here;
        // buildOptionsList then yields an empty "<ul></ul>".
        optionsArray = Questions.stringToArray(optionsToArrayString(optionsList));
        if (optionsArray == null) {
            optionsArray = Questions.stringToArray(optionsToArrayString(optionsList));
        }

        String head = "<head>" +
                htmlContentHelper.questionStyles();

        // Checks the raw option values (index 1), before any stripping or formatting; one math
        // option is enough to load MathJax for the whole list.
        if (optionsArray != null) {
            for (String[] strings : optionsArray) {
                isMathPresent = isMathPresent || containsMathTex(strings[1]);
            }
        }
        // With a null base URL the page gets no asset base, so relative links in the markup will
        // not resolve against the app assets.
        MATHTEX_BASE_URL = isMathPresent ? "http://android_asset/" : null;
        head += (getImageRetryScript(questionId) + "</head>");
        String html = (isMathPresent ? "<body>" + htmlContentHelper.mathJaxConfig() : "<body>");
        html += buildOptionsList(optionsArray);
        // The onclick pass must run before the retry-icon pass. The retry pass replaces every
        // "<img", including this one, so each original image ends up as the hidden retry icon
        // followed by the real image, which carries both onerror and onclick. If the order were
        // swapped, the retry icon would also get the onclick.
        html = html.replace("<img", "<img onclick=imageClicked(-1)");
        // String.replace does not rescan its own output, so the "<img" inside the inserted icon
        // markup is not expanded again. Each original image gains exactly one icon, and the icon
        // stays hidden until onImageLoadingError shows it.
        html = html.replace("<img", ("<img alt="
                + '\"'
                + '\"'
                + " src="
                + '\"'
                + "file:///android_asset/ic_retry_grey.png\""
                + " width="
                + "\"24\""
                + " height="
                + "\"24\""
                + " class=\"imageRetryError\" style="
                + '\"'
                + "display : none"
                + '\"'
                + " /> ")
                + "<img onerror=onImageLoadingError(event)");
        html += "</body>";
        // Both calls treat their patterns as regex, but these hold no special characters. Each
        // table is wrapped in a div that scrolls sideways, and scroll or touch on the table calls
        // tableScrolled().
        html = html.replaceAll("<table", "<div style=\"overflow-x: auto;\"><table onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\" ");
        html = html.replaceAll("</table>", "</table></div>");
        // The head is joined only at the end so the image and table rewrites above never touch the
        // retry script or the styles.
        html = head + html;
        // DOM storage is switched on before the load so the page has it from the start.
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadDataWithBaseURL(MATHTEX_BASE_URL, html, "text/html", "UTF-8", null);

    }

    /**
     * Renders the correct option as "prompt. value", followed by a note that the detailed solution
     * comes below.
     */
    public static final void loadCorrectAnswer(Option correctOption, WebView webView, String questionId) {
        Intrinsics.checkNotNullParameter(correctOption, "correctOption");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        RepoUtil.Companion companion = RepoUtil.companion;
        String correctOptionValue = LibsCommon.strip(correctOption.getValue());
        Intrinsics.checkNotNullExpressionValue(correctOptionValue, "strip(correctOption.value)");
        // Here "&nbsp;" becomes a plain space before formatHtml runs; the same order is used for
        // each option and for the solution.
        String correctOptionModified = companion.formatHtml(StringsKt.replace$default(correctOptionValue, "&nbsp;", " ", false, 4, null));
        HtmlContentHelper.Companion companion2 = HtmlContentHelper.provider;
        companion2.initialize(webView.getContext());
        HtmlContentHelper htmlContentHelper = new HtmlContentHelper(webView.getContext());

        String head = "<head>" +
                htmlContentHelper.questionStyles();

        // Only the formatted value is checked; the prompt text is not scanned for math.
        boolean isMathPresent = containsMathTex(correctOptionModified);
        String MATHTEX_BASE_URL = isMathPresent ? "http://android_asset/" : null;
        head += (getImageRetryScript(questionId) + "</head>");
        String html = (isMathPresent ? "<body>" + htmlContentHelper.mathJaxConfig() : "<body>");
        // The prompt goes in unstripped, while the value has been stripped and formatted.
        html += correctAnswerBlock(correctOption.getPrompt(), correctOptionModified);
        html = html.replace("<img", "<img onclick=imageClicked(-1)");
        html = html.replace("<img", ("<img alt="
                + '\"'
                + '\"'
                + " src="
                + '\"'
                + "file:///android_asset/ic_retry_grey.png\""
                + " width="
                + "\"24\""
                + " height="
                + "\"24\""
                + " class=\"imageRetryError\" style="
                + '\"'
                + "display : none"
                + '\"'
                + " /> ")
                + "<img onerror=onImageLoadingError(event)");
        html += "</body>";
        html = html.replaceAll("<table", "<div style=\"overflow-x: auto;\"><table onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\" ");
        html = html.replaceAll("</table>", "</table></div>");
        html = head + html;
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadDataWithBaseURL(MATHTEX_BASE_URL, html, "text/html", "UTF-8", null);
    }

    /**
     * correctOption is not null-checked here, unlike the other arguments; it is passed straight to
     * strip.
     */
    public static final void loadSolution(String correctOption, String detailedSolution, WebView webView, String questionId) {
        Intrinsics.checkNotNullParameter(detailedSolution, "detailedSolution");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        RepoUtil.Companion companion = RepoUtil.companion;
        String detailedSolutionStringBuca = LibsCommon.strip(detailedSolution);
        Intrinsics.checkNotNullExpressionValue(detailedSolutionStringBuca, "strip(detailedSolution)");
        // Both strings go through the same strip, space and format steps, so the correct answer
        // and the solution render alike.
        String solution = companion.formatHtml(StringsKt.replace$default(detailedSolutionStringBuca, "&nbsp;", " ", false, 4, null));
        String correctOptionStringBuca = LibsCommon.strip(correctOption);
        Intrinsics.checkNotNullExpressionValue(correctOptionStringBuca, "strip(correctOption)");
        String correctOption1 = companion.formatHtml(StringsKt.replace$default(correctOptionStringBuca, "&nbsp;", " ", false, 4, null));
        HtmlContentHelper.Companion companion2 = HtmlContentHelper.provider;
        companion2.initialize(webView.getContext());
        HtmlContentHelper htmlContentHelper = new HtmlContentHelper(webView.getContext());

        String head = "<head>" +
                htmlContentHelper.solutionStyles();

        // MathJax is loaded if either part contains math, since both share one page.
        boolean isMathPresent = containsMathTex(correctOption1) || containsMathTex(solution);
        String MATHTEX_BASE_URL = isMathPresent ? "http://android_asset/" : null;
        head += (getImageRetryScript(questionId) + "</head>");
        String html = (isMathPresent ? "<body>" + htmlContentHelper.mathJaxConfig() : "<body>");
        html += solutionBlock(correctOption1, solution);
        html = html.replace("<img", "<img onclick=imageClicked(-1)");
        html = html.replace("<img", ("<img alt="
                + '\"'
                + '\"'
                + " src="
                + '\"'
                + "file:///android_asset/ic_retry_grey.png\""
                + " width="
                + "\"24\""
                + " height="
                + "\"24\""
                + " class=\"imageRetryError\" style="
                + '\"'
                + "display : none"
                + '\"'
                + " /> ")
                + "<img onerror=onImageLoadingError(event)");
        html += "</body>";
        html = html.replaceAll("<table", "<div style=\"overflow-x: auto;\"><table onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\" ");
        html = html.replaceAll("</table>", "</table></div>");
        // Only the solution page gets this extra script.
        String longPressToast = AppViewUtils.instance.getCtaScript();
        // the script goes between the head and the body
        html = head + longPressToast + html;
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadDataWithBaseURL(MATHTEX_BASE_URL, html, "text/html", "UTF-8", null);
    }

    /**
     * Renders the question text alone and blocks long presses on the view.
     */
    public static final void loadQuestion(String questionText, WebView webView, String questionId) {
        Intrinsics.checkNotNullParameter(questionText, "questionText");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        RepoUtil.Companion companion = RepoUtil.companion;
        String questionTextStringBuca = LibsCommon.strip(questionText);
        Intrinsics.checkNotNullExpressionValue(questionTextStringBuca, "strip(questionText)");
        // Here "&nbsp;" is replaced after formatHtml, whereas the other loaders replace it before
        // formatting; keep this order in mind when editing either step.
        String questionText1 = StringsKt.replace$default(companion.formatHtml(questionTextStringBuca), "&nbsp;", " ", false, 4, null);
        HtmlContentHelper.Companion companion2 = HtmlContentHelper.provider;
        companion2.initialize(webView.getContext());
        HtmlContentHelper htmlContentHelper = new HtmlContentHelper(webView.getContext());
        // Returning true marks the long click as consumed, so the WebView's default long-press
        // handling does not start. Only the question view installs this handler.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        String head = "<head>" +
                htmlContentHelper.questionStyles();
        // The math check runs on the formatted text, after the space replacement.
        boolean isMathPresent = containsMathTex(questionText1);

        String MATHTEX_BASE_URL = isMathPresent ? "http://android_asset/" : null;
        head += (getImageRetryScript(questionId) + "</head>");
        String html = ((isMathPresent ? "<body>" + htmlContentHelper.mathJaxConfig() : "<body>") + questionBlock(questionText1));
        // The contains checks only skip work; replace on text without "<img" would leave it
        // unchanged anyway. The onclick-then-retry order matters here just as in loadOptions.
        if (StringsKt.contains$default(html, "<img", false, 2, null)) {
            html = StringsKt.replace$default(html, "<img", "<img onclick=imageClicked(-1)", false, 4, null);
        }
        if (StringsKt.contains$default(html, "<img", false, 2, null)) {
            html = StringsKt.replace$default(html, "<img", ("<img alt="
                    + '\"'
                    + '\"'
                    + " src="
                    + '\"'
                    + "file:///android_asset/ic_retry_grey.png\""
                    + " width="
                    + "\"24\""
                    + " height="
                    + "\"24\""
                    + " class=\"imageRetryError\" style="
                    + '\"'
                    + "display : none"
                    + '\"'
                    + " /> ")
                    + "<img onerror=onImageLoadingError(event)", false, 4, null);
        }
        html += "</body>";
        html = html.replaceAll("<table", "<div style=\"overflow-x: auto;\"><table onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\" ");
        html = html.replaceAll("</table>", "</table></div>");
        html = head + html;
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadDataWithBaseURL(MATHTEX_BASE_URL, html, "text/html", "UTF-8", null);
    }

    /**
     * Returns a script that retries failed images per src. The first error reloads the image and
     * the third and fifth reload it again. The second and fourth errors arm the retry icon, so a
     * tap hides it and reloads. From the sixth error on, it logs and calls Android.showErrorToast,
     * which needs a JavaScript object named Android on the page.
     */
    public static final String getImageRetryScript(String questionId) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        // The id is spliced inside double-quoted JS string literals, so it is escaped first; an id
        // holding a quote could otherwise end the literal early.
        questionId = escapeJsString(questionId);
        // The error count is kept per src, so two images with the same URL share one count. Each
        // error from the second on attaches another click listener to the same icon.
        return "  <script type =\"text/javascript\"> " + StringsKt.trimIndent("\n                        var retryMap = new Map();\n                        var retryClickCountMap = new Map();\n\n                        function onImageLoadingError(event) {\n                          var targetEvent = event;\n                          var parent = event.target.parentElement;\n                          var imageErrorElement = parent.querySelector('.imageRetryError');\n                          imageErrorElement.style.display = \"block\";\n                          if (retryMap.has(event.target.src)) {\n                            var retryCount = retryMap.get(event.target.src);\n                            retryCount = retryCount + 1;\n                            retryMap.set(event.target.src, retryCount);\n                            if (retryCount % 2 == 0 && retryCount < 6) {\n                              imageErrorElement.addEventListener('click', function(event) {\n                                  event.stopPropagation();\n                                  imageErrorElement.style.display = 'none';\n                                  targetEvent.target.src = targetEvent.target.src;\n                                });\n                                imageErrorElement.style.display = 'block';\n                              }\n                              else if (retryCount >= 6) {\n                              console.log(\"Unable to load Image. Is your internet connected?\", \"" + questionId + "\")\n" +
                "                                Android.showErrorToast(\"Unable to load Image. Is your internet connected?\", \"" + questionId + "\");\n                              }\n                              else{\n                                 event.target.src = event.target.src;\n                              }\n                            } else {\n                              retryMap.set(event.target.src, 1);\n                              event.target.src = event.target.src;\n                            }\n                          }\n        ") + "</script>";
    }

    /**
     * Serializes the options as pairs of stripped prompt and raw value. An empty list returns
     * null, not an empty serialization.
     */
    public static final String optionsToArrayString(List<Option> optionsList) {
        Intrinsics.checkNotNullParameter(optionsList, "optionsList");
        String optionsArray = null;
        // The rows are sized to two slots first, then filled, so that every row has index 0
        // (prompt) and 1 (value).
        if (!optionsList.isEmpty()) {
            int size = optionsList.size();
            String[][] array = new String[size][];
            for (int i = 0; i < size; i++) {
                array[i] = new String[2];
            }
            for (int j = 0; j < size; j++) {
                array[j][0] = LibsCommon.strip(optionsList.get(j).getPrompt());
                array[j][1] = optionsList.get(j).getValue();
            }
            // The string format is set by TestQuestion.ArrayToString; loadOptions reads it back
            // with Questions.stringToArray.
            optionsArray = TestQuestion.ArrayToString(array);
        }
        return optionsArray;
    }

    /**
     * Builds one list item per row, with a bold label from index 0 and the formatted value from
     * index 1. For a row whose prompt is "B", the label reads "B. ". Each row must hold at least
     * two entries.
     */
    public static final String buildOptionsList(String[][] optionsArray) {
        String html = "<ul>";
        // A null array still returns a well-formed empty list.
        if (optionsArray != null) {
            Iterator iterator = ArrayIteratorKt.iterator(optionsArray);

            while (iterator.hasNext()) {
                String[] option = (String[]) iterator.next();
                RepoUtil.Companion companion = RepoUtil.companion;
                String optionEdited = LibsCommon.strip(option[1]);
                Intrinsics.checkNotNullExpressionValue(optionEdited, "strip(option[1])");
                // The value is stripped, its "&nbsp;" turned into spaces and only then formatted,
                // matching the correct-answer page.
                String optionModified = companion.formatHtml(StringsKt.replace$default(optionEdited, "&nbsp;", " ", false, 4, null));
                // The prompt at index 0 is inserted as is; it was already stripped when the array
                // was built.
                html = html + "<li><span><strong>" + option[0] + ". </strong></span><span>" + optionModified + "</span></li>";
            }
        }
        html = html + "</ul>";
        return html;
    }

    /**
     * Only the value is null-checked; the prompt is joined as given, followed by ". " and the
     * value.
     */
    public static final String correctAnswerBlock(String correctOption, String correctOptionValue) {
        Intrinsics.checkNotNullParameter(correctOptionValue, "correctOptionValue");
        return "<div class=\"correct-answer\">\n                Correct Answer: <span>" + correctOption + ". " + correctOptionValue + "</span> <br>\n                <span class=\"detailed-sol\">(Detailed Solution Below) </span>\n            </div>";
    }

    /**
     * Wraps the correct answer in a heading and the solution in a paragraph inside the solution
     * container.
     */
    public static final String solutionBlock(String correctOption, String detailedSolution) {
        Intrinsics.checkNotNullParameter(correctOption, "correctOption");
        Intrinsics.checkNotNullParameter(detailedSolution, "detailedSolution");
        return "<div class=\"solution-container\">\n            <h5>Correct Answer: <span>" + correctOption + "</span> </h5>\n            <p>\n                " + detailedSolution + "\n            </p>\n        </div>";
    }

    /**
     * The question text sits inside an h4 within the question container, so its inline content
     * takes the heading style.
     */
    public static final String questionBlock(String questionText) {
        Intrinsics.checkNotNullParameter(questionText, "questionText");
        return "<div class=\"question-container\">\n            <h4>\n                " + questionText + "\n            </h4>\n        </div>";
    }

    /**
     * A plain, case-sensitive substring test; null gives false, so missing text never loads
     * MathJax.
     */
    public static final boolean containsMathTex(String questionText) {
        return questionText != null && StringsKt.contains$default(questionText, "math-tex", false, 2, null);
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '_' || c == '.' || c == ' ') {
                sb.append(c);
            } else {
                // Works per UTF-16 char, so a character outside the BMP becomes two escaped
                // surrogates, and JS joins them back into one character.
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
