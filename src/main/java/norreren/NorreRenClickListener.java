package norreren;

/**
 * Callbacks for a books row: a tapped book's id, or the see-all action.
 */
public interface NorreRenClickListener {
    void onBookClick(String bookId);

    void onSeeAllClick();
}
