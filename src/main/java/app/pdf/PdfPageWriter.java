/*
 * Builds a multi-page PDF with Android's PdfDocument by drawing text, lines, bullet dots and
 * bitmaps at a moving cursor, then saves the result to Downloads and opens it. Callers must call
 * startDocument first, which opens page one and sets the canvas. Every draw method then shifts the
 * cursor through moveCursor, whose checkPageBreak call lets newPage finish the current page and
 * start the next with cursorY back at topMargin. The cursor coordinates and pageNumber are static,
 * so every instance in the process shares them. Bitmaps come from files, URLs or resources, and
 * fitBitmap bounds their longer side before drawing. saveDocument finishes the last page and
 * closes the document, which ends the writer's use.
 */
package app.pdf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dornerio.tbapp.base.utils.DownloadUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import kotlin.text.StringsKt;

public class PdfPageWriter {

    /**
     * Companion Object
     */
    public static final Companion companion = new Companion();

    public static final int padding = 8;

    /**
     * Static page counter shared by all instances: startDocument uses its current value for the
     * first page, newPage increments it before each later page, and nothing here resets it to 1.
     */
    public static int pageNumber = 1;

    /**
     * the width.
     */
    public final int width;

    /**
     * the height.
     */
    public final int height;

    /**
     * the margin.
     */
    public final int margin;

    /**
     * the topMargin.
     */
    public final int topMargin;

    /**
     * the pdf document.
     */
    public final PdfDocument document;

    /**
     * a page object.
     */
    public PdfDocument.Page page;

    /**
     * a page information object.
     */
    public PdfDocument.PageInfo pageInfo;

    /**
     * a cursor point x.
     */
    public static float cursorX = 0.0F;


    /**
     * a cursor point y.
     */
    public static float cursorY = 0.0F;

    /**
     * the resources.
     */
    public final Resources resources;

    /**
     * the canvas.
     */
    public Canvas canvas;

    /**
     * Only stores the page geometry and creates an empty PdfDocument; no page or canvas exists
     * until startDocument runs, so it must be called before any draw method.
     */
    public PdfPageWriter(Resources resources, int width, int height, int margin, int topMargin) {
        this.resources = resources;
        this.width = width;
        this.height = height;
        this.margin = margin;
        this.topMargin = topMargin;
        this.document = new PdfDocument();
    }

    /**
     * moveable cursor
     */
    public final void moveCursor(float xAxisValue, float yAxisValue) {
        // Offsets are relative to the current cursor: the first argument is added to cursorX and
        // the second to cursorY, e.g. cursor (10, 100) moved by (0, 20) becomes (10, 120).
        cursorX = cursorX + xAxisValue;
        cursorY = cursorY + yAxisValue;

        // The break check runs after every move, so a step that pushes cursorY past height minus
        // topMargin opens a new page and the cursor jumps back to topMargin.
        checkPageBreak();
    }

    /**
     * Advances only cursorY, with the same page-break check as moveCursor.
     */
    public final void moveDown(final int yIncrease) {
        cursorY = cursorY + yIncrease;
        checkPageBreak();
    }

    /**
     * draw an image
     */
    public final void drawImage(Bitmap imageBitmap, float yAxisValue, float xAxisValue, int defaultWidth, int imageHeight, boolean withDotName, boolean moveDown) {
        //Move Cursor coordinates
        moveCursor(yAxisValue, xAxisValue);

        //start a new page when the image does not fit on the current one
        if (cursorY + imageHeight + topMargin > height) {
            // The call above passes yAxisValue as the horizontal offset and xAxisValue as the
            // vertical one. This check also counts the image height: with height 842, topMargin
            // 40, cursorY 700 and imageHeight 150, the sum is 890 > 842, so the image starts on a
            // new page at cursorY 40.
            newPage();
        }

        // A null bitmap, as the load methods return on failure, draws nothing, yet the cursor has
        // already moved and can still move down below.
        Bitmap imageInside = imageBitmap;
        // fitBitmap is called with silent false, so when it has to scale, the caller's bitmap is
        // recycled and must not be drawn again.
        if (imageInside != null) {

            //fit bitmap to the given width
            Bitmap unScaledBitmap = fitBitmap(imageInside, defaultWidth, false);

            //draw a bullet dot before the image
            if (withDotName) {
                // With the bullet, the dot is centred on the cursor and the image starts 5 px to
                // its right; the drawn size comes from fitBitmap and can differ from imageHeight.
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#646f79"));
                getCanvas2().drawCircle(cursorX, cursorY, 2.0f, paint);

                //draw images
                getCanvas2().drawBitmap(unScaledBitmap, cursorX + 5, cursorY, new Paint());
            } else {
                getCanvas2().drawBitmap(unScaledBitmap, cursorX, cursorY, new Paint());
            }
        }

        //move down
        if (moveDown) {
            // The advance uses the caller's imageHeight rather than the fitted bitmap's height, so
            // the next item starts imageHeight below the image's top edge.
            moveDown(imageHeight);
        }

    }

