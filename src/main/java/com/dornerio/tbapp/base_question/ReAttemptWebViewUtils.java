/*
 * Builds complete HTML pages for reviewed test questions, re-attempt views and saved questions,
 * then loads them into an Android WebView with JavaScript on and the caller's bridge object
 * registered as Android. Each load method first copies theme colors into the static color fields.
 * It then builds a head from the style sheet and inline scripts, and a body from the stats header,
 * question text, options or numerical input, and solution section. Tables are wrapped for
 * horizontal scrolling before loadDataWithBaseURL is called. The generated scripts keep re-attempt
 * and solution-visibility state inside the page and report user actions back through the Android
 * bridge.
 */
package com.dornerio.tbapp.base_question;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base.utils.NorraRioUtils;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.misc.TestQuizPracticeUtils;
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionData;
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.Range;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Solutions;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.TipsAndTricksData;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import jsbridge.SolutionBridge;
import questionpage.QuestionPageListener;

import app.config.AppPreferences;

public final class ReAttemptWebViewUtils {
  /**
   * Theme colors shared by every page this class builds. applyThemeColors fills them from a
   * context's theme, and the builders read them through the static getters while concatenating
   * inline styles. Because they are static, a page built after another context was themed uses
   * that later context's colors, which is why each load method themes before it builds.
   */
  public static String primaryBackground;
  public static String secondaryBackground;
  public static String textPrimary;
  public static String textSecondary;
  public static String textTertiary;
  public static String divider;
  /**
   * Overlay color in CSS rgba form. It keeps this initial value until applyThemeColors sees
   * AppPreferences.getTheme() return 1 and replaces it through setOverlayColor.
   */
  public static String overlayColor = "rgba(240, 244, 255, 0.65)";

  /**
   * Shared builder instance. The builder declares no instance fields, so one instance can serve
   * every page and every WebView.
   */
  public static final WebViewPageBuilder companion = new WebViewPageBuilder();

  /**
   * Builds the question HTML pages and loads them into web views.
   */
  public static final class WebViewPageBuilder {
    public WebViewPageBuilder() {
    }

    private static String jsString(String value) {
      if (value == null) return "";
      StringBuilder out = new StringBuilder(value.length());
      for (int i = 0; i < value.length(); i++) {
        char c = value.charAt(i);
        switch (c) {
          case '\\': out.append("\\\\"); break;
          case '"': out.append("\\\""); break;
          case '\'': out.append("\\'"); break;
          case '\n': out.append("\\n"); break;
          case '\r': out.append("\\r"); break;
          default:
            if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029) {
              out.append(String.format(Locale.US, "\\u%04x", (int) c));
            } else {
              out.append(c);
            }
        }
      }
      return out.toString();
    }

    /**
     * Turns a numeric string into a JavaScript number literal, or returns fallback for null or
     * unparsable input. The output comes from String.valueOf(double), so " 5 " becomes 5.0, "2.50"
     * becomes 2.5 and "abc" yields the fallback. Because the result is embedded unquoted in script
     * code, only a formatted double or the caller's fallback can ever reach the page.
     */
    private static String jsNumber(String value, String fallback) {
      if (value == null) return fallback;
      try {
        double d = Double.parseDouble(value.trim());
        // Double.parseDouble accepts the words NaN and Infinity, so this check is what sends those
        // inputs to the fallback as well.
        if (!Double.isNaN(d) && !Double.isInfinite(d)) return String.valueOf(d);
      } catch (NumberFormatException ignored) {
      }
      return fallback;
    }

    /**
     * Renders an already attempted question for review, with re-attempt mode off when the page
     * opens. A non-empty correct answer gives the reviewed layout: a result-colored stats header,
     * options or numerical input marked against the answer, and the solution section. An empty
     * correct answer gives an answerable layout instead. Answering and timer scripts are added,
     * the solution is left out, and numerical questions get an editable input. questionPage
     * receives every bridge call the page makes.
     */
    public final void loadReAttemptPage(QuestionPageListener questionPage, WebView webView,
        int questionNumber, Question question, Answer answer, Questions.TimeState timerState,
        Questions.QuestionState attemptStatus, boolean showCalculator, String allRightPercentage,
        int negativeMarkingType, boolean isFromWatchVideoSolution,
        boolean isFromSimilarQuiz
    ) {
      String correctAnswer, questionDes, solution;
      String html = "";
      WebviewSettings webviewSettings =
          new WebviewSettings(webView.getContext());
      // Theme colors are read before any markup is built because getPrimaryBackground and the
      // other getters are concatenated into inline styles below. The settings helper is themed
      // from the same context for the style sheet and inputs it produces.
      applyThemeColors(webView.getContext());
      webviewSettings.applyThemeColors(webView.getContext());
      // Returning true consumes every long press, so the WebView's own long-press handling never
      // runs on this page.
      webView.setOnLongClickListener(v -> true);
      // Get correct answer and solution in string format
      if (answer.getMultiCorrectOptions() != null && !question.isNum()) {
        correctAnswer =
            TestSolutionUtils.companion.getMultiCorrectAnswer(answer);
        solution = answer.getSolutions().getSelectedLangValue();
      } else {
        correctAnswer =
            TestSolutionUtils.companion.getCorrectAnswer(answer, question);
        solution = answer.getSolutions().getSelectedLangValue();
      }
      // This flag shapes most of the page: which scripts are added, whether the header shows a
      // time icon, how options are marked, which numerical input is used and whether a solution
      // section exists.
      boolean isAnswerNotEmpty = !TextUtils.isEmpty(correctAnswer);

      questionDes =
          Questions.correctImagesSrc(question.getHTMLValue());

      // The comprehension passage is checked for images too, because it is rendered inside the
      // same clickable wrapper as the question text.
      boolean isComprehensionNotEmpty = !TextUtils.isEmpty(question.getComprehension());

      boolean hasImage = ImageUtils.Companion.containsImageTag(questionDes);
      if (isComprehensionNotEmpty && ImageUtils.Companion.containsImageTag(
          question.getComprehension())) hasImage = true;

      // Each option row is read as [label, html]. Index 0 is the label that is shown and compared
      // with answers; index 1 is the option body that is scanned for math and images.
      String[][] options =
          Questions.stringToArray(question.getOptionsColumn());
      if (options == null) {
        options = Questions.stringToArray(question.getOptionsColumn());
      }

      // Only a solution that will actually be rendered has its image sources rewritten.
      if (isAnswerNotEmpty)
        solution = Questions.correctImagesSrc(solution);

      // Bounds are derived from the correct-answer string for every question type, but they are
      // read only in the numerical branches below.
      String[] bounds = Questions.getNumericalBounds(correctAnswer);

      // Start webpage building
      StringBuilder sb = new StringBuilder();

      // HEAD
      sb.append("<head>");

      // Add style sheet
      sb.append(webviewSettings.buildStyleSheet());

      String solutionVisibility = "";
      // Add different scripts
      if (!isAnswerNotEmpty) {
        solutionVisibility = "style=\"display:none;\"";
        if (question.isNum()) {
          sb.append(webviewSettings.checkAnswerScript(questionNumber));
          sb.append(webviewSettings.editButtonScript(questionNumber));
        } else {
          if ("mamcq".equals(question.getType()))
            sb.append(webviewSettings.multiOptionScript(questionNumber));
          else
            sb.append(webviewSettings.markOptionScript(questionNumber));
        }
        // The timer is seeded with the recorded time truncated to a whole number, so 37.8 starts
        // the timer at 37 and 0.0 starts it at 0.
        sb.append(webviewSettings.timerScript(answer.getStudentResponse().getTime() == 0.0 ? 0 : (int) answer
            .getStudentResponse().getTime()));
      }
      // These scripts are added for every layout. The numerical and MCQ scripts appended next call
      // $(...) and Android functions once the document is ready.
      sb.append(webviewSettings.bookmarkMarkScript(questionNumber));
      sb.append(webviewSettings.jqueryScript());
      sb.append(webviewSettings.solutionVoteScript(question.getId()));
      sb.append(getImageClickScript());
      // A single bound means an exact answer, so it serves as both ends of the range. Bounds of
      // ["5"] give min 5 and max 5, while ["4.5", "5.5"] give 4.5 to 5.5.
      if (question.isNum()) {
        String numMin, numMax;
        if (bounds.length == 1) {
          numMin = bounds[0];
          numMax = bounds[0];
        } else {
          numMin = bounds[0];
          numMax = bounds[1];
        }
        // false opens the page with re-attempt off, so the script shows the recorded answer and
        // the solution on load.
        sb.append(buildNumericalScript(false, numMin, numMax, question, answer));
      } else {
        sb.append(buildMcqScript(false, question, answer));
      }
      sb.append("</head>");

      // Math detection covers the question, the solution when it will be shown, and every option
      // body. Any hit makes the body load MathJax and switches the base URL from null to the asset
      // location.
      boolean containsMath = webviewSettings.containsMath(questionDes) ||
          (isAnswerNotEmpty &&
              webviewSettings.containsMath(solution));

      if (options != null) {
        for (String[] option : options) {
          containsMath = containsMath ||
              webviewSettings.containsMath(option[1]);
        }
      }
      // This script comes after the closing head tag. It defines hideSolutionClicked, which the
      // Hide Solution button appended at the end of the body calls.
      sb.append(getHideSolutionScript(question.getId()));

      String baseUrl = null;
      // BODY
      StringBuilder body = new StringBuilder();
      // The body background comes from the shared theme field set above. The question div opened
      // here is closed right after the question text.
      body.append(
          "<body style=\"min-height: 100%; background:" + getPrimaryBackground() + "\"><div class=\"question\">");
      if (containsMath) {
        body.append(webviewSettings.mathJaxScript());
        baseUrl = "http://android_asset/";
      }

      // The two header calls differ only in the time state. It is passed when the student marked a
      // single or multiple answer and the correct answer is known; otherwise it is null, which
      // leaves the time indicator icon out of the header.
      if (answer.getStudentResponse().getMarkedOption() != null || answer.getStudentResponse().getMultiMarkedOptions() != null) {
        body.append(buildStatsHeader(
            isAnswerNotEmpty, questionNumber,
            attemptStatus, (int) answer.getStudentResponse().getTime(),
            "" + question.getPosMarks(),
            "" + question.getNegMarks(),
            question.isBookMarked(),
            isAnswerNotEmpty ? timerState : null,
            showCalculator,
            webviewSettings,
            answer.isOvertime(),
            negativeMarkingType,
            isFromWatchVideoSolution,
            question.isPersonalityQuestion(),
            isFromSimilarQuiz,
            String.valueOf(question.getSkippedMarks())
        ));
      } else {
        body.append(buildStatsHeader(
            isAnswerNotEmpty, questionNumber,
            attemptStatus, (int) answer.getStudentResponse().getTime(),
            "" + question.getPosMarks(),
            "" + question.getNegMarks(),
            question.isBookMarked(),
            null,
            showCalculator,
            webviewSettings,
            answer.isOvertime(),
            negativeMarkingType,
            isFromWatchVideoSolution,
            question.isPersonalityQuestion(),
            isFromSimilarQuiz,
            String.valueOf(question.getSkippedMarks())
        ));
      }

      // Question and comprehension share one wrapper whose tap reports index -1 to the Android
      // bridge. Option images report their zero-based position instead.
      if (hasImage) {
        body.append("<div onclick=\"imageClicked(-1)\">");
      }

      // The comprehension passage is placed before the question text, separated by a line break,
      // with its image sources rewritten the same way.
      if (isComprehensionNotEmpty) {
        body.append(Questions.correctImagesSrc(question.getComprehension()));
        body.append("<br>");
      }
      body.append(questionDes);
      // mamcq questions get a note from multiInfoNote appended inside the question div.
      if ("mamcq".equals(question.getType()))
        body.append(webviewSettings.multiInfoNote());
      body.append("</div>");
      if (hasImage) {
        body.append("</div>");
      }

      // For a known numerical answer, correctAnswer is rewritten as min-max so the solution
      // section shows the range, for example "5-5" for an exact answer of 5. The input is filled
      // with the student's recorded answer, or left empty when none was recorded.
      if (question.isNum()) {
        if (isAnswerNotEmpty) {
          String numMin, numMax;
          if (bounds.length == 1) {
            numMin = bounds[0];
            numMax = bounds[0];
          } else {
            numMin = bounds[0];
            numMax = bounds[1];
          }
          correctAnswer = numMin + "-" + numMax;
          body.append(webviewSettings.buildNumericalInput(
              numMin, numMax, true,
              (answer.getStudentResponse().getMarkedOption() == null ? "" : answer.getStudentResponse().getMarkedOption())));
        } else {
          // With no known answer, an editable input holds the recorded answer, and correctAnswer
          // is cleared because no answer text is shown.
          body.append(webviewSettings.buildEditableAnswerInput(answer.getStudentResponse().getMarkedOption() == null ? "" : answer.getStudentResponse().getMarkedOption()));
          correctAnswer = "";
        }
      } else if ("mamcq".equals(question.getType())) {
        // The student's mamcq picks are copied into a String array. With no picks the array stays
        // empty, and buildMamcqOptions marks no option as chosen.
        String[] multiCorrectOptions = new String[0];
        ArrayList temp = new ArrayList();
        if (!(answer.getStudentResponse().getMultiMarkedOptions() == null || answer.getStudentResponse().getMultiMarkedOptions().isEmpty())) {
          ArrayList<String> multiMarkedOptionsArray = answer.getStudentResponse().getMultiMarkedOptions();
          Objects.requireNonNull(multiMarkedOptionsArray);
          int arrSize = multiMarkedOptionsArray.size();
          for (int pos = 0; pos < arrSize; ++pos) {
            ArrayList<String> multiMarkedOptionsArray1 = answer.getStudentResponse().getMultiMarkedOptions();
            Objects.requireNonNull(multiMarkedOptionsArray1);
            String option = multiMarkedOptionsArray1.get(pos);
            temp.add(option);
          }
          multiCorrectOptions = (String[]) temp.toArray(new String[0]);
        }
        body.append(
            buildMamcqOptions(
                options, isAnswerNotEmpty,
                answer, multiCorrectOptions,
                question.isPersonalityQuestion()
            )
        );
      } else {
        // Single-answer options are marked by comparing each label with the correct answer and
        // with the student's marked option, which is an empty string when nothing was marked.
        body.append(
            buildOptionList(
                options,
                isAnswerNotEmpty,
                correctAnswer,
                answer.getStudentResponse().getMarkedOption() == null ?
                    "" : answer.getStudentResponse().getMarkedOption(),
                question.isPersonalityQuestion(),
                containsMath
            )
        );
      }

      // The solution section is rendered in practice mode, with no comprehension flag and with the
      // report button kept. Its answer line uses correctAnswer as rewritten in the numerical
      // branch above.
      if (isAnswerNotEmpty) {
        body.append(buildSolutionSection(true,
            false, solution,
            solutionVisibility, correctAnswer,
            answer.getVotes(), webviewSettings,
            allRightPercentage,
            question.isPersonalityQuestion(),
            false
            )
        );
      }

      body.append("</body>");

      // These additions follow the closing body tag. A comprehension passage adds a
      // scroll-to-bottom script, and numerical questions add a script that saves the edit field
      // for this question number.
      if (isComprehensionNotEmpty) body.append(webviewSettings.scrollToBottomScript());

      if (question.isNum()) body.append(webviewSettings.saveEditTextScript(questionNumber));

      // The Hide Solution button pairs with the hideSolutionClicked script added after the head.
      body.append(getHideSolutionButton());

      // Wrap tables in a horizontally scrollable container
      html = body.toString().replace("<table",
          "<div onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\"style=\"max-width:100%;overflow: auto;\"><table");

      // Every table in the body is wrapped in a horizontally scrollable div whose scroll and touch
      // events call tableScrolled. This closing replacement pairs with the opening one above, so
      // each wrapper div is closed after its table.
      html = html.replace("</table>", "</table></div>");
      // Webpage building ends here
      webView.getSettings().setJavaScriptEnabled(true);
      // JavaScript must be on for the inline scripts; DOM storage is enabled alongside it.
      webView.getSettings().setDomStorageEnabled(true);
      // Android is the name every generated script calls, as in Android.reattemptCorrect and
      // Android.onImageClicked.
      webView.addJavascriptInterface(questionPage, "Android");
      // Head and body are joined here. tableScrollScriptTag is placed between them only when a
      // table appears in the wrapped body or in the solution. The page loads as UTF-8 HTML with
      // the math-dependent base URL and no history URL.
      webView.loadDataWithBaseURL(baseUrl, (html.contains("<table") || solution.contains("<table") ? sb.toString() + webviewSettings.tableScrollScriptTag() : sb.toString()) + html, "text/html", "UTF-8", null);
    }

