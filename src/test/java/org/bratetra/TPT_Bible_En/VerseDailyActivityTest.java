/*
 * Tests VerseDailyActivity against the notification that ReceiverAlarm actually posts.
 * tapNotification calls onReceive directly, fires the notification's content intent and returns
 * the intent that tap started. Each test builds the activity from that intent. One test compares
 * the shown text and title with the notification's own extras and checks the share chooser. The
 * other shows that a chooser starts only when ShareVerse is present, both at creation and on a
 * later onNewIntent.
 */
package org.bratetra.TPT_Bible_En;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.bratetra.TPT_Bible_En.alarm.ReceiverAlarm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VerseDailyActivityTest
{
  public Application application = RuntimeEnvironment.getApplication();
  public NotificationManager notificationManager =
          (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

  /**
   * Posts the daily-verse notification, taps it and returns the intent that the tap starts.
   */
  public Intent tapNotification() throws Exception
  {
    ReceiverAlarm receiverAlarm = new ReceiverAlarm();
    // Calling onReceive directly runs it synchronously, so unlike a sent broadcast no looper
    // idling is needed before reading the notification.
    receiverAlarm.onReceive(application, new Intent("org.bratetra.TPT_Bible_En.DISPLAY_NOTIFICATION"));
    // If no notification with id 99882 was posted, getNotification yields null and this line fails
    // the test.
    shadowOf(notificationManager).getNotification(99882).contentIntent.send();
    // Taking the next started activity also removes it, so a later call sees only activities
    // started after this one.
    return shadowOf(application).getNextStartedActivity();
  }

  @Test
  public void tapShowsVerseAndSharesIt() throws Exception
  {
    Intent intent = tapNotification();
    assertEquals(VerseDailyActivity.class.getName(), intent.getComponent().getClassName());

    // setup() runs onCreate, so showVerse has already run and may have started the chooser checked
    // below.
    VerseDailyActivity activity = Robolectric.buildActivity(VerseDailyActivity.class, intent).setup().get();
    Notification notification = shadowOf(notificationManager).getNotification(99882);
    // The displayed verse must equal the notification body, tying what the activity shows to what
    // ReceiverAlarm posted.
    assertEquals(notification.extras.getString(Notification.EXTRA_TEXT), ((TextView) activity.findViewById(R.id.daily_verse)).getText().toString());
    assertEquals(notification.extras.getString(Notification.EXTRA_TITLE), activity.getTitle());

    // The chooser is the first activity the new activity started, because showVerse starts it
    // right after filling the view.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("Share Verse of the day", chooser.getStringExtra(Intent.EXTRA_TITLE));
    // The real share request sits inside the chooser under EXTRA_INTENT.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(intent.getStringExtra("notificationShare"), share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void newIntentShowsNewVerseAndSharesOnlyWithShareVerse() throws Exception
  {
    Intent intent = tapNotification();
    // Without ShareVerse, showVerse only displays the verse, so the assertNull below expects no
    // started activity.
    intent.removeExtra("ShareVerse");
    ActivityController<VerseDailyActivity> controller = Robolectric.buildActivity(VerseDailyActivity.class, intent).setup();
    assertNull(shadowOf(controller.get()).getNextStartedActivity());

    // The copy keeps the title and share extras, replaces the verse with "Psalm 23:1" and restores
    // ShareVerse, whose value does not matter.
    Intent nextIntent = new Intent(intent).putExtra("org.bratetra.TPT_Bible_En.DAILY_VERSE_NO", "Psalm 23:1").putExtra("ShareVerse", "ShareVerse");
    // newIntent delivers the intent through onNewIntent, reusing the running instance rather than
    // creating a new one.
    controller.newIntent(nextIntent);
    assertEquals("Psalm 23:1", ((TextView) controller.get().findViewById(R.id.daily_verse)).getText().toString());
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(controller.get()).getNextStartedActivity().getAction());
  }
}
