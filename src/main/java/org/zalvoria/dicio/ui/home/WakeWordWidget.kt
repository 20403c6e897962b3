/*
 * Shows a card that helps the user set up the wake word. Its text follows the WakeState, and it
 * offers at most one action button next to a Disable button that is always shown. The action is
 * chosen by checking permissions first and then the state. Errors are split into network download
 * errors, other download errors and load errors, and only load errors can be reported.
 */
package org.zalvoria.dicio.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.zalvoria.dicio.R
import org.zalvoria.dicio.error.ErrorInfo
import org.zalvoria.dicio.error.ErrorUtils
import org.zalvoria.dicio.eval.isNetworkError
import org.zalvoria.dicio.io.wake.WakeState

/** Whether the wake word widget should ask the user to set the wake word up. */
fun WakeState.needsSetup() = this is WakeState.NotDownloaded || this is WakeState.Downloading ||
    this is WakeState.ErrorDownloading || this is WakeState.ErrorLoading

/** Guides the user through setting the wake word up, or lets them disable it. */
@Composable
fun WakeWordWidget(
    state: WakeState,
    permissionsGranted: Boolean,
    onGrantPermissions: () -> Unit,
    onDownload: () -> Unit,
    onDisable: () -> Unit,
) {
    val context = LocalContext.current
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                stringResource(R.string.wake_word_setup_title),
                style = MaterialTheme.typography.titleMedium,
            )
            // Only the states that needsSetup() lists get their own text. Any other state reaches
            // here only when permissions are missing, and it falls back to the generic setup
            // description.
            Text(
                when (state) {
                    is WakeState.Downloading -> stringResource(
                        R.string.vosk_model_downloading,
                        formatProgress(state.currentBytes, state.totalBytes),
                    )
                    is WakeState.ErrorDownloading -> stringResource(
                        if (isNetworkError(state.throwable))
                            R.string.wake_word_error_downloading_network
                        else R.string.wake_word_error_downloading
                    )
                    is WakeState.ErrorLoading -> stringResource(R.string.wake_word_error_loading)
                    else -> stringResource(R.string.wake_word_setup_description)
                }
            )
            // Permissions come first, so a failed download with a missing permission offers Grant,
            // not Retry. While downloading, no action button appears and only Disable is shown.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onDisable) { Text(stringResource(R.string.disable)) }
                when {
                    !permissionsGranted -> Button(onClick = onGrantPermissions) {
                        Text(stringResource(R.string.grant_permissions))
                    }
                    state == WakeState.NotDownloaded -> Button(onClick = onDownload) {
                        Text(stringResource(R.string.download))
                    }
                    state is WakeState.ErrorDownloading -> Button(onClick = onDownload) {
                        Text(stringResource(R.string.retry))
                    }
                    // Opens the error screen with the load error, tagged with the step that
                    // failed.
                    state is WakeState.ErrorLoading -> Button(onClick = {
                        ErrorUtils.openErrorActivity(
                            context,
                            ErrorInfo(state.throwable, "loading the wake word"),
                        )
                    }) {
                        Text(stringResource(R.string.error_report))
                    }
                }
            }
        }
    }
}
