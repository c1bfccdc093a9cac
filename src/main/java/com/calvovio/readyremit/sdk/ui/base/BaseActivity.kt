/*
 * Base activity for SDK screens. It injects dependencies, applies a language and theme taken from
 * the launching intent, and falls back to the injected config when the intent lacks them. It
 * registers itself as the handler of the SDK-wide user activity timer: user interaction and resume
 * restart that timer, and pause cancels it. The timer callbacks show a countdown dialog, show a
 * session-expired dialog, or finish the activity and notify the SDK. A shared wait dialog follows
 * a view model's spinner LiveData, and onDestroy tears down the dialogs and the countdown.
 */
package com.calvovio.readyremit.sdk.ui.base

import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.domain.userActivityTimer.RrActivityTimerHandler
import com.calvovio.readyremit.sdk.core.domain.userActivityTimer.UserActivityTimerManager
import com.calvovio.readyremit.sdk.core.ui.LocaleConfigurator
import com.calvovio.readyremit.sdk.internal.di.SDKInjection
import com.calvovio.readyremit.sdk.utils.AppWaitDialog
import java.util.Locale
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), RrActivityTimerHandler {

    companion object {
        @JvmStatic
        protected val EXTRA_THEME_RES_ID = "EXTRA_THEME_RES_ID"
        @JvmStatic
        protected val EXTRA_LANGUAGE_CODE = "EXTRA_LANGUAGE_CODE"
    }

    /**
     * Returned as defaultViewModelProviderFactory, so view models obtained by default delegation
     * come from this factory; it is assigned only by SDKInjection.inject in onCreate.
     */
    @Inject internal lateinit var daggerViewModelFactory: ViewModelProvider.Factory
    @Inject internal lateinit var config: ReadyRemit.Config
    private val localeConfigurator = LocaleConfigurator()
    private var mWaitDialog: AppWaitDialog? = null
    // Named apart on the JVM: Activity already has a getThemeResId().
    @get:JvmName("themeResIdFromIntent")
    private val themeResId by lazy {
        // The lazy reads config, so the first access must come after injection; a missing extra
        // yields config.defaultThemeResId, and the elvis also covers a null intent.
        intent?.getIntExtra(EXTRA_THEME_RES_ID, config.defaultThemeResId) ?: config.defaultThemeResId
    }
    private val languageCode by lazy {
        // Without the extra this falls back to config.languageIsoCode, and the !! throws if that
        // is also null.
        intent?.getStringExtra(EXTRA_LANGUAGE_CODE) ?: config.languageIsoCode!!
    }
    private var sessionAboutToExpireCountDownTimer: CountDownTimer? = null
    private var sessionAboutToExpireDialog: AlertDialog? = null

    //region <<<<<<<<<<<<<<<<<<<<<<<< Public methods >>>>>>>>>>>>>>>>>>>>>>>>>>

    val currentThemeResId get() = themeResId
    val currentLanguageCode get() = languageCode

    //endregion<<<<<<<<<<<<<<<<<<<<<<<< ^^^^^^^^^^^^^ >>>>>>>>>>>>>>>>>>>>>>>>>>


    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = daggerViewModelFactory


    /**
     * True from the spinner shows the wait dialog and false dismisses it; the safe calls skip this
     * while mWaitDialog is still null.
     */
    fun setViewModelForCommonObservers(viewModel: BaseNetworkViewModel) {
        viewModel.spinner.observe(this) { showDialog ->
            if (showDialog)
                mWaitDialog?.show()
            else
                mWaitDialog?.dismiss()
        }
    }

    fun setViewModelForCommonObservers(viewModel: BaseViewModel) {
        viewModel.spinner.observe(this) { showDialog ->
            if (showDialog)
                mWaitDialog?.show()
            else
                mWaitDialog?.dismiss()
        }
    }

    /**
     * Runs before onCreate, so the base context uses the device's default language rather than the
     * intent's language code, which setAppLocale applies later.
     */
    override fun attachBaseContext(newBase: Context) {
        val deviceLanguage = localeConfigurator.getDefaultLanguage(newBase)
        val localeContext = localeConfigurator.setLocaleLanguage(newBase, deviceLanguage)
        super.attachBaseContext(localeContext)
    }

    private fun setAppLocale(yourContext: Context, deviceNewLang: String) {
        localeConfigurator.setLocaleLanguage(yourContext, deviceNewLang)
        // apiLanguage is read from Locale.getDefault() after setLocaleLanguage, so it reflects
        // whatever default the configurator leaves, while number formatting uses the bare code,
        // e.g. "es" gives Locale("es").
        ReadyRemit.Config.apiLanguage = Locale.getDefault().toString()
        ReadyRemit.Config.decimalFormatSymbolLocale = Locale(deviceNewLang)
    }


    /**
     * Injection must come first because the languageCode and themeResId lazies read config;
     * setTheme must run before super.onCreate so the theme applies to what is built there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SDKInjection.inject(this)
        setAppLocale(this, languageCode)
        setTheme(themeResId)
        super.onCreate(savedInstanceState)
        ReadyRemit.subscribeToActivityTimer(this)
        mWaitDialog = AppWaitDialog(this)
        // Orientation is fixed, and the sensor is ignored.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        ReadyRemit.resetUserActivityTimer()
    }

    override fun onResume() {
        super.onResume()
        ReadyRemit.resetUserActivityTimer()
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this keeps the inactivity timer running only while the activity
        // is in the foreground.
        ReadyRemit.cancelUserActivityTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWaitDialog?.let { if (it.isShowing) it.dismiss() }
        // Cancelled so no tick touches the dialog of a destroyed activity.
        sessionAboutToExpireCountDownTimer?.cancel()
        sessionAboutToExpireDialog?.let { if (it.isShowing) it.dismiss() }
    }

    //region <<<<<<<<<<<<<<<<<<<<<<<< Override methods >>>>>>>>>>>>>>>>>>>>>>>>>>

    override fun onTimeoutToExpire() {
        // Posted with runOnUiThread, so the dialog is built on the main thread whichever thread
        // invokes the callback.
        runOnUiThread {
            showSessionAboutToExpireDialog()
        }
    }

    override fun onTimeoutExpired() {
        runOnUiThread {
            showSessionExpiredDialog()
        }
    }

    override fun justClose() {
        runOnUiThread {
            // Finishes this activity first, then tells the SDK it is closing.
            finish()
            ReadyRemit.notifyCloseSdk()
        }
    }
    //endregion<<<<<<<<<<<<<<<<<<<<<<<< ^^^^^^^^^^^^^ >>>>>>>>>>>>>>>>>>>>>>>>>>


    //region <<<<<<<<<<<<<<<<<<<<<<<< Private methods >>>>>>>>>>>>>>>>>>>>>>>>>>

    private fun showSessionAboutToExpireDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.rrm_session_timeout)
        // The initial message shows the full buffer in seconds, and onTick then overwrites it.
        builder.setMessage(getString(R.string.rrm_session_expired_seconds, UserActivityTimerManager.EXPIRE_TIMEOUT_BUFFER))
        builder.setPositiveButton(R.string.rrm_continue_session) { dialog, _ ->
            sessionAboutToExpireCountDownTimer?.cancel()
            dialog.dismiss()
            ReadyRemit.resetUserActivityTimer()
        }
        val alertDialog = builder.create()
        sessionAboutToExpireDialog = alertDialog
        // The dialog is not cancelable, so the positive button or the countdown finishing are the
        // only ways it closes.
        alertDialog.setCancelable(false)
        alertDialog.show()
        sessionAboutToExpireCountDownTimer = object :
            CountDownTimer(UserActivityTimerManager.EXPIRE_TIMEOUT_BUFFER * 1_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                alertDialog.setMessage(getString(R.string.rrm_session_expired_seconds, millisUntilFinished / 1_000L))
            }

            override fun onFinish() {
                // Only dismisses the dialog; the expired dialog arrives separately through
                // onTimeoutExpired.
                alertDialog.dismiss()
            }
        }.start()
    }

    private fun showSessionExpiredDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.rrm_session_expired)
        builder.setMessage(R.string.rrm_session_expired_message)
        // There is no other exit: the dialog is not cancelable, and its only button closes the SDK
        // through justClose.
        builder.setPositiveButton(R.string.rrm_session_expired_refresh) { _, _ ->
            justClose()
        }
        builder.setCancelable(false)
        builder.create().show()
    }

    //endregion<<<<<<<<<<<<<<<<<<<<<<<< ^^^^^^^^^^^^^ >>>>>>>>>>>>>>>>>>>>>>>>>>
}
