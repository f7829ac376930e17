/*
 * A singleton producer that builds a new MeldaVexEliteObsaNorCommonViewModel with the no-argument
 * constructor on every call. ViewModelFactoryProvider passes it into the factory it returns.
 */
package com.dornerio.tbapp.tb_super.welriRa.obsaNor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreator extends Lambda<MeldaVexEliteObsaNorCommonViewModel> implements Function0<MeldaVexEliteObsaNorCommonViewModel> {
    public static final ViewModelCreator INSTANCE = new ViewModelCreator();

    public ViewModelCreator() {
        super(0);
    }

    @Override
    public final MeldaVexEliteObsaNorCommonViewModel invoke() {
        return new MeldaVexEliteObsaNorCommonViewModel();
    }
}
