/*
 * Click handler for the offer strip's Know More link. It gathers the lucky deal's max prize image,
 * contest rules and prize name, plus the plan title, into a PlansKnowMoreDTO and passes that to
 * the supplied callback. PassSubscriptionContent creates a fresh instance on each composition of
 * an active offer.
 */
package app.talnevik.header;

import kotlin.Unit;

import com.dornerio.tbapp.models.passes.ImageInfo;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;
import com.dornerio.tbapp.models.passes.models.PrizeImageApp;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class KnowMoreClickAction extends Lambda implements Function0 {
    public final Function1<PlansKnowMoreDTO, Unit> onOfferKnowMoreClick;
    public final LuckyDeal luckyDeal;
    public final MeldaVex meldaVex;

    public KnowMoreClickAction(Function1<? super PlansKnowMoreDTO, Unit> onOfferKnowMoreClick, LuckyDeal luckyDeal, MeldaVex meldaVex) {
        super(0);
        this.onOfferKnowMoreClick = (Function1<PlansKnowMoreDTO, Unit>) onOfferKnowMoreClick;
        this.luckyDeal = luckyDeal;
        this.meldaVex = meldaVex;
    }

    @Override
    public Object invoke() {
        openKnowMore();
        return Unit.INSTANCE;
    }

    public final void openKnowMore() {
        Function1<PlansKnowMoreDTO, Unit> callback = onOfferKnowMoreClick;
        ImageInfo imageInfo = luckyDeal.getImageInfo();
        String empty = "";
        PrizeImageApp prizeImage;
        String maxImage;
        // If any step of the chain imageInfo, prize image, max is null, maxImage becomes empty
        // text instead of null.
        if (imageInfo == null || (prizeImage = imageInfo.getPrizeImage()) == null || (maxImage = prizeImage.getMax()) == null) {
            maxImage = "";
        }
        // A null rules list becomes an empty list and a null prize becomes empty text, so only the
        // plan title can still stop the callback.
        List contestRules = luckyDeal.getContestRules();
        List rules = contestRules == null ? CollectionsKt.emptyList() : contestRules;
        String prize = luckyDeal.getPrize();
        String prizeText = prize != null ? prize : empty;
        String title = meldaVex.title;
        // Throws if the plan title is null, before the callback is reached.
        Intrinsics.checkNotNullExpressionValue(title, "meldaVex.title");
        callback.invoke(new PlansKnowMoreDTO(maxImage, rules, prizeText, title));
    }
}
