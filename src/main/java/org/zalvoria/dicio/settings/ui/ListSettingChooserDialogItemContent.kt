package org.zalvoria.dicio.settings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Content of a single entry in the list setting chooser dialog. The entry is marked as selected
 * when its value equals [value].
 */
class ListSettingChooserDialogItemContent(
    private val items: List<ListSetting.Value>,
    private val value: Any?,
    private val onValueChange: (Any?) -> Unit,
    private val onDismissRequest: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be below items.size; the dialog only asks for 0 until items.size.
        val item = items[index]
        // The click handler is remembered per callback and item, so it is rebuilt only when one of
        // them changes.
        ListSettingChooserDialogItem(
            name = item.name,
            description = item.description,
            icon = item.icon,
            isSelected = item.value == value,
            onClick = remember(onValueChange, item, onDismissRequest) {
                ListSettingChooserDialogItemClick(
                    onValueChange, item, onDismissRequest
                )
            },
        )
    }
}
