package listeners;

/**
 * Click on the unlock button of the previous-year-paper pitch (OpenPypClickAction, TalneVikPitchVHKt):
 * hands over the card's source ("from") so that the screen can open the offer for it.
 */
public interface PypAnalysisClickListener {
    void onTalneVikClicked(String from);
}
