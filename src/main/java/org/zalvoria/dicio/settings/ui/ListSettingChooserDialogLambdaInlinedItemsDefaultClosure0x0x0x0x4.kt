package org.zalvoria.dicio.settings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Content of a single entry in the list setting chooser dialog. The entry is marked as selected
 * when its value equals [value].
 */
class ListSettingChooserDialogLambdaInlinedItemsDefaultClosure0x0x0x0x4(
    private val items: List<ListSetting.Value>,
    private val value: Any?,
    private val onValueChange: (Any?) -> Unit,
    private val onDismissRequest: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val value = items[index]
        ListSettingChooserDialogItem(
            name = value.name,
            description = value.description,
            icon = value.icon,
            isSelected = value.value == this.value,
            onClick = remember(onValueChange, value, onDismissRequest) {
                ListSettingChooserDialogClosure1x1x1x1x1x1x1(
                    onValueChange, value, onDismissRequest
                )
            },
        )
    }
}
