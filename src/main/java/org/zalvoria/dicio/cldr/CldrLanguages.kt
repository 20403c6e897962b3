package org.zalvoria.dicio.cldr

import java.text.Normalizer
import java.util.Locale

/**
 * Each list is built once, on the first get for that language.
 */
object CldrLanguages {
    /**
     * For each language the app offers, the platform's locales with their names in that language,
     * computed when first asked for.
     */
    private val languageToData: Map<String, Lazy<List<LocaleAndTranslation>>> = listOf(
        "cs", "de", "el", "en", "es", "fr", "it", "nl", "pl", "ru", "sl", "sv", "uk"
    ).associateWith { language ->
        lazy {
            val inLanguage = Locale(language)
            // Skips locales without a language code, such as the root locale.
            Locale.getAvailableLocales()
                .filter { it.language.isNotEmpty() }
                .map { locale ->
                    val translation = locale.getDisplayName(inLanguage)
                    // NFD splits accented letters into a base letter plus combining marks, which
                    // the regex strips, so "Français" becomes "francais" for accent-insensitive
                    // matching.
                    LocaleAndTranslation(
                        locale = locale.toLanguageTag(),
                        translation = translation,
                        translationNormalized = Normalizer
                            .normalize(translation, Normalizer.Form.NFD)
                            .replace("\\p{Mn}+".toRegex(), "")
                            .lowercase(inLanguage),
                    )
                }
        }
    }

    /**
     * Returns the locales and their translations for the given [language], or `null` if there is
     * no data for that language.
     */
    fun get(language: String): List<LocaleAndTranslation>? = languageToData[language]?.value

    data class LocaleAndTranslation(
        val locale: String,
        val translation: String,
        val translationNormalized: String
    )
}