    /**
     * Renders a question for re-attempt, with re-attempt mode on when the page opens.
     * MamcqReAttemptUtils builds mamcq questions entirely. Other types follow the same steps as
     * loadReAttemptPage but use the re-attempt numerical input, indexed options, a hidden checked
     * re-attempt switch, a View Solution button and the re-attempt info banner. testQuestionPage
     * receives the bridge calls.
     */
    public final void loadTestQuestionPage(SolutionBridge testQuestionPage, WebView webView,
        int questionNumber, Question question, Answer answer, Questions.TimeState timerState,
        Questions.QuestionState attemptStatus, boolean showCalculator, String allRightPercentage,
        boolean hideAllOptions, int negativeMarkingType, boolean isFromWatchVideoSolution, boolean isFromSimilarQuiz) {
      String correctAnswer, questionDes, solution;
      String html = "";
      WebviewSettings webviewSettings =
          new WebviewSettings(webView.getContext());
      // As on the review page, both this class's fields and the settings helper are themed before
      // any color is read.
      applyThemeColors(webView.getContext());
      webviewSettings.applyThemeColors(webView.getContext());
      webView.setOnLongClickListener(v -> true);
      // Get correct answer and solution in string format
      if (answer.getMultiCorrectOptions() != null && !question.isNum()) {
        correctAnswer =
            TestSolutionUtils.companion.getMultiCorrectAnswer(answer);
        solution = answer.getSolutions().getSelectedLangValue();
      } else {
        correctAnswer =
            TestSolutionUtils.companion.getCorrectAnswer(answer, question);
        solution = answer.getSolutions().getSelectedLangValue();
      }
      // The same flag as on the review page decides the scripts, the input type and whether a
      // solution section is rendered.
      boolean isAnswerNotEmpty = !TextUtils.isEmpty(correctAnswer);

      questionDes =
          Questions.correctImagesSrc(question.getHTMLValue());

      boolean isComprehensionNotEmpty = !TextUtils.isEmpty(question.getComprehension());

      boolean hasImage = ImageUtils.Companion.containsImageTag(questionDes);
      if (isComprehensionNotEmpty && ImageUtils.Companion.containsImageTag(question.getComprehension()))
        hasImage = true;

      String[][] options =
          Questions.stringToArray(question.getOptionsColumn());
      if (options == null) {
        options = Questions.stringToArray(question.getOptionsColumn());
      }

      if (isAnswerNotEmpty)
        solution = Questions.correctImagesSrc(solution);

      String[] bounds = Questions.getNumericalBounds(correctAnswer);

      // Start webpage building
      StringBuilder sb = new StringBuilder();

      // Math is detected before the type branch because both the mamcq builder and the body built
      // below need the result.
      boolean containsMath = webviewSettings.containsMath(questionDes) ||
          (isAnswerNotEmpty &&
              webviewSettings.containsMath(solution));

      if (options != null) {
        for (String[] option : options) {
          containsMath = containsMath ||
              webviewSettings.containsMath(option[1]);
        }
      }

      // The base URL is decided here, before the branch, so mamcq pages that contain math also get
      // the asset location.
      String baseUrl = null;

      if (containsMath) {
        baseUrl = "http://android_asset/";
      }

      // mamcq pages are built by a separate helper, themed from the WebView itself. It returns
      // complete HTML, so the head, body and table steps below apply only to the other types.
      if ("mamcq".equals(question.getType())) {
        MamcqReAttemptUtils mamcqReAttemptUtils = new MamcqReAttemptUtils();
        mamcqReAttemptUtils.applyThemeFromWebView(webView);
        html = mamcqReAttemptUtils.buildHtml(
            question,
            answer,
            options,
            solution,
            isAnswerNotEmpty,
            !hideAllOptions,
            questionDes,
            containsMath,
            isComprehensionNotEmpty,
            webviewSettings,
            questionNumber,
            allRightPercentage,
            hideAllOptions
        );
      } else {
        // HEAD
        sb.append("<head>");

        // Add style sheet
        sb.append(webviewSettings.buildStyleSheet());

        String solutionVisibility = "";
        // Add different scripts
        if (!isAnswerNotEmpty) {
          solutionVisibility = "style=\"display:none;\"";
          if (question.isNum()) {
            sb.append(webviewSettings.checkAnswerScript(questionNumber));
            sb.append(webviewSettings.editButtonScript(questionNumber));
          } else {
            sb.append(webviewSettings.markOptionScript(questionNumber));
          }
          // The timer seed follows the same truncation as on the review page: a recorded 12.9
          // starts at 12.
          sb.append(
              webviewSettings.timerScript(
                  answer.getStudentResponse().getTime() == 0.0 ?
                      0 : (int) answer.getStudentResponse().getTime()
              )
          );
        }
        // Unlike the review page, the vote script is added after the question script, and the
        // view-solution script replaces the hide-solution one.
        sb.append(webviewSettings.bookmarkMarkScript(questionNumber));
        sb.append(webviewSettings.jqueryScript());
        sb.append(getImageClickScript());
        if (question.isNum()) {
          String numMin, numMax;
          if (bounds.length == 1) {
            numMin = bounds[0];
            numMax = bounds[0];
          } else {
            numMin = bounds[0];
            numMax = bounds[1];
          }
          // true opens the numerical script with re-attempt on. On document ready it clears the
          // input, hides the solution and waits for a new answer.
          sb.append(buildNumericalScript(true, numMin, numMax, question, answer));
        } else {
          sb.append(buildMcqScript(true, question, answer));
        }
        sb.append(webviewSettings.solutionVoteScript(question.getId()));
        // viewSolutionClicked is defined here for the View Solution button appended near the end
        // of the body.
        sb.append(getViewSolutionScript(question.getId()));
        sb.append("</head>");

        // BODY
        StringBuilder body = new StringBuilder();
        // The body opens with the shared background color; MathJax is placed inside it whenever
        // math was found.
        body.append(
            "<body style=\"min-height: 100%; background:" + getPrimaryBackground() + "\"><div class=\"question\">");
        if (containsMath) {
          body.append(webviewSettings.mathJaxScript());
          baseUrl = "http://android_asset/";
        }

        // Unlike the review page, the time state is passed whenever the correct answer is known,
        // whether or not the student marked anything.
        body.append(buildStatsHeader(
            isAnswerNotEmpty, questionNumber,
            attemptStatus, (int) answer.getStudentResponse().getTime(),
            "" + question.getPosMarks(),
            "" + question.getNegMarks(),
            question.isBookMarked(),
            isAnswerNotEmpty ? timerState : null,
            showCalculator,
            webviewSettings,
            answer.isOvertime(),
            negativeMarkingType,
            isFromWatchVideoSolution,
            question.isPersonalityQuestion(),
            isFromSimilarQuiz,
            String.valueOf(question.getSkippedMarks())
            )
        );

        if (hasImage) {
          body.append("<div onclick=\"imageClicked(-1)\">");
        }

        if (isComprehensionNotEmpty) {
          body.append(Questions.correctImagesSrc(question.getComprehension()));
          body.append("<br>");
        }
        // Unlike the review page, no mamcq note is needed, since mamcq pages never reach this
        // branch.
        body.append(questionDes);
        body.append("</div>");
        if (hasImage) {
          body.append("</div>");
        }

        if (question.isNum()) {
          if (isAnswerNotEmpty) {
            String numMin, numMax;
            if (bounds.length == 1) {
              numMin = bounds[0];
              numMax = bounds[0];
            } else {
              numMin = bounds[0];
              numMax = bounds[1];
            }
            correctAnswer = numMin + "-" + numMax;
            // The re-attempt input receives the range and the student's recorded answer, and
            // correctAnswer becomes the min-max text shown in the solution.
            body.append(webviewSettings.buildReattemptInput(
                numMin, numMax, true,
                (answer.getStudentResponse().getMarkedOption() == null ? "" : answer.getStudentResponse().getMarkedOption())));
          } else {
            // With no known answer the editable input is used, as on the review page, and
            // correctAnswer is cleared.
            body.append(webviewSettings.buildEditableAnswerInput(answer.getStudentResponse().getMarkedOption() == null ?
                "" : answer.getStudentResponse().getMarkedOption()));
            correctAnswer = "";
          }
        } else {
          // Options come from WebviewSettings.buildOptionsIndexed rather than buildOptionList,
          // with the same correct and marked values.
          body.append(webviewSettings.buildOptionsIndexed(
                  options, isAnswerNotEmpty, correctAnswer,
                  answer.getStudentResponse().getMarkedOption() == null ?
                      "" : answer.getStudentResponse().getMarkedOption(),
                  containsMath
              )
          );
        }

        // A hidden, checked input carrying the switch id. The MCQ script reads its checked state
        // on document ready and binds option taps to onReattemptClick only when it is set. Without
        // this element the lookup yields undefined and option taps are left unbound.
        body.append("                    <input id=\"re-attempt-switch\" checked style=\"visibility:hidden;\">\n");

        if (isAnswerNotEmpty) {
          body.append(buildSolutionSection(true,
              false, solution,
              solutionVisibility, correctAnswer, answer.getVotes(),
              webviewSettings, allRightPercentage, question.isPersonalityQuestion(), false
              )
          );
        }

        // The View Solution button matches the script added to the head.
        body.append(getViewSolutionButton());

        // The banner carries the reattempt-info id that the scripts show while re-attempt is on
        // and hide once the solution opens.
        body.append(getReAttemptInfoBanner());

        body.append("</body>");
        // Wrap tables in a horizontally scrollable container
        html = body.toString().replace("<table",
            "<div onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\"style=\"max-width:100%;overflow: auto; padding-bottom:1px;\"><table");

        // Each wrapper div opened by the replacement above is closed here after its table.
        html = html.replace("</table>", "</table></div>");

        // Head, optional table-scroll script and body are joined, so both type branches leave a
        // complete page in html.
        html = (html.contains("<table") || solution.contains("<table") ? sb.toString() + webviewSettings.tableScrollScriptTag() : sb.toString()) + html;
      }
      // Webpage building ends here
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setDomStorageEnabled(true);
      // Unlike the saved-question page, the bridge is registered on every call.
      webView.addJavascriptInterface(testQuestionPage, "Android");
      webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }


