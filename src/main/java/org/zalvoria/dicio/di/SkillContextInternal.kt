package org.zalvoria.dicio.di

import org.dicio.skill.context.SkillContext
import org.dicio.skill.skill.SkillOutput

/** The [SkillContext] as the app sees it: the evaluator sets the previous output. */
interface SkillContextInternal : SkillContext {
    /**
     * A var here, while skills only see the read-only property.
     */
    override var previousOutput: SkillOutput?
}
