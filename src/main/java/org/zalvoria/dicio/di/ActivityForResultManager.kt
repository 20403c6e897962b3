package org.zalvoria.dicio.di

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts activities for a result from whichever of the app's activities is the current one:
 * each activity registers itself when it is created.
 */
class ActivityForResultManager {
    /**
     * The activities in order of registration; the last one is treated as the current one.
     */
    private val launchers = mutableListOf<Pair<ComponentActivity, ActivityResultLauncher<Intent>>>()
    /**
     * Only one launch waits for a result at a time: a new launch replaces the callback of the
     * previous one.
     */
    private var onResult: ((ActivityResult) -> Unit)? = null

    /** To be called in the activity's onCreate. */
    fun registerActivity(activity: ComponentActivity) {
        launchers.add(
            activity to activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                onResult?.invoke(result)
                // Cleared after one use, so a later result never reaches an old callback.
                onResult = null
            }
        )
    }

    /**
     * Matched by identity; call it when the activity is destroyed so the list holds no dead
     * activity.
     */
    fun unregisterActivity(activity: ComponentActivity) {
        launchers.removeAll { it.first === activity }
    }

    /** Starts [intent] and hands its result to [onResult]; returns false if it could not. */
    fun launch(intent: Intent, onResult: (ActivityResult) -> Unit): Boolean {
        // Returns false when no activity is registered.
        val launcher = launchers.lastOrNull()?.second ?: return false
        this.onResult = onResult
        return try {
            launcher.launch(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // Nothing was started, so no result will arrive for this callback.
            this.onResult = null
            false
        }
    }
}
