/*
 * Gathers small helpers reached through the shared instance: readable byte sizes, file-name-safe
 * strings, and saving a bitmap to the external cache so it can be shared through a content URI.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

import kotlin.text.StringsKt;

public final class FileUtils {

    public static final FileUtils instance = new FileUtils();

    public final String formatFileSize(int sizeInBytes) {

        // The pattern shows at most one decimal and drops a trailing zero, so 1024 bytes gives "1
        // KB" and 5,242,880 bytes gives "5 MB"; negative sizes fall through to the byte branch.
        String formattedString = "###.#";

        DecimalFormat formatter = new DecimalFormat(formattedString);

        float fileSize;
        String suffix;

        if (sizeInBytes >= 1024 * 1024 * 1024) {
            // The size is cast before dividing, so the fraction is kept: 1,610,612,736
            // bytes gives 1.5 GB.
            fileSize = (float) sizeInBytes / (1024 * 1024 * 1024);
            suffix = " GB";
        } else if (sizeInBytes >= 1024 * 1024) {
            fileSize = (float) sizeInBytes / (1024 * 1024);
            suffix = " MB";
        } else if (sizeInBytes >= 1024) {
            // For example 1536 bytes becomes 1536 / 1024 = 1.5, shown as "1.5 KB".
            fileSize = (float) sizeInBytes / 1024;
            suffix = " KB";
        } else {
            fileSize = (float) sizeInBytes;
            suffix = " B";
        }
        return formatter.format(fileSize) + suffix;
    }

    /**
     * Replaces each slash, backslash, colon, asterisk, question mark, double quote, angle bracket,
     * bar and space with an underscore, matching case-sensitively; "a b/c.txt" becomes
     * "a_b_c.txt".
     */
    public final String sanitizeFileName(String input) {
        String[] arr = new String[]{"/", "\\", ":", "*", "?", "\"", "<", ">", "|", " "};
        String str = input;

        for (int i = 0; i < arr.length; i++) {
            str = StringsKt.replace(str, arr[i], "_", false);
        }

        return str;
    }

    /**
     * Each call overwrites the same cache file with a full-quality JPEG. Write errors are printed
     * and not rethrown; the URI's authority, the package name plus ".provider", must match a
     * FileProvider declared for the app.
     */
    public final Uri saveShareImage(Context context, Bitmap bitmap) {
        File dir = context.getExternalCacheDir();
        String fileName = dir + "/shareimage.jpg";
        File file = new File(fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);

        return uri;
    }
}
