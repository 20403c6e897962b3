/*
 * Connects the home screen to the app's devices and evaluator. It republishes their state flows
 * unchanged for the screen to collect and forwards user actions. Both input paths stop any speech
 * output before handing input to the skill evaluator.
 */
package org.zalvoria.dicio.ui.home

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.zalvoria.dicio.di.SkillContextInternal
import org.zalvoria.dicio.di.SpeechOutputDeviceWrapper
import org.zalvoria.dicio.di.SttInputDeviceWrapper
import org.zalvoria.dicio.di.WakeDeviceWrapper
import org.zalvoria.dicio.eval.SkillEvaluator
import org.zalvoria.dicio.eval.SkillHandler
import org.zalvoria.dicio.io.speech.SnackbarSpeechDevice
import org.zalvoria.dicio.settings.datastore.UserSettings
import org.zalvoria.dicio.settings.datastore.WakeDevice

class HomeScreenViewModel(
    application: Application,
    val skillContext: SkillContextInternal,
    skillHandler: SkillHandler,
    private val dataStore: DataStore<UserSettings>,
    private val sttInputDevice: SttInputDeviceWrapper,
    private val speechOutputDevice: SpeechOutputDeviceWrapper,
    private val wakeDevice: WakeDeviceWrapper,
    private val skillEvaluator: SkillEvaluator,
    snackbarSpeechDevice: SnackbarSpeechDevice,
) : AndroidViewModel(application) {
    val interactionLog = skillEvaluator.state
    val enabledSkillsInfo = skillHandler.enabledSkillsInfo
    val sttState = sttInputDevice.uiState
    val wakeState = wakeDevice.state
    val snackbarMessages = snackbarSpeechDevice.messages

    fun onTextSubmitted(text: String) {
        speechOutputDevice.stopSpeaking()
        skillEvaluator.processTextInput(text)
    }

    fun onMicrophoneClicked() {
        speechOutputDevice.stopSpeaking()
        // The input device gets the evaluator's handler as a callback, so the events it produces
        // reach the evaluator without passing through this class.
        sttInputDevice.onClick(skillEvaluator::processInputEvent)
    }

    fun downloadWakeWord() = wakeDevice.download()

    fun disableWakeWord() {
        // Runs in viewModelScope, so the write is cancelled if the view model is cleared first.
        // Only the wake device field changes, and the other stored settings are kept.
        viewModelScope.launch {
            dataStore.updateData {
                it.toBuilder().setWakeDevice(WakeDevice.WAKE_DEVICE_NOTHING).build()
            }
        }
    }
}
