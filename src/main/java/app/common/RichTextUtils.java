/*
 * Provides TextView helpers for HTML: plain HTML text, and rich text whose images load in the
 * background and whose caller learns after layout whether the last line was cut off. It also
 * converts dp to pixels and adds English ordinal suffixes; setRichTextDefault supplies a no-op
 * callback when the caller leaves one out.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import touch.SpanTouchListener;

public final class RichTextUtils {

    public static final void setHtmlText(TextView $this$htmlText, String htmlData) {
        // Flag 0 is the legacy HTML mode, which separates block elements with blank lines.
        Spanned spanned = HtmlCompat.fromHtml(htmlData, 0);
        $this$htmlText.setText(spanned);
    }

    public static final int dpToPx(int dp) {

        // Uses the system display metrics rather than a context's and truncates: at density 1.5, 3
        // dp is 4.5 px and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics());
    }

    public static final void setRichText(final TextView $this$richTextWithImageSupport, Context context, String rawString, final Function1<? super Boolean, Unit> action) {
        RichTextImageGetter imageParser = new RichTextImageGetter($this$richTextWithImageSupport, context, 20);
        // This flag puts a single line break, not a blank line, after each paragraph.
        int flags = HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH;
        final Spanned htmlSpan = HtmlCompat.fromHtml(rawString, flags, imageParser, null);
        $this$richTextWithImageSupport.setText(htmlSpan);
        // The listener removes itself once a laid-out line is available, so the action fires once
        // and listeners do not pile up on repeated calls.
        $this$richTextWithImageSupport.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public final boolean onPreDraw() {
                // The touch listener is replaced on each pre-draw until the listener removes
                // itself.
                $this$richTextWithImageSupport.setOnTouchListener(new SpanTouchListener(SpannableString.valueOf(htmlSpan)));
                Layout layout = $this$richTextWithImageSupport.getLayout();
                // getLayout is null before the first layout pass, so the check waits for a later
                // pre-draw.
                Integer lineCount = layout != null ? layout.getLineCount() : null;

                // Reports whether the last laid-out line got ellipsized
                if (lineCount != null && lineCount > 0) {
                    $this$richTextWithImageSupport.getViewTreeObserver().removeOnPreDrawListener(this);
                    action.invoke(layout.getEllipsisCount(lineCount - 1) > 0);
                }
                return true;
            }
        });
    }

    // Falls back to the no-op action when bit 2 of the mask marks it as omitted
    public static void setRichTextDefault(TextView view, Context context, String rawString, Function1 action, int mask, Object marker) {
        // Only the bit with value 4 is tested; any other mask bits leave the given action in
        // place.
        if ((mask & 4) != 0) {
            action = DefaultAction.instance;
        }

        setRichText(view, context, rawString, action);
    }

    public static final String toOrdinal(int $this$toOrdinal) {
        String[] pattern = new String[]{
                "th",
                "st",
                "nd",
                "rd",
                "th",
                "th",
                "th",
                "th",
                "th",
                "th"};
        String ordinal;
        // Remainders 11 to 13 of 100 take "th", so 112 gives "112th"; otherwise the last digit
        // picks the suffix, so 23 gives "23rd" and 101 gives "101st".
        switch ($this$toOrdinal % 100) {
            case 11:
                ordinal = $this$toOrdinal + "th";
                break;
            case 12:
                ordinal = $this$toOrdinal + "th";
                break;
            case 13:
                ordinal = $this$toOrdinal + "th";
                break;
            default:
                ordinal = $this$toOrdinal + pattern[$this$toOrdinal % 10];
        }

        return ordinal;
    }

    /**
     * A shared callback that ignores its Boolean; the generic invoke unboxes it and returns
     * Unit.INSTANCE as a Kotlin function must, and super(1) declares one parameter.
     */
    public static final class DefaultAction extends Lambda implements Function1 {
        public static final RichTextUtils.DefaultAction instance = new RichTextUtils.DefaultAction();

        @Override
        public Object invoke(Object value) {
            this.invoke(((Boolean)value).booleanValue());
            return Unit.INSTANCE;
        }

        public DefaultAction() {
            super(1);
        }

        public final void invoke(boolean it) {
        }
    }
}
