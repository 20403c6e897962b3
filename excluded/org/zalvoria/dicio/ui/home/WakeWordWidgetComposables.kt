/*
 * Holds five prebuilt button label lambdas for the wake word widget, each showing one localized
 * string (grant permissions, download, retry, disable, error report) inside a RowScope slot. Each
 * value is built once, when the object is initialized, by composableLambdaInstance with a fixed
 * integer key, so every caller reuses the same instance. When invoked, a lambda records source
 * information and asks the composer whether to run, given the changed bits. If it runs, it
 * optionally brackets the work with trace events and emits a Text built from the resolved string;
 * otherwise it skips to the end of its group. None of the lambdas reads its RowScope argument or
 * any shared state.
 */
package org.zalvoria.dicio.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text_Nvy7gAk
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import org.zalvoria.dicio.R

/**
 * Button label lambdas shared by the wake word widget.
 */
object `ComposableSingletons$WakeWordWidgetKt` {
    /**
     * Label for the grant permissions action. The key 2134812207 is given both to
     * composableLambdaInstance and to traceEventStart below, so the two must change together for
     * traces to name this lambda. The second argument, false, is passed for every lambda in this
     * object.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$2134812207`: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            2134812207,
            false,
        ) { rowScope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C149@5843L42,149@5831L55:WakeWordWidget.kt#suf4lw")
            // The mask 0x11 keeps bits 0 and 4 of changed. With changed = 16 the result is 16, so
            // the first argument is false and the composer may skip. With changed = 0 or 17 the
            // result is 0 or 17, so the body runs. The second argument passes bit 0 alone.
            if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                // Trace events are emitted only while a trace is being recorded, and the info
                // string identifies this lambda in that trace.
                if (isTraceInProgress()) {
                    traceEventStart(
                        2134812207,
                        changed,
                        -1,
                        "org.zalvoria.dicio.ui.home.ComposableSingletons\$WakeWordWidgetKt.lambda\$2134812207.<anonymous> (WakeWordWidget.kt:149)",
                    )
                }
                // The label is resolved through stringResource with the current composer, so it
                // follows the active configuration, such as the locale. Every other argument
                // except composer is null, zero or false, and both changed values are 0.
                Text_Nvy7gAk(
                    text = stringResource(R.string.grant_permissions, composer, 0),
                    modifier = null,
                    color = 0L,
                    autoSize = null,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 0,
                    changed1 = 0,
                    mask1 = 262142,
                )
                // Tracing is checked again here rather than remembered from the start check, so
                // this end call mirrors the start call above.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the Text emitted earlier for this group and does not resolve the
                // string resource again.
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit

    /**
     * Label for the download action. Apart from its key and string resource, it follows the same
     * skip, trace and Text steps as the grant permissions label.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-1884009498`: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            -1884009498,
            false,
        ) { rowScope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C154@6065L33,154@6053L46:WakeWordWidget.kt#suf4lw")
            // The same bit test as the first lambda: changed = 16 lets the composer skip, while 0
            // or 17 runs the body.
            if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1884009498,
                        changed,
                        -1,
                        "org.zalvoria.dicio.ui.home.ComposableSingletons\$WakeWordWidgetKt.lambda\$-1884009498.<anonymous> (WakeWordWidget.kt:154)",
                    )
                }
                // Resolves R.string.download in the current configuration. All other Text
                // arguments match those of the other labels.
                Text_Nvy7gAk(
                    text = stringResource(R.string.download, composer, 0),
                    modifier = null,
                    color = 0L,
                    autoSize = null,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 0,
                    changed1 = 0,
                    mask1 = 262142,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit

    /**
     * Label for the retry action, with key -330922137. The same negative or positive key must also
     * appear in its traceEventStart call.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$-330922137`: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            -330922137,
            false,
        ) { rowScope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C159@6255L30,159@6243L43:WakeWordWidget.kt#suf4lw")
            if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -330922137,
                        changed,
                        -1,
                        "org.zalvoria.dicio.ui.home.ComposableSingletons\$WakeWordWidgetKt.lambda\$-330922137.<anonymous> (WakeWordWidget.kt:159)",
                    )
                }
                // Resolves R.string.retry; the body differs from the other labels only in this
                // resource.
                Text_Nvy7gAk(
                    text = stringResource(R.string.retry, composer, 0),
                    modifier = null,
                    color = 0L,
                    autoSize = null,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 0,
                    changed1 = 0,
                    mask1 = 262142,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda$810047876`: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            810047876,
            false,
        ) { rowScope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C131@5038L32,131@5026L45:WakeWordWidget.kt#suf4lw")
            if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        810047876,
                        changed,
                        -1,
                        "org.zalvoria.dicio.ui.home.ComposableSingletons\$WakeWordWidgetKt.lambda\$810047876.<anonymous> (WakeWordWidget.kt:131)",
                    )
                }
                // Resolves R.string.disable with the same fixed Text arguments as the other
                // labels.
                Text_Nvy7gAk(
                    text = stringResource(R.string.disable, composer, 0),
                    modifier = null,
                    color = 0L,
                    autoSize = null,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 0,
                    changed1 = 0,
                    mask1 = 262142,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit

    /**
     * Label for the error report action, the last of the five, with key 105337801.
     */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda$105337801`: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            105337801,
            false,
        ) { rowScope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C142@5583L37,142@5571L50:WakeWordWidget.kt#suf4lw")
            // As in the other labels, bits 0 and 4 of changed decide whether the composer may skip
            // this body.
            if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        105337801,
                        changed,
                        -1,
                        "org.zalvoria.dicio.ui.home.ComposableSingletons\$WakeWordWidgetKt.lambda\$105337801.<anonymous> (WakeWordWidget.kt:142)",
                    )
                }
                // Resolves R.string.error_report. The Text arguments match those of the other
                // labels.
                Text_Nvy7gAk(
                    text = stringResource(R.string.error_report, composer, 0),
                    modifier = null,
                    color = 0L,
                    autoSize = null,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    changed = 0,
                    changed1 = 0,
                    mask1 = 262142,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping here leaves the error report label from the previous composition
                // unchanged.
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit
}
