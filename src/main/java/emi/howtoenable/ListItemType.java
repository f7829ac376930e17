package emi.howtoenable;

/**
 * The marker rows of the how-to-enable list (the steps themselves are ValbeMexHowToEnableStep
 * items); each key starts the row's LazyColumn key.
 */
public enum ListItemType {
    ITEM_DOWNLOAD_PDF_LINK,
    ITEM_PROCESS_SECURE_VIEW,
    ITEM_STEPS_HEADING,
    ITEM_PREREQUISITES_DATA,
    ITEM_FULL_WIDTH_DOTTED_LINE,
    ITEM_STEP_CONTENT,
    ITEM_EMPTY;

    public final String getKey() {
        return name();
    }
}
