/*
 * Static helpers for a news card screen: turning escaped HTML list markup into plain strings or
 * bullet text, formatting dates, checking installed packages, counting words, picking an image URL
 * by width, showing a toast, and sharing a rendered view as an image. Sharing runs through the
 * nested AsyncTask. Its constructor snapshots the view's size and child views, and onPreExecute
 * draws the view into a bitmap on the main thread. doInBackground clears the cache image folder,
 * paints a header band over the bitmap, writes a PNG and opens a share chooser with a FileProvider
 * URI, and onPostExecute shows any returned error. setContext must be called before execute,
 * because doInBackground reads the context without a null check.
 */
package com.dornerio.tbapp.ca_module.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.libs.utils.ErrorUtils;
import com.dornerio.tbapp.resource_module.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

public class CACommon {

    /**
     * Matches a width marker such as "__w-200-400-800__" in an image URL, and group 1 captures the
     * dash-separated widths "200-400-800".
     */
    private static final Pattern SERVER_MULTIRES_IMG = Pattern.compile("__w-((?:-?\\d+)+)__");

    /**
     * Takes the inner text of each escaped list item in order, decodes it with Html.fromHtml and
     * adds "number. " in front of the first item when number is non-empty. With number "3" and
     * "&lt;li&gt;A&lt;/li&gt;&lt;li&gt;B&lt;/li&gt;" the result is ["3. A", "B"]. Text with no
     * escaped items gives an empty list.
     */
    public static ArrayList<String> convertStringToReadableParts(String number, String text) {

        ArrayList<String> stringArrayList = new ArrayList<>();

        // The pattern matches escaped tags ("&lt;li&gt;"), not raw "<li>", and the lazy group
        // stops each match at the first closing tag.
        Pattern p = Pattern.compile("&lt;li&gt;(.+?)&lt;/li&gt;");
        Matcher m = p.matcher(text);


        // Counts the matches so that only the first item found gets the number prefix.
        int i = 0;
        while (m.find()) {
            if(i == 0 && !TextUtils.isEmpty(number)){
                stringArrayList.add(number + ". "+ Html.fromHtml(m.group(1)).toString());
            }
            else {
                stringArrayList.add(Html.fromHtml(m.group(1)).toString());
            }
            i++;
        }

        //Convert to human readable String
        for (int loop = 0; loop < stringArrayList.size(); loop++) {
            // These replacements run after Html.fromHtml, so they catch entity text left from
            // input that was escaped twice, for example "&amp;amp;" decoding to "&amp;". "#39;" is
            // removed outright, while the other entities become characters.
            if (stringArrayList.get(loop).contains("#39;")) {
                stringArrayList.set(loop, stringArrayList.get(loop).replaceAll("#39;", ""));
            }

            if (stringArrayList.get(loop).contains("&amp;")) {
                stringArrayList.set(loop, stringArrayList.get(loop).replace("&amp;", "&"));
            }

            if (stringArrayList.get(loop).contains("#nbsp;")) {
                stringArrayList.set(loop, stringArrayList.get(loop).replace("#nbsp;", " "));
            }

            if (stringArrayList.get(loop).contains("&nbsp;")) {
                stringArrayList.set(loop, stringArrayList.get(loop).replace("&nbsp;", " "));
            }

            if (stringArrayList.get(loop).contains("&rsquo;")) {
                stringArrayList.set(loop, stringArrayList.get(loop).replace("&rsquo;", "\'"));
            }

            if (stringArrayList.get(loop).contains("&lsquo;")) {
                stringArrayList.set(loop, stringArrayList.get(loop).replace("&lsquo;", "\'"));
            }

        }


        return stringArrayList;

    }

    /**
     * Removes newlines, tabs and ul tags and turns each <li> into two breaks plus a bullet entity.
     * The first break pair is then dropped, so "<ul><li>A</li><li>B</li></ul>" becomes "&#149;
     * A<br/><br/>&#149; B". With no <li> at all, replaceFirst removes the first "<br/><br/>"
     * already in the input.
     */
    public static String formattedHtml(String text) {
        String newText = text.replace("\n", "").replace("\t", "");
        newText = newText.replace("<ul>", "").replace("</ul>", "");
        newText = newText.replace("<li>", "<br/><br/>&#149; ").replace("</li>", "").replaceFirst("<br/><br/>", "");
        return newText;
    }

