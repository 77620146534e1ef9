package com.lanrador.werewolves3;

import com.lanrador.choicescript.AbstractAlarmNotification;

/**
 * Create and display a scheduled notification.
 */
public class AlarmNotification extends AbstractAlarmNotification {
}
