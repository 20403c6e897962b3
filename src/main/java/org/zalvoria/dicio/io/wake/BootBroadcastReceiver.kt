package org.zalvoria.dicio.io.wake

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.zalvoria.dicio.App
import org.zalvoria.dicio.di.WakeDeviceWrapper

/** Starts the [WakeService] after boot when it can run (see [WakeService.canRun]). */
class BootBroadcastReceiver : BroadcastReceiver() {
    lateinit var wakeDevice: WakeDeviceWrapper

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        (context.applicationContext as App).component.injectBootBroadcastReceiver(this)
        if (WakeService.canRun(context, wakeDevice.state.value)) WakeService.start(context)
    }
}