    /**
     * Uses the default locale, so the abbreviated month name follows the device language.
     */
    public static String getReadableDayString(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Returns true only when the package is found and its versionCode is at least 210310121. A
     * missing package (NameNotFoundException) and an older version both end in the catch and
     * return false.
     */
    public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        boolean found = true;
        try {
            int versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
            if(versionCode < 210310121){
                throw new Exception("Version Code Issue");
            }
        } catch (Exception e) {
            found = false;
        }

        return found;
    }

    /**
     * Looks up the platform dimension by name. If it isn't found, the id is 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Builds a diagnostic string: the TTS engine's version code and name, "No TTS" when it isn't
     * installed, or the exception text for any other failure.
     */
    public static String getTtsVerCodeAndName(PackageManager packageManager) {
        try {
            PackageInfo pInfo = packageManager.getPackageInfo("com.google.android.tts", 0);
            return "TTS VC: " + pInfo.versionCode + ", TTS VN: " + pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "No TTS";
        } catch (Exception e) {
            return "Some Other Error" + e.toString();
        }
    }

    /**
     * Styles the toast's own message view with padded 17sp white text and places it bottom-center,
     * 350 px up. Everything, including show, sits inside the null check, so when getView returns
     * null no toast appears.
     */
    public static void showCustomToast(Context context, String message, boolean success) {

        android.widget.Toast toast = android.widget.Toast.makeText(context.getApplicationContext(), message, android.widget.Toast.LENGTH_LONG);
        View toastView = toast.getView();
        if (toastView != null) {
            TextView toastMesg = toastView.findViewById(android.R.id.message);

            toastMesg.setText("  " + message + "  ");
            toastMesg.setTextSize(17);
            toastMesg.setTextColor(Color.WHITE);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 350);
            toast.setView(toastView);
            toast.show();
        }
    }

    /**
     * startActivity throws ActivityNotFoundException when no app handles the URL.
     */
    public static void openPlayStore(Context context, String url) {
        Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(shareIntent);
    }

    /**
     * Splits each trimmed entry on runs of whitespace, so "  two  words " counts 2. A null entry
     * counts 0, but an empty or all-blank string counts 1, because splitting "" yields one empty
     * element.
     */
    public static int[] getWordCount(ArrayList<String> content) {
        int size = content.size();
        int[] wordCount = new int[size];

        for (int counter = 0; counter < size; counter++) {
            wordCount[counter] = content.get(counter) == null ? 0 : content.get(counter).trim().split("\\s+").length;
        }
        return wordCount;
    }

    /**
     * The task constructor reads the view on the calling thread. Context is set before execute
     * because doInBackground needs it.
     */
    public static void shareImage(Context context, View view, String dateText) {
        CreateBitmapAndShareAsyncTask task = new CreateBitmapAndShareAsyncTask(view, dateText);
        task.setContext(context);
        task.execute();
    }

    public static String getUrl(String url){
        if(url == null) return "";
        if(url.startsWith("//")) return "https:" + url;
        return url;
    }

    /**
     * Walks the listed widths in order and stops at the first one that is at least imageWidth. If
     * none is, the last width stays in val. The whole marker is replaced by "w" + val, so
     * "a__w-200-400-800__.jpg" with width 300 gives "aw400.jpg", and with width 1000 gives
     * "aw800.jpg". A width of 0 skips resizing. A chosen value of 0 or less leaves the URL as it
     * is.
     */
    public static String getUrlForImage(String url, int imageWidth) {
        url = getUrl(url);
        if(imageWidth == 0) return url;
        final Matcher matcher = SERVER_MULTIRES_IMG.matcher(url);
        if (matcher.find()) {
            String[] splitted = matcher.group(1).split("-");
            int val = 0;
            for (String s : splitted) {
                val = Integer.parseInt(s);
                if (val >= imageWidth) break;
            }
            if (val > 0) url = matcher.replaceFirst("w" + val);
        }
        return url;
    }

    public static class CreateBitmapAndShareAsyncTask extends AsyncTask<Void, Void, String> {
        private static final String IMAGE_FOLDER = "images";
        public View view;
        public Canvas canvas;
        public Bitmap bitmap;
        /**
         * Holds the dateText argument, which is sent as the share's EXTRA_TEXT. The dateText field
         * is instead read from the card's date view.
         */
        private String shareText;
        public String imageName;
        private Context context;
        public String dateText;
        public int width;
        public int height;
        public int heightForLogo;
        public TextView newsCardDate;
        /**
         * Holds the visible part of the action container, measured in the constructor. Its height
         * decides the strip painted over the bottom of the bitmap.
         */
        public Rect cardActionRect = new Rect();
        public RelativeLayout cardActionContainer;

        /**
         * The view must already be measured, or width and height are 0 and Bitmap.createBitmap
         * throws IllegalArgumentException. It must also contain card_action_container and
         * news_card_date, or the calls on them throw NullPointerException. The millisecond
         * timestamp gives each share a new file name.
         */
        public CreateBitmapAndShareAsyncTask(View view, String dateText) {
            this.shareText = dateText;
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            width = view.getMeasuredWidth();
            this.height = view.getMeasuredHeight();
            this.view = view;
            this.heightForLogo = (int) (view.getContext().getResources().getDimension(R.dimen.height_top_bar_share_image));
            this.imageName = System.currentTimeMillis() + ".png";
            this.cardActionContainer = view.findViewById(com.dornerio.tbapp.ca_module.R.id.card_action_container);
            this.newsCardDate = view.findViewById(com.dornerio.tbapp.ca_module.R.id.news_card_date);
            this.dateText = newsCardDate.getText().toString();
            cardActionContainer.getLocalVisibleRect(cardActionRect);
        }

        @Override
        public void onPreExecute() {
            // Runs on the main thread, where View.draw must be called. The bitmap has the view's
            // measured pixel size.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            bitmap.setDensity(DisplayMetrics.DENSITY_XXXHIGH);

            canvas = new android.graphics.Canvas(bitmap);

            canvas.setDensity(DisplayMetrics.DENSITY_XXXHIGH);

            view.draw(canvas);
        }

        @Override
        public String doInBackground(Void... params) {

            // Deletes earlier share images, files only, before writing the new one, so they don't
            // pile up in the cache.
            File fileImages = new File(context.getCacheDir(), IMAGE_FOLDER);
            cleanDirectory(fileImages);

            createLogoOnBitmap();

            String error = createImageFile();
            // The URI is built even if writing failed, but it is used only when error is empty.
            Uri contentUri = getFileUri();

            if (TextUtils.isEmpty(error)) {
                error = shareFile(contentUri);
            }

            // An empty string means success. onPostExecute shows anything else on the main thread.
            return error;
        }

        @Override
        public void onPostExecute(String error) {
            if (!TextUtils.isEmpty(error)) {
                ErrorUtils.showError(context, error);
            }
        }

        /**
         * Does nothing when context is null. Otherwise it paints a card-coloured band at the top
         * of the snapshot with the launcher icon, the app name and a byline on the left, and a
         * second logo right-aligned with the same margin. Last, it paints a card-coloured strip
         * across the bottom.
         */
        private void createLogoOnBitmap() {

            if (context != null) {

                float density = context.getResources().getDisplayMetrics().density;

                Drawable xwalkDrawable = ResourcesCompat.getDrawable(context.getResources(), com.dornerio.tbapp.analytics.R.mipmap.ic_launcher, null);

                // Scales the icon so its width equals heightForLogo minus 15dp. With heightForLogo
                // 150 px, density 3 and a 192 px square icon: the scale is (150 − 45) / 192 ≈
                // 0.547, the logo is 105 px, and logoTop = 24 + (150 − 105) / 2 = 46 with integer
                // division.
                float scalableFactor = (heightForLogo - 15*density) / xwalkDrawable.getIntrinsicWidth();

                int logoHeight = (int)((float)xwalkDrawable.getIntrinsicHeight()*scalableFactor);
                int logoWidth = (int)((float)xwalkDrawable.getIntrinsicWidth()*scalableFactor);

                float startPadding = density*18f;

                int logoStart = (int)(density*18);
                int logoEnd = logoStart + logoWidth;
                int logoTop = (int)(density*8) + (heightForLogo - logoHeight) / 2;
                int logoBottom = logoTop + logoHeight;

                xwalkDrawable.setBounds(logoStart, logoTop, logoEnd, logoBottom);

                Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                mBoxPaint.setColor(ThemeAttributeUtils.resolveThemeData(context, R.attr.color_cardColor));
                // The right edge works out to logoStart + width × density − 9, which is past the
                // bitmap width for any density of 1 or more, so the clipped band spans to the
                // right edge.
                canvas.drawRect(logoStart - startPadding,
                        logoTop - 15f * density,
                        logoEnd + width * density - logoWidth - 9f,
                        logoBottom + 15f * density,
                        mBoxPaint);

                xwalkDrawable.draw(canvas);

                // anti-aliased bold paint for the app name

                String text = context.getString(com.pierfrancescosoffritti.androidyoutubeplayer.R.string.app_name);

                Paint pTextPaint = new Paint(Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                pTextPaint.setColor(ThemeAttributeUtils.resolveThemeData(context, R.attr.color_textPrimary));
                pTextPaint.setTextSize(15.0f*density);
                pTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                int xPos =  logoEnd + (int) (10f * density);
                // textHeight is the midline of the two text lines. The app name's baseline sits
                // half its 15dp size above it, and the byline's baseline sits half its 12dp size
                // below.
                int textHeight = (int) (6f * density + (float) (heightForLogo + 15f*density) / 2);

                canvas.drawText(text, xPos,
                        (float) textHeight - (15f * density/2), pTextPaint);
                pTextPaint.setTextSize(12f * density);
                pTextPaint.setColor(context.getResources().getColor(R.color.grey10));
                pTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

                canvas.drawText("by Newsdesk.example",
                        xPos,
                        (float) textHeight + (12f * density)/2, pTextPaint);

                // Draw the brand logo at the right edge

                Drawable tbLogoDrawable = ContextCompat.getDrawable(context, R.drawable.ic_testbook_logo_border);

                float tbLogoSF = (heightForLogo - 15*density) / tbLogoDrawable.getIntrinsicWidth();
                int tbLogoHeight = (int)((float)tbLogoDrawable.getIntrinsicHeight()*tbLogoSF);
                int tbLogoWidth = (int)((float)tbLogoDrawable.getIntrinsicWidth()*tbLogoSF);

                // Mirrors the left logo's 18dp margin from the right edge. The second logo is
                // scaled by the same rule as the first.
                int tbLogoEnd = width - logoStart;
                int tbLogoStart = tbLogoEnd - tbLogoWidth ;

                int tbLogoTop = (int)(density*8) + (heightForLogo - tbLogoHeight) / 2;
                int tbLogoBottom = tbLogoTop + tbLogoHeight;

                tbLogoDrawable.setBounds(tbLogoStart, tbLogoTop, tbLogoEnd, tbLogoBottom);
                tbLogoDrawable.draw(canvas);

                // Covers a full-width strip at the bottom, as tall as the visible part of
                // card_action_container, in the band's card colour.
                canvas.drawRect((float) 0,  (float) (canvas.getHeight() - cardActionRect.height()), (float)canvas.getWidth(), (float)canvas.getHeight(), mBoxPaint);
            }



        }

        /**
         * Starts with the localized incomplete-operation message and clears it only after the PNG
         * is written and the stream closed, so an IOException returns that message. mkdirs creates
         * the folder when missing. The quality value is ignored for lossless PNG.
         */
        private String createImageFile() {
            FileOutputStream fos;
            String error = context.getResources().getString(R.string.error_msg_incomplete_operation);
            try {
                File pictureFile = new File(context.getCacheDir(), IMAGE_FOLDER);
                pictureFile.mkdirs();
                File picture = new File(pictureFile, imageName);
                fos = new FileOutputStream(pictureFile + "/" + imageName);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                error = "";
            } catch (IOException e) {
                e.printStackTrace();
            }
            return error;
        }

        /**
         * Deletes only direct child files; subfolders and their contents stay. A null or
         * unreadable folder (listFiles returns null) does nothing, and failed deletes are ignored.
         */
        private void cleanDirectory(File file) {
            if (file == null || file.listFiles() == null) {
                return;
            }
            for (File child : file.listFiles()) {

                if (child.isDirectory()) {
                    continue;
                }

                child.delete();
            }
        }

        /**
         * Rebuilds the same path createImageFile wrote to. The authority packageName + ".provider"
         * and the cache "images" path must be declared for the FileProvider, or getUriForFile
         * throws IllegalArgumentException.
         */
        public Uri getFileUri() {
            File pictureFile = new File(context.getCacheDir(), IMAGE_FOLDER);
            File picture = new File(pictureFile, imageName);

            Uri contentUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".provider",
                    picture);

            return contentUri;
        }

        /**
         * Shares the PNG and shareText through a chooser and returns "" on success. A null URI
         * returns an error message instead.
         */
        private String shareFile(Uri contentUri) {
            if (contentUri != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                context.startActivity(Intent.createChooser(shareIntent, "Share Article"));
                return "";
            } else {
                return "ContentUri is null";
            }

        }

        /**
         * Must be called before execute. doInBackground and createImageFile use the context
         * directly.
         */
        public void setContext(Context context) {
            this.context = context;
        }

    }
}
