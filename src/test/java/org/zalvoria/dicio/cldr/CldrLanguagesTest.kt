/*
 * Checks that CldrLanguages.get names each locale in the language asked for, here Italian in
 * English, and gives null for an unknown code.
 */
package org.zalvoria.dicio.cldr

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CldrLanguagesTest {
    @Test
    fun localesAreNamedInTheLanguageAskedFor() {
        val english = CldrLanguages.get("en")!!
        assertEquals("Italian", english.first { it.locale == "it" }.translation)
        assertNull(CldrLanguages.get("xx"))
    }
}
