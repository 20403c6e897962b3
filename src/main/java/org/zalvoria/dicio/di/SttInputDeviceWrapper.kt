/*
 * Owns the current speech-to-text input device and rebuilds it when the input method setting or
 * the locale changes. It exposes that device's state as one StateFlow that keeps working across
 * device swaps. Calls from the UI and services go to whichever device is current, with their
 * listeners wrapped to play a sound when no input is heard. A collector on uiState plays the start
 * sound each time the state switches into listening. The listening sound setting is read on each
 * play, so a change applies to the next sound.
 */
package org.zalvoria.dicio.di

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.zalvoria.dicio.R
import org.zalvoria.dicio.io.input.InputEvent
import org.zalvoria.dicio.io.input.SttInputDevice
import org.zalvoria.dicio.io.input.SttState
import org.zalvoria.dicio.io.input.external_popup.ExternalPopupInputDevice
import org.zalvoria.dicio.io.input.vosk.VoskInputDevice
import org.zalvoria.dicio.settings.datastore.InputDevice
import org.zalvoria.dicio.settings.datastore.SttPlaySound
import org.zalvoria.dicio.settings.datastore.UserSettings

/**
 * Listens through the input device that the input method setting chooses (Vosk when unset, the
 * external popup, or none for text only), and plays the listening sounds on the stream that the
 * listening sound setting chooses.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SttInputDeviceWrapper(
    private val appContext: Context,
    dataStore: DataStore<UserSettings>,
    localeManager: LocaleManager,
    okHttpClient: OkHttpClient,
    activityForResultManager: ActivityForResultManager,
) {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Null means text input only. It is a StateFlow so that uiState can switch over to the new
     * device's state whenever the device changes.
     */
    private val device = MutableStateFlow<SttInputDevice?>(null)

    /**
     * Volatile because followSetting writes it on a background thread while playSound reads it
     * from other threads.
     */
    @Volatile
    private var sttPlaySound = SttPlaySound.STT_PLAY_SOUND_UNSET

    /** The state of the current input device, or null if there is none (text input only). */
    val uiState: StateFlow<SttState?>

    init {
        // The old device is destroyed before its replacement is built, so its resources are
        // released before the new device is created.
        followSetting(
            combine(dataStore.data.map { it.inputDevice }, localeManager.locale, ::Pair)
        ) { (setting, locale) ->
            device.value?.destroy()
            device.value = when (setting) {
                // With no device, tryLoad returns false, and onClick and stopListening do nothing.
                InputDevice.INPUT_DEVICE_NOTHING -> null
                InputDevice.INPUT_DEVICE_EXTERNAL_POPUP ->
                    ExternalPopupInputDevice(activityForResultManager, locale)
                else -> VoskInputDevice(appContext, okHttpClient, locale)
            }
        }
        // Stays UNSET only until this first read, which runs synchronously inside followSetting.
        followSetting(dataStore.data.map { it.sttPlaySound }) { sttPlaySound = it }

        // flatMapLatest follows only the latest device's state and maps a null device to a null
        // state. The initial value comes from the device chosen above, so the flow is correct
        // before the collector starts.
        uiState = device.flatMapLatest { it?.uiState ?: flowOf(null) }
            .stateIn(scope, SharingStarted.Eagerly, device.value?.uiState?.value)
        scope.launch {
            // Remembers the last state so the sound plays only when entering Listening. For
            // example, the states other, Listening, other, Listening play it twice.
            var previous: SttState? = null
            uiState.collect {
                if (it == SttState.Listening && previous != SttState.Listening) {
                    playSound(R.raw.listening_sound)
                }
                previous = it
            }
        }
    }

    /** See [SttInputDevice.tryLoad]; false if there is no input device. */
    fun tryLoad(thenStartListening: ((InputEvent) -> Unit)?): Boolean =
        device.value?.tryLoad(thenStartListening?.let(::withSounds)) ?: false

    fun onClick(eventListener: (InputEvent) -> Unit) {
        device.value?.onClick(withSounds(eventListener))
    }

    fun stopListening() {
        device.value?.stopListening()
    }

    /**
     * On InputEvent.None the sound is started before the listener runs, and every event, None
     * included, still reaches the listener.
     */
    private fun withSounds(eventListener: (InputEvent) -> Unit): (InputEvent) -> Unit = { event ->
        if (event == InputEvent.None) playSound(R.raw.listening_no_input_sound)
        eventListener(event)
    }

    private fun playSound(sound: Int) {
        // NONE returns before any player is built. UNSET and any unknown value fall back to
        // notification-event usage.
        val usage = when (sttPlaySound) {
            SttPlaySound.STT_PLAY_SOUND_NONE -> return
            SttPlaySound.STT_PLAY_SOUND_ALARM -> AudioAttributes.USAGE_ALARM
            SttPlaySound.STT_PLAY_SOUND_MEDIA -> AudioAttributes.USAGE_MEDIA
            else -> AudioAttributes.USAGE_NOTIFICATION_EVENT
        }
        val attributes = AudioAttributes.Builder()
            .setUsage(usage)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // Asks the AudioManager for a new audio session id for each sound; MediaPlayer.create
        // takes it together with the attributes.
        val sessionId =
            appContext.getSystemService(AudioManager::class.java)!!.generateAudioSessionId()
        // create returns null when the sound cannot be prepared, and then nothing plays. A created
        // player releases itself once playback completes, so no reference to it is kept.
        MediaPlayer.create(appContext, sound, attributes, sessionId)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}

/**
 * Builds the wrapper for AppComponent's sttInputDevice provider, passing every dependency through
 * unchanged.
 */
class SttInputDeviceWrapperModule {
    fun provideInputDeviceWrapper(
        appContext: Context,
        dataStore: DataStore<UserSettings>,
        localeManager: LocaleManager,
        okHttpClient: OkHttpClient,
        activityForResultManager: ActivityForResultManager,
    ): SttInputDeviceWrapper = SttInputDeviceWrapper(
        appContext, dataStore, localeManager, okHttpClient, activityForResultManager
    )
}
