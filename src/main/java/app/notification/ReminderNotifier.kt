/*
 * Posts a reminder notification that opens MainActivity, with its title chosen from the
 * notification frequency stored in PrefHelper. Constructing the class registers the reminder
 * channel on Android O and later, so the channel exists before any showReminder call posts into
 * it.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.ui.nav.PrefHelper
import co.daltatra.timereporting.R
import co.daltatra.timereporting.data.other.NotificationFrequency
import co.daltatra.timereporting.ui.main.MainActivity

class ReminderNotifier(private val context: Context, private val prefHelper: PrefHelper) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Channels exist only from API 26; registering an id that already exists updates its name
        // and adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }

    fun showReminder() {
        val intent = Intent(context, MainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent for
        // MainActivity and refresh its intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // OFF yields no text, so nothing is posted.
        val text = when (prefHelper.notificationFrequency) {
            NotificationFrequency.OFF -> null
            NotificationFrequency.DAILY -> context.resources.getString(R.string.notification_daily)
            NotificationFrequency.WEEKLY -> context.resources.getString(R.string.notification_weekly)
        }

        text?.let { notificationText ->
            val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            with(builder) {
                setContentTitle(notificationText)
                setContentIntent(pendingIntent)
                setSmallIcon(R.drawable.ic_logo_push)
                setColor(ContextCompat.getColor(context, R.color.green))
                // Tapping the notification fires the content intent and also removes the
                // notification.
                setAutoCancel(true)
            }
            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }
    }

    companion object {
        /**
         * A single fixed id, so posting a new reminder replaces one still showing rather than
         * stacking.
         */
        private const val NOTIFICATION_ID = 1
        private const val NOTIFICATION_CHANNEL_ID = "notification_channel_id"
    }
}
