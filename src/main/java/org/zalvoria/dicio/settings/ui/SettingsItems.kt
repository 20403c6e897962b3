/*
 * Holds the settings building blocks. SettingsItem lays out one row, and every other setting
 * reuses it. ListSetting, BooleanSetting and StringSetting each pass in a click or toggle modifier
 * and, where needed, a trailing control. ListSetting and StringSetting open an AlertDialog whose
 * open state, and for StringSetting the draft text, is kept in rememberSaveable, so it survives
 * activity recreation. Values are never stored here: every change goes back to the caller through
 * a callback.
 */
package org.zalvoria.dicio.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.zalvoria.dicio.R

/**
 * The top padding can be changed per call, while the side and bottom padding are fixed.
 */
@Composable
fun SettingsCategoryTitle(title: String, topPadding: Dp = 16.dp) {
    Text(
        text = title,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge,
        modifier = Modifier.padding(start = 16.dp, top = topPadding, end = 16.dp, bottom = 4.dp),
    )
}

/** A row of the settings: [icon], [title] and [description], then [trailing]. */
@Composable
fun SettingsItem(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    icon: ImageVector? = null,
    trailing: @Composable () -> Unit = {},
) {
    // The caller's modifier is applied before the padding, so a click or toggle on it covers the
    // whole padded row.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // The icon has no content description because the title next to it already names the row.
        icon?.let { Icon(it, contentDescription = null) }
        // With weight 1 the text takes all the remaining width, which pushes the trailing content
        // to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
        trailing()
    }
}

/** A setting whose value is chosen among [possibleValues] in a dialog. */
class ListSetting(
    private val title: String,
    private val description: String? = null,
    private val possibleValues: List<Value>,
) {
    /**
     * The current entry is found by comparing value with equals. When several entries are equal,
     * the first one wins.
     */
    data class Value(
        val value: Any?,
        val name: String,
        val description: String? = null,
        val icon: ImageVector? = null,
    )

    @Composable
    fun Render(value: Any?, onSelectedValueChange: (Any?) -> Unit) {
        /**
         * The open state survives recreation. It is reset by onDismissRequest.
         */
        var showDialog by rememberSaveable { mutableStateOf(false) }
        /**
         * A value with no matching entry, such as an unset or unknown enum, leaves valueName null.
         */
        val valueName = possibleValues.firstOrNull { it.value == value }?.name
        SettingsItem(
            title = title,
            description = when {
                // With no match, only the fixed description is shown. With a match and no
                // description, only the name is shown, for example "Dark". With both, they are
                // combined through the format resource.
                valueName == null -> description
                description == null -> valueName
                else -> stringResource(
                    R.string.settings_description_with_value,
                    description,
                    valueName,
                )
            },
            modifier = Modifier.clickable { showDialog = true },
        )
        /**
         * The dialog gets the raw value, not its name, so it can mark the matching entry as
         * selected.
         */
        if (showDialog) {
            ListSettingChooserDialog(
                title = title,
                items = possibleValues,
                value = value,
                onValueChange = onSelectedValueChange,
                onDismissRequest = { showDialog = false },
            )
        }
    }
}

@Composable
fun ListSettingChooserDialog(
    title: String,
    items: List<ListSetting.Value>,
    value: Any?,
    onValueChange: (Any?) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The item content is built from the entries, the current value and both callbacks, then
    // called with the lazy item scope and each index.
    val itemContent = ListSettingChooserDialogItemContent(
        items, value, onValueChange, onDismissRequest
    )
    // The dialog has no confirm button. It closes through onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = {
            LazyColumn {
                // One lazy item is created for each entry, in list order.
                items(items.size) { index -> itemContent(this, index) }
            }
        },
        confirmButton = {},
    )
}

@Composable
fun ListSettingChooserDialogItem(
    name: String,
    description: String?,
    icon: ImageVector?,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The whole row is selectable with the radio button role. The RadioButton's onClick is null,
    // so the row is the only click target.
    SettingsItem(
        title = name,
        description = description,
        icon = icon,
        modifier = Modifier.selectable(isSelected, role = Role.RadioButton, onClick = onClick),
        trailing = { RadioButton(selected = isSelected, onClick = null) },
    )
}

/** Chooses [item] and closes the dialog. */
class ListSettingChooserDialogItemClick(
    private val onValueChange: (Any?) -> Unit,
    private val item: ListSetting.Value,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    /**
     * The value is delivered before the dialog is asked to close.
     */
    override fun invoke() {
        onValueChange(item.value)
        onDismissRequest()
    }
}

@Composable
fun BooleanSetting(
    title: String,
    description: String?,
    value: Boolean,
    onValueChange: (Boolean) -> Unit,
    icon: ImageVector? = null,
) {
    // The whole row toggles. The Switch only displays the state, because its onCheckedChange is
    // null.
    SettingsItem(
        title = title,
        description = description,
        icon = icon,
        modifier = Modifier.toggleable(value, role = Role.Switch, onValueChange = onValueChange),
        trailing = { Switch(checked = value, onCheckedChange = null) },
    )
}

/** A setting whose text is edited in a dialog; [description] is shown under the title. */
@Composable
fun StringSetting(
    title: String,
    description: String?,
    value: String,
    onValueChange: (String) -> Unit,
) {
    // A null draft means the dialog is closed. A non-null draft is the text being edited, and it
    // is saved across recreation.
    var editing by rememberSaveable { mutableStateOf<String?>(null) }
    // Tapping the row copies the current value into the draft, which opens the dialog.
    SettingsItem(
        title = title,
        description = description,
        modifier = Modifier.clickable { editing = value },
    )
    // Typing changes only the draft. Dismissing throws the draft away without calling
    // onValueChange.
    editing?.let { text ->
        AlertDialog(
            onDismissRequest = { editing = null },
            title = { Text(title) },
            text = {
                OutlinedTextField(value = text, onValueChange = { editing = it }, singleLine = true)
            },
            confirmButton = {
                TextButton(onClick = {
                    onValueChange(text)
                    editing = null
                }) {
                    // Done sends the draft to onValueChange and then closes the dialog.
                    Text(stringResource(R.string.done))
                }
            },
        )
    }
}
