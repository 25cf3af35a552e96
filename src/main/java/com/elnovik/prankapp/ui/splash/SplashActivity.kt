/*
 * Runs the app's launch screen: it goes fullscreen, sets up billing, gathers ad consent, then
 * reads Firebase Remote Config into global ad and UI settings before moving on to the home or
 * language screen. At the same time it fills the local data store from the server when the store
 * is short, and schedules a background worker to download files. Consent handling shares the
 * isMobileAdsInitializeCalled flag, so the AppLovin SDK starts at most once and onConsentLoaded
 * runs once per request. The consent callback leads to the Remote Config fetch, then the
 * update-version dialog, then showAds. showAds ends either in a splash interstitial, whose
 * dismissal navigates, or in a timed jump to the next screen.
 */
package com.elnovik.prankapp.ui.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsListener
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.api.RemoteApiProvider
import com.elnovik.prankapp.api.RemoteService
import com.elnovik.prankapp.api.local.LocalProvider
import com.elnovik.prankapp.api.local.LocalRepository
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.applovin.ApplovinRewardAdManager
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.ActivitySplashBinding
import com.elnovik.prankapp.extensions.showUpdateVersionDialog
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.home.HomeActivity
import com.elnovik.prankapp.ui.language.LanguageActivityV2
import com.elnovik.prankapp.base.BaseApplication
import com.elnovik.prankapp.util.Utils
import com.elnovik.prankapp.worker.DownloadAllFileWorker
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.lutech.ads.billing.BillingHelper
import com.elnovik.prankapp.util.Constants
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity(), AdsListener {

    private var mTvVersion: AppCompatTextView? = null
    private lateinit var binding: ActivitySplashBinding

    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Records whether initializeMobileAdsSdk has already run for the current consent request.
     * requestConsentForm replaces it with a fresh false instance, so each request starts with
     * nothing recorded.
     */
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)
    private val remoteService by lazy { RemoteService() }
    /**
     * Holds the list from the last successful server response.
     */
    private  var dataApp: List<DataApp> = emptyList()
    companion object {
        // Minimum local record count at which the server fetch is skipped. With 20 stored rows, 20
        // < 29 triggers a fetch. With 29 or more, only the download worker is scheduled.
        private const val SIZE_DATA_FROM_SERVER = 29
    }
    private lateinit var localRepository: LocalRepository
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before downLoadData, which builds a LocalRepository and reads from it.
        LocalProvider.init(application)
        RemoteApiProvider.init()
        initSystemBar()
        initView()
        initData()
        downLoadData()
    }

    private fun downLoadData() {
        localRepository = LocalRepository()

        // Both branches end by scheduling the download worker. The fetch branch first gets the
        // list from the server on an IO thread, then handles the result on the main thread.
        if (localRepository.getDataAll().size < SIZE_DATA_FROM_SERVER) {
            remoteService.getDataApp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {

                }
                .doFinally {

                }
                .subscribe({

                    dataApp = it.data

                    // The worker is enqueued before the new rows are inserted into the local
                    // repository.
                    handleDownloadAllVideo()
                    localRepository.insertAll(it.data)

                }, {

                })
                .addTo(CompositeDisposable())
        }else{

            handleDownloadAllVideo()

        }
    }

    private fun initSystemBar() {
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen decor, so the splash
        // content can sit under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        supportActionBar?.apply {
            hide()
        }
        // If no insets controller is available, the method returns here and the system bars stay
        // visible.
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView) ?: return
        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        // Hide both the status bar and the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    private fun handleDownloadAllVideo() {
        // Cancelling by tag before enqueueing means a repeated launch replaces any earlier
        // download request with this tag instead of stacking a second one.
        WorkManager.getInstance(this).cancelAllWorkByTag("DownloadFileWorker_TAG")
        val downloadWorkRequest =
            OneTimeWorkRequest.Builder(DownloadAllFileWorker::class.java).addTag("DownloadFileWorker_TAG")
                .build()
        WorkManager.getInstance(this).enqueue(downloadWorkRequest)
    }
    private fun initView() {
        // Works with initSystemBar. It draws under a transparent status bar, with full-screen
        // layout and a hidden navigation bar set through the older systemUiVisibility flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.statusBarColor = Color.TRANSPARENT

        mTvVersion = binding.mTvVersion
    }

    private fun initData() {
        // The subscription product IDs are registered on the helper before initialize, so the
        // helper starts with these keys set.
        BillingHelper.setSubKeys(
            mutableListOf(
                "fake_sub_week",
                "fake_sub_month",
                "fake_sub_year"
            )
        ).initialize(this.application)
        // The text is set here, but both the text and the progress bar are kept invisible on this
        // screen.
        mTvVersion?.text = this.getString(R.string.dialog_contain_ads)
        binding.mProgressBar.visibility = View.INVISIBLE
        mTvVersion?.visibility = View.INVISIBLE
        // Everything inside this block runs only after requestConsentForm calls onConsentLoaded,
        // whether consent succeeded, failed, or was already stored.
        requestConsentForm(this){
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // Fetches less than 10 seconds apart are served from the cache. A fetch that takes
            // longer than 5 seconds ends in failure instead of holding the splash screen.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .setFetchTimeoutInSeconds(5)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // With XML defaults set, the getters in loadDataRemoteConfig return those defaults
            // when nothing has been fetched and activated.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            // The completion listener fires on success and on failure alike, so the flow continues
            // either way. Passing the activity scopes the listener to this activity.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(
                this
            ) { lifecycleScope.launch(Dispatchers.Main) {
                // The many config reads run on an IO thread. Execution then returns to the main
                // dispatcher, because the update dialog needs the UI thread.
                withContext(Dispatchers.IO) {
                    loadDataRemoteConfig()
                }
                // showAds is passed as the continuation of the update-version dialog.
                this@SplashActivity.showUpdateVersionDialog {
                    showAds()
                }
            } }
        }
    }

    // Dialog request quyền
    private fun requestConsentForm(activity: Activity, onConsentLoaded: () -> Unit){
        // Keeps app-open ads from being shown while the splash and consent flow are in progress.
        AdsManager.isReadyShowOpenAds = false
        isMobileAdsInitializeCalled = AtomicBoolean(false)
        // Debug geography settings, built but not passed to the request
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()
        // The request is built without the debug settings above, so consent status is resolved for
        // the real device location.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // The consent information state was updated.
                // You are now ready to check if a form is available.
                Log.d("44444444444", "requestConsentInfoUpdate:")
                // This loads and shows the consent form only when one is needed. The callback then
                // runs with a null error if no form was required or the user finished it.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    Log.w(
                        "loadAndShowError", String.format(
                            "%s: %s",
                            loadAndShowError?.errorCode,
                            loadAndShowError?.message
                        )
                    )
                    // Initialization runs only when ads may be requested; otherwise the flow goes
                    // on without the ad SDK, as on a failed update.
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk(onConsentLoaded)
                    } else if (!isMobileAdsInitializeCalled.get()) {
                        onConsentLoaded()
                    }
                }
            },
            { requestConsentError ->
                // Consent gathering failed.
                Log.w(
                    "requestConsentError", String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
                // When the consent info update fails, the flow goes on without initializing the ad
                // SDK, so the splash can still move forward, unless stored consent has already
                // started it.
                if (!isMobileAdsInitializeCalled.get()) {
                    onConsentLoaded()
                }
            })
        // This synchronous check uses consent stored from an earlier session, so the ad SDK can
        // start without waiting for the update. If the flag is already set, the later callbacks
        // neither start the SDK again nor call onConsentLoaded a second time.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk(onConsentLoaded)
        }
    }
    private fun initializeMobileAdsSdk(onConsentLoaded: () -> Unit) {
        // getAndSet returns the previous value. Only the first caller sees false and goes on;
        // every later caller returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // onConsentLoaded runs before AppLovin initialization starts, so the Remote Config work
        // never waits on the ad SDK.
        onConsentLoaded()
        // Initialize the AppLovin SDK.
        val initConfig =
            AppLovinSdkInitializationConfiguration.builder(getString(R.string.g_sdk_applovin), this)
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .setTestDeviceAdvertisingIds(
                    listOf(
                        "9e043502-7020-460e-a3dc-9c20d1dfcdc9"
                    )
                )
                .build()

        // The lambda runs once the SDK has finished initializing. Only then are the interstitial,
        // backup interstitial, rewarded and app-open ads requested.
        AppLovinSdk.getInstance(this@SplashActivity).initialize(initConfig) {

            ApplovinAdManager.loadInterstitialAd(this)
            ApplovinAdManager.loadBackupInterstitialAd(this)
            ApplovinRewardAdManager.loadRewardedAd(this)
            BaseApplication.appOpenManager.fetchAd()
            Utils.setTrackEventByAdjust("YOUR_ADJUST_EVENT_TOKEN")
        }
    }
    /**
     * Copies activated Remote Config values into static fields on Constant, Constants and
     * AdsManager. It is called on an IO thread after fetchAndActivate completes. Numbers are read
     * as Long and then stored as Long, turned into String, or narrowed with toInt. For example,
     * "distance_time_show_same_ads" is stored as a String in Constant and as an Int in AdsManager.
     */
    fun loadDataRemoteConfig() {
        Constant.CONFIG_FIREBASE_KEY_SHOW_BANNER = mFirebaseRemoteConfig.getBoolean("is_show_banner_ads")
        Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE = mFirebaseRemoteConfig.getBoolean("is_show_native_ads")

        Constant.CONFIG_FIREBASE_KEY_TIME_DIALOG_LOADING =
            mFirebaseRemoteConfig.getLong("distance_time_show_dialog_ad_loading")

        Constant.CONFIG_FIREBASE_KEY_LINK_DOMAIN = mFirebaseRemoteConfig.getString("link_domain_app_test")

        Constant.CONFIG_FIREBASE_KEY_SHOW_DISTANCE_SAME_ADS =
            mFirebaseRemoteConfig.getLong("distance_time_show_same_ads").toString()

        Constant.CONFIG_FIREBASE_KEY_MAX_LOADING_TIME_LANGUAGE =
            mFirebaseRemoteConfig.getLong("max_loading_time_language").toString()

        Constant.CONFIG_FIREBASE_KEY_SHOW_INTER_SPLASH =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_screen_splash")

        Constant.CONFIG_FIREBASE_KEY_SHOW_BACK_ACTIVITY =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_back_activity")

        Constant.CONFIG_FIREBASE_KEY_NATIVE_LANGUAGE_SIZE =
            mFirebaseRemoteConfig.getLong("native_language_size").toString()

        Constant.CONFIG_FIREBASE_KEY_NATIVE_TUTORIAL_POSITION_BTN =
            mFirebaseRemoteConfig.getLong("native_tutorial_position_button").toString()

        Constant.CONFIG_FIREBASE_KEY_NATIVE_TUTORIAL_SIZE =
            mFirebaseRemoteConfig.getLong("native_tutorial_size").toString()

        Constant.CONFIG_FIREBASE_KEY_NATIVE_LANGUAGE_POSITION_BTN =
            mFirebaseRemoteConfig.getLong("native_language_position_button").toString()

        Constant.CONFIG_FIREBASE_KEY_NATIVE_TUTORIAL_SCREEN =
            mFirebaseRemoteConfig.getLong("show_screen_tutorial").toInt()

        Constant.CONFIG_FIREBASE_KEY_NATIVE_LANGUAGE_SCREEN =
            mFirebaseRemoteConfig.getLong("show_screen_language").toInt()

        Constant.CONFIG_FIREBASE_KEY_NATIVE_PERMISSION_SIZE =
            mFirebaseRemoteConfig.getLong("native_permission_size").toString()

        Constant.CONFIG_FIREBASE_KEY_NATIVE_PERMISSION_POSITION_BTN =
            mFirebaseRemoteConfig.getLong("native_permission_position_button").toString()

        Constant.CONFIG_FIREBASE_KEY_BANNER_SIZE =
            mFirebaseRemoteConfig.getLong("banner_ads_size").toInt()

        Constant.CONFIG_FIREBASE_KEY_SHOW_GET_STARTED =
            mFirebaseRemoteConfig.getBoolean("show_get_started").toString()

        Constant.CONFIG_FIREBASE_KEY_SHOW_INTER_AFTER_LANGUAGE =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_after_screen_language")

        Constant.CONFIG_FIREBASE_KEY_SHOW_INTER_NEW =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_new")

        Constant.CONFIG_FIREBASE_KEY_SHOW_OFF_DIALOG_PERMISSION =
            mFirebaseRemoteConfig.getBoolean("is_show_off_dialog_permission")

        Constant.CONFIG_FIREBASE_KEY_SHOW_SCREEN_GET_STARTED =
            mFirebaseRemoteConfig.getBoolean("show_screen_get_started")

        // toInt keeps only the low 32 bits, so a configured value above Int.MAX_VALUE would wrap
        // around.
        AdsManager.ruleInter = mFirebaseRemoteConfig.getLong("rule_inter").toInt()
        AdsManager.maxAdClickEventCountForOneSessionPerUser = mFirebaseRemoteConfig.getLong("max_ad_click_event_count_for_one_session_per_user").toInt()
        // Both version codes are kept as Long, unconverted.
        Constants.CURERENT_VERSION_CODE =
            mFirebaseRemoteConfig.getLong("current_version")
        Constants.MINIMUM_VERSION_CODE =
            mFirebaseRemoteConfig.getLong("minimum_version")

        // boolean
        AdsManager.isShowInterSplashAds =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_splash_ads")
        // interger
        AdsManager.distanceTimeShowSameAds =
            mFirebaseRemoteConfig.getLong("distance_time_show_same_ads").toInt()
        AdsManager.distanceTimeShowOtherAds =
            mFirebaseRemoteConfig.getLong("distance_time_show_other_ads").toInt()
        // boolean
        AdsManager.isShowBannerAds =
            mFirebaseRemoteConfig.getBoolean("is_show_banner_ads")
        AdsManager.isShowInterAds =
            mFirebaseRemoteConfig.getBoolean("is_show_inter_ads")
        AdsManager.isShowOpenAds =
            mFirebaseRemoteConfig.getBoolean("is_show_open_ads")
        AdsManager.isShowNativeLanguageAds =
            mFirebaseRemoteConfig.getBoolean("is_show_native_language")
        AdsManager.isShowNativeAds =
            mFirebaseRemoteConfig.getBoolean("is_show_native_ads")
        AdsManager.isShowLoadingAds =
            mFirebaseRemoteConfig.getBoolean("is_show_loading_ads")
        AdsManager.isShowAdsWhenClickButtonBack =
            mFirebaseRemoteConfig.getBoolean("is_show_ads_when_click_button_back")
        AdsManager.isShowRewardAds =
            mFirebaseRemoteConfig.getBoolean("is_show_reward_ads")

    }
    /**
     * This relies on loadDataRemoteConfig having set isShowInterSplashAds. When it is true, the
     * interstitial is requested after 1000 ms, with this activity as the listener, and navigation
     * waits for onAdDismissed. When it is false, the app navigates after a fixed 2000 ms.
     */
    fun showAds() {
        if (AdsManager.isShowInterSplashAds) {
            Handler(Looper.getMainLooper()).postDelayed({
                ApplovinAdManager.showAdsSplash(
                    this,
                    this
                )
            }, 1000)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                gotoNextScreen()
            }, 2000)
        }

    }
    private fun gotoNextScreen() {
        // If Utils.isGetLanguage returns true, the app goes straight to HomeActivity; otherwise
        // the user is sent to LanguageActivityV2 first.
        val intent = if (Utils.isGetLanguage(this)) {
            Intent(
                this@SplashActivity,
                HomeActivity::class.java
            )
        } else {
            Intent(
                this@SplashActivity,
                LanguageActivityV2::class.java
            )
        }
        // CLEAR_TASK together with NEW_TASK empties the back stack, and finish closes the splash
        // screen, so pressing back cannot return to the splash.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * AdsListener callback from the splash interstitial. It is the route by which the ad branch of
     * showAds reaches the next screen.
     */
    override fun onAdDismissed() {
        gotoNextScreen()
    }

    override fun onWaitAds() {
    }


}
