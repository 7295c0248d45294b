/*
 * Finds the launch activity through the package manager rather than naming it, so the test follows
 * whatever the manifest declares. It checks the home title, the last analytics hit and the ad id
 * kept by the stubs, then draws the whole window.
 */
package english.grammar.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.startapp.android.publish.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a launcher does and writes a picture of its first screen to
 * target/screen.png. The README's start command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // resolveActivity gives null when the package declares no launcher activity, and the test
        // then fails here with a NullPointerException.
        String name = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        // setup runs the activity through create, start, resume and visible, so the views are laid
        // out before they are read.
        Activity activity = Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        // Runs the tasks posted during start-up so their effects are in place before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity instanceof NewHome);
        assertEquals("English Grammar", ((TextView) activity.findViewById(R.id.mtitle)).getText().toString());
        Tracker tracker = ((MainApplication) app).getTracker(MainApplication.TrackerName.APP_TRACKER);
        // The stub tracker keeps every hit, and its screen entry holds the name that was set when
        // send ran.
        assertEquals("English Grammar", tracker.hits.get(tracker.hits.size() - 1).get("screen"));
        assertEquals("YOUR_STARTAPP_APP_ID", StartAppSDK.appId);

        View screen = activity.getWindow().getDecorView();
        // The screen qualifiers give the window a nonzero size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
