package org.zalvoria.dicio.di

import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import okhttp3.OkHttpClient
import org.zalvoria.dicio.io.wake.WakeDevice
import org.zalvoria.dicio.io.wake.WakeState
import org.zalvoria.dicio.io.wake.oww.OpenWakeWordDevice
import org.zalvoria.dicio.settings.datastore.UserSettings
import org.zalvoria.dicio.settings.datastore.WakeDevice.WAKE_DEVICE_NOTHING
import java.io.File

/**
 * The wake device that the wake word method setting chooses (OpenWakeWord when unset, or none),
 * and the user's custom wake word, which replaces the built-in one while it exists.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WakeDeviceWrapper(
    private val appContext: Context,
    dataStore: DataStore<UserSettings>,
    private val okHttpClient: OkHttpClient,
) {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * The folder of the OpenWakeWord models, inside the app's private files.
     */
    private val folder = File(appContext.filesDir, "openWakeWord")
    /**
     * The imported model. The device uses it instead of the built-in wake word while the file
     * exists.
     */
    private val customWakeWord = File(folder, "custom_wake_word.tflite")
    private val device = MutableStateFlow<WakeDevice?>(null)

    /** The state of the current wake device, or null if the wake word is disabled. */
    val state: StateFlow<WakeState?>

    /**
     * Starts from whether the file exists, so a wake word imported in an earlier run is still in
     * use.
     */
    private val _isHeyDicio = MutableStateFlow(!customWakeWord.exists())
    /** False while a custom wake word replaces "Hey Dicio". */
    val isHeyDicio: StateFlow<Boolean> = _isHeyDicio

    init {
        // Only enabled or disabled matters here. The device is rebuilt only when that changes, and
        // then synchronously, before state is set up below.
        followSetting(dataStore.data.map { it.wakeDevice != WAKE_DEVICE_NOTHING }) { enabled ->
            replaceDevice(enabled)
        }
        // Follows the current device's state and switches to it when the device is replaced.
        state = device.flatMapLatest { it?.state ?: flowOf(null) }
            .stateIn(scope, SharingStarted.Eagerly, device.value?.state?.value)
    }

    fun download() {
        device.value?.download()
    }

    /** See [WakeDevice.processFrame]; false if the wake word is disabled. */
    fun processFrame(audio16bitPcm: ShortArray): Boolean =
        device.value?.processFrame(audio16bitPcm) ?: false

    /**
     * Without a device, the OpenWakeWord frame size is returned, so callers always get a usable
     * size.
     */
    fun frameSize(): Int = device.value?.frameSize() ?: OpenWakeWordDevice.FRAME_SIZE

    /** Copies the wake word model at [uri] to use it instead of "Hey Dicio". */
    fun importCustomWakeWord(uri: Uri) {
        // The folder may not exist yet, for example before any model was downloaded.
        folder.mkdirs()
        // Overwrites any earlier custom wake word. Throws if the resolver cannot open [uri].
        appContext.contentResolver.openInputStream(uri)!!.use { input ->
            customWakeWord.outputStream().use { input.copyTo(it) }
        }
        // Set before the device is rebuilt, so the flag and the model agree.
        _isHeyDicio.value = false
        // Rebuilds the device so it loads the new file, while keeping the wake word enabled or
        // disabled as it was.
        replaceDevice(device.value != null)
    }

    fun deleteCustomWakeWord() {
        // Rebuilds the device so that it goes back to the built-in wake word, keeping it enabled
        // or disabled as it was.
        customWakeWord.delete()
        _isHeyDicio.value = true
        replaceDevice(device.value != null)
    }

    /**
     * Synchronized because it is called both from the settings coroutine and from import or
     * delete. Together these make destroy and replace one step.
     */
    @Synchronized
    private fun replaceDevice(enabled: Boolean) {
        device.value?.destroy()
        device.value =
            if (enabled) OpenWakeWordDevice(okHttpClient, folder, customWakeWord) else null
    }
}

/**
 * Builds the wrapper for AppComponent.
 */
class WakeDeviceWrapperModule {
    fun provideWakeDeviceWrapper(
        appContext: Context,
        dataStore: DataStore<UserSettings>,
        okHttpClient: OkHttpClient,
    ): WakeDeviceWrapper = WakeDeviceWrapper(appContext, dataStore, okHttpClient)
}
