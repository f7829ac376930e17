/*
 * Upload lifecycle states: idle, in progress, finished, or failed.
 */
package upload.state;

public enum UploadStatus {
    IDLE,
    UPLOADING,
    UPLOADED,
    ERROR
}
