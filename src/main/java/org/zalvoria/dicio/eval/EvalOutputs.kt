/*
 * Two skill outputs that answer with fixed strings: one when no skill matched the input, and one
 * when a skill or input device failed. Each picks its string once, at construction, and uses it
 * for both speech and screen. For failures that are not network errors, the error output also
 * shows the throwable and a button that opens the error report.
 */
package org.zalvoria.dicio.eval

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import org.dicio.skill.context.SkillContext
import org.dicio.skill.skill.SkillOutput
import org.zalvoria.dicio.R
import org.zalvoria.dicio.error.ErrorInfo
import org.zalvoria.dicio.error.ErrorUtils

/** The answer when no skill understood the input; [repeat] if the user is asked to repeat. */
class NoMatchSkillOutput(val repeat: Boolean) : SkillOutput {
    private val text = if (repeat) R.string.eval_no_match_repeat else R.string.eval_no_match

    override fun getSpeechOutput(ctx: SkillContext): String = ctx.android.getString(text)

    @Composable
    override fun GraphicalOutput(ctx: SkillContext) {
        Text(stringResource(text), style = MaterialTheme.typography.titleMedium)
    }
}

/** The answer when a skill or an input device failed. */
class ErrorSkillOutput(private val throwable: Throwable) : SkillOutput {
    /**
     * Computed once so the spoken message and the graphical branch always agree.
     */
    private val isNetworkError = isNetworkError(throwable)

    override fun getSpeechOutput(ctx: SkillContext): String = ctx.android.getString(
        if (isNetworkError) R.string.eval_network_error else R.string.eval_fatal_error
    )

    @Composable
    override fun GraphicalOutput(ctx: SkillContext) {
        Column {
            // The headline reuses the spoken text, so the screen and the voice say the same thing.
            Text(getSpeechOutput(ctx), style = MaterialTheme.typography.titleMedium)
            if (isNetworkError) {
                Text(stringResource(R.string.eval_network_error_description))
            } else {
                Text(throwable.toString())
                // The context is read during composition because the click lambda runs outside it.
                val context = LocalContext.current
                TextButton(onClick = {
                    ErrorUtils.openErrorActivity(
                        context,
                        ErrorInfo(throwable, "evaluating a skill"),
                    )
                }) {
                    Text(stringResource(R.string.error_report))
                }
            }
        }
    }
}
