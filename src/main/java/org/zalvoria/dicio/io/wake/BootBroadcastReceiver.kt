package org.zalvoria.dicio.io.wake

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.zalvoria.dicio.App
import org.zalvoria.dicio.di.WakeDeviceWrapper

/** Starts the [WakeService] after boot when a wake word method is set. */
class BootBroadcastReceiver : BroadcastReceiver() {
    lateinit var wakeDevice: WakeDeviceWrapper

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        (context.applicationContext as App).component.injectBootBroadcastReceiver(this)
        if (wakeDevice.state.value != null) WakeService.start(context)
    }
}
