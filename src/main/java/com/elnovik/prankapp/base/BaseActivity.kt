/*
 * Base screen for view-binding activities that sets up shared window, network, language, dialog
 * and ad behaviour before handing control to subclass hooks. onCreate makes the status bar
 * transparent and registers a connectivity receiver, whose callbacks show or dismiss a no-network
 * dialog; onDestroy unregisters it. If the saved process id differs from the current one, onCreate
 * relaunches the splash screen as a new task. Ads go through ApplovinAdManager with this activity
 * as AdsListener: showAds records in mIsBackScreen, mIntent and mIsFinish what should happen next,
 * and onAdDismissed reads those fields to finish or open the next screen. Downloads are queued
 * through WorkManager with the app data passed as JSON.
 */
package com.elnovik.prankapp.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsListener
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.dialog.AdLoading
import com.elnovik.prankapp.dialog.ProcessDialog
import com.elnovik.prankapp.extensions.onCreateNetworkDialog
import com.elnovik.prankapp.language.LanguageUtil
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.splash.SplashActivity
import com.elnovik.prankapp.worker.DownloadFileCurrentWorker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.lutech.ads.receiver.NetworkChangeReceiver

import java.util.Locale

/**
 * Subclasses supply the binding through getContentView and fill in the four init hooks, which
 * onCreate calls in a fixed order.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), NetworkChangeReceiver.NetworkStateListener,
    AdsListener {


    companion object {
        const val TAG = "11111111100011"
    }

    fun interface AdCloseListener {
        fun onAdClosed()
    }

    /**
     * Assigned in onCreate before any hook runs, so hooks can use it, but reading it before
     * onCreate throws.
     */
    lateinit var mBinding: B

    private lateinit var mNoInternetDialog: Dialog

    var mFireBaseAnalytics: FirebaseAnalytics? = null

    var mAdLoading: AdLoading? = null
    private lateinit var mBroadcastReceiver: NetworkChangeReceiver
    var mProcessDialog: ProcessDialog? = null

    var isConnectedToNetwork: Boolean = true

    /**
     * Set only by the back branch of showAds and cleared in onAdDismissed, so that back navigation
     * takes priority over mIntent.
     */
    private var mIsBackScreen: Boolean = false

    private var mIsFinish: Boolean = false

    /**
     * Overwritten on every non-back showAds call, even with null, so a dismissal only opens the
     * intent from the latest call.
     */
    private var mIntent: Intent? = null

    private var mAdCloseListener: AdCloseListener? = null

    /**
     * Shown in onWaitAds and dismissed in onAdDismissed through null-checked calls, so while it is
     * null those calls do nothing.
     */
    var mLoadingAdsDialog: AdLoading? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate can compare it with the new process id after the activity is
        // restored.
        outState.putInt("my_pid", android.os.Process.myPid())
    }

    abstract fun initToolbar()

    abstract fun getContentView(): B

    abstract fun initView()

    abstract fun setEvent()

    abstract fun onInit(arg: Bundle?, saveInstance: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        mBroadcastReceiver = NetworkChangeReceiver(this)
        // The three-argument registerReceiver with an export flag exists from API 33; older
        // versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                mBroadcastReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                mBroadcastReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
        // A different process id means the app was killed and restored, so restart from the splash screen
        savedInstanceState?.let {
            // A bundle without the key yields -1, which never equals a real pid, so that case also
            // restarts from the splash screen.
            if (it.getInt("my_pid", -1) == android.os.Process.myPid()) {
                Log.d("8888888888888", "app was not killed")
            } else {
                Log.d("8888888888888", "app was killed")
                val intent = Intent(this, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                // onCreate keeps running after this call, so the rest of setup still happens for
                // an activity that CLEAR_TASK will remove.
                startActivity(intent)
            }

        }
        mNoInternetDialog = onCreateNetworkDialog(
            R.layout.layout_dialog_no_network
        )
        // The dialogs are built once per activity instance and made non-cancelable, so back
        // presses cannot dismiss them.
        if (mAdLoading == null) {
            mAdLoading = AdLoading(this)
            mAdLoading?.setCancelable(false)
        }

        if (mProcessDialog == null) {
            mProcessDialog = ProcessDialog(this)
            mProcessDialog?.setCancelable(false)
        }

        try {
            val lang = Sp.getLanguage(
                "com/clap/find/my/phone/by/whistle/sound/flash/language",
                Locale.getDefault().language,
                this
            )
            // Only "ar" switches to right-to-left; any other code, including the device default
            // used as fallback, gets left-to-right. Errors are only logged.
            if (lang != null) {
                if (lang == "ar") {
                    window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "" + e.message)
        }


        // The binding is created before setContentView, and initView and initToolbar run before
        // onInit, so onInit can use views; onInit receives the launch intent's extras and the
        // saved state.
        mBinding = getContentView()
        setContentView(mBinding.root)
        initView()
        initToolbar()
        onInit(intent?.extras, savedInstanceState)
        setEvent()
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, javaClass.simpleName + "")
        // Reports the concrete subclass name as the item; the call is skipped while
        // mFireBaseAnalytics is null.
        mFireBaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

    }

    /**
     * Stops the status bar from being translucent, lets the window draw the bar background, lays
     * content out under the status bar, hides the navigation bar and makes the status bar colour
     * transparent.
     */
    fun Activity.makeStatusBarTransparent(hideSystemBar: Int) {
        val window = this@makeStatusBarTransparent.window

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        val decorView = window.decorView
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * The extension and this overload both compile to a method taking an Activity and an int, so a
     * distinct JVM name is needed.
     */
    @JvmName("makeStatusBarTransparentOf")
    fun makeStatusBarTransparent(activity: Activity, hideSystemBar: Int) = activity.makeStatusBarTransparent(hideSystemBar)


    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so the context wrapped with the stored language is what resources
        // use; the non-null assertion throws if Sp returns null, whereas onCreate checks for null.
        val lang = Sp.getLanguage(
            "com/clap/find/my/phone/by/whistle/sound/flash/language",
            Locale.getDefault().language,
            newBase
        )
        Log.e(TAG, "" + lang)
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, lang!!))
    }

    override fun onDestroy() {
        hideAdDialog()
        hideProcessDialog()
        // Safe to call only after onCreate, since mNoInternetDialog is a lateinit property
        // assigned there.
        mNoInternetDialog.dismiss()
        mFireBaseAnalytics = null
        // Pairs with the registration in onCreate; calling this for a receiver that is not
        // registered throws.
        unregisterReceiver(mBroadcastReceiver)
        super.onDestroy()

    }

    /**
     * Each call adds another callback tied to this activity's lifecycle; the dispatcher gives back
     * presses to the most recently added enabled callback.
     */
    fun AppCompatActivity.onBackButtonPressed(onFinish: (() -> Unit)? = null) {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (onFinish != null) {
                    onFinish()
                } else {
                    finish()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Needs its own JVM name for the same signature clash as the status-bar overload.
     */
    @JvmName("onBackButtonPressedOf")
    fun onBackButtonPressed(activity: AppCompatActivity, onFinish: (() -> Unit)? = null) = activity.onBackButtonPressed(onFinish)

    protected open fun hideAdDialog() {
        mAdLoading?.let {
            if (it.isShowing)
                it.dismiss()
        }

    }

    open fun hideProcessDialog() {
        mProcessDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

    }

    open fun showProcessDialog() {
        mProcessDialog?.let {
            // Showing a dialog on a finishing activity can fail, so the call is skipped then;
            // dismissing first avoids a second show on an already visible dialog.
            if (!this@BaseActivity.isFinishing) {
                hideProcessDialog()
                it.show()
            }
        }
    }

    fun showAdDialog() {
        mAdLoading?.let {
            if (!this@BaseActivity.isFinishing) {
                hideAdDialog()
                it.show()
            }
        }
    }

    /**
     * @param intent mIntent open new activity
     * @param isClickBack show ads click button back or finish
     * @param isFinishActivity finish activity
     */
    protected fun showAds(intent: Intent? = null, isClickBack: Boolean = false, isFinishActivity: Boolean = false) {
        // When ads on back are disabled, the activity finishes at once without an ad and without
        // waiting for onAdDismissed.
        if (isClickBack) {
            mIsBackScreen = true
            if (AdsManager.isShowAdsWhenClickButtonBack) {
                ApplovinAdManager.showAds(this, this)
            } else {
                finish()
            }
        } else {
            // The intent and finish flag are stored for onAdDismissed; for example, showAds(next,
            // isFinishActivity = true) starts next and then finishes this screen once the ad
            // closes.
            mIsFinish = isFinishActivity
            mIntent = intent
            ApplovinAdManager.showAds(this, this)
        }
    }

    override fun onInternetAvailable() {
        mNoInternetDialog.dismiss()
    }

    override fun onOffline() {
        // Prevents showing the dialog on an activity that is going away, and avoids showing it
        // twice.
        if (!isFinishing && !isDestroyed) {
            if (!mNoInternetDialog.isShowing)
                mNoInternetDialog.show()
        }
    }

    override fun onAdDismissed() {
        Log.d("43333334343344", "onAdDismissed: $mLoadingAdsDialog ${mLoadingAdsDialog?.isShowing}")
        mLoadingAdsDialog?.dismiss()
        if (mIsBackScreen) {
            mIsBackScreen = false
            finish()
        } else {
            // A null mIntent means dismissal only closes the loading dialog and stays on this
            // screen.
            mIntent?.let {
                startActivity(it)
                if (mIsFinish) {
                    finish()
                }
            }
        }
    }

    override fun onWaitAds() {
        Log.d("43333334343344", "onWaitAds: $mLoadingAdsDialog ${mLoadingAdsDialog?.isShowing}")
        mLoadingAdsDialog?.show()
    }

    /**
     * A separate listener is passed, so this activity's own onAdDismissed navigation is not
     * triggered; the caller is notified only after the loading dialog is hidden.
     */
    open fun showInterstitialAdGoogleWithDialog(listener: AdCloseListener) {
        mAdCloseListener = listener
        showAdDialog()
        ApplovinAdManager.showAds(this,object : AdsListener {
            override fun onWaitAds() {
                Log.d("33333334444455555", "onWaitAds: ")
            }

            override fun onAdDismissed() {
                Log.d("33333334444455555", "onAdDismissed: ")
                hideAdDialog()
                listener.onAdClosed()
            }
        })

    }

    open fun showMessageConfirm(
        title: String?,
        msg: String?,
        listener: DialogInterface.OnDismissListener?
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setTitle(title)
        builder.setMessage(msg)
        // Only the positive button forwards to the listener, through onDismiss; cancel and other
        // dismissals only log.
        builder.setPositiveButton(
            getString(android.R.string.yes)
        ) { dialogInterface, _ ->
            listener?.onDismiss(dialogInterface)
        }
        builder.setNegativeButton(getString(android.R.string.cancel), null)
        builder.setOnDismissListener {
            Log.e(TAG, "onDismiss dialog")
        }
        val dialog = builder.create()
        // Button colours are set when the dialog is shown, because getButton returns the buttons
        // only after the dialog has been created.
        dialog.setOnShowListener {
            val negButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            val posButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            posButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        dialog.window?.attributes?.windowAnimations = R.style.AlertDialogAnimation
        dialog.show()
    }

    /**
     *  Enqueue a download worker for the given app data
     */
    fun handleDownloadVideo(dataApp: DataApp) {
        // The whole DataApp is sent as one JSON string under "DATA_URL", and the worker receives
        // it as input data.
        val data = Data.Builder()
        val jsonData = Gson().toJson(dataApp)
        data.putString("DATA_URL", jsonData)

        val taskBuilder = OneTimeWorkRequest.Builder(DownloadFileCurrentWorker::class.java)
            .addTag("DownloadFileCurrentWorker_TAG")
        val uploadWorker = taskBuilder
            .setInputData(data.build())
            .build()

        WorkManager
            .getInstance(this)
            .enqueue(uploadWorker)
    }
}
