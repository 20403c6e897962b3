/*
 * Picks the Material color scheme from the theme setting, the system's dark mode and the dynamic
 * colors flag, then wraps content in it.
 */
package org.zalvoria.dicio.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import org.zalvoria.dicio.settings.datastore.Theme

@Composable
fun AppTheme(theme: Theme, dynamicColors: Boolean, content: @Composable () -> Unit) {
    val systemDark = isSystemInDarkTheme()
    // Only the light, dark and black themes ignore the system, with black counting as dark. Any
    // other value follows the system.
    val dark = when (theme) {
        Theme.THEME_LIGHT -> false
        Theme.THEME_DARK, Theme.THEME_BLACK -> true
        else -> systemDark
    }
    // Black always applies for THEME_BLACK. For THEME_SYSTEM_DARK_BLACK it applies only when the
    // system is dark, so a light system gets the plain light scheme.
    val black = theme == Theme.THEME_BLACK || (theme == Theme.THEME_SYSTEM_DARK_BLACK && systemDark)
    val context = LocalContext.current
    val colorScheme = when {
        // Dynamic colors need Android 12; on older versions the flag is ignored.
        dynamicColors && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }.let { if (black) it.copy(background = Color.Black, surface = Color.Black) else it }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
