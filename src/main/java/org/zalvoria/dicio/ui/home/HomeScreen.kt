/*
 * Builds the assistant's main screen: a top bar with a settings button, a list of past
 * interactions, a microphone button and a text field at the bottom. The screen collects the view
 * model's state flows and recomposes on each change, and every user action goes back through a
 * view model method. Microphone and wake word permissions are kept in local state: they are
 * checked when the screen is first composed and then updated by the permission launcher callbacks.
 * The list shows the wake word card when needed, then a hint card, each finished interaction, and
 * finally the pending question.
 */
package org.zalvoria.dicio.ui.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import org.zalvoria.dicio.R
import org.zalvoria.dicio.io.input.SttState

/**
 * textInputRequested is shared with the caller. Setting it to true asks the text field to take
 * focus, and TextInput resets it to false once that is done.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    viewModel: HomeScreenViewModel,
    navigateToSettings: () -> Unit,
    textInputRequested: MutableState<Boolean>,
) {
    val context = LocalContext.current
    val log by viewModel.interactionLog.collectAsState()
    val enabledSkills by viewModel.enabledSkillsInfo.collectAsState()
    val sttState by viewModel.sttState.collectAsState()
    val wakeState by viewModel.wakeState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, so it starts once and keeps collecting while the screen stays composed.
    // showSnackbar suspends until each snackbar is dismissed, so messages are shown one after
    // another.
    LaunchedEffect(Unit) {
        viewModel.snackbarMessages.collect { snackbarHostState.showSnackbar(it) }
    }

    // Read only when the screen is first composed; after that, only the launcher callbacks below
    // update it.
    var microphoneGranted by remember {
        mutableStateOf(context.isGranted(Manifest.permission.RECORD_AUDIO))
    }
    val microphonePermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        microphoneGranted = it
        // After a grant, the click that asked for it goes on to the same view model call as a
        // click with the permission already granted. A denial does nothing further.
        if (it) viewModel.onMicrophoneClicked()
    }
    var wakePermissionsGranted by remember {
        mutableStateOf(WAKE_PERMISSIONS.all(context::isGranted))
    }
    val wakePermissions = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { granted ->
        wakePermissionsGranted = granted.values.all { it }
        // RECORD_AUDIO is one of the wake permissions, so this request can also grant the
        // microphone. Re-reading it keeps the microphone button's check current.
        microphoneGranted = context.isGranted(Manifest.permission.RECORD_AUDIO)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = {
                    IconButton(onClick = navigateToSettings) {
                        Icon(Icons.Default.Settings, stringResource(R.string.settings))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            sttState?.let { state ->
                SttButton(state) {
                    // Without the permission, the click only asks for it, and the launcher
                    // callback above makes the call on a grant. No button is shown while sttState
                    // is null.
                    if (microphoneGranted) viewModel.onMicrophoneClicked()
                    else microphonePermission.launch(Manifest.permission.RECORD_AUDIO)
                }
            }
        },
        bottomBar = { TextInput(viewModel::onTextSubmitted, textInputRequested) },
    ) { padding ->
        val listState = rememberLazyListState()
        // Reruns on each new log value and scrolls to the last item. coerceAtLeast(0) turns the -1
        // from an empty list into index 0.
        LaunchedEffect(log) {
            listState.animateScrollToItem(
                (listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0),
            )
        }
        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(bottom = 88.dp), // room for the microphone button
            modifier = Modifier.padding(padding).padding(horizontal = 16.dp),
        ) {
            // The setup card appears when a wake state exists and either a permission is missing
            // or needsSetup() holds. With every permission granted, any other state shows no card.
            wakeState?.let { state ->
                if (!wakePermissionsGranted || state.needsSetup()) {
                    item {
                        WakeWordWidget(
                            state = state,
                            permissionsGranted = wakePermissionsGranted,
                            onGrantPermissions = { wakePermissions.launch(WAKE_PERMISSIONS) },
                            onDownload = viewModel::downloadWakeWord,
                            onDisable = viewModel::disableWakeWord,
                        )
                    }
                }
            }
            // With no skills enabled, the disabled-skills card takes the place of the skills list.
            // The skills list itself appears only before the first question, and only while
            // nothing is pending.
            if (enabledSkills.isEmpty()) {
                item {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text(
                                stringResource(R.string.all_skills_disabled_title),
                                style = MaterialTheme.typography.titleMedium,
                            )
                            Text(stringResource(R.string.all_skills_disabled_description))
                        }
                    }
                }
            } else if (log.interactions.isEmpty() && log.pendingQuestion == null) {
                item { WhatICanDo(enabledSkills) }
            }
            // An interaction without a question shows only its answer card. Each answer draws
            // itself with the shared skill context.
            items(log.interactions) { interaction ->
                interaction.question?.let { Question(it, isPending = false) }
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        interaction.answer.GraphicalOutput(viewModel.skillContext)
                    }
                }
            }
            // The question still being processed comes last and dimmed, after every finished
            // interaction.
            log.pendingQuestion?.let { item { Question(it.userInput, isPending = true) } }
        }
    }
}

/**
 * A pending question is drawn at 60% of the normal text color's opacity, so it reads as not yet
 * answered.
 */