    /**
     * Builds full HTML and loads saved question in webview
     *
     * @param questionPage  JavaScript interface, may be null
     * @param webView
     * @param questionNumber  No.
     * @param savedQuestionListData  Saved question details
     * @param showReAttempt shows reattempt toggle
     * @param hideAllOptions skips the JavaScript interface and, for mcq, the header
     */

    public final void loadSavedQuestionPage(SolutionBridge questionPage, WebView webView,
        int questionNumber, SavedQuestionListData savedQuestionListData,
        boolean showReAttempt,
        boolean hideAllOptions) {
      // Question text, solution and image flag are filled on every path below. They become empty
      // strings and false when the saved data, its value or its solutions are null.
      String questionDes;
      String solution;
      boolean hasImage;
      String html = "";
      WebviewSettings webviewSettings =
          new WebviewSettings(webView.getContext());
      applyThemeColors(webView.getContext());
      webviewSettings.applyThemeColors(webView.getContext());
      // Long presses are consumed here too, so the WebView's own long-press handling does not run.
      webView.setOnLongClickListener(v -> true);
      // Get question and solution in string format
      SavedQuestionData savedQuestionData = savedQuestionListData.getData();
      if (savedQuestionData != null) {
        String questionValue = savedQuestionData.getValue();

        if (questionValue != null) {
          questionDes = LibsCommon.strip(questionValue);
          // The question value passes through LibsCommon.strip before its image sources are
          // rewritten; the test pages use the question's HTML value directly instead.
          questionDes = Questions.correctImagesSrc(questionDes);
          hasImage = ImageUtils.Companion.containsImageTag(questionDes);
        } else {
          questionDes = "";
          hasImage = false;
        }

        List<Solutions> sols = savedQuestionData.getSol();

        // Only the first solution entry is shown. A null list, an empty list, a null entry or a
        // null value each give an empty solution.
        if (sols != null && !sols.isEmpty()) {
          Solutions sol = sols.get(0);
          String solutionValue;
          if (sol != null) {
            solutionValue = sol.getValue();
          } else {
            solutionValue = null;
          }

          if (solutionValue != null) {
            solution = LibsCommon.strip(solutionValue);
            solution = Questions.correctImagesSrc(solution);
          } else {
            solution = "";
          }
        } else {
          solution = "";
        }
      } else {
        questionDes = "";
        hasImage = false;
        solution = "";
      }

      // Math is looked for in the solution without an answer check, because the mcq and numerical
      // saved layouts always render a solution section.
      boolean containsMath = webviewSettings.containsMath(questionDes) ||
          webviewSettings.containsMath(solution);
      NorraRioUtils.Companion utilsCompanion = NorraRioUtils.companion;
      // Convert options string to array
      SavedQuestionData data = savedQuestionListData.getData();
      // Options are rebuilt by turning the saved options into one string with NorraRioUtils and
      // splitting it into pairs. A null data object passes null to that conversion.
      String[][] options =
          utilsCompanion.splitOptionPairs(utilsCompanion.toOptionsString(data != null ? data.getOptions() : null));
      if (options != null) {
        for (String[] option : options) {
          containsMath = containsMath ||
              webviewSettings.containsMath(option[1]);
        }
      }

      String baseUrl = null;
      if (containsMath) {
        baseUrl = "http://android_asset/";
      }
      // A missing like or dislike count counts as 0.
      Number number = savedQuestionListData.getLikeCount();
      int upVotes = number != null ? number.intValue() : 0;
      number = savedQuestionListData.getDisLikeCount();
      int downVotes = number != null ? number.intValue() : 0;

      // The vote is the sign of likes minus dislikes: 12 likes and 4 dislikes give 1, 3 and 3 give
      // 0, and 2 and 9 give -1.
      int vote = 0;
      if (upVotes > downVotes) {
        vote = 1;
      } else if (upVotes < downVotes) {
        vote = -1;
      }

      // The derived vote is written back onto the caller's savedQuestionListData. That same object
      // is later handed whole to the saved-question scripts and to the mamcq builder.
      savedQuestionListData.setVote(vote);

      // Check if comprehension is available or not
      boolean isComprehensionNotEmpty = false;
      // A non-empty comprehension marks the page as having one and can also set the image flag,
      // since it is rendered inside the question's image wrapper.
      data = savedQuestionListData.getData();
      String comp;
      if (data != null) {
        comp = data.getComp();

        if (comp != null && comp.length() > 0) {
          if (ImageUtils.Companion.containsImageTag(
                  comp)) hasImage = true;
          isComprehensionNotEmpty = true;
        }
      }

      // The saved type picks the layout: mamcq, mcq, or numerical for any other value, null
      // included.
      String type = savedQuestionListData.getType();
      // After the branches, baseURL holds the asset location exactly when math was found and null
      // otherwise. The mamcq branch copies baseUrl, and the other two branches keep this initial
      // value only when they add MathJax.
      String  baseURL = "http://android_asset/";
      if ("mamcq".equals(type)) {
        MamcqReAttemptUtils mamcqReAttemptUtils = new MamcqReAttemptUtils();
        mamcqReAttemptUtils.applyThemeFromWebView(webView);

        // The helper returns the whole page. It receives the re-attempt flag, the prepared
        // question text, the solution and the options, plus a final true.
        html = mamcqReAttemptUtils.buildSavedHtml(
            savedQuestionListData,
            options,
            solution,
            showReAttempt,
            questionDes,
            containsMath,
            isComprehensionNotEmpty,
            webviewSettings,
            questionNumber,
            true
        );
        baseURL = baseUrl;
      } else if ("mcq".equals(type)) {
        // The saved correct option label comes from getCo, or an empty string when it or the data
        // is missing. It is used both to mark options and as the answer text in the solution
        // section.
        String correctAnsIndex;
        data = savedQuestionListData.getData();
        if (data != null) {
          correctAnsIndex = data.getCo();

          if (correctAnsIndex == null) {
            correctAnsIndex = "";
          }
        } else {
          correctAnsIndex = "";
        }

        // Start webpage building
        StringBuilder sb = new StringBuilder();
        // HEAD
        sb.append("<head>");

        // Add style sheet
        sb.append(webviewSettings.buildStyleSheet());

        // Add different scripts
        sb.append(NorraRioUtils.companion.buildQuestionActionsScript(questionNumber));
        sb.append(webviewSettings.jqueryScript());
        // buildSavedQuestionScript receives the show-re-attempt flag and the whole saved item,
        // including the vote set above.
        sb.append(NorraRioUtils.companion.buildSavedQuestionScript(showReAttempt, savedQuestionListData));
        sb.append(webviewSettings.solutionVoteScript(savedQuestionListData.getQid()));
        sb.append(getImageClickScript());
        // The solution script matches the button appended at the end of the body: the view script
        // when re-attempt is shown, the hide script otherwise.
        if (showReAttempt)
          sb.append(getViewSolutionScript(String.valueOf(questionNumber)));
        else
          sb.append(getHideSolutionScript(String.valueOf(questionNumber)));
        sb.append("</head>");

        // BODY
        StringBuilder body = new StringBuilder();
        body.append(
            "<body style=\"min-height: 100%; background:" + getPrimaryBackground() + "\"><div class=\"question\">");
        if (containsMath) {
          body.append(webviewSettings.mathJaxScript());
        } else {
          baseURL = baseUrl;
        }

        // hideAllOptions drops the title header for mcq. It is also passed as the solution
        // section's last flag, and it keeps the bridge from being registered.
        if (!hideAllOptions) {
          body.append(buildQuestionHeader(savedQuestionListData, webviewSettings));
        }

        if (hasImage) {
          body.append("<div onclick=\"imageClicked(-1)\">");
        }

        // The comprehension is read again from the saved data, with image sources rewritten, and
        // placed before the question text.
        if (isComprehensionNotEmpty) {
          data = savedQuestionListData.getData();
          body.append(Questions.correctImagesSrc(data != null ? data.getComp() : null));
          body.append("<br>");
        }
        body.append(questionDes);
        body.append("</div>");
        if (hasImage) {
          body.append("</div>");
        }

        // With re-attempt shown, options are indexed with no marked answer so the student can
        // answer afresh. Otherwise the correct label is passed as both the correct and the marked
        // value, so the answer is displayed directly.
        body.append(showReAttempt ? webviewSettings.buildOptionsIndexed(
                options, true,
                correctAnsIndex, "",
                containsMath
            )
            : webviewSettings.buildOptionsWithIds(
                options,
                true,
                correctAnsIndex,
                correctAnsIndex
            ));

        // The hidden checked switch serves the page scripts, as on the test page.
        body.append("<input id=\"re-attempt-switch\" checked style=\"visibility:hidden;\">");

        // Saved mcq pages render the solution section with no visibility style, the derived vote
        // and no right percentage.
        body.append(buildSolutionSection(true,
            isComprehensionNotEmpty, solution,
            "", correctAnsIndex, vote, webviewSettings, null, false, hideAllOptions
            )
        );

        // The button chosen here must match the script chosen for the head above, since each
        // button calls the function that script defines.
        if (showReAttempt)
          body.append(getViewSolutionButton());
        else
          body.append(getHideSolutionButton());

        body.append(getReAttemptInfoBanner());

        body.append("</body>");
        // Wrap tables in a horizontally scrollable container
        html = body.toString().replace("<table",
            "<div onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\"style=\"max-width:100%;overflow: auto;\"><table");

        html = html.replace("</table>", "</table></div>");
        html = (html.contains("<table") || solution.contains("<table") ? sb.toString() + webviewSettings.tableScrollScriptTag() : sb.toString()) + html;
      } else {
        // Every type other than mamcq and mcq is treated as numerical and built from the saved
        // range.
        String boundsRange;
        Range range;
        String start;
        String end;
        data = savedQuestionListData.getData();
        // Start and end are joined with the separator ~!!~ only when the data, its range and both
        // ends are present. Otherwise an empty string is passed to getNumericalBounds.
        if (data != null && (range = data.getRange()) != null && (start = range.getStart()) != null
            && (data = savedQuestionListData.getData()) != null && (range = data.getRange()) != null
            && (end = range.getEnd()) != null) {
          boundsRange = start + "~!!~" + end;
        } else {
          boundsRange = "";
        }
        String[] bounds = Questions.getNumericalBounds(boundsRange);

        // Start webpage building
        StringBuilder sb = new StringBuilder();
        // HEAD
        sb.append("<head>");

        // Add style sheet
        sb.append(webviewSettings.buildStyleSheet());

        sb.append(NorraRioUtils.companion.buildQuestionActionsScript(questionNumber));
        sb.append(webviewSettings.jqueryScript());
        // The same single-bound rule applies: one bound serves as both minimum and maximum. The
        // numerical script then comes from NorraRioUtils, which takes showReAttempt and the saved
        // item instead of a Question and Answer.
        String numMin, numMax;
        if (bounds.length == 1) {
          numMin = bounds[0];
          numMax = bounds[0];
        } else {
          numMin = bounds[0];
          numMax = bounds[1];
        }
        // Build Numerical script
        sb.append(
            NorraRioUtils.companion.buildNumericalScript(
                showReAttempt, numMin, numMax,
                savedQuestionListData
            )
        );
        sb.append(webviewSettings.solutionVoteScript(savedQuestionListData.getQid()));
        sb.append(getImageClickScript());
        // Both view and hide solution scripts are defined, because the button appended later
        // depends on showReAttempt.
        sb.append(getViewSolutionScript(String.valueOf(questionNumber)));
        sb.append(getHideSolutionScript(String.valueOf(questionNumber)));
        sb.append("</head>");

        // BODY
        StringBuilder body = new StringBuilder();
        body.append(
            "<body style=\"min-height: 100%; background:" + getPrimaryBackground() + "\"><div class=\"question\">");
        if (containsMath) {
          body.append(webviewSettings.mathJaxScript());
        } else {
          baseURL = baseUrl;
        }
        // Unlike in the mcq branch, the numerical header is added whatever hideAllOptions is.
        body.append(buildQuestionHeader(savedQuestionListData, webviewSettings));

        if (hasImage) {
          body.append("<div onclick=\"imageClicked(-1)\">");
        }

        if (isComprehensionNotEmpty) {
          data = savedQuestionListData.getData();
          body.append(Questions.correctImagesSrc(data != null ? data.getComp() : null));
          body.append("<br>");
        }
        body.append(questionDes);
        body.append("</div>");
        if (hasImage) {
          body.append("</div>");
        }

        if (bounds.length == 1) {
          numMin = bounds[0];
          numMax = bounds[0];
        } else {
          numMin = bounds[0];
          numMax = bounds[1];
        }
        // Range text for the solution section: bounds 4.5 and 5.5 give "4.5-5.5", and a single
        // bound 7 gives "7-7".
        String bound = numMin + "-" + numMax;

        // The input starts empty, since no student answer is passed for a saved question.
        body.append(webviewSettings.buildReattemptInput(
            numMin,
            numMax,
            true,
            ""
        ));

        // The hidden checked switch is added here as in the mcq branch.
        body.append("<input id=\"re-attempt-switch\" checked style=\"visibility:hidden;\">");

        // The numerical solution section gets the range text, the derived vote and false for the
        // report flag.
        body.append(buildSolutionSection(true,
            isComprehensionNotEmpty, solution,
            "", bound,
            vote, webviewSettings, null, false, false
            )
        );

        if (showReAttempt)
          body.append(getViewSolutionButton());
        else
          body.append(getHideSolutionButton());

        body.append(getReAttemptInfoBanner());

        body.append("</body>");
        // Wrap tables in a horizontally scrollable container
        html = body.toString().replace("<table",
            "<div onscroll=\"tableScrolled()\" ontouchstart=\"tableScrolled()\"style=\"max-width:100%;overflow: auto;\"><table");

        html = html.replace("</table>", "</table></div>");

        // Head, optional table-scroll script and body are joined as in the other branches.
        html = (html.contains("<table") || solution.contains("<table") ? sb.toString() + webviewSettings.tableScrollScriptTag() : sb.toString()) + html;
      }
      // Webpage building ends here
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setDomStorageEnabled(true);
      // The bridge is added only when options are not hidden and a listener was given. Pages built
      // with hideAllOptions therefore run without the Android object that their scripts call.
      if (!hideAllOptions && questionPage != null) {
        webView.addJavascriptInterface(questionPage, "Android");
      }
      // The page loads with the base URL decided in the type branches.
      webView.loadDataWithBaseURL(baseURL, html, "text/html", "UTF-8", null);

    }

