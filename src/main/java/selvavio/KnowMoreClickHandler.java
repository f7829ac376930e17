/*
 * Handles the plan card's Know more click. It ignores the DTO it receives, apart from a null
 * check, and builds a fresh PlansKnowMoreDTO from the view model's first subscription. If that
 * subscription has no offers or no lucky deal, the click does nothing. Otherwise a missing image
 * or prize falls back to an empty string and missing contest rules fall back to an empty list. The
 * subscription title is then added, and the result goes to onKnowMoreClick.
 */
package selvavio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dornerio.tbapp.models.passes.ImageInfo;
import com.dornerio.tbapp.models.passes.Offers;
import com.dornerio.tbapp.models.passes.models.LuckyDeal;
import com.dornerio.tbapp.models.passes.models.PrizeImageApp;
import com.dornerio.tbapp.models.tb_super.PlansKnowMoreDTO;
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;



public final class KnowMoreClickHandler extends Lambda implements Function1 {
    public final AlnoLiaViewModel $viewModel;
    public final Function1<PlansKnowMoreDTO, Unit> $onKnowMoreClick;

    public KnowMoreClickHandler(AlnoLiaViewModel alnoLiaViewModel, Function1<? super PlansKnowMoreDTO, Unit> onKnowMoreClick) {
        super(1);
        this.$viewModel = alnoLiaViewModel;
        this.$onKnowMoreClick = (Function1<PlansKnowMoreDTO, Unit>) onKnowMoreClick;
    }

    @Override
    public Object invoke(Object o) {
        invoke((PlansKnowMoreDTO) o);
        return Unit.INSTANCE;
    }

    public final void invoke(PlansKnowMoreDTO it) {
        LuckyDeal luckyDeal;
        Intrinsics.checkNotNullParameter(it, "it");
        // get(0) needs at least one subscription; on an empty list it throws
        // IndexOutOfBoundsException.
        Offers offers = this.$viewModel.getSubscriptions().get(0).getOffers();
        if (offers == null || (luckyDeal = offers.getLuckyDeal()) == null) {
            return;
        }
        Function1<PlansKnowMoreDTO, Unit> onKnowMoreClick = this.$onKnowMoreClick;
        AlnoLiaViewModel alnoLiaViewModel = this.$viewModel;
        ImageInfo imageInfo = luckyDeal.getImageInfo();
        PrizeImageApp prizeImage;
        String max;
        // Falls back to "" as soon as the image info, its prize image or that image's max value is
        // null.
        if (imageInfo == null || (prizeImage = imageInfo.getPrizeImage()) == null
                || (max = prizeImage.getMax()) == null) {
            max = "";
        }
        List contestRules = luckyDeal.getContestRules();
        if (contestRules == null) {
            contestRules = CollectionsKt.emptyList();
        }
        String prize = luckyDeal.getPrize();
        if (prize == null) {
            prize = "";
        }
        onKnowMoreClick.invoke(new PlansKnowMoreDTO(max, contestRules, prize, alnoLiaViewModel.getSubscriptions().get(0).getTitle()));
    }
}
