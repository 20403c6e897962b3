package org.zalvoria.dicio.eval

import androidx.datastore.core.DataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import org.dicio.skill.context.SkillContext
import org.dicio.skill.skill.Skill
import org.dicio.skill.skill.SkillInfo
import org.zalvoria.dicio.di.LocaleManager
import org.zalvoria.dicio.di.SkillContextInternal
import org.zalvoria.dicio.settings.datastore.UserSettings
import org.zalvoria.dicio.skills.weather.WeatherInfo

/** All the skills, those that are enabled and available, and the ranker built from them. */
class SkillHandler(
    dataStore: DataStore<UserSettings>,
    localeManager: LocaleManager,
    private val skillContext: SkillContextInternal,
) {
    /**
     * Never cancelled; it keeps both flows updated for as long as this handler lives.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    val allSkillInfoList: List<SkillInfo> = listOf(WeatherInfo)

    /** The skills that are enabled in the settings and available in the current language. */
    val enabledSkillsInfo: StateFlow<List<SkillInfo>> =
        combine(dataStore.data, localeManager.locale) { settings, _ -> enabledSkills(settings) }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                runBlocking { enabledSkills(dataStore.data.first()) },
            )

    /**
     * Started eagerly with a value built at construction, so a ranker is ready before the first
     * input. enabledSkillsInfo's initial value blocks on the first settings read.
     */
    val skillRanker: StateFlow<SkillRanker> = enabledSkillsInfo
        .map(::buildRanker)
        .stateIn(scope, SharingStarted.Eagerly, buildRanker(enabledSkillsInfo.value))

    /**
     * Skills missing from the settings count as enabled. The locale is combined only so
     * availability is checked again when the language changes.
     */
    private fun enabledSkills(settings: UserSettings) = allSkillInfoList.filter {
        settings.getEnabledSkillsOrDefault(it.id, true) && it.isAvailable(skillContext)
    }

    /**
     * Every change rebuilds all the enabled skills.
     */
    private fun buildRanker(skillInfoList: List<SkillInfo>) =
        SkillRanker(skillInfoList.map { it.build(skillContext) })
}

/** Picks the skill that matches an input best. */
class SkillRanker(private val skills: List<Skill<*>>) {
    /**
     * Keeps InputData typed together with its skill, so generateOutput gets data of the right type
     * through Match<*>.
     */
    class Match<InputData>(
        val skill: Skill<InputData>,
        val score: Float,
        val inputData: InputData,
    ) {
        suspend fun generateOutput(ctx: SkillContext) = skill.generateOutput(ctx, inputData)
    }

    /** The best match among all [inputs] and all skills, or null if nothing matches at all. */
    fun getBest(ctx: SkillContext, inputs: List<String>): Match<*>? = inputs
        .flatMap { input -> skills.map { match(ctx, it, input) } }
        .filter { it.score > 0 }
        .maxByOrNull { it.score }

    /**
     * getBest keeps the first of equal scores, so ties go to the earlier input, then the earlier
     * skill. Only scores above 0 count.
     */
    private fun <InputData> match(ctx: SkillContext, skill: Skill<InputData>, input: String) =
        skill.score(ctx, input).let { (score, data) -> Match(skill, score, data) }
}
