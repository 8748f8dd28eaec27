/*
 * Base CoroutineWorker for long jobs that show progress in a low-importance ongoing notification.
 * doWork fixes a notification ID, taken from the input data or generated, records it in outputData
 * and then runs the subclass's doBackgroundWork. During that work the subclass calls
 * updateProgress, which publishes the percentage and promotes the worker to the foreground. The
 * notification is built from the subclass's title and icon. updateProgress relies on doWork having
 * set the ID first.
 */
package com.quavebex.cameo.util

import android.content.Context
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.quavebex.cameo.R

import java.io.IOException
import java.util.UUID

abstract class BackgroundProgressWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    abstract val notificationContentTitle: String
    @get:DrawableRes
    abstract val notificationIcon: Int
    @Throws(IOException::class)
    abstract suspend fun doBackgroundWork(): Result
    /**
     * Stays -1 until doWork runs; a fixed ID makes each progress update replace one notification
     * instead of stacking new ones.
     */
    private var notificationId = -1

    /**
     * Data.Builder.putAll throws IllegalArgumentException for values of types that Data cannot
     * hold.
     */
    fun HashMap<String, Any?>.asWorkData(): Data {
        return Data.Builder().putAll(this).build()
    }

    /**
     * The HashMap member putAll takes precedence over this extension, so the call copies the map
     * instead of recursing.
     */
    fun HashMap<String, Any?>.putAll(data: Data) {
        putAll(data.keyValueMap)
    }

    protected val outputData: HashMap<String, Any?> = HashMap()

    @Throws(IOException::class)
    override suspend fun doWork(): Result {

        // Supplying notificationId in the input data lets a later worker reuse an earlier worker's
        // notification.
        notificationId = inputData.getInt(NOTIFICATION_ID_KEY, generateNotificationId())

        outputData[NOTIFICATION_ID_KEY] = notificationId

        return doBackgroundWork()
    }

    /**
     * Expects 0 to 100, the maximum given to setProgress; 42 draws the bar at 42 and shows 42% as
     * subtext. Neither future is awaited.
     */
    protected fun updateProgress(progress: Int) {
        setProgressAsync(workDataOf(PROGRESS to progress))
        setForegroundAsync(createForegroundInfo(progress))
    }

    private fun createForegroundInfo(progress: Int): ForegroundInfo {
        return createWorkerNotification(applicationContext, notificationId, progress)
    }

    /**
     * Runs before every notification; below API 26 no channel is needed.
     */
    private fun createNotificationChannel(context: Context) {
        // Create a Notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.app_name)
            val descriptionText = context.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
                setShowBadge(false)
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createWorkerNotification(context: Context, id: Int, percentage: Int): ForegroundInfo {

        createNotificationChannel(context)

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setColor(
                ContextCompat.getColor(
                    context,
                    R.color.notification_progress_color
                )
            )
            .setSmallIcon(notificationIcon)
            .setContentTitle(notificationContentTitle)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setProgress(100, percentage, false)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setSubText("$percentage%")
            .setTicker("$percentage%")
            .setGroup(NOTIFICATION_GROUP_KEY)
            .build()

        // On API 29 and above, the foreground service type is given as data sync.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            ForegroundInfo(
                id,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            ) else ForegroundInfo(id, notification)
    }

    /**
     * Folds a random UUID into an Int, which may be negative.
     */
    private fun generateNotificationId(): Int {
        return UUID.randomUUID().hashCode()
    }

    companion object {
        const val CHANNEL_ID = "ID_CMO_NOTIFICATION_CHANNEL"
        const val NOTIFICATION_GROUP_KEY = "com.quavebex.cameo.backgroundworker"
        const val PROGRESS = "progress"
        const val NOTIFICATION_ID_KEY = "notificationId"
    }
}
