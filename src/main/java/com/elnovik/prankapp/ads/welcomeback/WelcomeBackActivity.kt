package com.elnovik.prankapp.ads.welcomeback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elnovik.prankapp.ads.AppOpenManager
import com.elnovik.prankapp.base.BaseApplication
import com.elnovik.prankapp.databinding.ActivityWelcomeBackBinding

/**
 * Shown on return from the background: shows the app-open ad over its loading text and closes
 * when the open-ad manager dismisses it.
 */
class WelcomeBackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWelcomeBackBinding.inflate(layoutInflater).root)
        BaseApplication.appOpenManager.setOpenAdsListener(AppOpenManager.OpenAdsListener { finish() })
        BaseApplication.appOpenManager.showAdIfReady()
    }
}
