/*
 * Supplies images for HTML shown in a TextView: each image request returns an empty placeholder at
 * once and starts a background task that loads the picture with Glide and scales it to at most the
 * screen width. The task then hands the image to the placeholder and re-sets the text, so the view
 * lays out again at the real size.
 */
package app.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.libs.URLDrawable;

public class RichTextImageGetter implements Html.ImageGetter {
    /**
     * Shared by every task this getter starts, so concurrent loads can overwrite each other's size;
     * each task sizes its placeholder from its own drawable's bounds instead.
     */
    public int maxWidth = 0, scaledHeight = 0;
    public Context context;
    public TextView textView;
    public int margin;

    public RichTextImageGetter(TextView textView, Context context, int margin) {
        this.context = context;
        this.textView = textView;
        this.margin = margin;
    }

    @Override
    public Drawable getDrawable(String source) {
        URLDrawable drawable = new URLDrawable();
        ImageLoadTask task = new ImageLoadTask(drawable);
        task.execute(source);
        return drawable;
    }

    public class ImageLoadTask extends AsyncTask<String, Void, Drawable> {
        public URLDrawable drawable;

        public ImageLoadTask(URLDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public Drawable doInBackground(String... strings) {
            return loadImage(strings[0]);
        }

        public Drawable loadImage(final String url) {
            try {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                final int screenWidth = displayMetrics.widthPixels;

                // submit().get() blocks until Glide finishes, which is allowed here because this
                // runs on the task's background thread.
                Drawable drawable = Glide.with(context).load(url).submit().get();
                final int leftRightPadding = margin * 2;
                final int intrinsicHeight = drawable.getIntrinsicHeight();
                final int intrinsicWidth = drawable.getIntrinsicWidth();
                // Reference width is the image width minus the margin on both sides when the image
                // is wider than both margins; the height is scaled by the same ratio.
                final int widthScalingFactor = intrinsicWidth > leftRightPadding
                        ? intrinsicWidth - leftRightPadding : intrinsicWidth;
                // With margin 20 and a 1000×500 image on a 720 px screen, the factor is 960,
                // maxWidth is 720 and the height is 500 / 960 × 720 = 375.
                maxWidth = Math.min(widthScalingFactor, screenWidth);
                final float ratio = (float) intrinsicHeight / widthScalingFactor;
                scaledHeight = (int) (ratio * maxWidth);
                drawable.setBounds(0, 0, maxWidth, scaledHeight);
                return drawable;
            } catch (Exception exception) {
                return null;
            }
        }

        @Override
        public void onPostExecute(Drawable drawable) {
            final int width = drawable != null ? drawable.getBounds().width() : 0;
            final int height = drawable != null ? drawable.getBounds().height() : 0;
            // Runs on the main thread; the extra 10 px leaves space below the image, and a failed
            // load, which gives null, leaves a 0 by 10 gap.
            this.drawable.setBounds(0, 0, width, height + 10);
            this.drawable.delegate = drawable;
            textView.invalidate();
            // Setting the same text again makes the TextView measure its spans anew and pick up
            // the placeholder's new bounds.
            textView.setText(textView.getText());
        }
    }


}
