/*
 * Shows a list of languages, applies the one the user picks as the app locale, and then opens
 * Intro or Home. onInit builds the adapter over the shared mListLanguage and starts a background
 * task; the task's callbacks go through a listener that refills that list and refreshes the
 * RecyclerView. Each resume reloads a native ad and sets the adapter's isLoading flag, so row taps
 * are ignored until the ad callback or a 5-second fallback clears it. The done button appears only
 * after a selection, and pressing it saves the locale before navigating, with an interstitial
 * first when a config flag is set.
 */
package com.elnovik.prankapp.ui.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.base.BaseAdapter
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.ActivityLanguageBinding
import com.elnovik.prankapp.language.LanguageUtil
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.listener.OnLanguageListener
import com.elnovik.prankapp.model.Language
import com.elnovik.prankapp.service.CoroutinesAsyncTask
import com.elnovik.prankapp.ui.home.HomeActivity
import com.elnovik.prankapp.ui.tutorial.intro.IntroActivity
import java.util.Locale

class LanguageActivityV2 : BaseActivity<ActivityLanguageBinding>() {

    /**
     * The adapter holds mListLanguage by reference, so changes to that list show up in the rows
     * after a notify call.
     */
    var mItemLanguageAdapter: LanguageAdapter? = null
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    private var mRecyclerView: RecyclerView? = null
    private var mTask: FetchLanguageAsyncTask? = null
    private var mCountDownTimer: CountDownTimer? = null

    /**
     * The adapter and the fetch result share this one list instance; it is only cleared and
     * refilled, never reassigned.
     */
    private val mListLanguage = mutableListOf<Language>()

