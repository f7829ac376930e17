/*
 * Routes a finished tap on a TextView to the ClickableSpan at the touched character. It maps the
 * touch point into layout coordinates, finds the character offset there and looks up spans in the
 * Spannable given at construction.
 */
package touch;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Hands a tap on a TextView to the ClickableSpan of the given text under the finger.
 */
public final class SpanTouchListener implements View.OnTouchListener {
    private final Spannable spannable;

    public SpanTouchListener(Spannable spannable) {
        this.spannable = spannable;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_UP fires a span; for other events it returns false, leaving the view's own
        // touch handling to run.
        if (event.getAction() != MotionEvent.ACTION_UP || !(view instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) view;
        Layout layout = textView.getLayout();
        if (layout == null) {
            return false;
        }
        // Example: a touch at x 50 with 16 px left padding and no scroll gives x 34 inside the
        // text layout.
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        // Spans come from the constructor's Spannable, so its offsets must match the text the view
        // shows.
        ClickableSpan[] spans = spannable.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            return false;
        }
        // Where spans overlap, only the first one returned gets the click.
        spans[0].onClick(textView);
        return true;
    }
}
