package com.dornerio.tbapp.models.bundles

/**
 * Asks the navigator to clear the task and open the dashboard; it carries no data.
 */
class ClearActivityAndOpenDashboardBundle
