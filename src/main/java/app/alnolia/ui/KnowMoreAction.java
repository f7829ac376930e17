/*
 * Click action for an offer's Know More link. When invoked, it gathers the lucky deal's large
 * prize image, its contest rules and its prize text, plus the plan title, into a PlansKnowMoreDTO.
 * It then passes that DTO to the supplied callback. Missing image, rules or prize fields are
 * replaced with empty values, so those three parts of the DTO are never null.
 */
package app.alnolia.ui;

import com.dornerio.tbapp.models.passes.ImageInfo;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;
import com.dornerio.tbapp.models.passes.models.PrizeImageApp;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class KnowMoreAction extends Lambda implements Function0 {
    public final Function1<PlansKnowMoreDTO, Unit> $onKnowMoreClick;
    public final LuckyDeal $deal;
    public final AlnoLia $subscription;

    public KnowMoreAction(Function1<? super PlansKnowMoreDTO, Unit> onKnowMoreClick, LuckyDeal luckyDeal, AlnoLia alnoLia) {
        super(0);
        this.$onKnowMoreClick = (Function1<PlansKnowMoreDTO, Unit>) onKnowMoreClick;
        this.$deal = luckyDeal;
        this.$subscription = alnoLia;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        Function1<PlansKnowMoreDTO, Unit> onKnowMoreClick = this.$onKnowMoreClick;
        ImageInfo imageInfo = this.$deal.getImageInfo();
        String emptyText = "";
        PrizeImageApp prizeImage;
        String maxImage;
        // Any null link in the imageInfo, prizeImage, max chain yields an empty image string. For
        // example, a deal with no imageInfo sends an empty image.
        if (imageInfo == null || (prizeImage = imageInfo.getPrizeImage()) == null || (maxImage = prizeImage.getMax()) == null) {
            maxImage = "";
        }
        List contestRules = this.$deal.getContestRules();
        // A deal with no contest rules sends an empty list instead of null.
        List rules = contestRules == null ? CollectionsKt.emptyList() : contestRules;
        String prize = this.$deal.getPrize();
        String prizeText = prize != null ? prize : emptyText;
        String title = this.$subscription.getTitle();
        // The deal and the subscription are read at click time, not when the action is built, so
        // the DTO reflects their values at the moment of the tap.
        onKnowMoreClick.invoke(new PlansKnowMoreDTO(maxImage, rules, prizeText, title));
    }
}
