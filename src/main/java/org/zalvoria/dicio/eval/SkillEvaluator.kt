package org.zalvoria.dicio.eval

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.dicio.skill.skill.SkillOutput
import org.zalvoria.dicio.di.SkillContextInternal
import org.zalvoria.dicio.di.SttInputDeviceWrapper
import org.zalvoria.dicio.io.input.InputEvent
import java.io.IOException

/**
 * Answers what the user asks: picks the best-scoring enabled skill, runs it off the main thread,
 * appends the question and the answer to the interaction log and speaks the answer.
 */
class SkillEvaluator(
    private val scope: CoroutineScope,
    private val skillContext: SkillContextInternal,
    private val skillHandler: SkillHandler,
    private val sttInputDevice: SttInputDeviceWrapper,
) {
    /**
     * Starts with no interactions and no pending question.
     */
    private val _state = MutableStateFlow(InteractionLog(listOf(), null))
    val state: StateFlow<InteractionLog> = _state

    /** Takes what an input device heard. */
    fun processInputEvent(event: InputEvent) {
        // Error is answered in a coroutine because answer suspends. It has no question to log.
        when (event) {
            is InputEvent.Final -> evaluate(event.utterances.map { it.first }, fromVoice = true)
            is InputEvent.Partial ->
                _state.update { it.copy(pendingQuestion = PendingQuestion(event.utterance, true)) }
            // Nothing was said, so the pending question is removed without adding an answer.
            InputEvent.None -> _state.update { it.copy(pendingQuestion = null) }
            is InputEvent.Error -> scope.launch { answer(null, ErrorSkillOutput(event.throwable)) }
        }
    }

    /** Takes what the user typed. */
    fun processTextInput(text: String) = evaluate(listOf(text), fromVoice = false)

    private fun evaluate(utterances: List<String>, fromVoice: Boolean) {
        // utterances must not be empty. The first, best alternative is shown while the skills run.
        _state.update { it.copy(pendingQuestion = PendingQuestion(utterances.first(), false)) }
        scope.launch {
            // Reads the ranker current at launch, so settings changed meanwhile apply from the
            // next input.
            val match = skillHandler.skillRanker.value.getBest(skillContext, utterances)
            val output = if (match == null) {
                // after voice input, the user is asked to repeat once, but not again after that
                NoMatchSkillOutput(
                    fromVoice &&
                        (skillContext.previousOutput as? NoMatchSkillOutput)?.repeat != true
                )
            } else try {
                match.generateOutput(skillContext)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled scope stops, instead of logging it as a
                // skill error.
                throw e
            } catch (t: Throwable) {
                // Any other failure becomes an answer rather than ending the coroutine.
                ErrorSkillOutput(t)
            }
            // The first alternative is logged as the question, even when another alternative
            // matched.
            answer(utterances.first(), output)
        }
    }

    private suspend fun answer(
        question: String?,
        output: SkillOutput,
    ) = withContext(Dispatchers.Main) {
        // Appends the answer and clears the pending question in one update, so no state shows
        // both.
        _state.update { InteractionLog(it.interactions + Interaction(question, output), null) }
        // Set before speaking; the next no-match decision reads it.
        skillContext.previousOutput = output
        skillContext.speechOutputDevice.speak(output.getSpeechOutput(skillContext))
        // Only a repeat answer listens again, after the speech ends, so the device does not hear
        // itself.
        if ((output as? NoMatchSkillOutput)?.repeat == true) {
            skillContext.speechOutputDevice.runWhenFinishedSpeaking {
                sttInputDevice.tryLoad(::processInputEvent) // listen once more
            }
        }
    }
}

class SkillEvaluatorModule {
    /**
     * SupervisorJob keeps one failed evaluation from cancelling the scope and later ones.
     * Dispatchers.Default keeps ranking off the main thread.
     */
    fun provideSkillEvaluator(
        skillContext: SkillContextInternal,
        skillHandler: SkillHandler,
        sttInputDevice: SttInputDeviceWrapper,
    ): SkillEvaluator = SkillEvaluator(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        skillContext,
        skillHandler,
        sttInputDevice,
    )
}

/** Whether [throwable] comes from the network failing, rather than from a fault. */
fun isNetworkError(throwable: Throwable) = throwable is IOException