    override fun getContentView(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_white)
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
        mRecyclerView = mBinding.mRecyclerView
    }

    /**
     * This runs on every return to the foreground, so the native ad and the loading block on rows
     * restart each time.
     */
    override fun onResume() {
        super.onResume()
        loadAds()
    }

    override fun initToolbar() {}

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        makeStatusBarTransparent(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Task callbacks come back through this object; it touches only the adapter flag, the
        // shared list and views.
        val listener = object : OnLanguageListener {
            override fun onPreExecute() {
                mItemLanguageAdapter?.isLoading = true
            }

            override fun onProgressUpdate(vararg values: String) {}

            override fun onPostExecute(result: List<Language>?) {
                // On a null result the list stays empty and the progress bar stays visible.
                if (isFinishing || result == null) return
                // Clearing and refilling in place keeps the list instance the adapter already
                // holds, so notifyDataSetChanged is enough.
                mListLanguage.clear()
                mListLanguage.addAll(result)
                mRecyclerView?.adapter?.notifyDataSetChanged()
                mRecyclerView?.visibility = View.VISIBLE
                mBinding.mProgressBar.visibility = View.GONE
            }
        }

        mLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mItemLanguageAdapter = LanguageAdapter(mListLanguage, this, object :
            BaseAdapter.OnBaseAdapterListen {
            override fun onItemClick(position: Int, view: View?) {
                // Tapping the row that is already selected does nothing, so no ad reload or extra
                // fallback timer is started.
                if (mListLanguage[position].isSelected == true) return

                // Bỏ chọn cái cũ
                for (language in mListLanguage) {
                    // Only the first selected item found is cleared, and only that row is redrawn.
                    if (language.isSelected == true) {
                        language.isSelected = false
                        mRecyclerView?.adapter?.notifyItemChanged(mListLanguage.indexOf(language))
                        break
                    }
                }

                // Chọn cái mới
                mListLanguage[position].isSelected = true
                mRecyclerView?.adapter?.notifyItemChanged(position)

                // Each new choice reloads the native ad into the same template; the callback ends
                // the loading state early.
                ApplovinAdManager.loadNativeAdLanguage(
                    this@LanguageActivityV2,
                    mBinding.myTemplate,
                    R.string.fakecall_native_small_id,
                    AdsManager.isShowNativeLanguageAds
                ) {
                    mItemLanguageAdapter?.isLoading = false
                    mBinding.mViewLoadingLanguage.visibility = View.GONE
                }

                // This posts another 5-second fallback on each selection, alongside any already
                // pending.
                hideLoadingAds()
                // The done button stays hidden until a language has been chosen at least once.
                mBinding.ivDone.visibility = View.VISIBLE
            }
        })

        mRecyclerView?.layoutManager = mLinearLayoutManager
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.adapter = mItemLanguageAdapter

        // A task that is still running is cancelled before it is replaced, so only the newest one
        // feeds the listener.
        if (mTask?.status == Constant.Status.RUNNING) mTask?.cancel(true)
        mTask = FetchLanguageAsyncTask(this, listener)
        // The device language is passed in, but doInBackground never reads its params.
        mTask?.execute(Locale.getDefault().language)
    }

    private fun loadAds() {
        // Taps are blocked from here until the ad callback or the hideLoadingAds timer resets the
        // flag.
        mItemLanguageAdapter?.isLoading = true

        ApplovinAdManager.loadNativeAdLanguage(
            this,
            mBinding.myTemplate,
            R.string.fakecall_native_small_id,
            AdsManager.isShowNativeLanguageAds
        ) {
           Log.d("66666660008877", "loadAds: fail")
            mItemLanguageAdapter?.isLoading = false
            mBinding.mViewLoadingLanguage.visibility = View.GONE
        }

        hideLoadingAds()
    }

    private fun hideLoadingAds() {
        // After 5 seconds this unblocks the rows and hides the loading overlay, whether the ad
        // finished or not.
        Handler(Looper.getMainLooper()).postDelayed({
            mItemLanguageAdapter?.isLoading = false
            mBinding.mViewLoadingLanguage.visibility = View.GONE
        }, 5000)
    }

    override fun setEvent() {
        mBinding.ivDone.setOnClickListener {
            // With the flag on, the interstitial call runs first; displayTutorial then saves the
            // locale and makes a second interstitial call before going on.
            if (Constant.CONFIG_FIREBASE_KEY_SHOW_INTER_AFTER_LANGUAGE) {
                this.showInterstitialAdGoogleWithDialog {
                    displayTutorial()
                }
            } else {
                selectedLanguage()
                goToNextScreen()
            }
        }
    }

    /**
     * Only the first selected item is applied. With no selection nothing is saved, and the caller
     * still navigates.
     */
    private fun selectedLanguage() {
        mListLanguage.forEach {
            if (it.isSelected == true) {
                LanguageUtil.setLocale(this, it.nameShort)
                Sp.putSetupLanguage("user_setting_language")
                return
            }
        }
    }

    private fun displayTutorial() {
        for (language in mListLanguage) {
            if (language.isSelected == true) {
                Log.d("0000000123456", "displayTutorial: language.isSelected ${language.isSelected}")
                LanguageUtil.setLocale(this, language.nameShort)
                Log.d("0000000123456", "displayTutorial: language.nameShort ${language.nameShort}")

                Sp.putSetupLanguage("user_setting_language")
                break
            }
        }
        this@LanguageActivityV2.showInterstitialAdGoogleWithDialog {
            goToNextScreen()
        }
    }

    private fun goToNextScreen() {
        // Coming from Home, the task is cleared so the new Home becomes the only activity in the
        // back stack.
        if (intent.getBooleanExtra("FROM_HOME", false)) {
            startActivity(
                Intent(this, HomeActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
            finish()
        } else {
            // Otherwise Intro opens when this value is 1. For any other value the tutorial is
            // skipped and Home opens.
            if (Constant.CONFIG_FIREBASE_KEY_NATIVE_TUTORIAL_SCREEN == 1) {
                startActivity(
                    Intent(this, IntroActivity::class.java)
                )
                finish()
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
        }
    }


    /**
     * Loads the language list off the main thread and passes the start and end callbacks on to the
     * activity's listener.
     */
    private class FetchLanguageAsyncTask(
        private var context: Context,
        private var listener: OnLanguageListener
    ) : CoroutinesAsyncTask<String, String, List<Language>>("LanguageAsyncTask") {

        /**
         * The configured list is sorted by its capitalized name, and English is then put in at
         * index 0 so it stays first. For example, "español" and "Deutsch" are compared as
         * "Español" and "Deutsch", which gives Deutsch, Español, with English before both.
         */
        override fun doInBackground(vararg params: String): List<Language> {
            val list = mutableListOf<Language>()
            list.clear()
            list.addAll(Constant.initLanguage())

            // Lists with zero or one entries skip sorting.
            if (list.size > 1) {
                list.sortBy { it.name?.capitalized() }
            }
            list.add(
                0,
                Language(
                    name = "English",
                    nameShort = "en",
                    flag = R.drawable.ic_flag_english,
                    isSelected = false
                )
            )
            return list
        }

        override fun onPreExecute() {
            super.onPreExecute()
            listener.onPreExecute()
        }

        override fun onPostExecute(result: List<Language>?) {
            super.onPostExecute(result)
            listener.onPostExecute(result)
        }

        /**
         * Only a lowercase first character is changed, using the default locale's title case, so
         * "français" becomes "Français" and "Deutsch" is left as it is.
         */
        private fun String.capitalized(): String {
            return this.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }
    }

    override fun onDestroy() {
        mBinding.root.removeView(mBinding.blurView)
        mCountDownTimer?.cancel()
        // A fetch still in flight is cancelled before the activity is torn down.
        if (mTask?.status == Constant.Status.RUNNING) {
            mTask?.cancel(true)
        }
        super.onDestroy()
    }

}
