package fragmentcontract

/**
 * Marks a fragment that is hosted as one of the screens of a dashboard.
 */
interface FragmentContract