    /**
     * Returns the inline script for numerical questions. isPracticeMode sets whether the page
     * opens with re-attempt on. The min and max become numericalMin and numericalMax, and
     * isAnsCorrect accepts an answer lying in that closed range. The student's recorded answer and
     * the selected-language tips video details are embedded as escaped string literals.
     */
    public final String buildNumericalScript(boolean isPracticeMode,
        String correctMinAns, String correctMaxAns,
        Question question, Answer answer) {
      // Defaults used when there is no tips data. The video tap handler then has only empty
      // strings to forward, and forwards them only when isTipsTrics is true.
      boolean isTipsTrics = false;
      String url = "";
      String videoId = "";
      String duration = "";
      String hostingMedium = "";
      String m3u8 = "";
      String ytid = "";
      // The recorded answer becomes the script's userAns. Turning re-attempt off puts it back in
      // the input and judges it with the test-taking icons instead of the re-attempt ones.
      String markedAns = answer.getStudentResponse().getMarkedOption();
      TipsAndTricksData tipsAndTricks = answer.getSolutions().getSelectedLangTips();

      if (tipsAndTricks != null) {
        isTipsTrics = true;
        // The URL is kept only when hosting medium, URL, m3u8 and video id are all present. The
        // other fields are copied one by one, and jsString embeds any null among them as an empty
        // string.
        url = tipsAndTricks.getHostingMedium() != null &&
            tipsAndTricks.getUrl() != null &&
            tipsAndTricks.getM3u8() != null &&
            tipsAndTricks.getVideoId() != null ? tipsAndTricks.getUrl() : "";
        videoId = tipsAndTricks.getVideoId();
        duration = tipsAndTricks.getDuration() + "";
        hostingMedium = tipsAndTricks.getHostingMedium();
        m3u8 = tipsAndTricks.getM3u8();
        // ytid stays empty unless the tips data has one.
        if (tipsAndTricks.getYtid() != null) {
          ytid = tipsAndTricks.getYtid();
        }
      }

      // On document ready, re-attempt on clears and enables the input and hides the solution, and
      // submit stays enabled only while the input has text. Re-attempt off refills the recorded
      // answer and shows the solution. Submitting tests parseFloat of the input against the range:
      // with min 4.5 and max 5.5, an input of 5 is correct and 6 is not. A NaN bound makes every
      // check false. The View Solution button's own text records whether the solution is open, and
      // switch changes are reported through Android.turnReattemptOn and turnReattemptOff.
      return "    <script>\n"
          + "        var reattempt = " + isPracticeMode + ";"
          + "        var numericalMin = " + jsNumber(correctMinAns, "NaN") + ";\n"
          + "        var numericalMax = " + jsNumber(correctMaxAns, "NaN") + ";\n"
          + "        var userAns = \""
          + (markedAns == null || TextUtils.isEmpty(markedAns) ?
          ""
          : jsString(markedAns))
          + "\";\n"
          + "        var onReattemptAns;"
          + "        var reattemptOn = reattempt;\n"
          + "        var isTipsTrics = "
          + isTipsTrics
          + ";\n        var isPersonalityQuestion = "
          + question.isPersonalityQuestion()
          + ";\n"
          + "function reattemptAns() {\n"
          + "            var attemptedAns = $(\"#user_answer\").val();\n"
          + "            if (attemptedAns && attemptedAns.toString().length > 0) {\n"
          + "                onReattemptAns = attemptedAns;\n"
          + "                $(\"#view-solution\").text('Hide Solution');\n"
          + "                $(\"#reattempt-info\").hide();\n"
          + "                $(\"#submit-button\").css('display','none');\n"
          + "                if (isAnsCorrect(parseFloat(attemptedAns))) {\n"
          + "                    reattemptCorrect();\n"
          + "                } else {\n"
          + "                    reattemptIncorrect();\n"
          + "                }\n"
          + "            }"
          + "            else{\n"
          + "                numericalUnattempted();\n"
          + "            }\n"
          + "            showSolution(false);"
          + "        }\n"
          + "function reattemptCorrect() {\n"
          + "            Android.reattemptCorrect();"
          + "            numericalCorrect(true);\n"
          + "        }\n"
          + "function reattemptIncorrect() {\n"
          + "            Android.reattemptIncorrect();"
          + "            numericalIncorrect(true);\n"
          + "        }\n"
          + "function addCorrectNumericalClass () {\n"
          + "            $(\"#ans_div input\").addClass('correctNumerical')\n"
          + "            $(\".numerical\").addClass('correctNumerical')\n"
          + "            $(\"#submit-button button\").addClass('correctNumerical')\n"
          + "        }\n"
          + "        function removeCorrectNumericalClass () {\n"
          + "            $(\"#ans_div input\").removeClass('correctNumerical')\n"
          + "            $(\".numerical\").removeClass('correctNumerical')\n"
          + "            $(\"#submit-button button\").removeClass('correctNumerical')\n"
          + "        }\n"
          + "        function addWrongNumericalClass () {\n"
          + "            $(\"#ans_div input\").addClass('wrongNumerical')\n"
          + "            $(\".numerical\").addClass('wrongNumerical')\n"
          + "            $(\"#submit-button button\").addClass('wrongNumerical')\n"
          + "        }\n"
          + "        function removeWrongNumericalClass () {\n"
          + "            $(\"#ans_div input\").removeClass('wrongNumerical')\n"
          + "            $(\".numerical\").removeClass('wrongNumerical')\n"
          + "            $(\"#submit-button button\").removeClass('wrongNumerical')\n"
          + "        }"
          + "function numericalUnattempted(){\n"
          + "            removeWrongNumericalClass();\n"
          + "            removeCorrectNumericalClass();\n"
          + "            $(\"#reattemptStateImg\").attr(\"src\", \"\")\n"
          + "            $(\"#reattemptStateImg\").css('visibility', 'hidden');\n"
          + "            $(\"#user-answer-label\").css('display', 'none');\n"
          + "            $(\".numerical input\").attr(\"placeholder\", \"You did not attempt this question\")\n"
          + "            $(\".numerical input\").css(\"border-bottom\", \"none\")\n"
          + "\n"
          + "        }"
          + "function numericalCorrect(showReattemptSymbol){\n"
          + "            // $(\"#user_answer\").attr('id', 'correctOption')\n"
          + "            if (showReattemptSymbol) {\n"
          + "                if(isPersonalityQuestion) {\n"
          + "                    $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_checkmark.png\")\n"
          + "                } else {\n"
          + "                $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_reattempt_correct_48.png\")\n"
          + "                }\n"
          + "            }\n"
          + "            else {\n"
          + "                if(isPersonalityQuestion) {\n"
          + "                  $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_checkmark.png\")\n"
          + "                } else {\n"
          + "                $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_testtaking_correct_48.png\")\n"
          + "                }\n"
          + "                $(\"#user-answer-label\").css('display', 'table-caption');\n"
          + "            }\n"
          + "            $(\"#reattemptStateImg\").css('visibility', 'visible');\n"
          + "            removeWrongNumericalClass();\n"
          + "            addCorrectNumericalClass();\n"
          + "            // $(\"#user_answer\").css(\"background-color\", \"#e2f6e2\");\n"
          + "        }\n"
          + "function numericalIncorrect(showReattemptSymbol){\n"
          + "            // $(\"#user_answer\").attr('id', 'wrongOption')\n"
          + "            if (showReattemptSymbol) {\n"
          + "                if(isPersonalityQuestion) {\n"
          + "                } else {\n"
          + "                $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_reattempt_wrong_48.png\")\n"
          + "                }\n"
          + "            }\n"
          + "            else {\n"
          + "                if(isPersonalityQuestion) {\n"
          + "                } else {\n"
          + "                $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_testtaking_incorrect_48.png\")\n"
          + "                }\n"
          + "                $(\"#user-answer-label\").css('display', 'table-caption');\n"
          + "            }\n"
          + "            $(\"#reattemptStateImg\").css('visibility', 'visible');\n"
          + "            // $(\"#user_answer\").css(\"background-color\", \"#f6e2e2\");\n"
          + "            removeCorrectNumericalClass();\n"
          + "            addWrongNumericalClass();\n"
          + "        }\n"
          + "function numericalIncorrectAgain() {\n"
          + "            $(\"#reattemptStateImg\").attr(\"src\", \"file:///android_asset/ic_testtaking_wrong_again_48.png\")\n"
          + "            $(\"#reattemptStateImg\").css('visibility', 'visible');\n"
          + "            removeCorrectNumericalClass();\n"
          + "            addWrongNumericalClass();\n"
          + "        }\n"
          + "        function turnReattemptOn() {\n"
          + "            $(\"#view-solution\").text('View Solution');"
          + "            reattemptOn = true;\n"
          + "            $(\"#re-attempt-switch\").prop('checked', true)\n"
          + "            $(\"#reattempt-info\").show();\n"
          + "$(\".numerical input\").attr(\"placeholder\", \"Answer\");"
          + "$(\".numerical input\").css(\"border-bottom\", \"1px solid #A9A9A9\"); ;"
          + "$(\".numerical input\").css(\"color\", \"black\");"
          + "            hideSolution();\n"
          + "            $(\"#submit-button\").css('display','table-cell');\n"
          + "            $(\"#submit-button\").on('click',reattemptAns);\n"
          + "            $(\"#user-answer-label\").css('display', 'none');"
          + "            removeWrongNumericalClass ();\n"
          + "            removeCorrectNumericalClass ();\n"
          + "            if($('#user_answer').val() === '' || $('#user_answer').val() === undefined){\n"
          + "                $(\"#submit-button\").off('click',reattemptAns);\n"
          + "                $(\"#submit-button button\").css('color','grey');\n"
          + "                $(\"#submit-button button\").prop('disabled',true);"
          + "            }\n"
          + "            else{\n"
          + "                $(\"#submit-button\").on('click',reattemptAns);\n"
          + "                $(\"#submit-button button\").css('color','#059ac4');\n"
          + "                $(\"#submit-button button\").prop('disabled',false);"
          + "            }"
          + "        }\n"
          + "\n"
          + "function turnReattemptOff() {\n"
          + "            $(\"#view-solution\").text('Hide Solution');"
          + "            reattemptOn = false;\n"
          + "            $(\"#re-attempt-switch\").prop('checked', false)\n"
          + "            $(\"#user-answer-label\").css('display', 'table-caption');\n"
          + "            $(\"#reattempt-info\").hide();\n"
          + "            $(\"#user_answer\").val(userAns);\n"
          + "            onReattemptAns = userAns;\n"
          + "            $(\".numerical input\").attr(\"placeholder\", \"Answer\");\n"
          + "            $(\".numerical input\").css(\"border-bottom\", \"1px solid #A9A9A9\")\n"
          + "            showSolution(true)\n"
          + "            $(\"#submit-button\").css('display','none');\n"
          + "            $(\"#submit-button\").off('click',reattemptAns);\n"
          + "        }\n"
          + "function showSolution(showUserAns) {\n"
          + "            $(\"#answerInfo\").slideDown();\n"
          + "            $(\"#solution\").slideDown();\n"
          + "            $(\"#user_answer\").prop('disabled', true);\n"
          + "            if ((userAns || userAns === 0) && userAns.toString().length > 0 && showUserAns) {"
          + "                if (isAnsCorrect(userAns)) {\n"
          + "                    numericalCorrect(false);\n"
          + "                } else {\n"
          + "                    numericalIncorrect(false);\n"
          + "                }\n"
          + "            }\n"
          + "            else if((onReattemptAns || onReattemptAns === 0)  && onReattemptAns.toString().length > 0){"
          + "                if (isAnsCorrect(onReattemptAns)) {\n"
          + "                    numericalCorrect(true);\n"
          + "                } else {\n"
          + "                    numericalIncorrect(true);\n"
          + "                }\n"
          + "            }\n"
          + "            else\n"
          + "            {\n"
          + "                numericalUnattempted();\n"
          + "            }\n"
          + "        }\n"
          + "        function isAnsCorrect(userAnsFloat){\n"
          + "            if(userAnsFloat>=numericalMin && userAnsFloat<=numericalMax){\n"
          + "                return true;\n"
          + "            }\n"
          + "            else{\n"
          + "                return false;\n"
          + "            }\n"
          + "        }\n"
          + "\n"
          + "        function hideSolution() {\n"
          + "            $(\"#ans_div\").attr('class','');\n"
          + "            $(\"#answerInfo\").slideUp();\n"
          + "            $(\"#solution\").slideUp();\n"
          + "            $(\"#user_answer\").val('');\n"
          + "            $(\"#user_answer\").prop('disabled', false);\n"
          + "            $(\"#reattemptStateImg\").css('visibility', 'hidden');\n"
          + "            if($(\"#re-attempt-switch\").prop('checked')) {\n"
          + "                removeWrongNumericalClass();\n"
          + "                removeCorrectNumericalClass();\n"
          + "            }\n"
          + "        }\n"
          + "\n"
          + "        function turnReattemptOnAndroid() {\n"
          + "             Android.turnReattemptOn();\n"
          + "        }\n"
          + "\n"
          + "        function turnReattemptOffAndroid() {\n"
          + "             Android.turnReattemptOff();\n"
          + "        }\n"
          + "$(document).ready(function() {\n"
          + "            if (reattempt) {\n"
          + "                turnReattemptOn();\n"
          + "            } else {\n"
          + "                turnReattemptOff();\n"
          + "            }\n"
          + "            $(\"#view-solution\").click(function() {\n"
          + "                if ($(this).text() == 'View Solution') {\n"
          + "                    $(\"#view-solution\").text('Hide Solution');\n"
          + "                    $(\"#user_answer\").val(userAns);\n"
          + "                    if (reattemptOn) {"
          + "                       $('#submit-button').css('display', 'none');"
          + "                    }"
          + "                    showSolution(true);\n"
          + "                } else {\n"
          + "                    $(\"#view-solution\").text('View Solution');\n"
          + "                    $(\"#solution\").slideUp()\n"
          + "                    $(\"#answerInfo\").slideUp()\n"
          + "                    if (reattemptOn) {\n"
          + "                        hideSolution();\n"
          + "                        $('#submit-button').css('display', 'table-cell');"
          + "                        $(\"#user-answer-label\").css('display', 'none');\n"
          + "                        $(\".numerical input\").css(\"border-bottom\", \"1px solid #A9A9A9\")\n"
          + "                        $(\".numerical input\").attr(\"placeholder\", \"Answer\");"
          + "                    }\n"
          + "                }\n"
          + "            });\n"
          + "            var reattemptSwitchState = $(\"#re-attempt-switch\").prop('checked');\n"
          + "            if (reattemptSwitchState) {\n"
          + "                // $(\"ul li\").on('click', onReattemptClick)\n"
          + "            } else {\n"
          + "                // $(\"ul li\").off('click', onReattemptClick)\n"
          + "            }\n"
          + "            $(\"#re-attempt-switch\").change(function() {\n"
          + "                if (this.checked) {\n"
          + "                    turnReattemptOn();\n"
          + "                    turnReattemptOnAndroid();\n"
          + "\n"
          + "                } else {\n"
          + "                    turnReattemptOff();\n"
          + "                    turnReattemptOffAndroid();\n"
          + "                }\n"
          + "            });\n"
          + "            $('#user_answer').on('keyup', function(){\n"
          + "                if($(this).val() === '' || $(this).val() === undefined){\n"
          + "                    $(\"#submit-button\").off('click',reattemptAns);\n"
          + "                    $(\"#submit-button button\").css('color','grey');\n"
          + "                    $(\"#submit-button button\").prop('disabled',true);"
          + "                }\n"
          + "                else{\n"
          + "                    $(\"#submit-button\").off('click',reattemptAns).on('click',reattemptAns);\n"
          + "                    $(\"#submit-button button\").css('color','#059ac4');\n"
          + "                    $(\"#submit-button button\").prop('disabled',false);"
          + "                }\n"
          + "            });"
          + "            $('.tab__btn').click(function(){\n" +
          "                var tab = $(this).attr('data-tab');\n" +
          "                $('.tab__btn').removeClass('active-tab');\n" +
          "                $('.tab__content').removeClass('active-tab');\n" +
          "                $(this).addClass('active-tab');\n" +
          "                $(\"#\"+tab).addClass('active-tab');\n" +
          "\n" +
          "            })\n" +
          "\n" +
          "            if(isTipsTrics) {\n" +
          "                $('.tips-tricks-show').show();\n" +
          "            }\n" +
          "            else {\n" +
          "                $('.tips-tricks-show').hide();\n" +
          "            }\n" +
          "           $('.tab--play-btn').click(function(){\n" +
          "               console.log('video play');" +
          "if("
          +
          isTipsTrics
          + "){          " +
          "     Android.onTipsVideoClicked(\n"
          + "'" + jsString(videoId) + "',\n"
          + "'" + jsString(url) + "',\n"
          + "'" + jsString(duration) + "',\n"
          + "'" + jsString(hostingMedium) + "',\n"
          + "'" + jsString(m3u8) + "',\n"
          + "'" + jsString(ytid) + "'\n"
          + "               );}"
          + "           })" +
          "\n"
          + "        });"
          + "function submitButtonClicked () {\n"
          + "            document.getElementById('submit-button').style.display = 'none';\n"
          + "            document.getElementById('edit-button').style.display = 'table-cell';\n"
          + "            document.getElementById('user_answer').disabled = true;\n"
          + "            //Android.onAnswered(4, document.getElementById(\"user_answer\").value, null);\n"
          + "        }"
          + "    </script>";
    }

