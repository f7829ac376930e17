/*
 * Holds an immutable snapshot of one file upload: four status flags and the file name. The masked
 * constructor supplies defaults, and the no-argument constructor uses it to get a state with every
 * flag false and an empty file name. equals, hashCode and toString cover all five fields.
 */
package com.dornerio.tbapp.select.assignmentModule.ui.states;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadingState {

    public final boolean onUpload;
    public final boolean onUploading;
    public final boolean onUploaded;
    public final boolean onUploadingFailed;
    public final String fileName;

    public UploadingState() {
        // 31 sets all five mask bits (1 + 2 + 4 + 8 + 16), so every argument is replaced by its
        // default and fileName becomes an empty string rather than null.
        this(false,false,false, false, null, 31,null);
    }

    /**
     * The onUploadFailed argument is stored in the onUploadingFailed field. Nothing ties the four
     * flags together, so more than one may be true at once.
     */
    public UploadingState(
            boolean onUpload,
            boolean onUploading,
            boolean onUploaded,
            boolean onUploadFailed,
            String fileName) {
        this.onUpload = onUpload;
        this.onUploading = onUploading;
        this.onUploaded = onUploaded;
        this.onUploadingFailed = onUploadFailed;
        this.fileName = fileName;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UploadingState(
            boolean onUpload,
            boolean onUploading,
            boolean onUploaded,
            boolean onUploadFailed,
            String fileName,
            int mask, DefaultConstructorMarker marker) {
        // Bit 1 is onUpload, 2 onUploading, 4 onUploaded, 8 the failure flag and 16 fileName; a
        // clear bit keeps the passed value.
        this((mask & 1) != 0 ? false : onUpload,
                (mask & 2) != 0 ? false : onUploading,
                (mask & 4) != 0 ? false : onUploaded,
                (mask & 8) == 0 ? onUploadFailed : false,
                (mask & 16) != 0 ? "" : fileName);
    }

    public final String getFileName() {
        return fileName;
    }

    public final boolean isOnUpload() {
        return onUpload;
    }

    public final boolean isOnUploaded() {
        return onUploaded;
    }

    public final boolean isOnUploading() {
        return onUploading;
    }

    public final boolean isOnUploadingFailed() {
        return onUploadingFailed;
    }




    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UploadingState)) {
            return false;
        } else {
            if (this.onUpload != ((UploadingState)other).onUpload) {
                return false;
            } else if (this.onUploading != ((UploadingState)other).onUploading) {
                return false;
            } else if (this.onUploaded != ((UploadingState)other).onUploaded) {
                return false;
            } else if (this.onUploadingFailed != ((UploadingState)other).onUploadingFailed) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.fileName, ((UploadingState)other).fileName)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0 and each step multiplies by 31; fileName.hashCode() is called
        // directly, so this expects a non-null name, as the defaults provide.
        int result = (onUpload ? 1 : 0) * 31;
        result = (result + (onUploading ? 1 : 0)) * 31;
        result = (result + (onUploaded ? 1 : 0)) * 31;
        return (result + (onUploadingFailed ? 1 : 0)) * 31 + fileName.hashCode();
    }

    @Override
    public String toString() {
        return "UploadingState(onUpload=" + this.onUpload + ", onUploading=" + this.onUploading + ", onUploaded=" + this.onUploaded + ", onUploadingFailed=" + this.onUploadingFailed + ", fileName=" + this.fileName + ")";
    }
}
