/*
 * Hosts the SDK's navigation-graph screens in one activity and starts shared services when it is
 * created. onCreate inflates the layout, records itself in the companion's instance, sets up
 * up-navigation, may jump to the POC iFrame screen, initializes analytics and feature flags,
 * starts watching connectivity, and passes any transfer id from an incoming link to the view
 * model. The companion builds launch intents whose extras onCreate reads back. It also holds the
 * shared instance and flag client, which onDestroy and a background thread update.
 */
package com.calvovio.readyremit.sdk.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.annotation.StyleRes
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.databinding.ReadyRemitActivityReadyRemitBinding
import com.calvovio.readyremit.sdk.internal.input.widget.NetworkErrorBanner
import com.calvovio.readyremit.sdk.ui.base.BaseActivity
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Timer
import javax.inject.Inject
import com.calvovio.readyremit.sdk.utils.NetworkStatus
import com.calvovio.readyremit.sdk.utils.NetworkStatusHelper

/**
 * Implements HasAndroidInjector so fragments inside this activity get their dependencies from
 * fragmentInjector, which Dagger fills before it is returned.
 */
internal class ReadyRemitActivity : BaseActivity(), HasAndroidInjector {

    private val viewModel: ReadyRemitViewModel by viewModels()

    @Inject
    internal lateinit var fragmentInjector : DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    /**
     * While false, onBackPressed ignores the system back press completely; it is public so other
     * code can toggle it.
     */
    var handleBackPressed: Boolean = true

    private var timeout: Timer? = null
    private var timeoutSeconds: Long = 0
    lateinit var networkError: NetworkErrorBanner

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ReadyRemitActivityReadyRemitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReadyRemitActivityReadyRemitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        instance = this

        // Null only when the activity has no intent; the `== true` check below treats null and
        // false alike.
        val isPOCiFrame = intent?.getBooleanExtra(IS_POC_IFRAME, false)

        // The cast throws if the container in the layout is not a NavHostFragment.
        val navControllerHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navGraph = navControllerHostFragment.navController.graph
        // The fallback listener returns false, so navigating up from a top-level destination
        // reports nothing handled and onSupportNavigateUp falls through to the superclass.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        if (isPOCiFrame == true) {
            navControllerHostFragment.findNavController().navigate(R.id.POCiFrameScreen)
        }

        MixpanelManager.initialize(this@ReadyRemitActivity)

        initLaunchDarkly()


        observeNetwork()
        isDirectToTransferGuidAvailable()?.let { transferId ->
            viewModel.setCachedTransferId(transferId)
        }

    }



    /**
     * Returns the path after "/transfer/" only when it is exactly 36 lowercase hex digits or
     * hyphens. For example, "/transfer/" plus a 36-character GUID yields that GUID, while the same
     * path with a trailing slash has 37 characters and yields null.
     */
    private fun isDirectToTransferGuidAvailable(): String? {
        val appLinkData = intent.data ?: return null

        val uriPath = appLinkData.path ?: ""
        if (uriPath.isNotEmpty() && uriPath.startsWith("/transfer/", true)) {
            val potentialTransferId = uriPath.replace("/transfer/", "", true)
            // matches must fit the whole string, and the class holds only lowercase letters, so
            // uppercase hex digits are rejected even though the prefix check ignores case.
            val guidMatcher = Regex("[0-9a-f-]{36}")
            if (potentialTransferId.matches(guidMatcher)) {
                return potentialTransferId
            }
        }
        return null
    }

    private fun initLaunchDarkly() {
        // Runs on a separate thread because get() blocks until the client has initialized.
        // ldClient is assigned from that thread, so code reading it elsewhere may still see null.
        Thread {
            val ldConfig = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
                .mobileKey("YOUR_LAUNCHDARKLY_MOBILE_KEY")
                .build()
            val context = LDContext.create("dV4Xe-nyNcenV4CyN30ACtuSq7F-xq0re-1kgHf8go4=")
             ldClient = LDClient.init(application, ldConfig, context).get()

            ldClient?.allFlags()?.apply {
                for (entry in this) {
                    val key = entry.key
                    val value = entry.value
                    Log.e("LD","$key: $value")

                }
            }

        }.start()
    }



    override fun onDestroy() {
        ReadyRemit.notifySDKClosed()

        MixpanelManager.flushEvents()
        // The identity check ensures that a newer activity which has already replaced instance is
        // not cleared when this older one is destroyed.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (handleBackPressed) {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Before any touch is dispatched, the soft keyboard is hidden if some view has focus.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        currentFocus?.let {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun observeNetwork() {
        // A single banner is created here and then added or removed as the status changes; any
        // other status leaves it as it is.
        networkError = NetworkErrorBanner(this, null)

        // Setting a click listener makes the banner clickable, so it consumes taps instead of
        // passing them to the views underneath.
        networkError.setOnClickListener {
            //do nothing
        }

        // The observer is bound to this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        NetworkStatusHelper(this).observe(
            this,
            Observer { status ->
                when (status) {
                    NetworkStatus.Available -> {
                        binding.root.removeView(networkError)
                    }
                    NetworkStatus.Unavailable -> {
                        binding.root.addView(networkError)
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, but only by the activity it still points to.
         */
        var instance: ReadyRemitActivity? = null
        private const val IS_POC_IFRAME = "IS_POC_IFRAME"
        var ldClient: LDClient? = null

        /**
         * Extras are added only for non-null arguments, so an omitted theme or locale leaves that
         * key absent rather than storing a null.
         */
        fun newIntent(
            context: Context,
            @StyleRes themeResId: Int? = null,
            localeCode: String? = null
        ): Intent {
            return Intent(context, ReadyRemitActivity::class.java).apply {
                themeResId?.let {
                    putExtra(EXTRA_THEME_RES_ID, it)
                }
                localeCode?.let {
                    putExtra(EXTRA_LANGUAGE_CODE, it)
                }
            }
        }

        /**
         * Builds the same intent as newIntent but always sets IS_POC_IFRAME, which onCreate checks
         * to navigate straight to the POC iFrame screen.
         */
        fun intentPOC(
            context: Context,
            @StyleRes themeResId: Int? = null,
            localeCode: String? = null,
            isPOC: Boolean
        ): Intent {
            return Intent(context, ReadyRemitActivity::class.java).apply {
                themeResId?.let {
                    putExtra(EXTRA_THEME_RES_ID, it)
                }
                localeCode?.let {
                    putExtra(EXTRA_LANGUAGE_CODE, it)
                }

                Log.e("POC 1", isPOC.toString())
                putExtra(IS_POC_IFRAME, isPOC)
            }
        }

    }
}
