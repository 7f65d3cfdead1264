/** Stand-in for the messaging library's notification data; no member of it is called. */
package model;

public final class NotificationPayload {
}
