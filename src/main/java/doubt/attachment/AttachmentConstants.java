/*
 * Declares a final class with no members.
 */
package doubt.attachment;

public final class AttachmentConstants {
}