    /**
     * Creates list of options for multiple answer questions
     * @param options String array of options
     * @param isAnswerNotEmpty whether the correct answer is known
     * @param answer answer details
     * @param studentFinalAns options marked by the student
     * @param skipNegativeFlag whether to use the personality question styling
     */
    public final String buildMamcqOptions(String[][] options, boolean isAnswerNotEmpty,
        Answer answer,
        String[] studentFinalAns, boolean skipNegativeFlag) {
      // Renders multiple-answer options as a list. The correct labels are copied into an array
      // first; when the list is null or empty the array stays empty, and the options are rendered
      // as unanswered even if isAnswerNotEmpty is true.
      String html = "";
      String[] correctAns = new String[0];
      ArrayList temp = new ArrayList();
      if (!(answer.getMultiCorrectOptions() == null || answer.getMultiCorrectOptions().isEmpty())){
        ArrayList<String> multiCorrectOptions = answer.getMultiCorrectOptions();
        Objects.requireNonNull(multiCorrectOptions);
        int arrSize = multiCorrectOptions.size();
        for (int pos = 0; pos < arrSize; ++pos) {
          ArrayList<String> multiCorrectOptions1 = answer.getMultiCorrectOptions();
          Objects.requireNonNull(multiCorrectOptions1);
          String option = multiCorrectOptions1.get(pos);
          temp.add(option);
        }
        correctAns = (String[])temp.toArray(new String[0]);
      }
      html += "<ul class = \"option\">";
      // count is the 1-based position of the option in the list and feeds the expand-image index
      // and the icon cell id.
      int count = 1;
      if (options != null) for (String[] strings : options) {
        String background = "";
        String markedBy = "";

        // Reviewed rendering: an option whose label isSubset finds among the correct labels gets
        // the correct id. Otherwise, an option found among the student's picks gets the wrong id,
        // and any other option gets no id. Personality questions use their own ids in place of
        // correct and wrong.
        if (isAnswerNotEmpty && correctAns.length != 0) {
          if (TestQuizPracticeUtils.Companion.isSubset(strings[0], correctAns)) {
            if (skipNegativeFlag) markedBy = " id = \"personalityCorrectOption\" ";
            else markedBy = " id = \"correctOption\" ";
          } else if (TestQuizPracticeUtils.Companion.isSubset(strings[0], studentFinalAns)) {
            if (skipNegativeFlag) markedBy = " id = \"personalityMarkedOption\" ";
            else markedBy = " id = \"wrongOption\" ";
          }
        } else {
          // Unanswered rendering: each option gets an id built from its label, and the student's
          // picks also get a marked class.
          markedBy = " id = \"id_" + strings[0] + "\" ";
          if (TestQuizPracticeUtils.Companion.isSubset(strings[0], studentFinalAns)) {
            if (skipNegativeFlag) markedBy += " class=\"personalityPreviousWrongOption\"";
            else markedBy += " class=\"markedOption\"";
          }
        }

        // Each row holds a 10% label cell, an 80% body cell and a 10% icon cell. The label is
        // shown in italics, and the body's image sources are rewritten.
        html += ("<li " + markedBy + " style= \"display:inline-block; width:100%; word-break: break-word;\" " +
            " onclick = checkclick(this);>" +
            "<div style = \"text-align: left; display:inline-block; vertical-align: middle; width:10%; color:#7F8696\">" +
            "<i>" + strings[0] + ".&nbsp </i></div>" +
            "<div style = \"display:inline-block; vertical-align: middle; width:80%; \">" +
            Questions.correctImagesSrc(strings[1]));
        // An option containing an image gets an expand icon that reports its zero-based position,
        // so the third option calls imageClicked(2).
        if (ImageUtils.Companion.containsImageTag(strings[1])) {
          html +=
              "<img onclick=\"imageClicked(" + (count - 1) + ")\"" +
                  "src=\"file:///android_asset/ic_expand.png\" alt = \"img\" width=30px; height=30px;/>";
        }
        html += "</div>";
        // The icon is chosen by substring tests on the id text. Any id containing correctOption,
        // personalityCorrectOption included, keeps the correct icon. wrongOption shows the
        // incorrect icon, and every other option has its icon cell hidden.
        String imageSource = "ic_testtaking_correct_48.png";

        if (!markedBy.contains("correctOption")) {
          if (markedBy.contains("wrongOption"))
            imageSource = "ic_testtaking_incorrect_48.png";
          else
            background = " visibility: hidden; ";
        }

        // The icon cell id uses the 1-based position, for example img_div_1 for the first option,
        // while the icon image id uses the label. These match the #img_div_ and #img_ selectors in
        // the MCQ script when the labels are the positions.
        html += ("<div id =img_div_" + count + " style = " + "\"text-align: right; display:inline-block; vertical-align: middle; " +
            background + " width:10%; \""
            + ">"
            + "<img id=\"img_" + strings[0] + "\" style=\"width:20px !important; height: 20px !important;\"" +
            " src=\"file:///android_asset/" + imageSource + "\" alt = \"img\"/></div>"
            + "</li>");
        count++;
      }
      // The list is closed even when options is null, giving an empty ul element.
      return html += "</ul>";
    }

    /**
     * Stats and Question title
     * @param question Saved question
     * @param bottomSheetMenu WebviewSettings
     * @return html for stats
     */
    public final String buildQuestionHeader(
        SavedQuestionListData question,
        WebviewSettings bottomSheetMenu
    ) {
      // Titles longer than 44 characters are cut to their first 44 and followed by an ellipsis, so
      // a 50-character title becomes 47 characters. A null title shows nothing.
      String title = question.getTitle();
      if (title != null) {
        if (title.length() > 44)
          title = title.subSequence(0, 44) + "...";
      } else {
        title = "";
      }
      // Layout follows buildStatsHeader: an empty number bubble, the title in the timer slot, and
      // report and bookmark icons. The bookmark always uses the bookmarked image.
      return "<div style=\"margin-bottom: 10px\">"
          + "<div style=\"display: table;position:absolute;\" >"
          + "<div style=\"padding-right:7px; display: table-cell; vertical-align:middle;\">"
          + "<p style=\"text-align:center; vertical-align: middle; color: #FFF !important;background:" + getTextSecondary() + ";\"></p></div>"
          + "<div style=\"display: table-cell;\">"
          + "<div id=\"header_stats\" style=\"display: table;\">"
          + "<p id=\"my_timer\" style=\"font-size:13px; color:" + getTextTertiary() + " !important;\">"
          + title
          + "</p></div></div></div>"
          + "<div style=\"height:25px; display: table; width:100%\" >"
          + "<div style=\"height:25px; display:table-cell;vertical-align:middle; float:right\">"
          + "<img onclick=\"reportQuestion()\""
          + " style=\"height:60% !important; padding:2px;\""
          + " src=\"file:///android_asset/ic_test_question_report.png\">"
          + "<img onclick=\"setBookmark(this, true)\" "
          + " style=\"margin-left:15px; height:60% !important; padding:2px;\""
          + " src=\"file:///android_asset/ic_test_question_bookmarked.png\">"
          + "</div></div></div>";
    }


