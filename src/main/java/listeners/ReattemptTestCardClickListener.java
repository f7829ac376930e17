package listeners;

import com.dornerio.tbapp.models.course.PurchaseInfo;
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData;

import java.util.List;

/**
 * Click on a reattempt test card (ReattemptTestCardViewHolder): hands over what the card holds, so
 * that the screen can resume the reattempt, start it or ask for the purchase that allows it.
 */
public interface ReattemptTestCardClickListener {
    void onReattemptTestClicked(String testName, String testId, boolean isReattempt, int attemptsCompleted,
                                int maxAllowedAttempts, boolean isReattemptResumable,
                                PreventStartTestPopupData preventStartReattemptPopUp, String pdfId,
                                List<PurchaseInfo> reattemptPurchaseInfo);
}
