package com.galtator.exsocket.utils;

import android.service.notification.StatusBarNotification;

/**
 * Forwards one notification event to the service when run. Mode 0 forwards it as posted, and any
 * other mode forwards it as removed.
 */
public final class NotificationDispatcher implements Runnable {
	public final int mode;
	public final RomNotificationListenerService service;
	public final StatusBarNotification notification;

	public NotificationDispatcher(RomNotificationListenerService service,
			StatusBarNotification notification, int mode) {
		this.mode = mode;
		this.service = service;
		this.notification = notification;
	}

	@Override
	public final void run() {
		switch (mode) {
		case 0:
			RomNotificationListenerService.forwardPosted(service, notification);
			break;
		default:
			RomNotificationListenerService.forwardRemoved(service, notification);
		}
	}
}
