package com.dornerio.tbapp.models.bundles

/**
 * Asks the navigator to open the pass-pro-max purchase screen; it carries no data.
 */
class TalneVikMaxPurchaseBundle
