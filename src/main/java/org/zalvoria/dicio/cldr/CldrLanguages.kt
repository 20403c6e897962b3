package org.zalvoria.dicio.cldr

object CldrLanguages {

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
