/*
 * Builds the app's dependency component as soon as the process starts, then installs reporting of
 * uncaught exceptions for the whole application.
 */
package org.zalvoria.dicio

import android.app.Application
import org.zalvoria.dicio.di.AppComponent
import org.zalvoria.dicio.error.ErrorUtils

class App : Application() {
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        component = AppComponent(this)
        ErrorUtils.reportUncaughtExceptions(this)
    }
}