    /**
     * Html for Bottom sheet or stats header
     * @param showResult if is true question is attempted otherwise not attempted
     * @param questionNumber question number
     * @param questionState correct, incorrect or skipped
     * @param time_taken time taken for question
     * @param posMarks marks for correct option
     * @param negMarks marks for wrong option
     * @param isBookMarked is bookmarked or not
     * @param timeState too slow, overtime or fast
     * @param isCalcAllowed if calculator allowed
     * @param webviewSettings WebviewSettings class reference
     * @param userOvertime if user went over the time
     * @param negativeMarkingType passed through by the callers, not used here
     * @param isFromWatchVideoSolution user is seeing solution from watch solution button
     * @param skippedNegativeMarks marks for skipped question
     */
    public final String buildStatsHeader(boolean showResult,
        int questionNumber,
        Questions.QuestionState questionState,
        int time_taken,
        String posMarks,
        String negMarks,
        boolean isBookMarked,
        Questions.TimeState timeState,
        boolean isCalcAllowed,
        WebviewSettings webviewSettings,
        boolean userOvertime, int negativeMarkingType,
        boolean isFromWatchVideoSolution,
        boolean isPersonalityQuestion,
        boolean isFromSimilarQuiz,
        String skippedNegativeMarks
        ) {
      // Builds the number bubble, an optional time indicator, the time and marks cells, and the
      // calculator, report and bookmark icons, in that order.
      StringBuilder temp = new StringBuilder();
      // Bubble color: personality questions always use their own color. With a result, the
      // question state picks the color, and similar-quiz questions still UNSEEN use the secondary
      // text color. Without a result, the secondary text color is used unless the page comes from
      // a similar quiz, which keeps this initial color.
      String background = "background:" + "#FF8747;";
      if (isPersonalityQuestion) {
        background = "background:#2d6bfa;";
      } else {
        if(showResult) {
          if (isFromSimilarQuiz && questionState == Questions.QuestionState.UNSEEN) {
            background = "background:" + getTextSecondary() + ";";
          } else if (questionState == Questions.QuestionState.CORRECT) {
            background = "background:#29B473;";
          } else if (questionState == Questions.QuestionState.WRONG) {
            background = "background:#EF3C53;";
          } else if (questionState == Questions.QuestionState.PARTIAL) {
            background = "background:#FCC657;";
          } else if (questionState == Questions.QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN) {
            background = "background:" + "#FF8747;";
          } else {
            background = "background:" + getTextSecondary() + ";";
          }
        } else {
          if (!isFromSimilarQuiz) background = "background:" + getTextSecondary() + ";";
        }
      }
      temp.append("<div style=\"margin-bottom: 10px\">"
          + "<div style=\"display: table;position:absolute;\" >"
          + "<div style=\"padding-right:7px; display: table-cell; vertical-align:middle;\">"
          + "<p style=\"text-align:center; vertical-align: middle; color: #FFF !important;"
          + background
          + " border-radius:25px;padding-top:1px; height: 22px;width: 23px;line-height: 23px; font-size:12px\">"
          + questionNumber
          + "</p></div>"
          );

      // The time indicator appears only with a result, a time state and a question state, and
      // never when the solution is opened from a video. Tapping it calls
      // showDetailedTimeIndicatorDialog.
      if (showResult) {
        if (timeState != null && questionState != null) {
          if (!isFromWatchVideoSolution) {
            temp.append("<img onclick=\"showDetailedTimeIndicatorDialog()\"" +
                " style=\"margin-left: 10px; margin-top: 3px; margin-right: 3px; margin-bottom: 3px;\"" +
                " width=\"20\" height=\"20\" ");
            // The icon depends on both states. CORRECT and PARTIAL show the superfast, on-time or
            // slow icon. WRONG, SKIPPED, UNSEEN and NO_OPTION_SELECTED_FOR_RAJASTHAN show the
            // not-correct icon for superfast and on-time, and the slow icon for slow.
            // PERSONALITY_QUESTION always shows the clock.
            if (questionState == Questions.QuestionState.PERSONALITY_QUESTION) {
              temp.append("src=\"file:///android_asset/ic_clock.png\">");
            } else {
              if (questionState == Questions.QuestionState.CORRECT) {
                if (timeState == Questions.TimeState.SUPERFAST)
                  temp.append("src=\"file:///android_asset/ti_superfast.png\">");
                else if (timeState == Questions.TimeState.ONTIME)
                  temp.append("src=\"file:///android_asset/ti_ontime.png\">");
                else if (timeState == Questions.TimeState.SLOW)
                  temp.append("src=\"file:///android_asset/ti_slow.png\">");
              } else if (questionState == Questions.QuestionState.WRONG) {
                if (timeState == Questions.TimeState.SUPERFAST)
                  temp.append("src=\"file:///android_asset/ti_ontime_notcorrect.png\">");
                else if (timeState == Questions.TimeState.ONTIME)
                  temp.append("src=\"file:///android_asset/ti_ontime_notcorrect.png\">");
                else if (timeState == Questions.TimeState.SLOW)
                  temp.append("src=\"file:///android_asset/ti_slow.png\">");
              } else if (questionState == Questions.QuestionState.SKIPPED) {
                if (timeState == Questions.TimeState.SUPERFAST)
                  temp.append("src=\"file:///android_asset/ti_ontime_notcorrect.png\">");
                else if (timeState == Questions.TimeState.ONTIME)
                  temp.append("src=\"file:///android_asset/ti_ontime_notcorrect.png\">");
                else if (timeState == Questions.TimeState.SLOW)
                  temp.append("src=\"file:///android_asset/ti_slow.png\">");
              } else if (questionState == Questions.QuestionState.PARTIAL) {
                if (timeState == Questions.TimeState.SUPERFAST) {
                  temp.append("src=\"file:///android_asset/ti_superfast.png\">");
                } else if (timeState == Questions.TimeState.ONTIME) {
                  temp.append("src=\"file:///android_asset/ti_ontime.png\">");
                } else if (timeState == Questions.TimeState.SLOW) {
                  temp.append("src=\"file:///android_asset/ti_slow.png\">");
                }
              } else if (questionState == Questions.QuestionState.UNSEEN) {
                if (timeState == Questions.TimeState.SUPERFAST)
                  temp.append("src=\"file:///android_asset/ti_ontime_notcorrect.png\">");
                else if (timeState == Questions.TimeState.ONTIME)
                  temp.append("src=\"file:///android_asset/ti_ontime_notcorrect.png\">");
                else if (timeState == Questions.TimeState.SLOW)
                  temp.append("src=\"file:///android_asset/ti_slow.png\">");
              } else if (questionState == Questions.QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN) {
                if (timeState == Questions.TimeState.SUPERFAST)
                  temp.append("src=\"file:///android_asset/ti_ontime_notcorrect.png\">");
                else if (timeState == Questions.TimeState.ONTIME)
                  temp.append("src=\"file:///android_asset/ti_ontime_notcorrect.png\">");
                else if (timeState == Questions.TimeState.SLOW)
                  temp.append("src=\"file:///android_asset/ti_slow.png\">");
              }
            }
          }
        }
      }
      // The stats table opens here, and the closing tags appended after the optional cells close
      // it again.
      temp.append("<div style=\"display: table-cell;\">"
          + "<div id=\"header_stats\" style=\"display: table;\">");

      // Time and marks cells are left out for video-solution views. The time comes from
      // formatDuration with the result flag. Marks show as +pos and -neg, so "4" and "1" read +4
      // and -1, and each is colored only when the state matches. Similar-quiz pages add a
      // skipped-marks cell, colored for NO_OPTION_SELECTED_FOR_RAJASTHAN.
      if(!isFromWatchVideoSolution) {
        temp.append("<div style=\"border-right: 1px solid "+getDivider()+"; padding-left:4px; padding-right:10px; padding-top: 3px; display: table-cell; vertical-align:middle;\">"
            + "<p id=\"my_timer\" style=\"font-size:13px; color:" + getTextTertiary() + " !important;\">"
            + webviewSettings.formatDuration(time_taken, showResult)
            + "</p></div>"
            + "<div style=\"padding-left:5px; padding-right:5px; padding-top:3px; display: table-cell;vertical-align:middle;\">"
            + "<p style=\"padding-left:5px;padding-right:2px; text-align:center; vertical-align: middle; color:"
            + (showResult && questionState == Questions.QuestionState.CORRECT ? "#29B473" : getTextTertiary())
            + " !important;font-size:12px;\"><b>+"
            + posMarks
            + "</b></p></div>"

            + "<div style=\"display:table-cell;vertical-align:middle; padding-top:3px;\">"
            + "<p style=\"padding-left:0px;padding-right:3px; text-align:center; vertical-align: middle; color: "
            + (showResult && questionState == Questions.QuestionState.WRONG ? "#EF3C53" : getTextTertiary())
            + " !important;font-size:12px;\"><b>-"
            + negMarks
            + "</b></p></div>"
            + (isFromSimilarQuiz
            ? "" +
            "<div style=\"display:table-cell;vertical-align:middle; padding-left:5px;padding-top:3px;\">"
            + "<p style=\"padding-left:0px;padding-right:3px; text-align:center; vertical-align: middle; color: "
            + (questionState == Questions.QuestionState.NO_OPTION_SELECTED_FOR_RAJASTHAN ?"#FF8747":getTextTertiary())
            + "!important;font-size:12px;\"><b>-"
            + skippedNegativeMarks
            + "</b></p></div>" : ""));
      }

      temp.append("</div></div></div>"
          + "<div style=\"height:25px; display: table; width:100%\" >"
          + "<div style=\"height:25px; display:table-cell;vertical-align:middle; float:right\">"
      );
      // The calculator icon calls the bridge directly and appears only when a calculator is
      // allowed.
      if (isCalcAllowed)
        temp.append("<img onclick=\"Android.calculatorClicked()\""
            + " style=\"height:60% !important; padding:2px; margin-right:15px;background: #9da1a5;\""
            + " src=\"file:///android_asset/ic_calculator.png\">");

      // The report icon is added to every header.
      temp.append("<img onclick=\"reportQuestion()\""
          + " style=\"height:60% !important; padding:2px;\""
          + " src=\"file:///android_asset/ic_test_question_report.png\">");

      // The bookmark appears only with a result and is drawn filled or empty from isBookMarked.
      if (showResult) {
        temp.append("<img onclick=\"setBookmark(this, true)\" "
            + " style=\"margin-left:15px; height:60% !important; padding:2px;\"");

        if (isBookMarked) temp.append(" src=\"file:///android_asset/ic_test_question_bookmarked.png\">");
        else temp.append(" src=\"file:///android_asset/ic_test_question_bookmark.png\">");
      }
      return temp.append("</div></div></div>").toString();
    }

