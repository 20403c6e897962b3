package org.dicio.skill.skill

import androidx.compose.runtime.Composable
import org.dicio.skill.context.SkillContext

/** The answer of a skill: what is said and what is shown. */
interface SkillOutput {
    /**
     * The text to speak, in the language of [ctx].
     */
    fun getSpeechOutput(ctx: SkillContext): String

    /**
     * Shows the answer in the conversation list.
     */
    @Composable
    fun GraphicalOutput(ctx: SkillContext)
}
