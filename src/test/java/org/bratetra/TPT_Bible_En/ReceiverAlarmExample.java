/*
 * Prints output rather than asserting anything. Each broadcast goes to the application, and the
 * main looper is drained so the receiver runs before the notifications are counted. The tap
 * section then fires the content intent of notification 99882 and builds VerseDailyActivity from
 * the intent that tap starts. It reads back the title, the displayed text and the chooser that
 * showVerse launched.
 */
package org.bratetra.TPT_Bible_En;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on its host: Robolectric stands in for Android and this example for the alarm.
 * It sends each action of -Dbroadcasts (comma-separated; the daily-verse action by default) to the
 * application, prints the notifications held, then taps the daily-verse notification and prints
 * what VerseDailyActivity shows and shares.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverAlarmExample
{
  @Test
  public void run() throws Exception
  {
    Application application = RuntimeEnvironment.getApplication();
    NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    String broadcasts = System.getProperty("broadcasts", "org.bratetra.TPT_Bible_En.DISPLAY_NOTIFICATION");
    // The split does no trimming, so a space after a comma becomes part of the next action name.
    for (String action : broadcasts.split(",")) {
      application.sendBroadcast(new Intent(action));
      // The broadcast is delivered on the main looper, so without idling the receiver would not
      // yet have run when the count below is taken.
      shadowOf(Looper.getMainLooper()).idle();
      // The count covers all notifications held so far, not just this broadcast's. A second
      // daily-verse broadcast replaces id 99882 rather than adding to it, as ReceiverAlarmTest
      // shows.
      System.out.println("Broadcast " + action + ": " + shadowOf(notificationManager).size() + " notification(s)");
      for (StatusBarNotification posted : notificationManager.getActiveNotifications()) {
        Notification notification = posted.getNotification();
        System.out.println("  id " + posted.getId() + ", channel " + notification.getChannelId()
                + "\n  title: " + notification.extras.getString(Notification.EXTRA_TITLE)
                + "\n  text: " + notification.extras.getString(Notification.EXTRA_TEXT));
      }
    }

    // 99882 is the id under which the daily-verse notification is posted, per the tests.
    Notification notification = shadowOf(notificationManager).getNotification(99882);
    // Stops here when no daily-verse action was among the broadcasts, since there is nothing to
    // tap.
    if (notification == null)
      return;
    // Firing the pending intent records the started activity on the application, where the next
    // line picks it up.
    notification.contentIntent.send();
    Intent intent = shadowOf(application).getNextStartedActivity();
    // setup() runs the activity through onCreate, so showVerse has already filled the view and
    // started the chooser.
    VerseDailyActivity activity = Robolectric.buildActivity(VerseDailyActivity.class, intent).setup().get();
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    System.out.println("Tap: started " + intent.getComponent().getClassName()
            + "\n  title: " + activity.getTitle()
            + "\n  shows: " + ((TextView) activity.findViewById(R.id.daily_verse)).getText()
            + "\n  chooser title: " + chooser.getStringExtra(Intent.EXTRA_TITLE)
            + "\n  chooser text: " + share.getStringExtra(Intent.EXTRA_TEXT));
  }
}
