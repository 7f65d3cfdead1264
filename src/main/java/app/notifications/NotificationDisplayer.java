package app.notifications;

import model.NotificationPayload;

public interface NotificationDisplayer {
    /**
     * Suspending-style call that reports through the continuation whether the notification was
     * shown.
     */
    Object displayNotification(NotificationPayload notificationPayload, K5.d_2<? super Boolean> continuation);
}
