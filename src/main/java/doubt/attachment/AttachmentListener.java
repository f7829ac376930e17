/*
 * Lets an attachment row ask its owner to remove the item at a position.
 */
package doubt.attachment;

public interface AttachmentListener {
    void onRemove(int position);
}
