/*
 * Gives skills a context whose Android resources follow the language setting. It reads the locale
 * and the sentences language from the LocaleManager on every access, so a setting change shows up
 * on the next read.
 */
package org.zalvoria.dicio.di

import android.content.Context
import org.dicio.skill.skill.SkillOutput
import java.util.Locale

class SkillContextImpl(
    android: Context,
    private val localeManager: LocaleManager,
    override val speechOutputDevice: SpeechOutputDeviceWrapper,
) : SkillContextInternal {
    private val appContext = android
    private var localized: Pair<Locale, Context>? = null

    /**
     * The localized context is cached together with its locale and rebuilt only when the locale
     * differs. After switching language, the next read builds a new context and replaces the
     * cache.
     */
    override val android: Context
        get() = locale.let { locale ->
            localized?.takeIf { it.first == locale }?.second
                ?: LocaleManager.localizedContext(appContext, locale)
                    .also { localized = locale to it }
        }

    override val locale: Locale get() = localeManager.locale.value
    override val sentencesLanguage: String get() = localeManager.sentencesLanguage
    override var previousOutput: SkillOutput? = null
}
