/*
 * Shows a daily verse handed over on an intent. onCreate and onNewIntent both pass their intent to
 * showVerse, which sets the title and the daily_verse text view from the intent's extras. Only
 * when the ShareVerse extra is present does it also start a plain-text share chooser.
 */
package org.bratetra.TPT_Bible_En;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Opened by tapping the daily-verse notification that ReceiverAlarm posts. Shows the notification's
 * text and, when the intent asks for it, offers the verse to share.
 */
public class VerseDailyActivity extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The layout must be set before showVerse runs, because showVerse looks up daily_verse in it.
    setContentView(R.layout.activity_verse_daily);
    showVerse(getIntent());
  }

  /**
   * The notification intent has SINGLE_TOP, so a later tap reaches a running instance here.
   */
  @Override
  protected void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    showVerse(intent);
  }

  /**
   * Shows the verse and title that ReceiverAlarm put on the intent. With the ShareVerse extra it
   * starts a share chooser for the verse alone, titled with the DAILY_VERSE_TEXT extra.
   */
  public void showVerse(Intent intent)
  {
    String title = intent.getStringExtra("notificationTitle");
    setTitle(title);
    TextView dailyVerse = findViewById(R.id.daily_verse);
    dailyVerse.setText(intent.getStringExtra("org.bratetra.TPT_Bible_En.DAILY_VERSE_NO"));

    // Only the presence of ShareVerse counts, not its value; VerseDailyActivityTest removes it to
    // check that no chooser starts.
    if (intent.hasExtra("ShareVerse")) {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      // The share subject reuses the notification title, so the shared text and the screen carry
      // the same heading.
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
      shareIntent.putExtra(Intent.EXTRA_TEXT, intent.getStringExtra("notificationShare"));
      startActivity(Intent.createChooser(shareIntent, intent.getStringExtra("org.bratetra.TPT_Bible_En.DAILY_VERSE_TEXT")));
    }
  }
}