    /**
     * draw a drawable resource scaled to the given size.
     */
    public final void drawResourceImage(int resource, float yAxisValue, float xAxisValue, int imageScaleWidth, int imageScaleHeight) {
        //Move Cursor coordinates
        moveCursor(yAxisValue, xAxisValue + imageScaleHeight);

        //decode resource
        Bitmap bmp = BitmapFactory.decodeResource(resources, resource);
        boolean z = true;
        // Filtering is on, so the resize smooths pixels. The moveCursor call above already added
        // imageScaleHeight to cursorY, so the image's top edge sits one image height below the
        // previous position, and the cursor stays there afterwards.
        Bitmap imageInside = Bitmap.createScaledBitmap(bmp, imageScaleWidth, imageScaleHeight, z);

        Paint paint = new Paint();
        //draw images
        getCanvas2().drawBitmap(imageInside, cursorX, cursorY, paint);
    }

    /**
     * draw line on canvas
     */
    public final void drawLine(float yAxisValue, float xAxisValue, int position, int nameOne, int color) {
        //Move Cursor coordinates
        moveCursor(yAxisValue, xAxisValue);

        Paint paint = new Paint();
        paint.setColor(color);

        // Draws from the cursor to a point offset by position horizontally and nameOne vertically;
        // the cursor does not move to the line's end.
        getCanvas2().drawLine(cursorX, cursorY, cursorX + position, cursorY + nameOne, paint);
    }

    /**
     * add new page
     */
    public final void newPage() {
        // PdfDocument allows only one page in progress, so the current page is finished before the
        // next is started.
        document.finishPage(getPage());
        pageNumber = pageNumber + 1;
        // New pages reuse the writer's width and height and take the incremented static page
        // number.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, height, pageNumber).create();
        setPageInfo(pageInfo);

        PdfDocument.Page page = document.startPage(getPageInfo());
        setPage(page);

        Canvas canvas = getPage().getCanvas();
        setCanvas(canvas);

        // Only cursorY resets, to topMargin; cursorX keeps its value, so horizontal offsets carry
        // over to the new page.
        cursorY = topMargin;
    }

    /**
     * start a new page when the cursor passes the bottom margin
     */
    public final void checkPageBreak() {
        // With height 842 and topMargin 40, cursorY 802 stays on the page (842 is not greater)
        // while 803 starts a new one; the size of whatever is drawn next is not considered.
        if (cursorY + topMargin > height) {
            newPage();
        }
    }

    /**
     * draw text on canvas
     */
    public final void drawText2(String text, float yAxisValue, float xAxisValue, int color, boolean withDotName) {
        // Move Cursor coordinates
        moveCursor(yAxisValue, xAxisValue);

        Paint paint = new Paint();
        paint.setColor(color);

        if (withDotName) {
            Paint paint2 = new Paint();
            paint2.setColor(Color.parseColor("#646f79"));
            getCanvas2().drawCircle(cursorX, cursorY, 2.0f, paint2);
            // Canvas.drawText treats y as the baseline, so the cursor marks the text's baseline;
            // with a bullet the text shifts 5 px right and 2 px down from the dot's centre.
            getCanvas2().drawText(text, cursorX + 5, cursorY + 2, paint);
        } else {
            getCanvas2().drawText(text, cursorX, cursorY, paint);
        }

    }


