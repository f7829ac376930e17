/*
 * Prepares an invite image and sends invite messages through share intents. The image is either
 * drawn from an inflated layout or downloaded on a background thread. Both paths write
 * shareimage.jpg to the external cache and expose it as a FileProvider URI in shareImageUri. A
 * download is asynchronous, so shareImageUri stays null until it finishes, and chooser shares made
 * before then carry text only. Each share method stores its message in shareMessage and, when its
 * target app is missing, falls back to the next option, ending at the system chooser.
 */
package com.dornerio.tbapp.referral;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import app.analytics.events.AnalyticsEvent;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dornerio.tbapp.analytics.Analytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class InviteShare {
    public Context context;
    /**
     * Set synchronously by the layout constructor, or later from the download thread; null means
     * no image is available yet.
     */
    public Uri shareImageUri;
    public Bitmap shareBitmap;
    /**
     * Message of the most recent share call; downloadAndSaveImage shares it as plain text if the
     * content URI cannot be built.
     */
    public String shareMessage;


    /**
     * The int is passed to createShareImageUri, which inflates it as a layout resource, so the
     * image exists before the constructor returns.
     */
    public InviteShare(Context context, int imageHeight) {
        this.context = context;
        shareImageUri = createShareImageUri(imageHeight);
    }

    public InviteShare(Context context) {
        this.context = context;
        // Downloads from the remote-config link that Common.resolveBaseUrl picks for this context.
        downloadShareImageAsync(Common.resolveBaseUrl(context));
    }

    public InviteShare(Context context, String url, boolean hasScheme) {
        this.context = context;
        if (hasScheme) {
            downloadShareImageAsync(url);
        } else {
            // url is protocol-relative here
            downloadShareImageAsync("https:" + url);
        }
    }

    /**
     * Leaves context null; every instance method here reads context, so it must be set before any
     * of them is called.
     */
    public InviteShare() {}

    public static Bitmap createBitmapFromView(View view) {
        // UNSPECIFIED in both directions lets the view take its natural size; e.g. content
        // measuring 600×300 gives a 600×300 bitmap. A zero measured width or height makes
        // Bitmap.createBitmap throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    public void downloadShareImageAsync(final String url) {
        // AsyncTask.execute queues the work on AsyncTask's shared serial executor, so downloads
        // run one at a time off the calling thread.
        AsyncTask.execute(() -> {
            downloadAndSaveImage(url);
        });
    }

    private void downloadAndSaveImage(String url) {
        try {
            URL imageUrl = new URL(url);
            URLConnection ucon = (URLConnection) FirebasePerfUrlConnection.instrument(imageUrl.openConnection());
            try (InputStream is = ucon.getInputStream()) {
                // decodeStream can return null; the method then stops without writing the cache
                // file or publishing a URI.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                if (bitmap == null) {
                    return;
                }
                shareBitmap = bitmap;
            }
        } catch (IOException e) {
            // A network or stream failure ends the method here and leaves shareImageUri as it was.
            System.out.println(e);
            return;
        }

        // Because the file name is fixed, each new image overwrites the previous one, and a URI
        // handed out earlier then points at the new content.
        String uploadpath = this.context.getExternalCacheDir() + "/shareimage.jpg";

        File lfile = new File(uploadpath);
        try (OutputStream fOutputStream = new FileOutputStream(lfile)) {
            // Quality 100 is the JPEG maximum; the analytics event is sent only after compression
            // returns without an exception.
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
            Analytics.trackEvent(
                    new AnalyticsEvent(Analytics.getCurrentScreenName(), "", "Share and Invite", ""), this.context);
            fOutputStream.flush();
            fOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The authority is the package name plus ".provider"; getUriForFile throws if no
            // matching FileProvider covers this path, and that is caught below.
            shareImageUri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".provider", lfile);
        } catch (Exception e) {
            e.printStackTrace();

            // Falls back to a text-only share, but only when an earlier share call left a
            // non-empty message.
            if (shareMessage != null && !shareMessage.isEmpty()) {
                shareText(shareMessage);
            }
        }
    }


    /**
     * Runs synchronously on the caller's thread. Inflating with a temporary RelativeLayout as
     * parent lets the root's layout params be resolved. Write failures are only printed, and the
     * URI is still returned.
     */
    public Uri createShareImageUri(int layout) {
        RelativeLayout relativeLayout = new RelativeLayout(this.context);
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View inflateView = layoutInflater.inflate(layout, relativeLayout, false);
        relativeLayout.addView(inflateView);

        Bitmap bitmap = createBitmapFromView(inflateView);

        String uploadpath = this.context.getExternalCacheDir() + "/shareimage.jpg";

        File externalFile = new File(uploadpath);
        OutputStream fOutputStream;
        try {
            fOutputStream = new FileOutputStream(externalFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
            fOutputStream.flush();
            fOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".provider", externalFile);
    }

    public final void shareText(String message) {
        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        Intent txtIntentChooser = Intent.createChooser(txtIntent, null);
        this.context.startActivity(txtIntentChooser);
    }

    public void shareViaChooser(String message) {
        shareMessage = message;

        Intent share = new Intent(Intent.ACTION_SEND);
        // Read and write grants let the receiving app open the FileProvider content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        if (shareImageUri != null) {
            share.setType("*/*");
            share.putExtra(Intent.EXTRA_STREAM, shareImageUri);
        } else {
            share.setType("text/plain");
        }

        share.putExtra(Intent.EXTRA_TEXT, message);
        Intent chooser = Intent.createChooser(share, null);
        this.context.startActivity(chooser);
    }

    public void shareToFacebook(Activity activity, String message, String url) {
        shareMessage = message;

        try {
            Analytics.trackEvent(new AnalyticsEvent(Analytics.getCurrentScreenName(), "",
                    "Share and Invite", ""), this.context);

            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // which sends the share to the chooser; the analytics event above is tracked either
            // way.
            this.context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            // The URL is parsed without a null check.
            ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).setQuote(message).build();
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
        } catch (PackageManager.NameNotFoundException e) {
            shareViaChooser(message);
        }
    }

    public void shareToMessenger(String message) {
        shareMessage = message;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        // Restricting the intent to one package makes startActivity throw
        // ActivityNotFoundException when that package is absent; the chain then continues to
        // shareToMessengerLite and from there to shareViaChooser.
        intent.setPackage("com.facebook.orca");

        try {
            Analytics.trackEvent(new AnalyticsEvent(Analytics.getCurrentScreenName(), "",
                    "Share and Invite", ""), this.context);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {
            shareToMessengerLite(message);
        }
    }

    public void shareToMessengerLite(String message) {
        shareMessage = message;

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setType("text/plain");
        // Last app-specific attempt before the generic chooser.
        intent.setPackage("com.facebook.mlite");

        try {
            Analytics.trackEvent(new AnalyticsEvent(Analytics.getCurrentScreenName(), "",
                    "Share and Invite", ""), this.context);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            shareViaChooser(message);
        }
    }

    public void shareToWhatsApp(String message, int shareImageHeight,String imageurl) {
        shareMessage = message;

        Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The stream is whatever shareImageUri holds at call time; if the package is missing, the
        // chooser is used instead.
        whatsappIntent.setType("image/*");
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, shareImageUri);
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            Analytics.trackEvent(new AnalyticsEvent(Analytics.getCurrentScreenName(), "",
                    "Share and Invite", ""), this.context);
            context.startActivity(whatsappIntent);
        } catch (ActivityNotFoundException ex) {
            shareViaChooser(message);
        }
    }
}
