package org.dicio.skill.skill

import org.dicio.skill.context.SkillContext

/** Understands some inputs and answers them. */
abstract class Skill<InputData> {
    /**
     * How well [input] matches this skill, from 0 (not at all) to 1, and the data extracted from
     * it that [generateOutput] needs.
     */
    abstract fun score(ctx: SkillContext, input: String): Pair<Float, InputData>

    /** Runs off the main thread; may throw, e.g. on network errors. */
    abstract suspend fun generateOutput(ctx: SkillContext, inputData: InputData): SkillOutput
}
