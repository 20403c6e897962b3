/*
 * Builds the intent that opens ErrorActivity with an ErrorInfo, then starts that activity either
 * directly or through a notification. It can also hook the default uncaught exception handler so
 * that a crash posts that notification. The handler uses the application stored in app at the
 * moment the crash happens.
 */
package org.zalvoria.dicio.error

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import org.zalvoria.dicio.R

object ErrorUtils {
    const val EXTRA_ERROR_INFO = "error_info"
    private const val NOTIFICATION_ID = 5340681

    /**
     * Set by reportUncaughtExceptions and read by the handler at crash time, so a later call
     * changes which context posts the notification.
     */
    private var app: Application? = null

    fun errorIntent(context: Context, errorInfo: ErrorInfo): Intent =
        Intent(context, ErrorActivity::class.java).putExtra(EXTRA_ERROR_INFO, errorInfo)

    fun openErrorActivity(context: Context, errorInfo: ErrorInfo) {
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an activity.
        context.startActivity(
            errorIntent(context, errorInfo).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    /**
     * Makes an uncaught exception post the error report notification, which opens the error
     * report, before the process ends as it would have anyway.
     */
    fun reportUncaughtExceptions(app: Application) {
        // The handler is installed only on the first call. Later calls just replace app, so the
        // handler never wraps itself and the earlier handler is called only once per crash.
        if (this.app == null) {
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                this.app?.let { notifyError(it, ErrorInfo(throwable, "running the app")) }
                // Passing the throwable on to the earlier handler lets the process end as it would
                // without this hook.
                previous?.uncaughtException(thread, throwable)
            }
        }
        this.app = app
    }

    fun notifyError(context: Context, errorInfo: ErrorInfo) {
        val channelId = context.getString(R.string.error_report_channel_id)
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Creating a channel that already exists does not add a second one, so repeating this for
        // every error keeps a single channel.
        manager.createNotificationChannel(
            NotificationChannel(
                channelId,
                context.getString(R.string.error_report_channel_name),
                NotificationManager.IMPORTANCE_HIGH,
            ).apply { description = context.getString(R.string.error_report_channel_description) }
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_bug_report_white)
            .setContentTitle(context.getString(R.string.error_report_notification_title))
            .setContentText(errorInfo.message)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, 0,
                    errorIntent(context, errorInfo).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            )
            .build()
        // The fixed id makes each new error notification replace the previous one.
        manager.notify(NOTIFICATION_ID, notification)
    }
}
