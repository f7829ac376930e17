package listeners;

/**
 * Click on the pass button of a pitch card (app.ixmevex ClickAction, IxmeVexProPitchCardKt): the
 * screen that shows the card opens the pass offer.
 */
public interface TalneVikClickListener {
    void onTalneVikClicked();
}
