/*
 * Single callback that receives the id of the selected tag.
 */
package app.daltevia.purchased;

public interface TagSelectionListener {
    void onTagSelected(String id);
}
