/*
 * Turns the language setting into a Locale that can be read at once. The StateFlow starts from the
 * setting read synchronously, then follows each later change on a background scope. localeFor maps
 * a language value to a Locale, and localizedContext builds a context whose resources use a given
 * locale.
 */
package org.zalvoria.dicio.di

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import org.zalvoria.dicio.settings.datastore.Language
import org.zalvoria.dicio.settings.datastore.UserSettings
import java.util.Locale

/** The locale that the language setting chooses. */
class LocaleManager(
    appContext: Context,
    dataStore: DataStore<UserSettings>,
) {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * runBlocking waits for the store's first value while blocking the constructing thread. This
     * makes locale.value correct from construction onward instead of starting from a placeholder.
     */
    val locale: StateFlow<Locale> = dataStore.data
        .map { localeFor(it.language) }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            runBlocking { localeFor(dataStore.data.first().language) },
        )

    /** The language code whose sentences the skills use. */
    val sentencesLanguage: String get() = locale.value.language

    companion object {
        /**
         * Any other value becomes a language-only locale built from the enum name: a value named
         * LANGUAGE_XX gives Locale("xx"). Only en-IN also carries a country.
         */
        fun localeFor(language: Language): Locale = when (language) {
            // UNRECOGNIZED, a stored number the enum does not know, falls back to the system's
            // first locale, just as the system setting does.
            Language.LANGUAGE_SYSTEM, Language.UNRECOGNIZED ->
                Resources.getSystem().configuration.locales[0]
            Language.LANGUAGE_EN_IN -> Locale("en", "IN")
            else -> Locale(language.name.removePrefix("LANGUAGE_").lowercase())
        }

        /**
         * Copies the current configuration and changes only its locale, so every other
         * configuration value stays as it is.
         */
        fun localizedContext(context: Context, locale: Locale): Context =
            context.createConfigurationContext(
                Configuration(context.resources.configuration).apply { setLocale(locale) }
            )
    }
}
