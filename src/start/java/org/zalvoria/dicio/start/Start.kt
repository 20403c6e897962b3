/*
 * Runs Dicio inside one Robolectric test and acts as its device and user. Start.main runs
 * StartSession through JUnitCore, whose single test builds a Host. Host.run restores saved files,
 * points the app at the local server and sets up the microphone, permissions, speech and media,
 * then launches MainActivity. After that it loops: read a line, act on it, settle, then save the
 * files. settle advances the main looper and calls runSystem and the print functions until nothing
 * changes, while Host tracks the activity stack, running services and requests waiting on other
 * apps.
 */
package org.zalvoria.dicio.start

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.zalvoria.dicio.App
import org.zalvoria.dicio.MainActivity
import org.zalvoria.dicio.di.AppComponent
import org.zalvoria.dicio.stubs.StandInServer
import java.io.File
import java.time.Duration
import java.util.Locale
import kotlin.system.exitProcess

/**
 * The README's start: runs Dicio under Robolectric, which is the app's host here, with the
 * stand-in server of stubs/ on 127.0.0.1. It reads the user's actions from standard input and
 * prints what the screen shows after each one. It does the host's part only: the system starting
 * activities and services, the user's finger, microphone and other apps.
 */
object Start {
    /**
     * Only the exact value "true" deletes the saved state directory before the session begins.
     */
    const val FRESH_PROPERTY = "dicio.start.fresh"
    /**
     * When unset, state lives in .dicio-start relative to the working directory.
     */
    const val DIR_PROPERTY = "dicio.start.dir"

