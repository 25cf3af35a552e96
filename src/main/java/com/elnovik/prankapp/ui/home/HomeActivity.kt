/*
 * Builds the home screen, which shows two short lists of callers drawn from the local repository,
 * or from Constant.getDataAppLocal() when the repository is empty. Tapping a row opens
 * CallSettingActivity, and tapping a section header opens CelebrityActivity; both go through an
 * interstitial ad first and need the camera permission. Until that permission is granted, each tap
 * runs the same ladder: request it when CLICK_PERMISSION is set or FIRST_OPEN_HOME is unset,
 * otherwise show the permission dialog. The dialog's switch sets CLICK_PERMISSION, and dismissing
 * the dialog sets FIRST_OPEN_HOME, so those two flags decide which branch later taps take. onInit
 * fills the lists, and injectData creates the PermissionHelper at its end, so permission checks
 * only start working once the rows exist.
 */
package com.elnovik.prankapp.ui.home

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Switch

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.api.local.LocalRepository
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.ActivityHomeBinding
import com.elnovik.prankapp.databinding.ItemFakeBinding
import com.elnovik.prankapp.dialog.DialogExitApp
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.call_setting.CallSettingActivity
import com.elnovik.prankapp.ui.celebrity.CelebrityActivity
import com.elnovik.prankapp.ui.setting.SettingActivity
import com.elnovik.prankapp.util.ApplicationUtil
import com.elnovik.prankapp.util.FileUtil
import com.elnovik.prankapp.util.PermissionHelper
import com.elnovik.prankapp.util.SharePrefDB

import java.util.Locale
import kotlin.system.exitProcess

class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    override fun getContentView(): ActivityHomeBinding {
        return ActivityHomeBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until injectData finishes. Every null-safe call on it is skipped until then.
     */
    private var permissionHelper: PermissionHelper? = null
    /**
     * Holds every loaded caller. The rows are picked from it, and CelebrityActivity receives all
     * of it. It is replaced wholesale when the local fallback is used.
     */
    private var dataApp = mutableListOf<DataApp>()
    /**
     * Created once in onInit. Back presses and onDestroy only act on it when it is non-null.
     */
    private var mDialogExitApp: DialogExitApp? = null
    private lateinit var localRepository: LocalRepository
    private lateinit var mSharePrefDB: SharePrefDB
    /**
     * Rebuilt on each showDialogPermission call. requestPermission, checkPermission and onDestroy
     * check isInitialized before touching it, because it may never have been shown.
     */
    private lateinit var mDialogPermission: Dialog
    /**
     * Guards against stacking permission dialogs. It is cleared by the dismiss listener and by the
     * switch handler.
     */
    private var isDialogShowing: Boolean = false

    /**
     * Sets up the preferences and the repository before onInit reads them. The content stays
     * hidden behind the tinted spinner until injectData's delayed post reveals it.
     */
    override fun initView() {
        mSharePrefDB = SharePrefDB(this)
        localRepository = LocalRepository()
        mBinding.prgLoading.indeterminateTintList = ColorStateList.valueOf(Color.parseColor("#ff9533"))
        mBinding.viewContent.visibility = View.GONE
    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        if (Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE) {
            loadAds()
        }
        // An empty repository result makes the home screen fall back to Constant.getDataAppLocal()
        // below.
        dataApp.addAll(localRepository.getDataAll())
        // Each name has its spaces replaced by underscores before the file check, so "Santa 1" is
        // checked as "Santa_1". A download is started only for entries whose file is missing.
        localRepository.getDataAll().forEach { data ->
            val name = data.name.replace(" ", "_")
            if (!FileUtil.checkFileExist(this, name)) {
                handleDownloadVideo(data)
            }
        }
        if (dataApp.isNotEmpty()) {
            injectData()
        } else {
            generateDataLocal()
        }

        // On confirm, the dialog is dismissed before exitProcess(0) ends the whole process rather
        // than just finishing this activity. Cancel only closes the dialog.
        mDialogExitApp = DialogExitApp(this, object : DialogExitApp.OnDialogExitListen {
            override fun onExitConfirm() {
                hideExitDialog()
                exitProcess(0)
            }

            override fun onCancelConfirm() {
                mDialogExitApp?.cancel()
            }
        })
    }

