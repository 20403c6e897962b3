/*
 * Holds two prebuilt preview lambdas for WhatICanDo: one fills the skill list from
 * SkillInfoPreviews, and the other passes an empty list. Each is created once, by
 * composableLambdaInstance with its own key. Each runs the same skip check and trace bracketing as
 * other composable lambdas, then calls WhatICanDo directly with the composer.
 */
package org.zalvoria.dicio.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import org.dicio.skill.skill.SkillInfo
import org.zalvoria.dicio.ui.util.SkillInfoPreviews

/**
 * Preview lambdas for the list of available skills, with and without skills.
 */
object `ComposableSingletons$WhatICanDoKt` {
    /**
     * Preview with sample skills; key 181004547 also appears in its traceEventStart call.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$181004547`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            181004547,
            false,
        ) { composer: Composer, changed: Int ->
            sourceInformation(composer, "C114@3821L56:WhatICanDo.kt#suf4lw")
            // With no RowScope argument, the mask is 3 (bits 0 and 1). With changed = 2 the
            // composer may skip, while 0, 1 or 3 runs the body.
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        181004547,
                        changed,
                        -1,
                        "org.zalvoria.dicio.ui.home.ComposableSingletons\$WhatICanDoKt.lambda\$181004547.<anonymous> (WhatICanDo.kt:114)",
                    )
                }
                // A new SkillInfoPreviews is built each time the body runs, and its values are
                // copied into a list for skillInfoList.
                WhatICanDo(
                    skillInfoList = SkillInfoPreviews().values.toList(),
                    composer = composer,
                    changed = 0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Preview of the empty state, with key 1419315813.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$1419315813`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            1419315813,
            false,
        ) { composer: Composer, changed: Int ->
            sourceInformation(composer, "C122@3970L29:WhatICanDo.kt#suf4lw")
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1419315813,
                        changed,
                        -1,
                        "org.zalvoria.dicio.ui.home.ComposableSingletons\$WhatICanDoKt.lambda\$1419315813.<anonymous> (WhatICanDo.kt:122)",
                    )
                }
                // Passes an empty list to show how WhatICanDo looks with no skills. Its changed
                // value is SkillInfo.`$stable` or 6, while the other preview passes 0.
                WhatICanDo(emptyList(), composer, SkillInfo.`$stable` or 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the empty-list preview from the previous composition.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
