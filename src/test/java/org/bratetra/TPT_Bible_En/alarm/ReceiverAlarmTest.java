/*
 * Tests ReceiverAlarm through both a real broadcast and a direct call. The daily-verse action must
 * post a single auto-cancelling notification with id 99882 on channel daily_verses, with an
 * immutable content intent and text drawn from ReceiverAlarm.verses. Any other action must post
 * nothing.
 */
package org.bratetra.TPT_Bible_En.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.Arrays;

import org.bratetra.TPT_Bible_En.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ReceiverAlarmTest
{
  public Application application = RuntimeEnvironment.getApplication();
  public NotificationManager notificationManager =
          (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
  /**
   * The shadow records posted notifications by id, which size() and getNotification() below read.
   */
  public ShadowNotificationManager notifications = shadowOf(notificationManager);

  @Test
  public void dailyVerseBroadcastPostsOneNotification()
  {
    // Sending twice shows that a repeat broadcast replaces the notification under the same id
    // instead of adding a second one.
    for (int i = 0; i < 2; i++) {
      application.sendBroadcast(new Intent("org.bratetra.TPT_Bible_En.DISPLAY_NOTIFICATION"));
      // Broadcasts are delivered on the main looper, so idling makes the receiver run before the
      // next send.
      shadowOf(Looper.getMainLooper()).idle();
    }

    assertEquals(1, notifications.size());
    Notification notification = notifications.getNotification(99882);
    assertEquals("daily_verses", notification.getChannelId());
    assertEquals(R.drawable.ic_alarm, notification.getSmallIcon().getResId());
    // Masking with FLAG_AUTO_CANCEL checks only that bit, whatever other flags are set.
    assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
    assertTrue(shadowOf(notification.contentIntent).isImmutable());
    String text = notification.extras.getString(Notification.EXTRA_TEXT);
    // The text only has to start with one of the verses, since it may carry more after the verse.
    // On failure the message shows the actual text.
    assertTrue(text, Arrays.stream(ReceiverAlarm.verses).anyMatch(text::startsWith));
    NotificationChannel channel = notificationManager.getNotificationChannel("daily_verses");
    assertEquals(application.getString(R.string.daily_verses), channel.getName());
    assertEquals(application.getString(R.string.daily_verses_pref), channel.getDescription());
  }

  @Test
  public void otherActionPostsNothing()
  {
    // Calling onReceive directly with an unknown action shows it is the action alone that decides
    // whether anything is posted.
    new ReceiverAlarm().onReceive(application, new Intent("org.bratetra.TPT_Bible_En.OTHER"));

    assertEquals(0, notifications.size());
  }
}
