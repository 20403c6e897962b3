/*
 * Links the main settings screen to the settings DataStore and to an optional wake device wrapper.
 * It passes their flows through unchanged. Every write is launched in viewModelScope, so writes
 * still pending when the view model is cleared are cancelled.
 */
package org.zalvoria.dicio.settings

import android.app.Application
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.zalvoria.dicio.di.WakeDeviceWrapper
import org.zalvoria.dicio.settings.datastore.UserSettings

/** [wakeDeviceWrapper] is null in previews. */
class MainSettingsViewModel(
    application: Application,
    private val wakeDeviceWrapper: WakeDeviceWrapper?,
    private val dataStore: DataStore<UserSettings>,
) : AndroidViewModel(application) {
    val settingsState = dataStore.data
    val isHeyDicio = wakeDeviceWrapper?.isHeyDicio

    /**
     * The update block is applied to a builder of the latest stored message. DataStore runs
     * updateData calls one at a time.
     */
    fun updateSettings(update: UserSettings.Builder.() -> Unit) {
        viewModelScope.launch {
            dataStore.updateData { it.toBuilder().apply(update).build() }
        }
    }

    /**
     * Importing runs on the IO dispatcher. When the wrapper is null, nothing happens.
     */
    fun importCustomWakeWord(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) { wakeDeviceWrapper?.importCustomWakeWord(uri) }
    }

    /**
     * Like the import, this runs on the IO dispatcher and does nothing when the wrapper is null.
     */
    fun deleteCustomWakeWord() {
        viewModelScope.launch(Dispatchers.IO) { wakeDeviceWrapper?.deleteCustomWakeWord() }
    }
}
