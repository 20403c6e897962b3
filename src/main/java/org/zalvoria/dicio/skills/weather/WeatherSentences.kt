package org.zalvoria.dicio.skills.weather

/**
 * What the weather skill understands, by language: `{where}` stands for the city. An input
 * matches a sentence when it is the sentence, apart from case and punctuation.
 */
object WeatherSentences {
    val sentences: Map<String, List<String>> = mapOf(
        "en" to listOf(
            "weather", "the weather", "weather forecast", "the weather forecast",
            "what is the weather", "what is the weather like", "what's the weather",
            "what's the weather like", "how is the weather", "how's the weather",
            "tell me the weather", "what is the weather today", "how is the weather today",
            "weather in {where}", "the weather in {where}", "weather forecast for {where}",
            "what is the weather in {where}", "what is the weather like in {where}",
            "what's the weather in {where}", "what's the weather like in {where}",
            "how is the weather in {where}", "how's the weather in {where}",
            "tell me the weather in {where}", "is it cold in {where}", "is it hot in {where}",
        ),
    )

    /**
     * Each sentence becomes a literal pattern with `{where}` turned into a capturing group:
     * "weather in {where}" gives \Qweather in \E(.+)\Q\E. Sentences without `{where}` have no
     * group, so their city is null.
     */
    private val regexes = sentences.mapValues { (_, list) ->
        list.map { sentence ->
            Regex(
                sentence.split("{where}").joinToString("(.+)") { Regex.escape(it) },
                RegexOption.IGNORE_CASE,
            )
        }
    }

    /** Whether [input] is one of the sentences of [language], and the city it names, if any. */
    fun match(language: String, input: String): Pair<Boolean, String?> {
        // Punctuation becomes spaces and runs of spaces collapse, keeping letters, digits,
        // apostrophes and hyphens: "What's the weather in Paris?" becomes "What's the weather in
        // Paris".
        val normalized = input.replace("[^\\p{L}\\p{N}' -]".toRegex(), " ")
            .replace("\\s+".toRegex(), " ")
            .trim()
        // The whole input must match, and the first matching sentence wins. An unknown language
        // has no sentences and gives (false, null).
        val result = regexes[language].orEmpty().firstNotNullOfOrNull { it.matchEntire(normalized) }
        return (result != null) to result?.groupValues?.getOrNull(1)?.trim()
    }
}