    @JvmStatic
    fun main(args: Array<String>) {
        // The exit status is 0 only when the session's test passed; each failure's trace goes to
        // standard error first.
        val result = JUnitCore.runClasses(StartSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** The host's device: British English, a phone's screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "en-rGB-w411dp-h891dp", shadows = [HostPermissionChecker::class])
class StartSession {
    /**
     * The whole interactive session is this one test, which returns once input ends or :quit is
     * read.
     */
    @Test
    fun run() = Host().run()
}

/**
 * Its fields read the application context as soon as it is constructed, so it has to be built
 * inside the Robolectric test.
 */
class Host {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val stateDir = File(System.getProperty(Start.DIR_PROPERTY) ?: ".dicio-start")
    private val microphone = StandInMicrophone()
    /**
     * Reassigned by ":server", which starts a new server on the old one's port.
     */
    private var server = StandInServer().start()

    /** The activities, the top one last, each with the one that waits for its result. */
    private val activities = mutableListOf<Pair<ActivityController<out Activity>, Activity?>>()
    /**
     * Keyed by class, so starting an already running service again reuses its controller and only
     * delivers another start command.
     */
    private val services = mutableMapOf<Class<*>, ServiceController<out Service>>()
    /** Intents that the app started for a result from other apps, answered by :say and :pick. */
    private val pendingExternal = mutableListOf<Pair<Activity, Intent>>()
    /**
     * Remembers which TextToSpeech instances have already had onInit, so each one is initialized
     * once.
     */
    private val ttsInitialized = mutableSetOf<TextToSpeech>()
    private var lastScreen = ""
    private var lastNotifications = ""
    private var lastToast: CharSequence? = null
    private var lastClip: String? = null
    /**
     * Counts the entries of the latest TextToSpeech's spoken list already printed; it goes back to
     * 0 when a new instance is initialized.
     */
    private var spokenCount = 0

    fun run() {
        // Saved files are restored before the app is launched, so the app starts with the previous
        // session's files and settings.
        if (System.getProperty(Start.FRESH_PROPERTY) == "true") stateDir.deleteRecursively()
        File(stateDir, "files").takeIf { it.exists() }
            ?.copyRecursively(app.filesDir, overwrite = true)
        // The server URL is published as a system property before MainActivity is launched below.
        System.setProperty(AppComponent.STAND_IN_SERVER_PROPERTY, server.url)
        ShadowAudioRecord.setSourceProvider(microphone)
        shadowOf(app).grantPermissions(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK)
        // Every media source reports a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource ->
            ShadowMediaPlayer.MediaInfo(100, 0)
        }

        // Launched with no caller, so no activity receives its result.
        launch(Intent(app, MainActivity::class.java).setAction(Intent.ACTION_MAIN), null)
        settle()
        val input = System.`in`.bufferedReader()
        // Each line is acted on, then settle runs so the printed screen follows the action, then
        // files are saved; an exception from a command is printed and the loop goes on. End of
        // input ends the loop just as :quit does.
        while (true) {
            print("> ")
            val line = input.readLine() ?: break
            if (line.trim() == ":quit") break
            try {
                act(line)
            } catch (e: Exception) {
                println("! $e")
            }
            settle()
            save()
        }
        // Runs after either way of leaving the loop, so the last state is kept and the server
        // stopped.
        save()
        server.stop()
    }

    private fun act(line: String) {
        // The line is split at its first space: ":click Send now" gives ":click" and "Send now"; a
        // line with no space gives an empty argument.
        val command = line.substringBefore(' ')
        val argument = line.substringAfter(' ', "").trim()
        when (command) {
            ":click" -> click(argument)
            ":type" -> setText(textField(), argument)
            ":back" -> back()
            ":scroll" -> roots().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
                .last { SemanticsActions.ScrollBy in it.config }
                .let {
                    // Scrolls the last scrollable node in window order by 80% of its height,
                    // negative for "up": a height of 1000 px scrolls 800 px down.
                    it.config[SemanticsActions.ScrollBy].action!!(
                        0f,
                        it.size.height * if (argument == "up") -0.8f else 0.8f,
                    )
                }
            ":shot" -> shot(File(argument))
            ":say" -> say(argument)
            ":audio" -> if (argument == "loud") microphone.loud() else println("(silence)")
            ":intent" -> intent(
                if (argument.startsWith(".")) Intent().setClassName(app, app.packageName + argument)
                else Intent(argument)
            )
            ":pick" -> answerExternal(
                Intent.ACTION_GET_CONTENT,
                Intent().setData(Uri.fromFile(File(argument).absoluteFile)),
            )
            ":recognize" -> when (argument) {
                "stop" -> recognizer.stopListening()
                "cancel" -> recognizer.cancel()
                else -> recognizer.startListening(argument.ifEmpty { null })
            }
            ":server" -> if (argument == "stop") server.stop() else {
                // The port is taken from after the URL's last colon, so the new server listens
                // where the old one did.
                server = StandInServer(server.url.substringAfterLast(':').toInt()).start()
            }
            else -> if (line.startsWith(":")) println("! unknown command $command") else {
                // Plain text is typed into the current field, settled so the new text is applied,
                // and then submitted through the field's IME action.
                val field = textField()
                setText(field, line)
                settle()
                field.config[SemanticsActions.OnImeAction].action!!.invoke()
            }
        }
    }

    // --- the user's finger

    private fun click(text: String) {
        // The last item whose texts contain the argument wins, so a dialog or a lower item beats
        // earlier ones; with no match the notifications are tried. The click goes to the nearest
        // node, starting at the item itself, that has an OnClick action.
        val item = items().lastOrNull { text in it.texts } ?: return tapNotification(text)
        generateSequence(item.node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the posted notification titled [text], or its button [text], as a finger would. */
    private fun tapNotification(text: String) {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Notifications are checked in reverse list order; within one notification an action
        // button with that title wins over a matching title.
        for (posted in manager.activeNotifications.reversed()) {
            val notification = posted.notification
            val action = notification.actions.orEmpty().lastOrNull { it.title.toString() == text }
            if (action != null) return action.actionIntent.send()
            if (notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() != text) {
                continue
            }
            notification.contentIntent.send()
            // An auto-cancel notification is removed after its tap, as the system would do.
            if (notification.flags and Notification.FLAG_AUTO_CANCEL != 0) {
                manager.cancel(posted.tag, posted.id)
            }
            return
        }
        throw IllegalArgumentException("nothing shows \"$text\"")
    }

    /**
     * Prefers the last focused editable node, otherwise the last editable one; it throws
     * NoSuchElementException when nothing on screen is editable.
     */
    private fun textField(): SemanticsNode = items().map { it.node }.let { nodes ->
        nodes.lastOrNull {
            it.config.getOrNull(SemanticsProperties.Focused) == true &&
                SemanticsActions.SetText in it.config
        } ?: nodes.last { SemanticsActions.SetText in it.config }
    }

    private fun setText(node: SemanticsNode, text: String) {
        // Focus is requested first where the node supports it, then the whole text is replaced.
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun back() {
        // Back closes layers in this order: an app started without waiting for a result, then the
        // newest request waiting on another app, then the top window's own back handling.
        if (otherAppOnTop) {
            otherAppOnTop = false
            println("(back from the other app)")
            return
        }
        if (pendingExternal.isNotEmpty()) {
            val (caller, intent) = pendingExternal.removeAt(pendingExternal.lastIndex)
            // The caller gets RESULT_CANCELED with no data, as when backing out of the other app.
            shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null)
            return
        }
        val window = windows().lastOrNull() ?: return
        // A full press is sent, key down followed by key up, to the topmost window.
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    // --- other apps and the system

    private fun say(text: String) {
        // While the app waits on a speech recognition request, the text answers that request;
        // otherwise the microphone hears it.
        if (pendingExternal.any { it.second.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH }) {
            answerExternal(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text)),
            )
        } else {
            microphone.say(text)
        }
    }

    private fun answerExternal(action: String, data: Intent) {
        // The newest request with that action is answered; with none waiting this throws
        // NoSuchElementException, which the command loop prints.
        val pending = pendingExternal.last { it.second.action == action }
        pendingExternal.remove(pending)
        shadowOf(pending.first).receiveResult(pending.second, Activity.RESULT_OK, data)
    }

    private fun intent(intent: Intent) {
        val packageManager = app.packageManager
        // The intent is limited to the app's own package. It then goes, in this order, to an
        // explicit component, a matching activity, a receiver or a service.
        intent.setPackage(app.packageName)
        when {
            intent.component != null -> launch(intent, caller = null, printResult = true)
            packageManager.queryIntentActivities(intent, 0).isNotEmpty() ->
                launch(intent, caller = null, printResult = true)
            packageManager.queryBroadcastReceivers(intent, 0).isNotEmpty() ->
                app.sendBroadcast(intent)
            packageManager.queryIntentServices(intent, 0).isNotEmpty() -> app.startService(intent)
            else -> println("! nothing handles ${intent.action}")
        }
    }

    /**
     * The activity started by ":intent" whose result runSystem prints when it finishes.
     */
    private var printResultOf: Activity? = null
    /** Whether an app that was started, not for a result, is in front: :back leaves it. */
    private var otherAppOnTop = false
    /**
     * Built on the first ":recognize", so SttService is only created when that command is used.
     */
    private val recognizer by lazy { OtherAppRecognizer { println("📞 $it") } }

    private fun launch(intent: Intent, caller: Activity?, printResult: Boolean = false) {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo
                .let { ComponentName(it.packageName, it.name) }
        // MainActivity is singleTask: it gets the new intent
        val existing = activities.firstOrNull { it.first.get().componentName == component }
        // Example: with the stack [MainActivity, Settings], a new MainActivity intent pauses
        // Settings and moves MainActivity to the top, where it gets newIntent and resume; Settings
        // stays in the list below it.
        if (component.className == MainActivity::class.java.name && existing != null) {
            if (existing !== activities.last()) {
                activities.last().first.pause()
                activities.remove(existing)
                activities.add(existing)
            }
            existing.first.newIntent(intent).resume()
            return
        }
        activities.lastOrNull()?.first?.pause()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<out Activity>
        // setup() takes the new activity through to resumed and visible, after the previous top
        // was paused.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        activities.add(controller to caller)
        if (printResult) printResultOf = controller.get()
    }

    /** Does what the system would: starts activities and services, ends finished ones. */
    private fun runSystem(): Boolean {
        // Returns whether anything started, finished or stopped, which keeps settle running.
        var changed = false
        val top = activities.lastOrNull()?.first?.get()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            changed = true
            // An intent counts as started for a result only when the top activity's next
            // for-result record has a non-negative request code and the same intent; each check
            // takes one record.
            val forResult = top != null &&
                shadowOf(top).nextStartedActivityForResult
                    ?.takeIf { it.requestCode >= 0 }?.intent == intent
            val ours = (
                intent.component?.packageName
                    ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.packageName
            ) == app.packageName
            // Speech recognition and content picking are always sent to other apps, even when the
            // app's own package resolves them.
            val external = intent.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH ||
                intent.action == Intent.ACTION_GET_CONTENT
            if (ours && !external) {
                launch(intent, if (forResult) top else null)
            } else {
                println(
                    ("→ another app is asked: ${intent.action} " +
                        "${intent.dataString ?: ""}").trimEnd(),
                )
                // Only a request made for a result can later be answered by :say, :pick or :back;
                // any other intent just marks another app as in front.
                if (forResult && top != null) pendingExternal.add(top to intent)
                else otherAppOnTop = true
            }
        }
        // Loops over a copy, because finished activities are removed from the list inside the
        // loop.
        for ((controller, caller) in activities.toList()) {
            val activity = controller.get()
            if (!activity.isFinishing) continue
            changed = true
            activities.remove(activities.first { it.first === controller })
            val shadow = shadowOf(activity)
            // The finished activity is paused, stopped and destroyed; then the caller gets its
            // result code and data, read from the activity's shadow, along with its intent.
            controller.pause().stop().destroy()
            if (caller != null) {
                shadowOf(caller).receiveResult(
                    activity.intent,
                    shadow.resultCode,
                    shadow.resultIntent,
                )
            }
            if (printResultOf === activity) {
                val results = shadow.resultIntent
                    ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                println(
                    ("→ result: " +
                        "${if (shadow.resultCode == Activity.RESULT_OK) "OK" else "CANCELED"} " +
                        "${results ?: ""}").trimEnd(),
                )
            }
            // The activity that is on top afterwards is resumed, unless it is itself finishing.
            activities.lastOrNull()?.first?.get()?.takeIf { !it.isFinishing }?.let {
                activities.last().first.resume()
            }
        }
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            changed = true
            val cls = Class.forName(intent.component!!.className)
            @Suppress("UNCHECKED_CAST")
            val controller = services.getOrPut(cls) {
                Robolectric.buildService(cls as Class<out Service>, intent).create()
            }
            // Each start uses flags 0 and start id 1, however many times the service is started.
            controller.withIntent(intent).startCommand(0, 1)
        }
        while (true) {
            val intent = shadowOf(app).nextStoppedService ?: break
            changed = true
            services.remove(Class.forName(intent.component!!.className))?.destroy()
        }
        // Services that stopped themselves are destroyed and forgotten, like ones stopped from
        // outside.
        for ((cls, controller) in services.toList()) {
            if (shadowOf(controller.get()).isStoppedBySelf) {
                changed = true
                services.remove(cls)
                controller.destroy()
            }
        }
        return changed
    }

