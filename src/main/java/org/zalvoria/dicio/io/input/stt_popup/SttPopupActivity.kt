/*
 * Listens through its view model and shows the recognizer button, an editable text of what was
 * heard, and a done button. A coroutine waits for the view model's first final result and returns
 * it at once if the auto-finish setting is on. Otherwise the done button returns the edited text.
 * Either way, finishWithResult packs the answer in the RECOGNIZE_SPEECH result format and closes
 * the activity.
 */
package org.zalvoria.dicio.io.input.stt_popup

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.zalvoria.dicio.R
import org.zalvoria.dicio.ui.home.SttButton
import org.zalvoria.dicio.util.BaseActivity

/**
 * Answers other apps' RECOGNIZE_SPEECH: listens and returns what was heard, at once when the
 * auto-finish setting is on, else once the user has edited it and pressed done.
 */
class SttPopupActivity : BaseActivity() {
    private val viewModel: SttPopupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectSttPopupActivity(this)
        super.onCreate(savedInstanceState)
        // Only on first creation: after a configuration change the view model survives and is
        // still listening or holding its result.
        if (savedInstanceState == null) viewModel.startListening()
        lifecycleScope.launch {
            // A result the view model kept from before a recreation is seen at once, because the
            // flow already holds it.
            val result = viewModel.result.filterNotNull().first()
            if (dataStore.data.first().autoFinishSttPopup) finishWithResult(result)
        }

        setThemedContent {
            val sttState by viewModel.sttState.collectAsState()
            val text by viewModel.text.collectAsState()
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.padding(16.dp),
            ) {
                // When the state is null, no button is shown.
                sttState?.let { SttButton(it, viewModel::onMicrophoneClicked) }
                OutlinedTextField(
                    value = text,
                    onValueChange = { viewModel.text.value = it },
                    placeholder = { Text(stringResource(R.string.stt_say_something)) },
                )
                // Returns only the edited text, as a single alternative with confidence 1.0, and
                // drops any other alternatives.
                TextButton(onClick = { finishWithResult(listOf(viewModel.text.value to 1.0f)) }) {
                    Text(stringResource(R.string.done))
                }
            }
        }
    }

    private fun finishWithResult(utterances: List<Pair<String, Float>>) {
        // Texts and confidences go in two lists kept in the same order, so index i of one belongs
        // to index i of the other.
        setResult(
            RESULT_OK,
            Intent()
                .putStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS,
                    ArrayList(utterances.map { it.first }),
                )
                .putExtra(
                    RecognizerIntent.EXTRA_CONFIDENCE_SCORES,
                    utterances.map { it.second }.toFloatArray(),
                ),
        )
        finish()
    }
}
