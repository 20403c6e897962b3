/*
 * Forwards every speech call to one device, chosen from the speech output setting and the locale,
 * and replaces that device whenever either of them changes. followSetting drives the switch: it
 * applies the first choice synchronously during construction and later choices on a background
 * coroutine. That is why the device field is written from another thread while callers read it.
 */
package org.zalvoria.dicio.di

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.zalvoria.dicio.io.speech.AndroidTtsSpeechDevice
import org.zalvoria.dicio.io.speech.NothingSpeechDevice
import org.zalvoria.dicio.io.speech.SnackbarSpeechDevice
import org.zalvoria.dicio.io.speech.SpeechOutputDevice
import org.zalvoria.dicio.io.speech.ToastSpeechDevice
import org.zalvoria.dicio.settings.datastore.SpeechOutputDevice.SPEECH_OUTPUT_DEVICE_NOTHING
import org.zalvoria.dicio.settings.datastore.SpeechOutputDevice.SPEECH_OUTPUT_DEVICE_SNACKBAR
import org.zalvoria.dicio.settings.datastore.SpeechOutputDevice.SPEECH_OUTPUT_DEVICE_TOAST
import org.zalvoria.dicio.settings.datastore.UserSettings

/** Speaks through the device that the speech output setting chooses (Android TTS when unset). */
class SpeechOutputDeviceWrapper(
    private val context: Context,
    dataStore: DataStore<UserSettings>,
    localeManager: LocaleManager,
    private val snackbarSpeechDevice: SnackbarSpeechDevice,
) : SpeechOutputDevice {
    /**
     * Volatile because followSetting replaces the device on a background thread.
     * NothingSpeechDevice is only the initial value; it is replaced before the constructor
     * returns.
     */
    @Volatile
    private var device: SpeechOutputDevice = NothingSpeechDevice

    init {
        // A locale change alone also rebuilds the device, which is how a new TTS device gets the
        // new locale.
        followSetting(
            combine(dataStore.data.map { it.speechOutputDevice }, localeManager.locale, ::Pair)
        ) { (setting, locale) ->
            device.cleanup()
            // The old device is cleaned up before the new one is assigned. The shared snackbar
            // device is never rebuilt: choosing it returns the same injected instance.
            device = when (setting) {
                SPEECH_OUTPUT_DEVICE_NOTHING -> NothingSpeechDevice
                SPEECH_OUTPUT_DEVICE_TOAST -> ToastSpeechDevice(context)
                SPEECH_OUTPUT_DEVICE_SNACKBAR -> snackbarSpeechDevice
                else -> AndroidTtsSpeechDevice(context, locale)
            }
        }
    }

    override fun speak(speechOutput: String) = device.speak(speechOutput)
    override fun stopSpeaking() = device.stopSpeaking()
    override fun runWhenFinishedSpeaking(runnable: Runnable) =
        device.runWhenFinishedSpeaking(runnable)
    override fun cleanup() = device.cleanup()
}

/**
 * Calls [onChange] with the current value of [setting] at once, then again on a background
 * coroutine each time the value changes.
 */
fun <T> followSetting(setting: Flow<T>, onChange: (T) -> Unit) {
    // Equal consecutive values are dropped, so onChange only sees real changes.
    val distinct = setting.distinctUntilChanged()
    // Blocks the caller until the flow gives its first value. The first onChange therefore runs on
    // the caller's thread, before followSetting returns.
    val first = runBlocking { distinct.first() }
    onChange(first)
    CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
        // collect starts the flow again, so its current value would come through a second time;
        // dropWhile skips values equal to the first until a different one arrives. Nothing holds
        // the scope, so this collection follows changes for as long as the process lives.
        distinct.dropWhile { it == first }.collect(onChange)
    }
}
