/*
 * Provides the SDK's single entry point. initialize stores the config's auth provider, transfer
 * provider, environment and date formatter once under a lock, and registers a memory-trim hook.
 * Each remitFrom or remitTransferFrom call checks initialization synchronously. It then, in a
 * coroutine, asks the host's auth provider for credentials, stores them in AuthStore, logs a start
 * event, launches ReadyRemitActivity for a result and notifies the registered listener.
 * close(afterSeconds) installs an activity timer that the internal methods reset, cancel or use to
 * close the SDK, while send logs analytics events asynchronously tagged with the current request
 * id.
 */
package com.calvovio.readyremit.sdk

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.calvovio.readyremit.sdk.core.domain.RrDateFormatter
import com.calvovio.readyremit.sdk.core.domain.userActivityTimer.RrActivityTimerHandler
import com.calvovio.readyremit.sdk.core.domain.userActivityTimer.UserActivityTimerManager
import com.calvovio.readyremit.sdk.core.ui.LocaleConfigurator
import com.calvovio.readyremit.sdk.environment.Environment
import com.calvovio.readyremit.sdk.internal.CodedResourceIdentifierCaches
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.internal.api.LogAPIRequest
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.internal.api.internals.AuthStore
import com.calvovio.readyremit.sdk.internal.di.SDKInjector
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object ReadyRemit {

    /**
     * Guards isInitialized; checkSdkIsInitialized reads the flag under the same lock, so a call
     * racing initialize sees a consistent value.
     */
    private val initializationLock = Any()
    private var isInitialized = false

    /**
     * Notifications call the listener while holding this lock, so setEventListener waits until an
     * in-flight notification returns.
     */
    private val eventListenerLock = Any()
    private var eventListener: ReadyRemitEventListener? = null

    var featureFlagValue: Boolean = false

    private lateinit var authProvider: ReadyRemitAuthProvider
    /**
     * Stays a no-op until initialize replaces it, so passTransferDataToHost does nothing before
     * then.
     */
    private var transferProvider: suspend (ReadyRemitTransferRequest, ReadyRemitTransferCallback) -> Unit =  { _, _ ->}

    lateinit var environmentUrl: Environment
    /**
     * Read by send as the id attached to analytics events, falling back to "unavailable"; send and
     * passTransferDataToHost both reset it to null.
     */
    var requestIdValue: String? = null
    var responseCodeValue: String? = null
    var responseErrorCode: String? = null
    private var dateFormatter: RrDateFormatter? = null
    /**
     * Null until close(afterSeconds) accepts a timeout; every timer method here uses safe calls,
     * so they do nothing before that.
     */
    private var userActivityTimerManager: UserActivityTimerManager? = null

    /**
     * Exceptions thrown inside send's logging coroutine are printed here instead of propagating.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    }

    @JvmStatic
    fun initialize(config: Config) {
        synchronized(initializationLock) {
            // Later calls are ignored entirely, so a second Config with another environment or
            // providers has no effect.
            if (!isInitialized) {
                SDKInjector.initialize(config)
                ReadyRemit.authProvider = config.authProvider
                ReadyRemit.transferProvider = config.transferProvider
                ReadyRemit.environmentUrl = config.environment
                // Without a pattern in the config, the formatter keeps its own default format.
                ReadyRemit.dateFormatter = RrDateFormatter().apply {
                    config.dateFormatPattern?.let {
                        setDateFormat(it)
                    }
                }

                registerApplicationHooks(config)

                // Set last, so if SDKInjector or hook registration throws, the flag stays false
                // and a retry runs every step again.
                isInitialized = true
            }
        }
    }

    @JvmStatic
    fun setEventListener(eventListener: ReadyRemitEventListener?) {
        synchronized(eventListenerLock) {
            this.eventListener = eventListener
        }
    }

    fun setFeatureFlag(featureFlag: Boolean) {
        featureFlagValue = featureFlag
    }

    @JvmStatic
    @JvmOverloads
    fun remitFrom(activity: Activity, requestCode: Int, themeResId: Int? = null, localeCode: String? = null) {

        // Checked in the caller's call, before the auth provider (set by initialize) is asked.
        checkSdkIsInitialized()
        // No dispatcher is given, so the body runs on Dispatchers.Default after remitFrom has
        // returned; exceptions here never reach the caller.
        GlobalScope.launch {

            // Suspends until the host calls one of the callback methods; a failed auth yields null
            // and the activity is still launched.
            val auth = requestAuth()

            // Stores the auth result, including null.
            AuthStore.auth = auth
            send(Event.START_SDK, EventProperty.None)

            val intent = ReadyRemitActivity.newIntent(activity, themeResId, localeCode)

            // Applied only when a code is given, after the intent is built and before the activity
            // starts.
            localeCode?.let {
                LocaleConfigurator().setLocaleLanguage(activity, it)
            }

            activity.startActivityForResult(intent, requestCode)

            notifyRemittanceLaunched()
        }

    }

    @JvmStatic
    @JvmOverloads
    fun remitFrom(fragment: Fragment, requestCode: Int, themeResId: Int? = null, localeCode: String? = null) {

        checkSdkIsInitialized()
        GlobalScope.launch {

            val auth = requestAuth()

            AuthStore.auth = auth
            send(Event.START_SDK, EventProperty.None)

            // If the fragment is detached by the time auth returns, no activity starts and no
            // launch notification is sent, although START_SDK was already logged.
            val context = fragment.context ?: return@launch
            val intent = ReadyRemitActivity.newIntent(context, themeResId, localeCode)

            // Unlike the Activity overload, LocaleConfigurator is not called here; localeCode only
            // reaches the intent.
            fragment.startActivityForResult(intent, requestCode)

            notifyRemittanceLaunched()
        }

    }

    /**
     * requestCode defaults to 10 when omitted.
     */
    @JvmStatic
    @JvmOverloads
    fun remitTransferFrom(activity: Activity, transferId: String, requestCode: Int = 10, themeResId: Int? = null, localeCode: String? = null) {

        val transferDeepLink =
            Uri.parse("readyremit://detail/transfer/${transferId}")

        checkSdkIsInitialized()
        GlobalScope.launch {

            val auth = requestAuth()

            AuthStore.auth = auth
            send(Event.START_SDK, EventProperty.None)

            val intent = ReadyRemitActivity.newIntent(activity, themeResId, localeCode)

            // The VIEW action and deep-link data are what set this launch apart from the plain
            // remitFrom intent.
            intent.action = Intent.ACTION_VIEW
            intent.data = transferDeepLink

            localeCode?.let {
                LocaleConfigurator().setLocaleLanguage(activity, it)
            }

            activity.startActivityForResult(intent, requestCode)

            notifyRemittanceLaunched()
        }
    }

    /**
     * This will configure the Ready-Remit SDK to close automatically after some time has passed since the last user event.
     *
     * @param afterSeconds Amount of time in seconds before the SDK should close. Values below 61 are ignored.
     * @param onClosed Invoked when the SDK gets closed by the timer.
     */
    @JvmStatic
    fun close(afterSeconds: Long, onClosed: () -> Unit = {}) {
        // Returns before logging or touching the manager, so a rejected timeout leaves any earlier
        // timer in place.
        if (afterSeconds < UserActivityTimerManager.MIN_TIMEOUT) return

        send(Event.CLOSE_SDK_AFTER, EventProperty.Ongoing("Timer set: $afterSeconds seconds"))

        // Replaces any previous manager, which is not cancelled here, and handlers subscribed to
        // the old manager are not carried over.
        userActivityTimerManager = UserActivityTimerManager(Dispatchers.Main).apply {
            setActivityTimeout(afterSeconds)
            setOnCloseCallback(onClosed)
            // Starts the countdown immediately rather than waiting for the first user event.
            resetUserActivityTimer()
        }
    }

    /**
     * Subscribes to the activity timer events.
     *
     * @param activityTimerHandler The handler to be subscribed.
     */
    internal fun subscribeToActivityTimer(activityTimerHandler: RrActivityTimerHandler) {
        // With no timer configured, the handler is dropped and is not kept for a later
        // close(afterSeconds).
        userActivityTimerManager?.subscribeToActivityTimer(activityTimerHandler)
    }

    /**
     * Resets the user activity timer.
     */
    internal fun resetUserActivityTimer() {
        userActivityTimerManager?.resetUserActivityTimer()
    }

    internal fun cancelUserActivityTimer() {
        userActivityTimerManager?.cancelUserActivityTimer()
    }

    /**
     * Notifies that the SDK should be closed.
     */
    internal fun notifyCloseSdk() {
        userActivityTimerManager?.notifyCloseSdk()
    }

    /**
     * Closes the remittance process.
     */
    @JvmStatic
    fun close() {
        // The event is logged even when no timer manager exists, in which case nothing else
        // happens.
        send(Event.ON_CLOSE_SDK, EventProperty.None)
        userActivityTimerManager?.justCloseSdk()
    }

    /**
     * Formats a date using the currently set date format pattern using the RrDateFormatter.
     * If no date format pattern is defined in the config, it will return the default.
     * If the date formatter is not defined, null is returned.
     */
    internal fun formatDateFromString(date: String, inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss[.SSSSSS][.SSSSS][.SSSS][.SSS][.SS][.S]'Z'"): String? {
        // Returns null before initialize; the optional groups in the default pattern accept zero
        // to six fractional-second digits before the literal Z.
        return dateFormatter?.formatDateFromString(date, inputFormat)
    }

    private suspend fun requestAuth(): ReadyRemitAuth? {
        // Bridges the callback API into a suspend call; the isActive checks ignore a second
        // callback or a cancelled caller, since resuming twice would throw.
        return suspendCancellableCoroutine { continuation ->
            authProvider.onAuthRequested(object : ReadyRemitAuthCallback {
                override fun onAuthSucceeded(auth: ReadyRemitAuth) {
                    // The AUTH event is logged whether or not the continuation can still be
                    // resumed.
                    send(Event.AUTH, EventProperty.APISuccess(null))

                    if (continuation.isActive) {
                        continuation.resume(auth)
                    }
                }

                override fun onAuthFailed() {
                    send(Event.AUTH, EventProperty.APIError)

                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            })
        }
    }

    internal suspend fun passTransferDataToHost(
        request: ReadyRemitTransferRequest,
        callback: ReadyRemitTransferCallback
    ) {
        Log.wtf("Transfer Request", request.toString())

        // Clears any id left from earlier calls before the host provider runs.
        requestIdValue = null

        // Suspends for as long as the host provider does; results reach the SDK only through the
        // callback.
        transferProvider(request, callback)
    }

    private fun checkSdkIsInitialized() {
        synchronized(initializationLock) {
            if (!isInitialized) {
                throw IllegalStateException("The ready remit sdk must be initialized before it is used.")
            }
        }
    }

    private fun registerApplicationHooks(config: Config) {
        // Registered only on the first successful initialize and never unregistered, so it lives
        // for the whole process.
        config.application.registerComponentCallbacks(object : ComponentCallbacks2 {
            override fun onConfigurationChanged(newConfig: Configuration) {
                // no-op
            }

            override fun onLowMemory() {
                // no-op
            }

            override fun onTrimMemory(level: Int) {
                // TRIM_MEMORY_RUNNING_LOW is 10, so levels such as RUNNING_CRITICAL (15),
                // BACKGROUND (40) or COMPLETE (80) clear the caches, while RUNNING_MODERATE (5)
                // does not.
                if (ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW <= level) {
                    CodedResourceIdentifierCaches.resetAll()
                }
            }
        })
    }

    private fun notifyRemittanceLaunched() {
        synchronized(eventListenerLock) {
            // Listener exceptions are swallowed so a throwing host listener cannot break the
            // launch coroutine.
            try {
                eventListener?.onReadyRemitEventEmitted(SDKLaunched)
            } catch (ex: Exception) {
                // noop
            }
        }
    }

    internal fun notifySDKClosed() {
        synchronized(eventListenerLock) {
            try {
                eventListener?.onReadyRemitEventEmitted(SDKClosed)
                // Sits inside the same try, so if the listener throws, the close event is not
                // logged.
                send(Event.ON_SDK_CLOSE, EventProperty.None)
            } catch (e: Exception) {
                // noop
            }

        }
    }

    fun send(event: Event, properties: EventProperty) {

        GlobalScope.launch(coroutineExceptionHandler) {
            // Read inside the coroutine, so the id is whatever is current when the coroutine runs,
            // not when send was called.
            val id = requestIdValue ?: "unavailable"

            LogAPIRequest.logEvent(
                event,
                properties,
                id
            )

            // Cleared after each logged event, so a given id tags only events that read it before
            // this point.
            requestIdValue = null
        }
    }

    class Config private constructor(builder: Builder) {
        val application = builder.application
        /**
         * Defaults applied at build time are the production environment, the DayNight theme and an
         * empty language code.
         */
        val environment = builder.environment ?: Environment.PRODUCTION
        val defaultThemeResId = builder.defaultThemeResId ?: R.style.Theme_ReadyRemit_DayNight
        val languageIsoCode = builder.languageIsoCode ?: ""
        /**
         * This initializer runs in the private constructor, so build() throws
         * IllegalArgumentException when no auth provider was set.
         */
        val authProvider: ReadyRemitAuthProvider = builder.authProvider
            ?: throw IllegalArgumentException("A non-null ${ReadyRemitAuthProvider::class.java.simpleName} reference must be provided as part of the config.")
        val transferProvider: suspend (ReadyRemitTransferRequest, ReadyRemitTransferCallback) -> Unit = builder.transferSubmitProvider
        val dateFormatPattern = builder.dateFormatPattern

        /**
         * Only the application is required. The optional settings have private setters changed
         * through the use methods, except the two providers, which are public vars.
         */
        class Builder(val application: Application) {
            var environment: Environment? = null
                private set
            var defaultThemeResId: Int? = null
                private set
            var languageIsoCode: String? = null
                private set
            var dateFormatPattern: String? = null
                private set

            var authProvider: ReadyRemitAuthProvider? = null
            var transferSubmitProvider: suspend (ReadyRemitTransferRequest, ReadyRemitTransferCallback) -> Unit =  { _, _ -> }

            fun useEnvironment(environment: Environment): Builder {
                this.environment = environment
                return this
            }

            fun useDefaultTheme(themeResId: Int): Builder {
                this.defaultThemeResId = themeResId
                return this
            }

            fun useLanguage(isoCode: String): Builder {
                this.languageIsoCode = isoCode
                return this
            }

            fun useAuthProvider(authProvider: ReadyRemitAuthProvider): Builder {
                this.authProvider = authProvider
                return this
            }

            fun useTransferSubmitProvider(transferProvider: suspend (ReadyRemitTransferRequest, ReadyRemitTransferCallback) -> Unit): Builder {
                this.transferSubmitProvider = transferProvider
                return this
            }

            fun useDateFormatPattern(dateFormatPattern: String): Builder {
                this.dateFormatPattern = dateFormatPattern
                return this
            }

            fun build(): Config {
                return Config(this)
            }
        }

        companion object {

            /**
             * Held in the companion, so the value is shared by every Config instance and can only
             * be set through useTestArguments.
             */
            internal var arguments: Map<String, String>? = null
                private set

            /**
             * Process-wide and settable from anywhere inside the module, independent of any built
             * Config.
             */
            internal var apiLanguage: String? = null

            internal var decimalFormatSymbolLocale: Locale? = null

            /**
             * Extra headers that RequestInterceptor adds to every request of the SDK's client.
             */
            fun useTestArguments(args: Map<String, String>) {
                arguments = args
            }
        }
    }
}
