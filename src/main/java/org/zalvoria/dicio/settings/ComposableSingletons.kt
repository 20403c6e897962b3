/*
 * Holds settings-screen composable lambdas as fields of one object, so each lambda instance is
 * built once and the same instance is handed to every caller. Some supply the screen title,
 * category headers and a spacer for a lazy list. Others build preview trees that run
 * MainSettingsScreen with a preview data store inside a Surface using the theme's background
 * colour. Several lambdas reference other fields in this object, so those fields must be declared
 * before the fields that use them.
 */
package org.zalvoria.dicio.settings

import android.app.Application
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.zalvoria.dicio.R
import org.zalvoria.dicio.settings.datastore.UserSettingsModule
import org.zalvoria.dicio.settings.ui.SettingsCategoryTitle

internal object ComposableSingletons {
    val titleLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.settings))
    }

    /**
     * Passes an explicit 4.dp top padding, while the I/O header below keeps
     * SettingsCategoryTitle's default.
     */
    val generalCategoryItemLambda: @Composable LazyItemScope.() -> Unit = {
        SettingsCategoryTitle(
            title = stringResource(R.string.pref_general),
            topPadding = 4.dp
        )
    }

    val ioCategoryItemLambda: @Composable LazyItemScope.() -> Unit = {
        SettingsCategoryTitle(
            title = stringResource(R.string.pref_io)
        )
    }

    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(8.dp)
        )
    }

    /**
     * A fresh view model is constructed every time this body runs, backed by the preview data
     * store rather than the user's stored settings.
     */
    val previewMainSettingsLambda: @Composable () -> Unit =
        {
            MainSettingsScreen(
                openAboutScreen = { },
                mainSettingsViewModel = MainSettingsViewModel(
                    Application(),
                    null,
                    UserSettingsModule.newDataStoreForPreviews()
                )
            )
        }

    /**
     * Object properties initialise in declaration order, so previewMainSettingsLambda must stay
     * above this field to be set when it is read here.
     */
    val previewSurfaceLambda: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colorScheme.background,
            content = previewMainSettingsLambda,
        )
    }

    val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }

    /**
     * Reads backIconLambda as its content, which only works because that field is declared first.
     */
    val backButtonLambda: @Composable () -> Unit = {
        IconButton(
            onClick = { },
            content = backIconLambda,
        )
    }

    /**
     * Same as the earlier preview, but it also supplies backButtonLambda so the screen shows a
     * back button.
     */
    val previewScreenLambda: @Composable () -> Unit = {
        MainSettingsScreen(
            openAboutScreen = { },
            backButton = backButtonLambda,
            mainSettingsViewModel = MainSettingsViewModel(
                Application(),
                null,
                UserSettingsModule.newDataStoreForPreviews()
            )
        )
    }

    /**
     * Relies on previewScreenLambda being declared above this field.
     */
    val previewSurfaceWrapperLambda: @Composable () -> Unit = {
        Surface(
            color = MaterialTheme.colorScheme.background,
            content = previewScreenLambda,
        )
    }
}