    // --- what the user sees and hears

    /** Runs the app until its screen has not changed for a while, printing each new screen. */
    private fun settle() {
        // The screen counts as settled after 1.5 s of wall-clock time with no change, and waiting
        // ends after 30 s even if it keeps changing.
        var stableSince = System.currentTimeMillis()
        val start = stableSince
        while (System.currentTimeMillis() - stableSince < 1500 &&
            System.currentTimeMillis() - start < 30000
        ) {
            // Each round advances the main looper by 100 ms of virtual time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The non-short-circuit or makes every step run each round, so all output is printed
            // even after an earlier step has reported a change.
            val changed = runSystem() or hostTextToSpeech() or printSpeechAndToasts() or
                printScreen()
            if (changed) stableSince = System.currentTimeMillis()
            Thread.sleep(20)
        }
    }

    /** The host's text to speech engine: it is bound at once and speaks English. */
    private fun hostTextToSpeech(): Boolean {
        // Only the latest instance is handled; add returns false for an instance already
        // initialized, and then nothing changes.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return false
        if (!ttsInitialized.add(tts)) return false
        shadowOf(tts).onInitListener?.onInit(TextToSpeech.SUCCESS)
        // A new instance has its own spoken list, so printing starts again from its first entry.
        spokenCount = 0
        return true
    }

