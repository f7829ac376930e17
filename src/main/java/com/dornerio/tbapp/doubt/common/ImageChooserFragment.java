/*
 * Lets a subclass fragment get a cropped image from the camera or the gallery and pass it on as a
 * multipart upload part. openCamera saves the photo to a new file in the app's external Pictures
 * folder, reached through a FileProvider URI, while openGallery uses the system photo picker. Both
 * results go to startCrop, which opens UCrop. UCrop's result comes back through onActivityResult,
 * and uploadImage turns the cropped file into a MultipartBody part posted on the default EventBus
 * as an AddCommentEvent. photoUri links the camera launch to its result and is kept across
 * instance-state saves.
 */
package com.dornerio.tbapp.doubt.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import app.doubt.addcomment.AddCommentEvent;

import com.dornerio.tbapp.base.BaseFragment;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.resource_module.R;
import com.yalantis.ucrop.UCrop;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import crash.CrashReporter;

public abstract class ImageChooserFragment extends BaseFragment {
    public final ActivityResultLauncher<Uri> cameraLauncher;
    public final ActivityResultLauncher<PickVisualMediaRequest> galleryLauncher;
    /**
     * URI of the file the camera app writes into; set by launchCameraIntent and read by
     * onCameraResult once the camera returns.
     */
    public Uri photoUri;

