package org.zalvoria.dicio.io.wake

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.zalvoria.dicio.App
import org.zalvoria.dicio.StandInServerRule
import org.zalvoria.dicio.runMainLooperUntil
import org.zalvoria.dicio.io.wake.oww.OpenWakeWordDevice
import org.zalvoria.dicio.settings.datastore.UserSettingsModule
import org.zalvoria.dicio.settings.datastore.WakeDevice
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WakeWordTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    @get:Rule
    val standIn = StandInServerRule()
    private val folder = File(app.filesDir, "openWakeWord")
    private val customWakeWord = File(folder, "custom.tflite")

    private fun downloadedDevice(): OpenWakeWordDevice {
        val device = OpenWakeWordDevice(app.component.okHttpClient.get(), folder, customWakeWord)
        assertEquals(WakeState.NotDownloaded, device.state.value)
        device.download()
        runMainLooperUntil { device.state.value == WakeState.NotLoaded }
        return device
    }

    @Test
    fun theModelsAreDownloadedAndLoadedAtTheFirstFrame() {
        val device = downloadedDevice()
        device.processFrame(ShortArray(device.frameSize()))
        assertEquals(WakeState.Loaded, device.state.value)
    }

    @Test
    fun aWakeWordModelThatIsNotOneCanNotBeLoaded() {
        val device = downloadedDevice()
        customWakeWord.writeText("not a model")
        device.processFrame(ShortArray(device.frameSize()))
        assertTrue(device.state.value is WakeState.ErrorLoading)
    }

    @Test
    fun loudAudioWakesAndSilenceDoesNot() {
        val device = downloadedDevice()
        val silence = ShortArray(device.frameSize())
        val loud = ShortArray(device.frameSize()) { if (it % 2 == 0) 20000 else -20000 }
        assertFalse((1..100).any { device.processFrame(silence) })
        assertTrue((1..100).any { device.processFrame(loud) })
    }

    private fun boot(): Intent? {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedService
    }

    @Test
    fun afterBootTheWakeServiceStartsWhileAWakeWordMethodIsSet() {
        assertEquals(WakeService::class.java.name, boot()!!.component!!.className)
    }

    @Test
    fun afterBootTheWakeServiceDoesNotStartWhenTheWakeWordIsDisabled() = runBlocking {
        val job = Job()
        UserSettingsModule(CoroutineScope(Dispatchers.IO + job)).provideSharedPreferences(app).updateData {
            it.toBuilder().setWakeDevice(WakeDevice.WAKE_DEVICE_NOTHING).build()
        }
        job.cancelAndJoin()
        assertNull(boot())
    }
}
