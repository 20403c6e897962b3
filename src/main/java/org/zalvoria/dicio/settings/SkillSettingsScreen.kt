/*
 * Lists every skill the view model knows, each with a switch bound to the stored enabled map. A
 * skill with no entry in that map counts as enabled. A skill that is unavailable in the current
 * context shows a not-available note instead of its example sentence. Its own settings UI appears
 * under the switch only while the skill is both enabled and available.
 */
package org.zalvoria.dicio.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import org.zalvoria.dicio.R
import org.zalvoria.dicio.settings.ui.BooleanSetting

/** Each skill with its enabled switch and, while enabled and available, its own settings. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SkillSettingsScreen(viewModel: SkillSettingsViewModel, backButton: @Composable () -> Unit) {
    val context = LocalContext.current
    // Before the first emission the map is empty, so every skill is briefly shown as enabled.
    val enabledSkills by viewModel.enabledSkills.collectAsState(mapOf())
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.pref_skills_title)) },
                navigationIcon = backButton,
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // The list comes from the view model's fixed skill list, not from the stored map. Ids
            // stored for unknown skills are never shown.
            items(viewModel.skills) { skillInfo ->
                val enabled = enabledSkills[skillInfo.id] ?: true
                // Availability is checked again on every recomposition against the view model's
                // skill context.
                val available = viewModel.isAvailable(skillInfo)
                BooleanSetting(
                    title = skillInfo.name(context),
                    description = if (available) skillInfo.sentenceExample(context)
                                  else stringResource(R.string.pref_skill_not_available),
                    value = enabled,
                    onValueChange = { viewModel.setSkillEnabled(skillInfo.id, it) },
                    icon = skillInfo.icon,
                )
                // Turning a skill off hides its settings, but the values it has stored are kept.
                if (enabled && available) skillInfo.renderSettings?.invoke()
            }
        }
    }
}
