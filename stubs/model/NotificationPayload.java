package model;

/** Stand-in for the messaging library's notification data; no member of it is called. */
public final class NotificationPayload {
}
