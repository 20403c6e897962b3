package org.dicio.skill.context

import android.content.Context
import org.dicio.skill.skill.SkillOutput
import org.zalvoria.dicio.io.speech.SpeechOutputDevice
import java.util.Locale

/** What skills get from the app while they score inputs and generate outputs. */
interface SkillContext {
    /** The application context, with its resources in [locale]. */
    val android: Context
    /**
     * The locale the settings choose; it decides the language of resources, sentences and speech.
     */
    val locale: Locale
    /** The language whose sentences the skills should use to understand inputs. */
    val sentencesLanguage: String
    /**
     * Speaks the skill outputs through the device chosen in the settings.
     */
    val speechOutputDevice: SpeechOutputDevice
    /** The output of the last skill that answered, if any. */
    val previousOutput: SkillOutput?
}
