/*
 * Declares a suspending display step for a notification payload that yields a boolean through the
 * continuation.
 */
package app.notifications;

import kotlin.coroutines.Continuation;

import model.NotificationPayload;

public interface NotificationDisplayer {
    Object displayNotification(NotificationPayload notificationPayload, Continuation<? super Boolean> continuation);
}
