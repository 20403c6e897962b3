/*
 * Hosts the app's main UI. It takes its dependencies from the app component and reacts to assist,
 * voice and text input intents. It keeps the wake service started or stopped to match the wake
 * device state, and switches between the home, settings and skill settings screens. Intents reach
 * handleIntent through onCreate on a fresh start and through onNewIntent afterwards. The text
 * input request is a Compose state that HomeScreen receives and reads.
 */
package org.zalvoria.dicio

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import org.zalvoria.dicio.di.SttInputDeviceWrapper
import org.zalvoria.dicio.di.WakeDeviceWrapper
import org.zalvoria.dicio.eval.SkillEvaluator
import org.zalvoria.dicio.io.wake.WakeService
import org.zalvoria.dicio.settings.MainSettingsScreen
import org.zalvoria.dicio.settings.SkillSettingsScreen
import org.zalvoria.dicio.ui.home.HomeScreen
import org.zalvoria.dicio.util.BaseActivity

class MainActivity : BaseActivity() {
    lateinit var skillEvaluator: SkillEvaluator
    lateinit var sttInputDevice: SttInputDeviceWrapper
    lateinit var wakeDevice: WakeDeviceWrapper

    /** Set when the text input shortcut asks for the text field to be focused. */
    private val textInputRequested = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        component.injectMainActivity(this)
        super.onCreate(savedInstanceState)
        // Only on a fresh start. After a recreation such as a rotation, savedInstanceState is
        // non-null, so the intent that started the activity is not handled a second time.
        if (savedInstanceState == null) handleIntent(intent)

        // the wake service runs while a wake word method is set and its models are there
        lifecycleScope.launch {
            // A null state means the wake word is disabled, so the service is stopped. A non-null
            // state starts the service only when WakeService.canRun allows it; otherwise the
            // service is left as it is.
            wakeDevice.state.collect { state ->
                if (state == null) {
                    WakeService.stop(this@MainActivity)
                } else if (WakeService.canRun(this@MainActivity, state)) {
                    WakeService.start(this@MainActivity)
                }
            }
        }

        setThemedContent { Navigation() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        when (intent?.action) {
            // the wake service already listens after the wake word: its notification only opens
            Intent.ACTION_ASSIST, ACTION_VOICE_INPUT ->
                sttInputDevice.tryLoad(skillEvaluator::processInputEvent)
            ACTION_TEXT_INPUT -> textInputRequested.value = true
        }
    }

    @Composable
    private fun Navigation() {
        // rememberSaveable keeps the current screen across configuration changes, so a rotation
        // does not return to HOME.
        var screen by rememberSaveable { mutableStateOf(Screen.HOME) }
        // Back goes up one level: SKILL_SETTINGS goes to SETTINGS, and SETTINGS goes to HOME.
        val back = {
            screen = if (screen == Screen.SKILL_SETTINGS) Screen.SETTINGS else Screen.HOME
        }
        // Disabled on HOME, so system back there falls through to the default behaviour and leaves
        // the activity.
        BackHandler(enabled = screen != Screen.HOME, onBack = back)
        val backButton = @Composable {
            IconButton(onClick = back) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
            }
        }
        when (screen) {
            Screen.HOME -> HomeScreen(
                viewModel = viewModel(),
                navigateToSettings = { screen = Screen.SETTINGS },
                textInputRequested = textInputRequested,
            )
            Screen.SETTINGS -> MainSettingsScreen(
                openAboutScreen = {},
                backButton = backButton,
                mainSettingsViewModel = viewModel(),
                navigateToSkillSettings = { screen = Screen.SKILL_SETTINGS },
            )
            Screen.SKILL_SETTINGS -> SkillSettingsScreen(viewModel(), backButton)
        }
    }

    private enum class Screen { HOME, SETTINGS, SKILL_SETTINGS }

    companion object {
        /**
         * Custom actions that handleIntent matches against the incoming intent's action.
         */
        const val ACTION_TEXT_INPUT = "org.zalvoria.dicio.ACTION_TEXT_INPUT"
        const val ACTION_VOICE_INPUT = "org.zalvoria.dicio.ACTION_VOICE_INPUT"
    }
}