@Composable
private fun Question(text: String, isPending: Boolean) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = if (isPending) 0.6f else 1.0f),
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
    )
}

/**
 * Keeps the typed text through configuration changes via rememberSaveable. The send key and the
 * send icon share one submit action.
 */
@Composable
private fun TextInput(onSubmit: (String) -> Unit, textInputRequested: MutableState<Boolean>) {
    var text by rememberSaveable { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // Blank input is not sent, but the field is cleared either way. Other input is sent trimmed,
    // e.g. "  hi " becomes "hi".
    val submit = {
        if (text.isNotBlank()) onSubmit(text.trim())
        text = ""
    }
    TextField(
        value = text,
        onValueChange = { text = it },
        placeholder = { Text(stringResource(R.string.text_input_hint)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(onSend = { submit() }),
        trailingIcon = {
            IconButton(onClick = submit) { Icon(Icons.AutoMirrored.Filled.Send, null) }
        },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
    )
    // Keyed on the flag's value, so each switch to true focuses the field once. Resetting the flag
    // to false lets the next request change the key and run the effect again.
    LaunchedEffect(textInputRequested.value) {
        if (textInputRequested.value) {
            focusRequester.requestFocus()
            textInputRequested.value = false
        }
    }
}

/** The microphone button, which shows the state of the input device. */
@Composable
fun SttButton(state: SttState, onClick: () -> Unit) {
    // Used as an expression without else, so the compiler requires a branch for every SttState
    // case; a new state needs its own label here.
    val text = when (state) {
        SttState.NotAvailable -> stringResource(R.string.vosk_model_unsupported_language)
        SttState.NotDownloaded -> stringResource(R.string.stt_download)
        is SttState.Downloading -> stringResource(
            R.string.vosk_model_downloading, formatProgress(state.currentBytes, state.totalBytes)
        )
        is SttState.ErrorDownloading -> stringResource(R.string.vosk_model_download_error)
        SttState.Downloaded -> stringResource(R.string.stt_unzip)
        is SttState.Unzipping -> stringResource(
            R.string.vosk_model_extracting, formatProgress(state.currentBytes, state.totalBytes)
        )
        is SttState.ErrorUnzipping -> stringResource(R.string.vosk_model_extraction_error)
        // Both of these states offer to start listening, while Loading and WaitingForResult share
        // the waiting label.
        SttState.NotLoaded, SttState.Loaded -> stringResource(R.string.start_listening)
        is SttState.Loading, SttState.WaitingForResult -> stringResource(R.string.waiting)
        is SttState.ErrorLoading -> stringResource(R.string.error_loading)
        SttState.Listening -> stringResource(R.string.listening)
    }
    // Only the icon depends on Listening. The click handler is the same in every state, so the
    // caller decides what a click does.
    ExtendedFloatingActionButton(
        text = { Text(text) },
        icon = {
            Icon(
                painterResource(
                    if (state == SttState.Listening) R.drawable.ic_stop_circle_white
                    else R.drawable.ic_hearing_white
                ),
                contentDescription = null,
            )
        },
        onClick = onClick,
    )
}

/**
 * Gives a percentage when the total is known, and otherwise the bytes so far in KiB. Integer
 * division truncates, e.g. 1023 of 2048 bytes gives 49%, and 3071 bytes with a total of 0 gives 2
 * KiB.
 */
fun formatProgress(current: Long, total: Long): String =
    if (total > 0) "${current * 100 / total}%" else "${current / 1024} KiB"

private fun Context.isGranted(permission: String) =
    checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

/** Notifications need a permission only from Android 13. */
private val WAKE_PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    // Computed once, from the running SDK level, and passed whole to the multiple-permission
    // launcher.
    arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
} else {
    arrayOf(Manifest.permission.RECORD_AUDIO)
}