    /**
     * Both launchers are registered in the constructor because registerForActivityResult must run
     * before the fragment is created.
     */
    public ImageChooserFragment() {
        ActivityResultLauncher<Uri> cameraResultLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(),
                success -> onCameraResult(this, success));
        Intrinsics.checkNotNullExpressionValue(cameraResultLauncher, "registerForActivityResul\u2026op(it1) }\n        }\n    }");
        this.cameraLauncher = cameraResultLauncher;
        ActivityResultLauncher<PickVisualMediaRequest> galleryResultLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                uri -> onPickResult(this, uri));
        Intrinsics.checkNotNullExpressionValue(galleryResultLauncher, "registerForActivityResul\u2026Crop(uri)\n        }\n    }");
        this.galleryLauncher = galleryResultLauncher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target after the process was recreated while the camera app was
        // open. The null check keeps a value that is already set from being overwritten.
        if (savedInstanceState != null && this.photoUri == null) {
            this.photoUri = savedInstanceState.getParcelable("photoUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCameraResult can still find the photo if the fragment is recreated
        // before the camera returns.
        outState.putParcelable("photoUri", this.photoUri);
    }

    /**
     * TakePicture reports true only when the camera app wrote an image to photoUri, so only then
     * is that file handed to the cropper.
     */
    public static final void onCameraResult(ImageChooserFragment this$0, Boolean success) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(success, "it");
        if (success.booleanValue()) {
            Uri uri = this$0.photoUri;
            if (uri != null) {
                this$0.startCrop(uri);
            }
        }
    }

    /**
     * Applies the crop screen's look to the given options: freestyle cropping, PNG output and
     * dodger-blue frame, grid, toolbar and controls. It returns the same object so startCrop can
     * pass it inline.
     */
    public final UCrop.Options configureUCrop(UCrop.Options $this$configureUCrop) {
        $this$configureUCrop.setFreeStyleCropEnabled(true);
        $this$configureUCrop.setCompressionQuality(80);
        $this$configureUCrop.setCompressionFormat(Bitmap.CompressFormat.PNG);
        $this$configureUCrop.setCropFrameColor(getResources().getColor(R.color.dodger_blue));
        $this$configureUCrop.setActiveControlsWidgetColor(getResources().getColor(R.color.dodger_blue));
        $this$configureUCrop.setCropGridColor(getResources().getColor(R.color.dodger_blue));
        $this$configureUCrop.setToolbarColor(getResources().getColor(R.color.dodger_blue));
        $this$configureUCrop.setImageToCropBoundsAnimDuration(10000);
        return $this$configureUCrop;
    }

    /**
     * Builds a file named like JPEG_<yyyyMMdd_HHmmss>_<random>.jpg. createTempFile inserts random
     * characters between the prefix and the suffix, so two photos taken in the same second still
     * get different names.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        Intrinsics.checkNotNullExpressionValue(timeStamp, "SimpleDateFormat(\"yyyyMMdd_HHmmss\").format(Date())");
        File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable; checkNotNull then
        // throws a NullPointerException.
        Intrinsics.checkNotNull(storageDir);
        File image2 = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
        image2.createNewFile();
        image2.deleteOnExit();
        Intrinsics.checkNotNullExpressionValue(image2, "createTempFile(\n        \u2026 deleteOnExit()\n        }");
        return image2;
    }

    /**
     * If the file cannot be created, only an error toast appears and the camera is not launched.
     */
    public final void launchCameraIntent() {
        File imageFile = null;
        try {
            imageFile = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
            Context errorContext = getContext();
            if (errorContext != null) {
                ToastUtil.showErrorToast(errorContext, "Something went wrong");
            }
        }
        if (imageFile != null) {
            // The authority is the app's package name plus ".provider", e.g. <package>.provider,
            // and must match a declared FileProvider. Otherwise getUriForFile throws an
            // IllegalArgumentException.
            Uri it = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", imageFile);
            Intrinsics.checkNotNullExpressionValue(it, "getUriForFile(\n         \u2026         it\n            )");
            // Stored before launching, so the result callback and onSaveInstanceState can reach
            // the target file.
            this.photoUri = it;
            try {
                // launch throws ActivityNotFoundException when no camera app can handle the
                // request; the catch turns that into a toast.
                this.cameraLauncher.launch(it);
            } catch (Exception ex) {
                ex.printStackTrace();
                Context context = getContext();
                if (context != null) {
                    ToastUtil.showErrorToast(context, "Camera App not found");
                }
            }
        }
    }

    public final void launchGalleryPicker() {
        // Asks the photo picker for images only; the picked URI, or null on cancel, goes to
        // onPickResult.
        this.galleryLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
    }

    public static final void onPickResult(ImageChooserFragment this$0, Uri uri) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null URI means the user closed the picker without choosing, so nothing is cropped.
        if (uri != null) {
            this$0.startCrop(uri);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // 69 is the request code of UCrop's crop screen
            if (resultCode == -1 && requestCode == 69 && data != null) {
                // resultCode -1 is Activity.RESULT_OK. UCrop.getOutput reads the cropped file's
                // URI from the returned intent.
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    uploadImage(resultUri);
                }
            } else {
                // Any other result, including a cancelled crop or a missing intent, shows this
                // toast.
                ToastUtil.showToast(getContext(), "No image was selected");
            }
        } catch (Exception e) {
            // Errors from reading the result or building the upload are reported to the crash
            // reporter and shown as a generic toast rather than thrown.
            CrashReporter.getInstance().recordException(e);
            e.printStackTrace();
            Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    public final void openCamera() {
        startCamera();
    }

    public final void openGallery() {
        launchGalleryPicker();
    }

    public final void startCamera() {
        launchCameraIntent();
    }

    public final void startCrop(Uri input) {
        // A random UUID name, e.g. <uuid>.png, keeps each crop output apart in the cache
        // directory.
        String fileName = new StringBuilder(UUID.randomUUID().toString()).append(".png").toString();
        Intrinsics.checkNotNullExpressionValue(fileName, "StringBuilder(UUID.rando\u2026append(\".png\").toString()");
        Context cacheContext = getContext();
        // With no attached context the parent directory is null, but the crop is then never
        // started because of the check below.
        UCrop crop = UCrop.of(input, Uri.fromFile(new File(cacheContext != null ? cacheContext.getCacheDir() : null, fileName)));
        crop.useSourceImageAspectRatio();
        crop.withAspectRatio(1.0f, 1.0f);
        // Limits the cropped output to at most 1000 by 1000 pixels.
        crop.withMaxResultSize(1000, 1000);
        crop.withOptions(configureUCrop(new UCrop.Options()));
        Context context = getContext();
        if (context != null) {
            // Starting the crop with this fragment sends UCrop's result to this fragment's
            // onActivityResult.
            crop.start(context, this);
        }
    }

    /**
     * Resolves the cropped image's URI to a file path, wraps the file in a multipart part named
     * "file", and posts it with the "upload_image_event" tag for an EventBus subscriber to send.
     */
    public final void uploadImage(Uri fileUri) {
        ImageUtils.Companion companion2 = ImageUtils.Companion;
        String uri = fileUri.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "fileUri.toString()");
        Context applicationContext = requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "requireActivity().applicationContext");
        String realPath = companion2.getRealPathFromUri(uri, applicationContext);
        File file = new File(realPath);
        // The media type comes from the text after the last dot of the path, e.g. a path ending in
        // abc.png gives image/png.
        RequestBody requestFile = RequestBody.Companion.create((MediaType) MediaType.Companion.parse("image/" + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(".") + 1)), file);
        MultipartBody.Part body = MultipartBody.Part.Companion.createFormData("file", file.getName(), requestFile);
        EventBus.getDefault().post(new AddCommentEvent("upload_image_event", body));
    }
}
