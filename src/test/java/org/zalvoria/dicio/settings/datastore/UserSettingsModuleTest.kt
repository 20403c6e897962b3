/*
 * Checks that UserSettingsModule keeps settings on disk. One data store writes a theme and a
 * disabled skill, and its scope is cancelled. A second, newly built data store then reads the same
 * values back from the file.
 */
package org.zalvoria.dicio.settings.datastore

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSettingsModuleTest {
    @Test
    fun settingsAreReadBackFromTheFileByANewDataStore() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val job = Job()
        // A scope with its own Job lets the test end this data store's life before it opens
        // another one on the same file.
        UserSettingsModule(CoroutineScope(Dispatchers.IO + job)).provideSharedPreferences(context)
            .updateData {
                it.toBuilder()
                    .setTheme(Theme.THEME_BLACK)
                    .putEnabledSkills("weather", false)
                    .build()
            }
        job.cancelAndJoin() // closes the file

        // Built without a scope argument, this second store can only get the values from the file
        // the first store wrote.
        val settings = UserSettingsModule().provideSharedPreferences(context).data.first()
        assertEquals(Theme.THEME_BLACK, settings.theme)
        assertEquals(mapOf("weather" to false), settings.enabledSkillsMap)
    }
}