    private fun loadAds() {
        ApplovinAdManager.loadNativeAd(
            this,
            mBinding.myTemplate,
            R.string.fakecall_native_small_id,
            AdsManager.isShowNativeAds
        )
    }

    /**
     * Swaps in a new list instead of appending, so any earlier contents of dataApp are dropped
     * before the rows are built.
     */
    private fun generateDataLocal() {
        dataApp = Constant.getDataAppLocal().toMutableList()
        injectData()
    }

    private fun hideExitDialog() {
        mDialogExitApp?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * The ad dialog is hidden first so two dialogs are never stacked. show() is skipped while the
     * activity is finishing, because showing a dialog then would attach it to a dying window.
     */
    private fun showExitDialog() {
        mDialogExitApp?.apply {
            if (!this@HomeActivity.isFinishing) {
                hideAdDialog()
                show()
            }
        }
    }

    override fun setEvent() {
        // The isShowing == false test is also false when the exit dialog is null, so back presses
        // do nothing before onInit has built it. Exceptions from show() are only logged.
        onBackButtonPressed(this) {
            if (!isFinishing && mDialogExitApp?.isShowing == false) {
                try {
                    showExitDialog()
                } catch (e: Exception) {
                    Log.e("11111111100011", "${e.message}")
                }
            }
        }
        // The settings screen opens only from the callback passed to
        // showInterstitialAdGoogleWithDialog, so navigation waits on the ad step.
        mBinding.viewHeader.ivRight.setOnClickListener {
            showInterstitialAdGoogleWithDialog {
                startActivity(Intent(this, SettingActivity::class.java))
            }
        }

        mBinding.lnItemElnoVik.setOnClickListener {
            val title = getString(R.string.string_home_fake_video)
            handleMoveToCelebrity(title)
        }

        mBinding.lnItemFakeCall.setOnClickListener {
            val title = getString(R.string.string_home_fake_call)
            handleMoveToCelebrity(title)
        }
    }

    /**
     * A denied check, or a null helper, falls into the ladder. If CLICK_PERMISSION was saved from
     * the dialog switch, the system request runs directly. If FIRST_OPEN_HOME is still false,
     * meaning the dialog was never dismissed, it also requests directly. Otherwise the in-app
     * dialog is shown, but only when the remote config flag allows it, and the tap silently does
     * nothing when it does not.
     */
    private fun handleMoveToCelebrity(title: String) {
        if (permissionHelper?.checkSelfPermission(getPermissions()) == true) {
            moveListCelebrity(title)
        } else {
            val isClickPermission = mSharePrefDB.getValueBoolean("CLICK_PERMISSION", false)
            if (isClickPermission) {
                requestPermission()
            } else {
                val firstOpenHome = mSharePrefDB.getValueBoolean("FIRST_OPEN_HOME", false)
                if (!firstOpenHome) {
                    requestPermission()
                } else {
                    if (Constant.CONFIG_FIREBASE_KEY_SHOW_OFF_DIALOG_PERMISSION) {
                        showDialogPermission()
                    }
                }
            }
        }
    }


    override fun initToolbar() {
        // do nothing
    }

    /**
     * Returns at most four items: up to two random special names followed by up to two random
     * others. For example, with 3 special and 1 non-special entry it returns 2 + 1 = 3 items, and
     * with no special entries it returns only the two others.
     */
    private fun getItemsMerryChristmas(dataList: List<DataApp>): List<DataApp> {
        val specialNames = listOf("Grinch 1", "Grinch 2", "Santa 1", "Santa 2", "Santa 3")

        // Step 1: Lấy item special từ danh sách
        val specialItems = dataList.filter { it.name in specialNames }

        // Step 2: Lấy item không special từ danh sách
        val nonSpecialItems = dataList.filter { it.name !in specialNames }

        // Step 3: Random 2 phần tử từ mỗi danh sách
        val randomSpecialItems = specialItems.shuffled().take(2)
        val randomNonSpecialItems = nonSpecialItems.shuffled().take(2)

        // Step 4: Trả về kết hợp
        return randomSpecialItems + randomNonSpecialItems
    }

    /**
     * The special name list must match the one in getItemsMerryChristmas so both sections agree on
     * what counts as non-special.
     */
    private fun injectData() {
        val specialNames = listOf("Grinch 1", "Grinch 2", "Santa 1", "Santa 2", "Santa 3")
        val list = getItemsMerryChristmas(dataApp)

        // Up to four distinct non-special items (fewer when dataApp holds fewer). The sequence
        // keeps drawing random ones until distinct() has let that many different items through.
        val nonSpecialItems: List<DataApp> = generateSequence {
            // The filter is recomputed on every draw. If dataApp has no non-special items, take(0)
            // returns an empty sequence without iterating, so random() is never called on an empty
            // list.
            val nonSpecialItems = dataApp.filter { it.name !in specialNames }
            nonSpecialItems.random()
        }.distinct().take(minOf(4, dataApp.filter { it.name !in specialNames }.distinct().size)).toMutableList()

        // These rows are inflated into the same layout whose click listener opens the celebrity
        // list. Their avatars skip the memory cache and are reloaded from the disk data cache.
        list.forEach { data ->
            val item = ItemFakeBinding.inflate(LayoutInflater.from(this), mBinding.lnItemElnoVik, true)
            item.apply {
                tvName.text = data.name
                Glide.with(this@HomeActivity).load(data.urlImage)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(true).into(ivAvatar)
                ivRight.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@HomeActivity, R.drawable.ic_video_call
                    )
                )
                // A row body tap and its right icon tap both end up opening CallSettingActivity
                // with type "video". The body goes through callSettingScreen, and the icon goes
                // through videoIncomingCallScreen. Both repeat the permission ladder from
                // handleMoveToCelebrity.
                viewContent.setOnClickListener {
                    if (permissionHelper?.checkSelfPermission(getPermissions()) == true) {
                        callSettingScreen(data, "video")
                    } else {
                        val isClickPermission =
                            mSharePrefDB.getValueBoolean("CLICK_PERMISSION", false)
                        if (isClickPermission) {
                            requestPermission()
                        } else {
                            val firstOpenHome =
                                mSharePrefDB.getValueBoolean("FIRST_OPEN_HOME", false)
                            if (!firstOpenHome) {
                                requestPermission()
                            } else {
                                if (Constant.CONFIG_FIREBASE_KEY_SHOW_OFF_DIALOG_PERMISSION) {
                                    showDialogPermission()
                                }
                            }
                        }
                    }
                }
                ivRight.setOnClickListener {
                    if (permissionHelper?.checkSelfPermission(getPermissions()) == true) {
                        videoIncomingCallScreen(data)
                    } else {
                        val isClickPermission =
                            mSharePrefDB.getValueBoolean("CLICK_PERMISSION", false)
                        if (isClickPermission) {
                            requestPermission()
                        } else {
                            val firstOpenHome =
                                mSharePrefDB.getValueBoolean("FIRST_OPEN_HOME", false)
                            if (!firstOpenHome) {
                                requestPermission()
                            } else {
                                if (Constant.CONFIG_FIREBASE_KEY_SHOW_OFF_DIALOG_PERMISSION) {
                                    showDialogPermission()
                                }
                            }
                        }
                    }
                }
            }
        }