    /**
     * handles mcq options clicks(student answer, correct and wrong etc.)
     * @param isPracticeMode whether re-attempt mode is on initially
     * @param question question details
     * @param answer answer details
     */
    public final String buildMcqScript(boolean isPracticeMode, Question question, Answer answer) {
      // Returns the inline script for single-answer options. The correct and previously marked
      // labels default to -1 when empty. jsNumber turns them into numbers, so "2" becomes 2.0,
      // which JavaScript compares as equal to position 2 computed from a tap. On document ready,
      // re-attempt on hides the solution and shows the info banner. Option taps are bound only
      // while the re-attempt switch input is checked.
      String correctAnsIndex = "-1";
      String incorrectAnsIndex = "-1";
      if (!TextUtils.isEmpty(answer.getCorrectOption()))
        correctAnsIndex = answer.getCorrectOption();

      boolean isTipsTrics = false;
      String url = "";
      String videoId = "";
      String duration = "";
      String hostingMedium = "";
      String m3u8 = "";
      String ytid = "";
      // Tips fields follow the same rules as in buildNumericalScript: the URL is kept only when
      // all four video fields exist.
      TipsAndTricksData tipsAndTricks = answer.getSolutions().getSelectedLangTips();
      if (tipsAndTricks != null) {
        isTipsTrics = true;
        url = tipsAndTricks.getHostingMedium() != null &&
            tipsAndTricks.getUrl() != null &&
            tipsAndTricks.getM3u8() != null &&
            tipsAndTricks.getVideoId() != null ? tipsAndTricks.getUrl() : "";
        videoId = tipsAndTricks.getVideoId();
        duration = tipsAndTricks.getDuration() + "";
        hostingMedium = tipsAndTricks.getHostingMedium();
        m3u8 = tipsAndTricks.getM3u8();
        if (tipsAndTricks.getYtid() != null) {
          ytid = tipsAndTricks.getYtid();
        }
      }

      // incorrectAnsIndex holds the student's previous mark whether or not it was wrong; the
      // script compares against it only after the correct index fails to match.
      if (answer.getStudentResponse().getMarkedOption() != null && !TextUtils.isEmpty(
          answer.getStudentResponse().getMarkedOption()))
        incorrectAnsIndex = answer.getStudentResponse().getMarkedOption();
      // A tap on option n first checks question.getSkipOption() and reports a skip. Otherwise the
      // pick is correct, a repeat of the previous mark, or a new wrong pick; each case restyles
      // ids and icons, reports to Android and opens the solution. With correct 2 and previous mark
      // 3, tapping the third option runs reattemptIncorrectAgain. Each of the three cases unbinds
      // the option taps, and hideSolution binds them again, so one pick is judged each time the
      // solution is hidden.
      return "   <script>\n" +
          "    var reattempt = " + isPracticeMode + ";" +
          "    var correctAnsIndex = " + jsNumber(correctAnsIndex, "-1") + ";\n" +
          "    var incorrectAnsIndex =" + jsNumber(incorrectAnsIndex, "-1") + ";\n" +
          "    var userAnsIndex;\n" +
          "    var reattemptOn;\n   " +
          " var isTipsTrics = " + isTipsTrics + ";\n   " +
          " var isPersonalityQuestion = " + question.isPersonalityQuestion() + "\n"
          + "\n" +
          "    function onReattemptClick(){\n" +
          "        var $elem = $(this);\n" +
          "        var ansIndex = $elem.index() + 1;\n" +
          "        if(ansIndex == " + question.getSkipOption() + ") {\n" +
          "        Android.skipOptionReAttempted();\n" +
          "        } else {\n" +
          "        userAnsIndex = ansIndex;\n" +
          "        if(ansIndex === correctAnsIndex){\n" +
          "            reattemptCorrect($elem);\n" +
          "            Android.reattemptCorrect();\n" +
          "        }else if(ansIndex === incorrectAnsIndex){\n" +
          "            reattemptIncorrectAgain($elem)\n" +
          "            Android.reattemptIncorrect();\n" +
          "        }\n" +
          "        else{\n" +
          "            reattemptIncorrect($elem);\n" +
          "            Android.reattemptIncorrect();\n" +
          "        }\n" +
          "        $(\"#solution\").slideDown()\n" +
          "        $(\"#answerInfo\").slideDown()\n" +
          "        $(\"#view-solution\").text('Hide Solution');\n" +
          "        $(\"#reattempt-info\").hide();\n" +
          "        $(\"#viewSolutionBtn\").hide();\n" +
          "        }\n" +
          "    }\n" +
          "\n" +
          "    function reattemptCorrect(obj){\n" +
          "        var ansIndex = obj.index() + 1;\n" +
          "           if(isPersonalityQuestion) {\n" +
          "                $(\"#img_\" + ansIndex).attr(\"src\",\"file:///android_asset/ic_checkmark.png\");\n" +
          "            } else {\n" +
          "        $(\"#img_\" + ansIndex).attr(\"src\",\"file:///android_asset/ic_reattempt_correct_48.png\");\n" +
          "        }\n" +
          "        $(\"#img_div_\" + ansIndex).css('visibility', 'visible');\n" +
          "        if(isPersonalityQuestion) {\n" +
          "         $(\".option li\").eq(ansIndex - 1).attr('id','personalityCorrectOption');\n" +
          "        } else {\n" +
          "        $(\".option li\").eq(ansIndex - 1).attr('id','correctOption');\n" +
          "        }\n" +
          "        if (incorrectAnsIndex !== -1 && incorrectAnsIndex !== correctAnsIndex ) {\n" +
          "            if(isPersonalityQuestion) {\n" +
          "                        $(\".option li\").eq(incorrectAnsIndex - 1).attr('id','personalityPreviousWrongOption');\n" +
          "                        $(\"#img_\" + incorrectAnsIndex).attr(\"src\",\"\");\n" +
          "                        $(\"#img_\" + incorrectAnsIndex).css(\"visibility\",'hidden');\n" +
          "\n" +
          "\n" +
          "\n" +
          "            } else {\n" +
          "                        $(\".option li\").eq(incorrectAnsIndex - 1).attr('id','');\n" +
          "            $(\"#img_\" + incorrectAnsIndex).attr(\"src\",\"file:///android_asset/ic_testtaking_incorrect_48.png\");\n" +
          "            }\n" +
          "                                    $(\"#img_div_\" + incorrectAnsIndex).css('visibility', 'visible');\n" +
          "\n" +
          "        }\n" +
          "        $(\".option li\").off('click', onReattemptClick);\n" +
          "    }\n" +
          "\n" +
          "    function reattemptIncorrect(obj){\n" +
          "        var ansIndex = obj.index() + 1;\n" +
          "        if (incorrectAnsIndex !== -1) {\n" +
          "               if(isPersonalityQuestion) {\n" +
          "                  $(\".option li\").eq(incorrectAnsIndex - 1).attr('id','personalityPreviousWrongOption');\n" +
          "                  $(\"#img_\" + incorrectAnsIndex).attr(\"src\",\"\");\n" +
          "                        $(\"#img_\" + incorrectAnsIndex).css(\"visibility\",'hidden');\n" +
          "            } else {\n" +
          "                        $(\".option li\").eq(incorrectAnsIndex - 1).attr('id','');\n" +
          "            $(\"#img_\" + incorrectAnsIndex).attr(\"src\",\"file:///android_asset/ic_testtaking_incorrect_48.png\");\n" +
          "            }\n" +
          "            $(\"#img_div_\" + incorrectAnsIndex).css('visibility', 'visible');\n" +
          "        }\n" +
          "        if(isPersonalityQuestion) {\n" +
          "                $(\"#img_\"+ansIndex).attr(\"src\",\"file:///android_asset/ic_reattempt_personality.png\");\n" +
          "           } else {\n" +
          "        $(\"#img_\"+ansIndex).attr(\"src\",\"file:///android_asset/ic_reattempt_wrong_48.png\");\n" +
          "        }\n" +
          "        $(\"#img_div_\" + ansIndex).css('visibility', 'visible');\n" +
          "        if(isPersonalityQuestion){\n" +
          "            $(\".option li\").eq(ansIndex - 1).attr('id','personalityMarkedOption');\n" +
          "        } else {\n" +
          "            $(\".option li\").eq(ansIndex - 1).attr('id','wrongOption');\n" +
          "        }\n" +
          "         if(isPersonalityQuestion) {\n" +
          "                 $(\"#img_\" + correctAnsIndex).attr(\"src\",\"file:///android_asset/ic_checkmark.png\");\n" +
          "\n" +
          "            } else {\n" +
          "        $(\"#img_\" + correctAnsIndex).attr(\"src\",\"file:///android_asset/ic_testtaking_correct_48.png\");\n" +
          "        }\n" +
          "        $(\"#img_div_\" + correctAnsIndex).css('visibility', 'visible');\n" +
          "          if(isPersonalityQuestion){\n" +
          "            $(\".option li\").eq(correctAnsIndex - 1).attr('id','personalityCorrectOption');\n" +
          "        } else {\n" +
          "        $(\".option li\").eq(correctAnsIndex - 1).attr('id','correctOption');\n" +
          "        }\n" +
          "        $(\".option li\").off('click', onReattemptClick);\n" +
          "    }\n" +
          "\n" +
          "    function reattemptIncorrectAgain(obj){\n" +
          "        var ansIndex = obj.index() + 1;\n" +
          "        if(isPersonalityQuestion) {\n" +
          "                        $(\"#img_\"+ansIndex).attr(\"src\",\"file:///android_asset/ic_reattempt_personality.png\");\n" +
          "        } else {\n" +
          "        $(\"#img_\"+ansIndex).attr(\"src\",\"file:///android_asset/ic_testtaking_wrong_again_48.png\");\n" +
          "        }\n" +
          "        $(\"#img_div_\" + ansIndex).css('visibility', 'visible');\n" +
          "        if(isPersonalityQuestion) {\n" +
          "          $(\".option li\").eq(ansIndex - 1).attr('id','personalityMarkedOption');\n" +
          "        } else {\n" +
          "        $(\".option li\").eq(ansIndex - 1).attr('id','wrongOption');\n" +
          "        }\n" +
          "        if(isPersonalityQuestion) {\n" +
          "            $(\"#img_\" + correctAnsIndex).attr(\"src\",\"file:///android_asset/ic_checkmark.png\");\n" +
          "        } else {\n" +
          "        $(\"#img_\" + correctAnsIndex).attr(\"src\",\"file:///android_asset/ic_testtaking_correct_48.png\");\n" +
          "        }\n" +
          "        $(\"#img_div_\" + correctAnsIndex).css('visibility', 'visible');\n" +
          "        if(isPersonalityQuestion) {\n" +
          "           $(\".option li\").eq(correctAnsIndex - 1).attr('id','personalityCorrectOption');\n" +
          "        } else {\n" +
          "        $(\".option li\").eq(correctAnsIndex - 1).attr('id','correctOption');\n" +
          "        }\n" +
          "        $(\".option li\").off('click', onReattemptClick);\n" +
          "    }\n" +
          "        function turnReattemptOn() {\n" +
          "            $(\"#view-solution\").text('View Solution');" +
          "            reattemptOn = true;\n" +
          "            $(\"#re-attempt-switch\").prop('checked', true)\n" +
          "            $(\"#reattempt-info\").show();" +
          "            hideSolution()\n" +
          "        }\n" +
          "\n" +
          "        function turnReattemptOff() {\n" +
          "            $(\"#view-solution\").text('Hide Solution');" +
          "            reattemptOn=false;\n" +
          "            $(\"#re-attempt-switch\").prop('checked', false)\n" +
          "            $(\"#reattempt-info\").hide();" +
          "            showSolution()\n" +
          "        }\n" +
          "\n" +
          "        function showSolution(){\n" +
          "            $(\"#solution\").slideDown();\n" +
          "            $(\"#answerInfo\").slideDown();\n" +
          "            $(\".option li\").attr('id', '');\n" +
          "            if (userAnsIndex !== 'undefined') {\n" +
          "                $(\"#img_div_\" + userAnsIndex).css('visibility', 'hidden');\n" +
          "            }\n" +
          "            $(\"#img_\" + correctAnsIndex).attr(\"src\", \"file:///android_asset/ic_testtaking_correct_48.png\");\n" +
          "            $(\"#img_div_\" + correctAnsIndex).css('visibility', 'visible');\n" +
          "            $(\".option li\").eq(correctAnsIndex - 1).attr('id', 'correctOption');\n" +
          "            if (incorrectAnsIndex !== -1) {\n" +
          "                $(\"#img_\" + incorrectAnsIndex).attr(\"src\", \"file:///android_asset/ic_testtaking_incorrect_48.png\");\n" +
          "                $(\"#img_div_\" + incorrectAnsIndex).css('visibility', 'visible');\n" +
          "                $(\".option li\").eq(incorrectAnsIndex - 1).attr('id', 'wrongOption');\n" +
          "            }\n" +
          "            $(\".option li\").off('click', onReattemptClick);\n" +
          "        }\n" +
          "\n" +
          "        function hideSolution(){\n" +
          "            $(\"#solution\").slideUp();\n" +
          "            $(\"#answerInfo\").slideUp();\n" +
          "            $(\".option li\").attr('id', '');\n" +
          "            if (userAnsIndex !== 'undefined') {\n" +
          "                $(\"#img_div_\" + userAnsIndex).css('visibility', 'hidden');\n" +
          "            }\n" +
          "            $(\"#img_div_\" + correctAnsIndex).css('visibility', 'hidden');\n" +
          "            $(\"#img_div_\" + incorrectAnsIndex).css('visibility', 'hidden');\n" +
          "            $(\".option li\").eq(correctAnsIndex - 1).attr('id', '');\n" +
          "            $(\".option li\").eq(incorrectAnsIndex - 1).attr('id', '');\n" +
          "            $(\".option li\").on('click', onReattemptClick);\n" +
          "        }\n" +
          "    function turnReattemptOnAndroid() {\n" +
          "        Android.turnReattemptOn();\n" +
          "    }\n" +
          "\n" +
          "    function turnReattemptOffAndroid() {\n" +
          "        Android.turnReattemptOff();\n" +
          "    }\n" +
          "\n" +
          "    $(document).ready(function() {\n" +
          "            if(reattempt){\n" +
          "                reattemptOn = true;\n" +
          "                $(\"#solution\").hide();\n" +
          "                $(\"#answerInfo\").hide();\n" +
          "                $(\"#reattempt-info\").show();" +
          "            }\n" +
          "            else{\n" +
          "                reattemptOn = false;\n" +
          "                $(\"#view-solution\").text('Hide Solution');\n" +
          "                $(\"#solution\").show();\n" +
          "                $(\"#answerInfo\").show();\n" +
          "                $(\"#reattempt-info\").hide();\n" +
          "            }\n" +
          "            $(\"#view-solution\").click(function() {\n" +
          "                if ($(this).text() == 'View Solution') {\n" +
          "                    $(\"#view-solution\").text('Hide Solution');\n" +
          "                    showSolution();\n" +
          "                } else {\n" +
          "                    $(\"#view-solution\").text('View Solution');\n" +
          "                    $(\"#solution\").slideUp()\n" +
          "                    $(\"#answerInfo\").slideUp()\n" +
          "                    if(reattemptOn){\n" +
          "                        hideSolution()\n" +
          "                    }" +
          "                }\n" +
          "            });\n" +
          "        var reattemptSwitchState = $(\"#re-attempt-switch\").prop('checked');\n" +
          "        if (reattemptSwitchState) {\n" +
          "            $(\".option li\").on('click', onReattemptClick)\n" +
          "        } else {\n" +
          "            $(\".option li\").off('click', onReattemptClick)\n" +
          "        }\n" +
          "        $(\"#re-attempt-switch\").change(function() {\n" +
          "            if (this.checked) {\n" +
          "                $(\"#view-solution\").text('View Solution');\n" +
          "                turnReattemptOn();\n" +
          "                turnReattemptOnAndroid();\n" +
          "            } else {\n" +
          "                $(\"#view-solution\").text('Hide Solution');\n" +
          "                turnReattemptOff();\n" +
          "                turnReattemptOffAndroid();\n" +
          "            }\n" +
          "        });\n" +
          "       $('.tab__btn').click(function(){\n" +
          "                var tab = $(this).attr('data-tab');\n" +
          "                $('.tab__btn').removeClass('active-tab');\n" +
          "                $('.tab__content').removeClass('active-tab');\n" +
          "                $(this).addClass('active-tab');\n" +
          "                $(\"#\"+tab).addClass('active-tab');\n" +
          "\n" +
          "            })\n" +
          "\n" +
          "            if(isTipsTrics) {\n" +
          "                $('.tips-tricks-show').show();\n" +
          "            }\n" +
          "            else {\n" +
          "                $('.tips-tricks-show').hide();\n" +
          "            }\n"
          + "            $('.tab--play-btn').click(function(){\n"
          + "              console.log('video play');"
          + "               if(" + isTipsTrics + "){"
          + "                   Android.onTipsVideoClicked(\n" +
          "'" + jsString(videoId) + "',\n" +
          "'" + jsString(url) + "',\n" +
          "'" + jsString(duration) + "',\n" +
          "'" + jsString(hostingMedium) + "',\n" +
          "'" + jsString(m3u8) + "',\n" +
          "'" + jsString(ytid) + "'\n);}\n"
          + "             })" + "    });"
          + "</script>";
    }

