package org.zalvoria.dicio.eval

import org.dicio.skill.skill.SkillOutput

/** What the home screen shows: the questions asked and their answers, and the pending one. */
data class InteractionLog(
    val interactions: List<Interaction>,
    val pendingQuestion: PendingQuestion?,
)

/** [question] is null for answers that were not asked for, e.g. input errors. */
data class Interaction(val question: String?, val answer: SkillOutput)

/** A question being heard ([isPartial]) or being answered. */
data class PendingQuestion(val userInput: String, val isPartial: Boolean)
