/*
 * Lists what each enabled skill can do: a title, then one row per skill with its icon, name and an
 * example sentence. Rows follow the order of the given list, and an empty list leaves only the
 * title.
 */
package org.zalvoria.dicio.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.dicio.skill.skill.SkillInfo
import org.zalvoria.dicio.R

/** The enabled skills, each with a sentence it understands. */
@Composable
fun WhatICanDo(skillInfoList: List<SkillInfo>) {
    // SkillInfo gives its name and example through a Context, so the composition's context is
    // passed to each call.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.padding(vertical = 16.dp),
    ) {
        Text(
            stringResource(R.string.here_is_what_i_can_do),
            style = MaterialTheme.typography.titleLarge,
        )
        for (skillInfo in skillInfoList) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Icon(skillInfo.icon, contentDescription = null)
                Column {
                    Text(skillInfo.name(context), style = MaterialTheme.typography.titleMedium)
                    Text(skillInfo.sentenceExample(context))
                }
            }
        }
    }
}