    /**
     * load bitmap from file from imageUrl
     */
    public final Bitmap loadBitmapFromFile(String imageUrl) {
        Bitmap imageInside;
        try {
            File fileStream = new File(imageUrl);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;

            // try-with-resources closes the stream even when decoding throws.
            try (FileInputStream fileInput = new FileInputStream(fileStream)) {
                imageInside = BitmapFactory.decodeStream(fileInput);
            }
        }
        catch(Exception exc) {
            // Any failure, such as a missing or unreadable file, is printed and turned into null;
            // a file that opens but is not an image also yields null from decodeStream.
            exc.printStackTrace();

            imageInside = null;
        }

        return imageInside;
    }

    /**
     * load bitmap from URL from imageUrl
     */
    public final Bitmap loadBitmapFromUrl(String imageUrl) {
        Bitmap imageInside;
        try {
            // Protocol-relative input gets https first, so new URL does not fail for lack of a
            // scheme.
            String fixedUrl = fixUrlScheme(imageUrl);
            URL url = new URL(fixedUrl);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            // The stream is opened through the Firebase Performance URL wrapper so the request is
            // recorded; reading blocks the calling thread until the image is downloaded.
            try (InputStream urlInput = FirebasePerfUrlConnection.openStream(url)) {
                // inScaled false keeps the decoded pixels at source size without density scaling;
                // the fresh Rect only receives padding output and is discarded.
                imageInside = BitmapFactory.decodeStream(urlInput, new Rect(), options);
            }
        }
        catch(Exception exc) {
            // Any failure, such as a malformed URL or network error, yields null without logging,
            // and drawImage then draws nothing.
            imageInside = null;
        }

        return imageInside;
    }

    /**
     * start point of the pdf document
     */
    public final void startDocument() {
        // The first page uses pageNumber as it stands, which is 1 only if no earlier document in
        // the process advanced it.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, height, pageNumber).create();
        setPageInfo(pageInfo);

        PdfDocument.Page page = document.startPage(getPageInfo());
        setPage(page);

        Canvas canvas = getPage().getCanvas();
        setCanvas(canvas);

        // Unlike newPage, the cursor starts at the top-left corner rather than at topMargin.
        cursorY = 0.0F;
        cursorX = 0.0F;
    }