    /**
     * Creates solution section with student marked, correct and wrong answer, tips section
     * video play and solution text
     * @param isPracticeMode passed on to the solution block
     * @param isComprehensionAvailable isComprehensionAvailable
     * @param solution solution string
     * @param visibility style attribute for the solution block
     * @param correctAnswer correct answer string
     * @param voteResponse representing like/dislike vote
     * @param webviewSettings WebviewSettings class
     */
    public final String buildSolutionSection(boolean isPracticeMode,
        boolean isComprehensionAvailable,
        String solution, String visibility,
        String correctAnswer, int voteResponse, WebviewSettings webviewSettings,
        String allRightPercentage,
        boolean isPersonalityQuestion, boolean hideReportBtn) {
      // Produces the answer line followed by the solution block; callers decide whether the
      // section is rendered at all.
      StringBuilder sb = new StringBuilder();
      // A right percentage, when given, adds a second cell, so "64" shows as 64% got this right.
      // Personality questions label the answer as suggested rather than correct.
      String rightPercentage =
          (allRightPercentage != null && !TextUtils.isEmpty(allRightPercentage)) ? allRightPercentage : "";

      if(TextUtils.isEmpty(rightPercentage)) {
        sb.append(isPersonalityQuestion
            ? "<div id = \"answerInfo\" style = \"" +
            "display:flex;" +
            "justify-content:space-between;" +
            "align-items:center;" +
            "padding-left:12px; " +
            "padding-right:12px; " +
            "padding-bottom:18px;" +
            "\"><div style = \"font-weight:700\"><b>Suggested Answer Is: "
            + (correctAnswer) + "</b></div></div>\n"
            : "<div id = \"answerInfo\" style = \"" +
            "display:flex;" +
            "justify-content:space-between;" +
            "align-items:center;" +
            "padding-left:12px; " +
            "padding-right:12px; " +
            "padding-bottom:18px;" +
            "\"><div style = \"font-weight:700\"><b>Correct Answers Is: "
            + (correctAnswer) + "</b></div></div>\n");
      } else {
        sb.append(isPersonalityQuestion
            ? "<div id = \"answerInfo\" style = \"" +
            "display:flex;" +
            "justify-content:space-between;" +
            "align-items:center;" +
            "padding-left:12px; " +
            "padding-right:12px; " +
            "padding-bottom:18px;" +
            "\"><div style = \"font-weight:700\"><b>Suggested Answer Is: "
            + (correctAnswer) + "</b></div>" +
            "<div>" + rightPercentage + "% got this right</div> </div>\n"
            : "<div id = \"answerInfo\" style = \"" +
            "display:flex;justify-content:space-between;align-items:center;padding-left:12px; " +
            "padding-right:12px; padding-bottom:18px;" +
            "\"><div style = \"font-weight:700\"><b>Correct Answers Is: "
            + (correctAnswer) + "</b></div>" +
            "<div>" + rightPercentage + "% got this right</div> </div>\n");
      }

      // The solution block carries the caller's visibility attribute and the solution id that the
      // scripts slide up and down. It opens with the SOLUTION tab button, and the tab click
      // handlers activate tabs by their data-tab value.
      sb.append("<div id = \"solution\" " + visibility + ">" +
          "<div class=\"tab\">\n" +
          "<div class=\"tab__btn active-tab\" data-tab=\"tab-1\"><b>SOLUTION</b> </div>\n");

      // An empty like-dislike panel comes next, followed by the solution and tips content from
      // WebviewSettings, which receives the vote and the report flag.
      sb.append("<div id=\"like-dislike-panel\"> </div>\n");
      sb.append(
          webviewSettings.buildSolutionWithTips(
              isPracticeMode,
              isComprehensionAvailable,
              solution, visibility,
              correctAnswer, voteResponse, hideReportBtn
          )
      );
      // The tab and solution divs opened above are not closed here; the markup from
      // buildSolutionWithTips follows them directly.
      return sb.toString();
    }

    /**
     * Creates list of options
     * @param options String array of options
     * @param isAnswerNotEmpty whether the correct answer is known
     * @param correctAnswerRange correct answer
     * @param markedAnswerId student marked answer
     * @param skipNegativeFlag whether to use the personality question styling
     * @param containsMath contains math assets or not
     */
    public final String buildOptionList(String[][]options, boolean isAnswerNotEmpty,
        String correctAnswerRange,
        String markedAnswerId, boolean skipNegativeFlag, boolean containsMath) {
      // Single-answer counterpart of buildMamcqOptions. Labels are compared with Objects.equals,
      // so a null correct or marked value matches no option.
      int count = 1;
      String html = "<ul class = \"option\">";
      if (options != null) for (String[] strings : options) {
        String background = "";

        String markedBy = "";
        // With a known answer, the correct label gets the correct id and the student's label, if
        // it differs, gets the wrong id. With no known answer, every option gets an id built from
        // its label so the answering scripts can find it.
        if (isAnswerNotEmpty) {
          if (Objects.equals(correctAnswerRange, strings[0])) {
            if (skipNegativeFlag) markedBy = " id = \"personalityCorrectOption\" ";
            else markedBy = " id = \"correctOption\" ";
          } else if (Objects.equals(markedAnswerId, strings[0])) {
            if (skipNegativeFlag) markedBy = " id = \"personalityMarkedOption\" ";
            else markedBy = " id = \"wrongOption\" ";
          }
        } else {
          markedBy = " id = \"id_" + strings[0] + "\" ";
        }
        // Row layout matches buildMamcqOptions, without its word-break style.
        html += ("<li " + markedBy + " style= \"display:inline-block; width:100%\"" +
            " onclick = checkclick(this);>" +
            "<div style = \"text-align: left; display:inline-block; vertical-align: middle; width:10%; color:#7F8696\">" +
            "<i>" + strings[0] + ".&nbsp </i></div>" +
            "<div style = \"display:inline-block; vertical-align: middle; width:80%; \">" +
            Questions.correctImagesSrc(strings[1]));
        // An image in an option adds an expand icon that reports the option's zero-based position,
        // so the first option calls imageClicked(0).
        if (ImageUtils.Companion.containsImageTag(strings[1])) {
          html +=
              "<img onclick=\"imageClicked(" + (count - 1) + ")\"" +
                  "src=\"file:///android_asset/ic_expand.png\" alt = \"img\" width=30px; height=30px;/>";
        }
        html += "</div>";
        // Icons are chosen by substring, as in buildMamcqOptions: ids containing correctOption
        // keep the correct icon, wrongOption gets the incorrect icon, and other options have their
        // icon cell hidden. The icon id uses the label.
        String imageSource = "ic_testtaking_correct_48.png";
        if (!markedBy.contains("correctOption")) {
          if (markedBy.contains("wrongOption"))
            imageSource = "ic_testtaking_incorrect_48.png";
          else if (markedBy.contains("personalityCorrectOption"))
            imageSource = "ic_checkmark.png";
          else
            background = " visibility: hidden; ";
        }
        html += ("<div style = " + "\"text-align: right; display:inline-block; vertical-align: middle; " +
            background + " width:10%; \""
            + ">"
            +
            "<img id=\"img_" + strings[0] + "\" style=\"width:20px !important; height: 20px !important;\"" +
            " src=\"file:///android_asset/" + imageSource + "\" alt = \"img\"/></div>"
            + "</li>");
        count++;
      }
      return html += "</ul>";
    }

    /**
     * Reads the theme colors from the context into the shared color fields
     */
    public final void applyThemeColors(Context context) {
      // Each theme attribute is resolved to a hex string by ThemeAttributeUtils and stored in the
      // shared static fields. The load methods call this before building, so inline styles use the
      // current context's theme.
      setPrimaryBackground(ThemeAttributeUtils.getThemeColorHex(
          context,
          com.dornerio.tbapp.resource_module.R.attr.color_appPrimaryBackground
      ));

      setSecondaryBackground(ThemeAttributeUtils.getThemeColorHex(
          context,
          com.dornerio.tbapp.resource_module.R.attr.color_appSecondaryBackground
      ));

      setTextPrimary(ThemeAttributeUtils.getThemeColorHex(
          context,
          com.dornerio.tbapp.resource_module.R.attr.color_textPrimary
      ));

      setTextSecondary(ThemeAttributeUtils.getThemeColorHex(
          context,
          com.dornerio.tbapp.resource_module.R.attr.color_textSecondary
      ));

      setTextTertiary(ThemeAttributeUtils.getThemeColorHex(
          context,
          com.dornerio.tbapp.resource_module.R.attr.color_textTertiary
      ));

      setDivider(ThemeAttributeUtils.getThemeColorHex(
          context,
          com.dornerio.tbapp.resource_module.R.attr.color_divider
      ));

      // The overlay color is replaced only when AppPreferences.getTheme() returns 1.
      if (AppPreferences.getTheme() == 1) setOverlayColor("rgba(204, 219, 255, 0.45)");
    }

    /**
     * Defines viewSolutionClicked, which forwards to Android.viewSolutionClicked. The View
     * Solution button only works on a page that also carries this script.
     */
    public final String getViewSolutionScript(String questionNo) {
      return "<script type =\"text/javascript\">" +
          "function viewSolutionClicked()" +
          "{" +
          "Android.viewSolutionClicked();" +
          "}" +
          "</script>";
    }

    /**
     * Hide counterpart of the view script; it is what the Hide Solution button calls.
     */
    public final String getHideSolutionScript(String questionNo) {
      return "<script type =\"text/javascript\">" +
          "function hideSolutionClicked()" +
          "{" +
          "Android.hideSolutionClicked();" +
          "}" +
          "</script>";
    }

    /**
     * View Solution button with the viewSolutionBtn id, which the MCQ script hides after a
     * re-attempt pick. Tapping it calls viewSolutionClicked.
     */
    public final String getViewSolutionButton() {
      return "<button id=\"viewSolutionBtn\"\n" +
          "\tonclick=\"viewSolutionClicked()\"\n" +
          "\tstyle=\"\n" +
          "\tmargin: -3.5% 5% 5% 5%;\n" +
          "    display: inline-block;\n" +
          "    background: transparent;\n" +
          "    color: #4788f4;\n" +
          "    padding: 12px;\n" +
          "    border-radius: 4px;\n" +
          "    font-family: Roboto;\n" +
          "    font-style: bold;\n" +
          "    width: 90%;\n" +
          "    border-color: #4788f4;\n" +
          "    border-style: solid;\n" +
          "    border-width: thin;\n" +
          "    font-size: 16px;\">View Solution</button>";
    }

    /**
     * Hide Solution button calling hideSolutionClicked; the pages that append it also add the
     * matching script.
     */
    public final String getHideSolutionButton() {
      return "<button id=\"hideSolutionBtn\"\n" +
          "\tonclick=\"hideSolutionClicked()\"\n" +
          "\tstyle=\"\n" +
          "\tmargin: 5% 5% -5% 5%;\n" +
          "    display: inline-block;\n" +
          "    background: transparent;\n" +
          "    color: #4788f4;\n" +
          "    padding: 12px;\n" +
          "    border-radius: 4px;\n" +
          "    font-family: Roboto;\n" +
          "    font-style: bold;\n" +
          "    width: 90%;\n" +
          "    border-color: #4788f4;\n" +
          "    border-style: solid;\n" +
          "    border-width: thin;\n" +
          "    font-size: 16px;\">Hide Solution</button>";
    }

    /**
     * Info banner whose reattempt-info id the scripts show while re-attempt is on and hide once
     * the solution opens.
     */
    public final String getReAttemptInfoBanner() {
      return "<div class =\"\" id=\"reattempt-info\"><p " +
          "style=\"padding: 10 16 10 16; " +
          "color:#89959B !important;" +
          "font-size: 12px; line-height:15px\">Re-attempt mode is ON. Turn OFF the" +
          " Re-attempt mode or re-attempt the question to see the solutions.</p></div>";
    }

    /**
     * Defines imageClicked, which receives -1 for the question wrapper or a zero-based option
     * position. Stopping propagation keeps an option image tap from also reaching the enclosing
     * row's checkclick handler.
     */
    public final String getImageClickScript() {
      return "<script type =\"text/javascript\">" +
          "function imageClicked(index)" +
          "{" +
          "var e = window.event; " +
          "e.cancelBubble = true; " +
          "if (e.stopPropagation) e.stopPropagation();" +
          "Android.onImageClicked(index);" +
          "}" +
          "</script>";
    }
  }

  /**
   * Static accessors over the shared color fields; the builders read colors only through these
   * getters while assembling a page.
   */
  public static final String getPrimaryBackground() {
    return primaryBackground;
  }

  public static final String getDivider() {
    return divider;
  }

  public static final String getTextSecondary() {
    return textSecondary;
  }

  public static final String getTextTertiary() {
    return textTertiary;
  }

  /**
   * Setters are called by applyThemeColors; each overwrites the shared value for every page built
   * afterwards.
   */
  public static final void setSecondaryBackground(String value) {
    secondaryBackground = value;
  }

  public static final void setPrimaryBackground(String value) {
    primaryBackground = value;
  }

  public static final void setDivider(String value) {
    divider = value;
  }

  public static final void setOverlayColor(String value) {
    overlayColor = value;
  }

  public static final void setTextPrimary(String value) {
    textPrimary = value;
  }

  public static final void setTextSecondary(String value) {
    textSecondary = value;
  }

  public static final void setTextTertiary(String value) {
    textTertiary = value;
  }
}
