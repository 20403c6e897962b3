/*
 * Draws the main settings list and writes each change straight back to the stored UserSettings.
 * Values come from the view model's DataStore flow. Each row shows the current value and sends a
 * change through the local update helper, which calls MainSettingsViewModel.updateSettings with a
 * builder block. Stored enums ending in _UNSET go through unsetTo, so the dialog marks a default
 * as chosen while the stored value stays unset until the user picks one. The custom wake word row
 * depends on both the stored wake method and the view model's isHeyDicio flow.
 */
package org.zalvoria.dicio.settings

import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import org.zalvoria.dicio.R
import org.zalvoria.dicio.cldr.CldrLanguages
import org.zalvoria.dicio.di.LocaleManager
import org.zalvoria.dicio.settings.datastore.InputDevice
import org.zalvoria.dicio.settings.datastore.Language
import org.zalvoria.dicio.settings.datastore.SpeechOutputDevice
import org.zalvoria.dicio.settings.datastore.SttPlaySound
import org.zalvoria.dicio.settings.datastore.Theme
import org.zalvoria.dicio.settings.datastore.UserSettings
import org.zalvoria.dicio.settings.datastore.WakeDevice
import org.zalvoria.dicio.settings.ui.BooleanSetting
import org.zalvoria.dicio.settings.ui.ListSetting
import org.zalvoria.dicio.settings.ui.SettingsItem

