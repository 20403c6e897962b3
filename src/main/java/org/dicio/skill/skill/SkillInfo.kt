package org.dicio.skill.skill

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import org.dicio.skill.context.SkillContext

/** Describes a skill and builds it. [id] is the key of the skill in the settings. */
abstract class SkillInfo(val id: String) {
    /**
     * The skill's display name, in the language of [context].
     */
    abstract fun name(context: Context): String

    /** A sentence the skill understands, shown to tell the user what can be asked. */
    abstract fun sentenceExample(context: Context): String

    /**
     * The icon shown next to the skill's name in the skill list.
     */
    abstract val icon: ImageVector

    /** Whether the skill can be used in the current language. */
    abstract fun isAvailable(ctx: SkillContext): Boolean

    /**
     * Creates a new skill using [ctx]; called only when [isAvailable] returns true.
     */
    abstract fun build(ctx: SkillContext): Skill<*>

    /** The skill's own settings, shown in the skill settings, or null if it has none. */
    open val renderSettings: (@Composable () -> Unit)? get() = null
}
