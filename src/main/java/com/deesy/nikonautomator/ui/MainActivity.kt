package com.deesy.nikonautomator.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.log.LocaleHelper
import app.nav.MainActivityListener
import app.nav.MainContent
import com.deesy.nikonautomator.App
import di.ActivityComponentImpl

/** The app's one activity: the theme around the licence gate and the screens behind it (MainContent). */
class MainActivity : ComponentActivity() {
    /** Set by MainActivityListener once the activity's singletons are looked up. */
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(MainActivityListener(this))
    }

    /** The activity's component over the app's singletons. */
    fun generatedComponent(): Any = ActivityComponentImpl((application as App).component)

    override fun attachBaseContext(newBase: Context) {
        val language = newBase.getSharedPreferences("app_settings", MODE_PRIVATE).getString("app_language", "system") ?: "system"
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MainContent(this, 1).invoke(currentComposer, 0) }
    }
}