/** There is no About screen in this version: [openAboutScreen] is not offered. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainSettingsScreen(
    openAboutScreen: () -> Unit,
    backButton: @Composable () -> Unit = {},
    mainSettingsViewModel: MainSettingsViewModel,
    navigateToSkillSettings: () -> Unit = {},
) {
    val viewModel = mainSettingsViewModel
    // Until the DataStore emits its first value, the default instance is shown. After that, every
    // emission recomposes the screen.
    val settings by viewModel.settingsState.collectAsState(UserSettings.getDefaultInstance())
    // The view model's flow is null when it has no wake device wrapper. In that case the value
    // falls back to true, so the import row is shown.
    val isHeyDicio = viewModel.isHeyDicio?.collectAsState()?.value ?: true
    // GetContent gives a null uri when the user backs out of the picker. Only a non-null uri is
    // passed on to be imported.
    val pickWakeWord = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
    ) { uri ->
        uri?.let(viewModel::importCustomWakeWord)
    }
    // The block runs on a builder of the value that is stored when the write happens, not on the
    // settings snapshot drawn here. Two quick changes therefore both survive.
    fun update(block: UserSettings.Builder.() -> Unit) = viewModel.updateSettings(block)

    Scaffold(
        topBar = {
            TopAppBar(title = ComposableSingletons.titleLambda, navigationIcon = backButton)
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            item(content = ComposableSingletons.generalCategoryItemLambda)
            item {
                // The cast in the callback holds only because every value offered in this dialog
                // is a Theme.
                listSetting(
                    R.string.pref_theme, R.string.pref_theme_summary,
                    Theme.THEME_SYSTEM to R.string.pref_theme_system,
                    Theme.THEME_LIGHT to R.string.pref_theme_light,
                    Theme.THEME_DARK to R.string.pref_theme_dark,
                    Theme.THEME_BLACK to R.string.pref_theme_black,
                    Theme.THEME_SYSTEM_DARK_BLACK to R.string.pref_theme_system_dark_black,
                ).Render(settings.theme) { update { theme = it as Theme } }
            }
            // Dynamic colors need Android 12 (API level S). On older devices the row is left out,
            // and the stored flag is neither shown nor changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                item {
                    BooleanSetting(
                        title = stringResource(R.string.pref_dynamic_colors_title),
                        description = stringResource(R.string.pref_dynamic_colors_summary),
                        value = settings.dynamicColors,
                        onValueChange = { update { dynamicColors = it } },
                    )
                }
            }
            // Every Language entry is offered except UNRECOGNIZED, so that value can never be
            // chosen and written.
            item {
                ListSetting(
                    title = stringResource(R.string.pref_language),
                    description = stringResource(R.string.pref_language_summary),
                    possibleValues = Language.entries.filter { it != Language.UNRECOGNIZED }.map {
                        // LANGUAGE_SYSTEM is named by a resource string. Every other language is
                        // named in its own language by displayName.
                        ListSetting.Value(
                            it,
                            if (it == Language.LANGUAGE_SYSTEM)
                                stringResource(R.string.pref_language_system)
                            else it.displayName(),
                        )
                    },
                ).Render(settings.language) { update { language = it as Language } }
            }
            // The row has no value of its own and only opens the skill settings through the
            // callback.
            item {
                SettingsItem(
                    title = stringResource(R.string.pref_skills_title),
                    description = stringResource(R.string.pref_skills_summary),
                    modifier = Modifier.clickable(onClick = navigateToSkillSettings),
                )
            }
            item(content = ComposableSingletons.ioCategoryItemLambda)
            item {
                // When nothing is stored, Vosk is shown as selected; the stored value stays unset
                // until a choice is made.
                ListSetting(
                    title = stringResource(R.string.pref_input_method),
                    description = stringResource(R.string.pref_input_method_summary),
                    possibleValues = listOf(
                        ListSetting.Value(
                            InputDevice.INPUT_DEVICE_VOSK,
                            stringResource(R.string.pref_input_method_vosk),
                            stringResource(R.string.pref_input_method_vosk_summary),
                        ),
                        ListSetting.Value(
                            InputDevice.INPUT_DEVICE_EXTERNAL_POPUP,
                            stringResource(R.string.pref_input_method_external_popup),
                            stringResource(R.string.pref_input_method_external_popup_summary),
                        ),
                        ListSetting.Value(
                            InputDevice.INPUT_DEVICE_NOTHING,
                            stringResource(R.string.pref_input_method_text),
                        ),
                    ),
                ).Render(settings.inputDevice.unsetTo(InputDevice.INPUT_DEVICE_VOSK)) {
                    // The cast holds because the three offered values are all InputDevice entries.
                    update { inputDevice = it as InputDevice }
                }
            }
            item {
                // An unset wake method is shown as OpenWakeWord.
                listSetting(
                    R.string.pref_wake_method, R.string.pref_wake_method_summary,
                    WakeDevice.WAKE_DEVICE_OWW to R.string.pref_wake_method_openwakeword,
                    WakeDevice.WAKE_DEVICE_NOTHING to R.string.pref_wake_method_disabled,
                ).Render(settings.wakeDevice.unsetTo(WakeDevice.WAKE_DEVICE_OWW)) {
                    update { wakeDevice = it as WakeDevice }
                }
            }
            // This compares the raw stored value, not the value after unsetTo. For example, a
            // stored WAKE_DEVICE_UNSET shows OpenWakeWord above and also shows this row, so the
            // row is hidden only when the method is explicitly disabled.
            if (settings.wakeDevice != WakeDevice.WAKE_DEVICE_NOTHING) {
                item {
                    // When isHeyDicio is true the row offers an import, otherwise it offers
                    // deletion. The choice changes as soon as the flow emits.
                    if (isHeyDicio) {
                        SettingsItem(
                            title = stringResource(R.string.pref_wake_custom_import),
                            description = stringResource(
                                R.string.pref_wake_custom_import_summary_oww,
                            ),
                            modifier = Modifier.clickable { pickWakeWord.launch("*/*") },
                        )
                    } else {
                        // Deletion runs at once on tap, with no confirmation step.
                        SettingsItem(
                            title = stringResource(R.string.pref_wake_custom_delete),
                            description = stringResource(R.string.pref_wake_custom_delete_summary),
                            modifier = Modifier.clickable(
                                onClick = viewModel::deleteCustomWakeWord,
                            ),
                        )
                    }
                }
            }
            item {
                // An unset speech output method is shown as Android TTS.
                listSetting(
                    R.string.pref_speech_output_method, R.string.pref_speech_output_method_summary,
                    SpeechOutputDevice.SPEECH_OUTPUT_DEVICE_ANDROID_TTS to
                        R.string.pref_speech_output_method_android,
                    SpeechOutputDevice.SPEECH_OUTPUT_DEVICE_TOAST to
                        R.string.pref_speech_output_method_toast,
                    SpeechOutputDevice.SPEECH_OUTPUT_DEVICE_SNACKBAR to
                        R.string.pref_speech_output_method_snackbar,
                    SpeechOutputDevice.SPEECH_OUTPUT_DEVICE_NOTHING to
                        R.string.pref_speech_output_method_nothing,
                ).Render(
                    settings.speechOutputDevice.unsetTo(
                        SpeechOutputDevice.SPEECH_OUTPUT_DEVICE_ANDROID_TTS,
                    ),
                ) {
                    update { speechOutputDevice = it as SpeechOutputDevice }
                }
            }
            // The description text changes with the switch, so it always describes the current
            // state.
            item {
                BooleanSetting(
                    title = stringResource(R.string.pref_stt_auto_finish_title),
                    description = stringResource(
                        if (settings.autoFinishSttPopup) R.string.pref_stt_auto_finish_summary_on
                        else R.string.pref_stt_auto_finish_summary_off
                    ),
                    value = settings.autoFinishSttPopup,
                    onValueChange = { update { autoFinishSttPopup = it } },
                )
            }
            item {
                // An unset sound setting is shown as the notification stream.
                listSetting(
                    R.string.pref_stt_play_sound_title, R.string.pref_stt_play_sound_summary,
                    SttPlaySound.STT_PLAY_SOUND_NOTIFICATION to
                        R.string.pref_stt_play_sound_notification,
                    SttPlaySound.STT_PLAY_SOUND_ALARM to R.string.pref_stt_play_sound_alarm,
                    SttPlaySound.STT_PLAY_SOUND_MEDIA to R.string.pref_stt_play_sound_media,
                    SttPlaySound.STT_PLAY_SOUND_NONE to R.string.pref_stt_play_sound_none,
                ).Render(settings.sttPlaySound.unsetTo(SttPlaySound.STT_PLAY_SOUND_NOTIFICATION)) {
                    update { sttPlaySound = it as SttPlaySound }
                }
            }
            item(content = ComposableSingletons.spacerItemLambda)
        }
    }
}