    private fun printSpeechAndToasts(): Boolean {
        var changed = false
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { tts ->
            val spoken = shadowOf(tts).spokenTextList
            // Prints only the entries added since the last round, then records the new count.
            spoken.drop(spokenCount).forEach { println("🔊 $it") }
            changed = spoken.size != spokenCount
            spokenCount = spoken.size
        }
        val toast = ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() }
        // Toasts are compared by identity, so a new toast with the same text as the last one is
        // printed again.
        if (toast != null && toast !== lastToast) {
            lastToast = toast
            println("🍞 $toast")
            changed = true
        }
        val clip = app.getSystemService(ClipboardManager::class.java)!!
            .primaryClip?.getItemAt(0)?.text?.toString()
        // A clip is printed only when its text differs from the last clip printed.
        if (clip != null && clip != lastClip) {
            lastClip = clip
            println("📋 clipboard:\n$clip")
            changed = true
        }
        val manager = app.getSystemService(NotificationManager::class.java)
        // All notifications are joined into one string, and any difference from the last string
        // reprints the whole list.
        val notifications = shadowOf(manager).allNotifications.joinToString("\n") {
            "🔔 ${it.extras.getCharSequence("android.title")} — " +
                "${it.extras.getCharSequence("android.text")}" +
                it.actions.orEmpty().joinToString("") { action -> " [${action.title}]" }
        }
        if (notifications != lastNotifications) {
            lastNotifications = notifications
            // When the last notification goes, a "(no notifications)" line is printed once.
            println(notifications.ifEmpty { "🔔 (no notifications)" })
            changed = true
        }
        return changed
    }

    private fun printScreen(): Boolean {
        val activity = activities.lastOrNull()?.first?.get() ?: return false
        val screen = "--- ${activity.javaClass.simpleName} ---\n" +
            items().filter {
                it.texts.isNotEmpty() || SemanticsProperties.EditableText in it.node.config
            }.joinToString("\n", transform = ::describe)
        // An unchanged screen prints nothing and reports no change.
        if (screen == lastScreen) return false
        val old = lastScreen.lines()
        val new = screen.lines()
        lastScreen = screen
        // Lines past the old length or different from the old line at the same position count as
        // changed.
        val changed = new.indices.filter { it >= old.size || new[it] != old[it] }
        // With the same line count and at most two changed lines, only those are printed with "~";
        // otherwise the whole screen is. Example: 12 lines with one changed print one "~" line.
        if (old.size == new.size && changed.size <= 2) {
            changed.forEach { println("~ ${new[it]}") } // only a line or two changed
        } else {
            println(screen)
        }
        return true
    }

    /** Something on screen: a text, or what can be acted on with the texts inside it. */
    private class Item(val node: SemanticsNode, val texts: List<String>)

    /**
     * Editable fields show as <value>, or <label> when they are empty; a state goes in front, and
     * actions are put in brackets: an enabled switch labelled Wi-Fi prints "[(on) Wi-Fi]".
     */
    private fun describe(item: Item): String {
        val config = item.node.config
        val text = config.getOrNull(SemanticsProperties.EditableText)
            ?.let { "<${it.text.ifEmpty { item.texts.joinToString() }}>" }
            ?: item.texts.joinToString(" | ")
        val state = when (config.getOrNull(SemanticsProperties.ToggleableState)) {
            ToggleableState.On -> "(on) "
            ToggleableState.Off -> "(off) "
            else -> when {
                config.getOrNull(SemanticsProperties.Selected) == true -> "(chosen) "
                config.getOrNull(SemanticsProperties.Focused) == true -> "(focused) "
                else -> ""
            }
        }
        return if (isAction(item.node)) "[$state$text]" else "$state$text"
    }

    /** What the top activity's windows show, the topmost window last. */
    private fun items(): List<Item> =
        roots().flatMap { items(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun roots(): List<ViewRootForTest> = windows().flatMap(::composeRoots)

    private fun walk(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap(::walk)

    /**
     * A node that is not an action contributes an item when it has texts, then its children in
     * reading order. An action node gathers the texts of every descendant down to any nested
     * action, and each nested action becomes its own item after it.
     */
    private fun items(node: SemanticsNode): List<Item> {
        if (!isAction(node)) {
            return listOfNotNull(Item(node, texts(node)).takeIf { it.texts.isNotEmpty() }) +
                children(node).flatMap(::items)
        }
        val texts = mutableListOf<String>()
        val nested = mutableListOf<Item>()
        fun gather(child: SemanticsNode) {
            texts += texts(child)
            children(child).forEach { if (isAction(it)) nested += items(it) else gather(it) }
        }
        gather(node)
        return listOf(Item(node, texts)) + nested
    }

    /** In reading order: a lazy list may keep its items in another order. */
    private fun children(node: SemanticsNode) =
        node.children.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

    private fun isAction(node: SemanticsNode) =
        SemanticsActions.OnClick in node.config || SemanticsActions.SetText in node.config

    /**
     * Content descriptions come before text, and blank strings are dropped.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text })
            .filter { it.isNotBlank() }

    /**
     * Finds every Compose root under a view by searching its view tree depth first.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> listOf()
    }

    /** The windows of the top activity: its own, then its dialogs'. */
    private fun windows(): List<View> {
        // Reads the private list of attached root views from WindowManagerGlobal through
        // reflection.
        val activity = activities.lastOrNull()?.first?.get() ?: return listOf()
        @Suppress("UNCHECKED_CAST")
        val views = WindowManagerGlobal::class.java.getDeclaredField("mViews")
            .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>
        return views.filter {
            // Keeps the activity's decor view and any window whose context unwraps to the
            // activity, such as its dialogs.
            it.isAttachedToWindow &&
                (it === activity.window.decorView || it.context.activity() === activity)
        }
    }

    /**
     * Follows the chain of base contexts and gives null when none of them is an Activity.
     */
    private fun Context.activity(): Activity? =
        this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    private fun shot(file: File) {
        val windows = windows()
        val main = windows.firstOrNull() ?: return
        // The bitmap takes the main window's size; with no window nothing is saved.
        val bitmap = Bitmap.createBitmap(main.width, main.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows) {
            canvas.save()
            // Smaller windows are drawn centred: a 900×600 dialog over a 1080×2000 window is moved
            // by 90 and 700 px.
            canvas.translate((main.width - window.width) / 2f, (main.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(screenshot saved to $file)")
    }

    /** Keeps the app's files, settings included, for the next start. */
    private fun save() {
        val files = File(stateDir, "files")
        // The old copy is deleted first, so files that the app deleted are not kept.
        files.deleteRecursively()
        app.filesDir.copyRecursively(files, overwrite = true)
    }
}
