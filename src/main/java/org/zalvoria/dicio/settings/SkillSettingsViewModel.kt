/*
 * Exposes all skill infos and the stored map of enabled flags keyed by skill id. It writes single
 * flags back into the settings DataStore in viewModelScope.
 */
package org.zalvoria.dicio.settings

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.dicio.skill.skill.SkillInfo
import org.zalvoria.dicio.di.SkillContextInternal
import org.zalvoria.dicio.eval.SkillHandler
import org.zalvoria.dicio.settings.datastore.UserSettings

class SkillSettingsViewModel(
    application: Application,
    private val dataStore: DataStore<UserSettings>,
    private val skillContext: SkillContextInternal,
    skillHandler: SkillHandler,
) : AndroidViewModel(application) {
    /**
     * The list is read once, when the view model is built.
     */
    val skills = skillHandler.allSkillInfoList

    /** Skills are enabled unless the settings say otherwise. */
    val enabledSkills = dataStore.data.map { it.enabledSkillsMap }

    /**
     * Availability is decided by each SkillInfo against the shared skill context.
     */
    fun isAvailable(skillInfo: SkillInfo) = skillInfo.isAvailable(skillContext)

    /**
     * The entry for id is overwritten if one exists, and added otherwise. The write is cancelled
     * if the view model is cleared first.
     */
    fun setSkillEnabled(id: String, enabled: Boolean) {
        viewModelScope.launch {
            dataStore.updateData { it.toBuilder().putEnabledSkills(id, enabled).build() }
        }
    }
}
