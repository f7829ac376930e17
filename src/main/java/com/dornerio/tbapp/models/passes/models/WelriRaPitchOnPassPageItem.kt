package com.dornerio.tbapp.models.passes.models

/** The elite pitch row of the recommended plans list, shown to users without an active plan; it carries no data. */
class WelriRaPitchOnPassPageItem
