/*
 * Settings screen for the recognizer that SttService uses. It shows a title, then SttButton fed
 * with the view model's state and click handler, then the text the view model reports as heard.
 * When the state is null, a not-available message replaces the button.
 */
package org.zalvoria.dicio.io.input.stt_service

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.zalvoria.dicio.R
import org.zalvoria.dicio.ui.home.SttButton
import org.zalvoria.dicio.util.BaseActivity

/** The settings of [SttService]: the recognizer's state, and its download and loading. */
class SttServiceActivity : BaseActivity() {
    private val viewModel: SttServiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as in the other activities.
        component.injectSttServiceActivity(this)
        super.onCreate(savedInstanceState)
        setThemedContent {
            val sttState by viewModel.sttState.collectAsState()
            val heard by viewModel.heard.collectAsState()
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.padding(16.dp),
            ) {
                Text(
                    stringResource(R.string.stt_service_label),
                    style = MaterialTheme.typography.titleLarge,
                )
                sttState?.let { SttButton(it, viewModel::onMicrophoneClicked) }
                    ?: Text(stringResource(R.string.stt_not_available))
                Text(heard)
            }
        }
    }
}
