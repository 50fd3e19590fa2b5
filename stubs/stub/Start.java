/*
 * The start, under Robolectric (the stand-in for the device): serves the stub server, opens the
 * launcher activity MainActivity as if the employee's tag (-Dtag, hex, 04A1B2C3 by default) had
 * been read at a GPS fix in Bogota, presses Inicio and prints what each screen shows.
 * Run: mvn -q test -Dtest=Start
 */
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormerel.wimpeople.remote.Activities;
import com.tormerel.wimpeople.remote.MainActivity;
import com.tormerel.wimpeople.remote.R;

import java.util.HexFormat;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Runs the main looper until done holds: the app's tasks answer from background threads. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The intent of an NFC tag read, its id given in hex. */
	public static Intent tagRead(String hex) {
		return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, HexFormat.of().parseHex(hex));
	}

	/** The device's GPS fix, with the location permission granted. */
	public static void gpsFix(double latitud, double longitud) {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitud);
		location.setLongitude(longitud);
		shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
	}

	@Test
	public void start() throws Exception {
		StubServer.start();
		gpsFix(4.6097, -74.0817);
		MainActivity main = Robolectric.buildActivity(MainActivity.class,
				tagRead(System.getProperty("tag", "04A1B2C3"))).setup().get();
		TextView name = main.findViewById(R.id.txtEmpleado);
		waitFor(() -> ShadowToast.shownToastCount() > 0);
		System.out.println("MainActivity shows: " + name.getText() + " | toast: " + ShadowToast.getTextOfLatestToast());

		main.findViewById(R.id.btnInicio).performClick();
		Activities activities = Robolectric.buildActivity(Activities.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		LinearLayout list = activities.findViewById(R.id.linearLayout2);
		System.out.println("Activities lists:");
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println("  " + ((TextView) list.getChildAt(i)).getText());
		}
	}
}