/** A list setting whose values are named by string resources. */
@Composable
private fun listSetting(title: Int, description: Int, vararg values: Pair<Any, Int>) = ListSetting(
    title = stringResource(title),
    description = stringResource(description),
    possibleValues = values.map { (value, name) -> ListSetting.Value(value, stringResource(name)) },
)

/** What an unset setting means: [default]. */
private fun <T : Enum<T>> T.unsetTo(default: T): T = if (name.endsWith("_UNSET")) default else this

/** The name of a language in that language, e.g. "Italiano". */
private fun Language.displayName(): String {
    // The language's locale comes from LocaleManager, and its language code selects the CLDR
    // entry.
    val locale = LocaleManager.localeFor(this)
    // CLDR must hold an entry for the language code with a translation whose locale equals the
    // full language tag. The first character is then title-cased for that locale, for example
    // "italiano" becomes "Italiano".
    return CldrLanguages.get(locale.language)!!.first { it.locale == locale.toLanguageTag() }
        .translation.replaceFirstChar { it.titlecase(locale) }
}

@Preview
@Composable
private fun MainSettingsScreenPreview() = ComposableSingletons.previewSurfaceLambda()

@Preview
@Composable
private fun MainSettingsScreenWithBackButtonPreview() =
    ComposableSingletons.previewSurfaceWrapperLambda()
