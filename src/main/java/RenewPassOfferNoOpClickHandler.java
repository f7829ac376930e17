/*
 * A one-argument function that takes a string, rejects null and does nothing else; the preview
 * passes its single INSTANCE as the click handler, so clicks there have no effect.
 */
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

    public final class RenewPassOfferNoOpClickHandler extends Lambda implements Function1 {
        public static final RenewPassOfferNoOpClickHandler INSTANCE = new RenewPassOfferNoOpClickHandler();

        public RenewPassOfferNoOpClickHandler() {
            super(1);
        }

        public final void invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object str) {
            invoke((String) str);
            return Unit.INSTANCE;
        }
    }