    /**
     * save the pdf document in download
     */
    public final void saveDocument(Context context, String fileName) {
        // The open page must be finished before writeTo, which PdfDocument rejects while a page is
        // in progress.
        document.finishPage(getPage());

        int sdkVersion = Build.VERSION.SDK_INT;
        // API level 29 is Android 10, the level that introduced MediaStore.Downloads and
        // RELATIVE_PATH.
        if (sdkVersion < 29) {

            // Before Android 10 the PDF is written straight into the public Downloads folder
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            try {
                // createNewFile leaves an existing file in place, and the FileOutputStream then
                // truncates it, so a file with the same name is overwritten.
                file.createNewFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    document.writeTo(fileOutputStream);
                } finally {
                    // The document is closed even when writing fails; an IOException then skips
                    // the opening step through the catch below.
                    document.close();
                }

                Context applicationContext = context.getApplicationContext();
                String packageName = applicationContext.getPackageName();
                DownloadUtil.Companion downloader = DownloadUtil.Companion;
                StringBuilder sType = new StringBuilder();
                sType.append(packageName); ;
                sType.append(downloader.getFileProviderSuffix());
                // The authority is the package name plus the helper's suffix; it must match a
                // FileProvider declared for the app, or getUriForFile throws
                // IllegalArgumentException.
                String authorityToProvide = sType.toString();
                Uri fileURI = FileProvider.getUriForFile(context, authorityToProvide, file);

                downloader.openDownloadedFile(fileURI, fileName, context, downloader.getMimeType());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {

            // From Android 10 the PDF goes through MediaStore, with a copy in the app's own Downloads folder
            try {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, DownloadUtil.Companion.getMimeType());
                // RELATIVE_PATH places the entry in the shared Downloads collection under the
                // given display name and MIME type.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);

                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);


                // A null Uri from insert silently skips the shared copy; the app-specific copy
                // below is still written.
                if (uri != null) {
                    try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                        document.writeTo(outputStream);
                    }
                }
                // A second copy goes into the app-specific external Downloads directory, and that
                // copy, not the MediaStore entry, is the one opened afterwards.
                File downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                String downloadPath;
                if (downloadsDir != null) {
                    downloadPath = downloadsDir.getAbsolutePath();
                } else {
                    downloadPath = null;
                }
                StringBuilder pathBuilder = new StringBuilder();
                // If getExternalFilesDir returned null, append writes the text "null", giving the
                // relative path "null/<fileName>".
                pathBuilder.append(downloadPath);
                pathBuilder.append(File.separatorChar);
                pathBuilder.append(fileName);
                String filePath = pathBuilder.toString();
                File file = new File(filePath);
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    // writeTo may be called repeatedly before close, so the same content lands in
                    // both places.
                    document.writeTo(fileOutputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a write failure the document is closed and nothing is opened.
                    document.close();
                    return;
                }
                document.close();

                File savedFile = file;

                Context applicationContext = context.getApplicationContext();
                String packageName = applicationContext.getPackageName();

                DownloadUtil.Companion downloader = DownloadUtil.Companion;
                StringBuilder sType = new StringBuilder();
                sType.append(packageName); ;
                sType.append(downloader.getFileProviderSuffix());
                String authorityToProvide = sType.toString();

                Uri fileURI = FileProvider.getUriForFile(context, authorityToProvide, savedFile);

                downloader.openDownloadedFile(fileURI, fileName, context, downloader.getMimeType());
            } catch (IOException e) {
                // IOExceptions from the MediaStore insert or shared write are only printed, and
                // nothing is opened.
                e.printStackTrace();
            }
        }
    }


    /**
     * Prefixes protocol-relative URLs with https:
     */
    public final String fixUrlScheme(String url) {
        // Null passes through unchanged; a value starting with "//" (case-sensitive check) gets
        // "https:" prepended, and anything else, including full http or https URLs, is returned as
        // is.
        return url == null ? url : StringsKt.startsWith(url, "//", false) ? "https:" + url : url;
    }


    public final PdfDocument.Page getPage() {
        return page;
    }


    public final void setPage(PdfDocument.Page page) {
        this.page = page;
    }


    public final PdfDocument.PageInfo getPageInfo() {
        return pageInfo;
    }


    public final void setPageInfo(PdfDocument.PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }


    /**
     * Returns the canvas of the page currently open, set by startDocument or newPage; it is null
     * before startDocument.
     */
    public final Canvas getCanvas2() {
        return canvas;
    }


    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /**
     * Scales with a matrix of wanted-to-actual ratios, e.g. 400×200 to 100×50 gives factors 0.25
     * and 0.25; filtering is off, so pixels are sampled without smoothing.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight, boolean silent) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float)wantedWidth / (float)width, (float)wantedHeight / (float)height);
        Bitmap result;


        result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);

        // When silent is false, the source bitmap is recycled after the copy, freeing its pixels;
        // callers must then use only the returned bitmap.
        if (!silent) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * Bounds the longer side to fitToSize while keeping the aspect ratio, with the other side
     * truncated to int: 400×200 with 100 gives 100×50, and 200×300 with 100 gives 66×100.
     */
    public final Bitmap fitBitmap(Bitmap bitmap, int fitToSize, boolean silent) {
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        int newWidth = imgWidth;
        int newHeight = imgHeight;
        if (imgWidth > imgHeight && imgWidth > fitToSize) {
            newWidth = fitToSize;
            newHeight = (int)((float)imgHeight * fitToSize / imgWidth);
        }
        // landscape image that already fits
        if (imgHeight + 1 <= imgWidth && imgWidth <= fitToSize) {
            // Returned unchanged and not recycled, e.g. 80×60 with limit 100.
            return bitmap;
        }

        if (imgWidth < imgHeight && imgHeight > fitToSize) {
            newWidth = (int)((float)imgWidth * fitToSize / imgHeight);
            newHeight = fitToSize;
        }

        // portrait image that already fits
        if (imgWidth + 1 <= imgHeight && imgHeight <= fitToSize) {
            return bitmap;
        }

        // Squares larger than the limit become fitToSize on both sides.
        if (imgWidth == imgHeight && imgWidth > fitToSize) {
            newWidth = fitToSize;
            newHeight = fitToSize;
        }

        Bitmap result;
        // Only squares and images too large for the limit reach this point, because non-square
        // images that fit have already returned; a square that fits, e.g. 50×50 with 100, skips
        // the scale and comes back unchanged.
        if (imgWidth != imgHeight || imgWidth > fitToSize) {
            result = this.scaleBitmap(bitmap, newWidth, newHeight, silent);
            return result;
        }

        return bitmap;
    }

    /**
     * Companion class.
     */
    public static final class Companion {

    }
}
