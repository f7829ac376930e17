/*
 * Wraps a companion product's call to action as a zero-argument Kotlin function. Invoking it reads
 * the product's CTA deeplink and passes it to the String callback given at construction.
 */
package tagstats;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.goalpage.CompanionProduct;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CtaClickAction extends Lambda implements Function0 {
    public final CompanionProduct $companionProduct;
    public final Function1<String, Unit> $onclick;

    public CtaClickAction(CompanionProduct companionProduct, Function1<? super String, Unit> function1) {
        super(0);
        this.$companionProduct = companionProduct;
        this.$onclick = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        String deeplink = this.$companionProduct.getCta().getDeeplink();
        // A null deeplink makes the click do nothing, so the callback never receives null.
        if (deeplink != null) {
            this.$onclick.invoke(deeplink);
        }
    }
}
