/*
 * Base class for the app's activities: it applies the language and theme settings and registers
 * each activity with a shared manager. The settings are read once, blocking, when the activity is
 * created. A later language change recreates the activity so its strings reload. Theme changes
 * need no recreate, because setThemedContent collects the settings as Compose state.
 */
package org.zalvoria.dicio.util

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.zalvoria.dicio.App
import org.zalvoria.dicio.di.ActivityForResultManager
import org.zalvoria.dicio.di.AppComponent
import org.zalvoria.dicio.di.LocaleManager
import org.zalvoria.dicio.settings.datastore.UserSettings
import org.zalvoria.dicio.ui.theme.AppTheme

/**
 * The app's activities: their strings follow the language setting, their content the theme
 * settings, and they register with the [ActivityForResultManager]. Subclasses are injected
 * before calling [onCreate].
 */
abstract class BaseActivity : ComponentActivity() {
    lateinit var activityForResultManager: ActivityForResultManager
    lateinit var dataStore: DataStore<UserSettings>

    val component: AppComponent get() = (application as App).component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = component.viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Blocks the main thread until the first settings value arrives, so the locale is set
        // before super.onCreate and before any content reads strings. dataStore must already be
        // injected, or this lateinit read throws.
        val settings = runBlocking { dataStore.data.first() }
        @Suppress("DEPRECATION")
        resources.updateConfiguration(
            Configuration(resources.configuration).apply {
                setLocale(LocaleManager.localeFor(settings.language))
            },
            resources.displayMetrics,
        )
        super.onCreate(savedInstanceState)
        activityForResultManager.registerActivity(this)
        lifecycleScope.launch {
            // drop(1) skips the value that is current at start, since it was already applied
            // above, so only later changes recreate the activity. distinctUntilChanged ignores
            // writes that touch other settings.
            dataStore.data.map { it.language }.distinctUntilChanged().drop(1).collect { recreate() }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        activityForResultManager.unregisterActivity(this)
        super.onDestroy()
    }

    /** Sets [content] as the activity's content, in the theme of the settings. */
    fun setThemedContent(content: @Composable () -> Unit) = setContent {
        // The blocking first read gives the first frame the stored theme instead of a default.
        val settings by dataStore.data.collectAsState(runBlocking { dataStore.data.first() })
        AppTheme(settings.theme, settings.dynamicColors) {
            Surface(
                color = MaterialTheme.colorScheme.background,
                modifier = Modifier.fillMaxSize(),
            ) {
                content()
            }
        }
    }
}