        // The second section uses the independently drawn non-special items, so an item may also
        // appear among the first section's rows. Here the type passed is "call".
        nonSpecialItems.forEach { data ->
            val item = ItemFakeBinding.inflate(LayoutInflater.from(this), mBinding.lnItemFakeCall, true)
            item.apply {
                tvName.text = data.name
                Glide.with(this@HomeActivity).load(data.urlImage)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(ivAvatar)
                ivRight.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@HomeActivity, R.drawable.ic_call_green
                    )
                )
                viewContent.setOnClickListener {
                    if (permissionHelper?.checkSelfPermission(getPermissions()) == true) {
                        callSettingScreen(data, "call")
                    } else {
                        val isClickPermission =
                            mSharePrefDB.getValueBoolean("CLICK_PERMISSION", false)
                        if (isClickPermission) {
                            requestPermission()
                        } else {
                            val firstOpenHome =
                                mSharePrefDB.getValueBoolean("FIRST_OPEN_HOME", false)
                            if (!firstOpenHome) {
                                requestPermission()
                            } else {
                                if (Constant.CONFIG_FIREBASE_KEY_SHOW_OFF_DIALOG_PERMISSION) {
                                    showDialogPermission()
                                }
                            }
                        }
                    }
                }
                ivRight.setOnClickListener {
                    if (permissionHelper?.checkSelfPermission(getPermissions()) == true) {
                        voiceIncomingCallScreen(data)
                    } else {
                        val isClickPermission =
                            mSharePrefDB.getValueBoolean("CLICK_PERMISSION", false)
                        if (isClickPermission) {
                            requestPermission()
                        } else {
                            val firstOpenHome =
                                mSharePrefDB.getValueBoolean("FIRST_OPEN_HOME", false)
                            if (!firstOpenHome) {
                                requestPermission()
                            } else {
                                if (Constant.CONFIG_FIREBASE_KEY_SHOW_OFF_DIALOG_PERMISSION) {
                                    showDialogPermission()
                                }
                            }
                        }
                    }
                }
            }
        }

        // The 800 ms delay keeps the spinner up while Glide starts loading the rows. runCatching
        // only wraps the posting itself, not the later visibility change.
        kotlin.runCatching {
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.viewContent.visibility = View.VISIBLE
            }, 800)
        }
        // Until this line permissionHelper is null, so every `?.checkSelfPermission(...) == true`
        // check counts as not granted, and onResume skips its check. The REQUEST_PERMISSION code is
        // matched inside the helper when results arrive.
        permissionHelper = PermissionHelper(this, getPermissions(), Constant.REQUEST_PERMISSION)
    }

    /**
     * Produces the same intent as callSettingScreen(data, "call"), only reached from the row's
     * icon.
     */
    private fun voiceIncomingCallScreen(data: DataApp) {
        showInterstitialAdGoogleWithDialog {
            val intent = Intent(this, CallSettingActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("type", "call")
            startActivity(intent)
        }
    }

    private fun videoIncomingCallScreen(data: DataApp) {
        showInterstitialAdGoogleWithDialog {
            val intent = Intent(this, CallSettingActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("type", "video")
            startActivity(intent)
        }
    }

    /**
     * Both extras are read by CallSettingActivity. Type is "video" for the first section and
     * "call" for the second.
     */
    private fun callSettingScreen(data: DataApp, type: String) {
        showInterstitialAdGoogleWithDialog {
            val intent = Intent(this, CallSettingActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("type", type)
            startActivity(intent)
        }
    }

    private fun moveListCelebrity(title: String) {
        showInterstitialAdGoogleWithDialog {
            val intent = Intent(this, CelebrityActivity::class.java)
            intent.putExtra("title", title)
            // Copies the full dataApp, not just the rows shown, into an ArrayList because the
            // Parcelable extra requires one.
            intent.putParcelableArrayListExtra("data", ArrayList(dataApp))
            startActivity(intent)
        }
    }

    /**
     * Only the camera is required. checkPermission hardcodes the same single permission instead of
     * calling this.
     */
    private fun getPermissions(): Array<String> {
        return arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * The denied callback is registered before requestAll so it is in place when the result
     * arrives. A system-level denial leads to a confirm message that opens the app's details page.
     * Any other denial just turns the dialog's switch back off, if the dialog was ever created.
     * The requestAll callback resyncs the switch with the actual grant state.
     */
    private fun requestPermission() {
        permissionHelper?.denied { isSystemDenied ->
            if (isSystemDenied) {
                Log.d("33333777888", "onPermissionDeniedBySystem() called")
                val message = String.format(
                    Locale.getDefault(), "%s\n\n%s",
                    getString(R.string.string_permission_content),
                    getString(R.string.string_permission_camera),
                )
                showMessageConfirm(
                    getString(R.string.string_permission_required), message
                ) { _ ->
                    permissionHelper?.openAppDetailsActivity()
                }
            } else {
                if (::mDialogPermission.isInitialized) {
                    val switch = mDialogPermission.findViewById<Switch>(R.id.mSwitchPermission)
                    switch?.isChecked = false
                }
            }
        }
        permissionHelper?.requestAll {
            Log.d("33333777888", "requestPermission: requestAll")
            checkPermission()
        }
    }


    /**
     * Results must be forwarded, because the helper matches the request code and fires the denied
     * or requestAll callbacks from here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialogs' windows do not outlive the activity. The
        // permission dialog drops its dismiss listener first, so this does not count as the user
        // closing it.
        hideExitDialog()
        if (::mDialogPermission.isInitialized) {
            mDialogPermission.setOnDismissListener(null)
            mDialogPermission.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Re-checks the camera permission on every return to the screen. The dialog keeps reappearing
     * on each resume until it has been dismissed once, because dismissal is what sets
     * FIRST_OPEN_HOME.
     */
    override fun onResume() {
        super.onResume()
        permissionHelper?.let { p ->
            if (!p.checkSelfPermission(getPermissions())) {
                val firstOpenHome = mSharePrefDB.getValueBoolean("FIRST_OPEN_HOME", false)
                if (!firstOpenHome && Constant.CONFIG_FIREBASE_KEY_SHOW_OFF_DIALOG_PERMISSION) {
                    showDialogPermission()
                }
            }
        }
    }

    /**
     * Each call inflates a fresh dialog and overwrites mDialogPermission. The isDialogShowing flag
     * prevents a second one while the first is open.
     */
    private fun showDialogPermission() {
        if (!isDialogShowing) {
            isDialogShowing = true
            mDialogPermission = ApplicationUtil.onCreateAnimDialogCenter(
                this, R.layout.dialog_permission, R.style.DialogSlideAnim, true
            )
            // The ad slot is looked up by the same id that loadNativeDialogPermission searches
            // again. View.findViewById matches the view itself, so the same container is used.
            val dialogView = mDialogPermission.findViewById<ViewGroup>(R.id.myTemplatePer)
            if (Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE) {
                loadNativeDialogPermission(dialogView)
            }

            mDialogPermission.setCanceledOnTouchOutside(true)
            // Only turning the switch on acts. It saves CLICK_PERMISSION so future taps request
            // directly, then starts the request and dismisses the dialog. That dismissal also
            // fires the listener below.
            mDialogPermission.findViewById<Switch>(R.id.mSwitchPermission)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        mSharePrefDB.setValueBoolean("CLICK_PERMISSION", true)
                        requestPermission()
                        mDialogPermission.dismiss()
                        isDialogShowing = false
                    }
                }
            // Any dismissal, including a tap outside, marks FIRST_OPEN_HOME. After that, onResume
            // stops showing the dialog and denied taps show it only through the ladder.
            mDialogPermission.setOnDismissListener {
                isDialogShowing = false
                mSharePrefDB.setValueBoolean("FIRST_OPEN_HOME", true)
            }
            mDialogPermission.show()
        }
    }

    private fun loadNativeDialogPermission(dialogView: View) {
        ApplovinAdManager.loadNativeAd(
            this, dialogView.findViewById<FrameLayout>(R.id.myTemplatePer),
            R.string.fakecall_native_small_id,
            AdsManager.isShowNativeAds
        )
    }

    /**
     * Called after requestAll completes. It sets the switch to the real grant state, so a granted
     * permission leaves it on. Setting it to true again would rerun the switch's listener, but by
     * then the dialog has already been dismissed.
     */
    private fun checkPermission() {
        if (::mDialogPermission.isInitialized) {
            permissionHelper?.let { p ->
                val switch = mDialogPermission.findViewById<Switch>(R.id.mSwitchPermission)
                switch?.isChecked = p.checkSelfPermission(arrayOf(Manifest.permission.CAMERA))
            }
        }
    }
}
