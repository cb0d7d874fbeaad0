/*
 * Uses Robolectric to check that the manifest registers Kurs to receive widget update broadcasts,
 * pointing it at the kurs provider XML. It then checks that this XML names the expected
 * description and preview, and delivers two updates: one with widget ids and one without.
 */
package store.nmpbad.app.widget;

import static android.appwidget.AppWidgetManager.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import store.nmpbad.app.R;

@RunWith(RobolectricTestRunner.class)
public class KursTest {
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";

  @Test
  public void launcherFindsKursAndSendsItUpdates() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // setPackage limits both the receiver query and the broadcasts to this app's own receivers.
    Intent update = new Intent(ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
    ActivityInfo kurs = app.getPackageManager()
        .queryBroadcastReceivers(update, PackageManager.GET_META_DATA).get(0).activityInfo;
    assertEquals(Kurs.class.getName(), kurs.name);
    assertEquals(R.xml.widgetprovider_kurs, kurs.metaData.getInt(META_DATA_APPWIDGET_PROVIDER));

    XmlResourceParser provider = app.getResources().getXml(R.xml.widgetprovider_kurs);
    // Skips the document start to reach the root element, and the default of 0 makes a missing
    // attribute fail its assertion.
    while (provider.next() != XmlResourceParser.START_TAG) {}
    assertEquals(R.string.widget_kurs_description, provider.getAttributeResourceValue(ANDROID, "description", 0));
    assertEquals(R.drawable.kurs_preview, provider.getAttributeResourceValue(ANDROID, "previewImage", 0));

    app.sendBroadcast(new Intent(update).putExtra(EXTRA_APPWIDGET_IDS, new int[] {1, 2}));
    app.sendBroadcast(update);
    // Broadcasts are queued on the main looper, so idling it is what actually runs the receiver.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
