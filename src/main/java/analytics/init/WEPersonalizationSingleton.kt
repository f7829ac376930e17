package analytics.init

import com.webengage.personalization.AbstractInLinePersonalization
import com.webengage.personalization.WEInlineView
import com.webengage.personalization.WEPersonalization
import sync.callbacks.SyncStore as WECampaignCallback
import sync.callbacks.SyncListener as WEPlaceholderCallback
import webengage.WebEngageCampaignData as WECampaignData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object WEPersonalizationSingleton {

    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private lateinit var wePersonalization: AbstractInLinePersonalization
    private val FalseCampaignClicked: (Boolean) -> Boolean = { false }
    private val IgnoreCampaignException: (java.lang.Exception) -> Unit = {}
    private val IdentityCampaignPrepared: (WECampaignData) -> WECampaignData = { it }
    private val IgnoreCampaignShown: (WECampaignData) -> Unit = {}

    /**
     * Returns the field as it stands right after asking for init. On the main thread the init has
     * already run by then; from another thread, reading it throws until the launched coroutine has
     * assigned it, and each caller's try/catch absorbs that.
     */
    fun getPersonalization(): AbstractInLinePersonalization {
        initializeInstance()
        return wePersonalization
    }

    // On the main thread initialization runs at once; from another thread it runs asynchronously,
    // so the instance may not be ready right after this call.
    fun initializeInstance() {
        try {
            // The check runs before the coroutine does, so every call made before the assignment
            // launches another get-and-init.
            if (!::wePersonalization.isInitialized) {
                // The work runs on the main dispatcher, straight away when already on the main
                // thread. The surrounding try/catch covers only the launch, not failures inside the
                // block.
                scope.launch {
                    wePersonalization = WEPersonalization.get()
                    wePersonalization.init()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The view loads the placeholder directly and does not go through getPersonalization, so it
     * does not trigger init.
     */
    fun renderInlinePlaceholder(
        weInlineView: WEInlineView,
        placeholderId: String,
        onDataReceived: (WECampaignData) -> Unit = {},
        onPlaceholderException: (java.lang.Exception) -> Unit = {},
        onRendered: (WECampaignData) -> Unit = {}
    ) {
        try {
            weInlineView.load(
                placeholderId,
                PlaceholderCallback(onDataReceived, onPlaceholderException, onRendered)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each override forwards only the campaign data or the error. Campaign and target view ids are
     * not passed on.
     */
    class PlaceholderCallback(
        private val dataFetched: (WECampaignData) -> Unit,
        private val failed: (java.lang.Exception) -> Unit,
        private val rendered: (WECampaignData) -> Unit
    ) : WEPlaceholderCallback {
        override fun onRecordSaved(data: WECampaignData) {
            rendered(data)
        }

        override fun onRecordFailed(
            campaignId: String?,
            targetViewId: String,
            error: java.lang.Exception
        ) {
            failed(error)
        }

        override fun onRecordUpdated(data: WECampaignData) {
            dataFetched(data)
        }
    }

    fun registerCampaignCallback(
        onCampaignClicked: (Boolean) -> Boolean,
        onCampaignException: (java.lang.Exception) -> Unit,
        onCampaignPrepared: (WECampaignData) -> WECampaignData,
        onCampaignShown: (WECampaignData) -> Unit
    ) {
        try {
            getPersonalization().registerWECampaignCallback(
                CampaignCallback(onCampaignClicked, onCampaignException, onCampaignPrepared, onCampaignShown)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    data class CampaignCallback(
        private val clicked: (Boolean) -> Boolean,
        private val failed: (java.lang.Exception) -> Unit,
        private val dataFetched: (WECampaignData) -> WECampaignData,
        private val rendered: (WECampaignData) -> Unit
    ) : WECampaignCallback {

        /**
         * The SDK receives the value returned by the caller's lambda.
         */
        override fun refresh(data: WECampaignData): WECampaignData {
            return dataFetched(data)
        }

        override fun markSynced(data: WECampaignData) {
            rendered(data)
        }

        override fun reportFailure(
            campaignId: String?,
            targetViewId: String,
            error: java.lang.Exception
        ) {
            failed(error)
        }

        /**
         * Returns whatever the registered lambda returns.
         */
        override fun tryEnqueue(
            actionId: String,
            deepLink: String,
            data: WECampaignData
        ): Boolean {
            // The caller's lambda always receives false, and its result is returned. Action id,
            // deep link and data are never passed on.
            return clicked(false)
        }
    }

    fun registerPlaceholderCallback(
        placeholderId: String,
        onDataReceived: (WECampaignData) -> Unit,
        onPlaceholderException: (java.lang.Exception) -> Unit,
        onRendered: (WECampaignData) -> Unit
    ) {
        try {
            getPersonalization().registerWEPlaceholderCallback(
                placeholderId, PlaceholderCallback(onDataReceived, onPlaceholderException, onRendered)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unregisterCampaignCallback(
        onCampaignClicked: (Boolean) -> Boolean,
        onCampaignException: (java.lang.Exception) -> Unit,
        onCampaignPrepared: (WECampaignData) -> WECampaignData,
        onCampaignShown: (WECampaignData) -> Unit
    ) {
        try {
            // A new wrapper instance is built on each call. It equals the registered one when the
            // same handlers are passed.
            getPersonalization().unregisterWECampaignCallback(
                CampaignCallback(onCampaignClicked, onCampaignException, onCampaignPrepared, onCampaignShown)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers no-op handlers: clicks report false, prepared data passes through unchanged, and
     * errors and shown events are dropped.
     */
    fun registerDefaultCampaignCallback() {
        registerCampaignCallback(
            FalseCampaignClicked,
            IgnoreCampaignException,
            IdentityCampaignPrepared,
            IgnoreCampaignShown
        )
    }

    fun registerDefaultPlaceholderCallback(placeholderId: String) {
        // All three placeholder handlers do nothing.
        registerPlaceholderCallback(placeholderId, {}, {}, {})
    }

    /**
     * These are distinct lambda instances from the register defaults, even though they behave the
     * same.
     */
    private val FalseCampaignClickedRemove: (Boolean) -> Boolean = { false }
    private val IgnoreCampaignExceptionRemove: (java.lang.Exception) -> Unit = {}
    private val IdentityCampaignPreparedRemove: (WECampaignData) -> WECampaignData =
        { it }
    private val IgnoreCampaignShownRemove: (WECampaignData) -> Unit = {}

    class CampaignUnregisterCallback(
        private val clicked: (Boolean) -> Boolean,
        private val failed: (java.lang.Exception) -> Unit,
        private val dataFetched: (WECampaignData) -> WECampaignData,
        private val rendered: (WECampaignData) -> Unit
    ) : WECampaignCallback {
        /**
         * Unlike CampaignCallback, the lambda's result is discarded and the original data is
         * returned.
         */
        override fun refresh(data: WECampaignData): WECampaignData {
            dataFetched(data)
            return data
        }

        override fun markSynced(data: WECampaignData) {
            rendered(data)
        }

        override fun reportFailure(
            campaignId: String?, targetViewId: String,
            error: java.lang.Exception
        ) {
            failed(error)
        }

        override fun tryEnqueue(
            actionId: String, deepLink: String,
            data: WECampaignData
        ): Boolean {
            // The lambda always gets false, and the method always returns false.
            clicked(false)
            return false
        }

    }

    /**
     * Uses the same lambdas that registerDefaultCampaignCallback passes.
     */
    fun unregisterDefaultCampaignCallback() {
        unregisterCampaignCallback(
            FalseCampaignClicked,
            IgnoreCampaignException,
            IdentityCampaignPrepared,
            IgnoreCampaignShown
        )
    }

    /**
     * After cancel, the scope runs no new coroutines. A later initializeInstance then never
     * assigns the instance.
     */
    fun cancelScope() {
        try {
            scope.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
