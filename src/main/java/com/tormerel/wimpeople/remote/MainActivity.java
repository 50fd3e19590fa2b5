/*
 * Home screen. On create it requests location, camera and audio permissions, fetches the
 * activities catalogue into actividades.json, wires the three buttons and handles any tag in the
 * launching intent. Each tag read, at launch or later through onNewIntent, stores the tag's hex id
 * in tag and asks the server for that person to fill the name and photo views. It also sends a
 * POSICION event when a GPS fix is known. The buttons open Activities with their number, the last
 * tag, the tag's cached cargo and the last location.
 */
package com.tormerel.wimpeople.remote;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormerel.wimpeople.remote.businessmodel.Person;
import com.tormerel.wimpeople.remote.businessmodel.TagsCached;
import com.tormerel.wimpeople.remote.invokerest.InvokeHTTPRestTask;
import com.tormerel.wimpeople.remote.utils.Utils;
import com.tormerel.wimson.labs.model.EventsPeople;

/**
 * The start: downloads the activities catalogue, shows the employee whose tag is read, and opens
 * Activities to start (1), log (2) or end (3) that employee's activities.
 */
public class MainActivity extends Activity {

	/**
	 * Hex id of the last tag read; it stays null until a tag arrives, and the buttons then pass a
	 * null tag.
	 */
	private String tag;
	private TextView txtEmpleado;
	private ImageView imgFoto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		txtEmpleado = findViewById(R.id.txtEmpleado);
		imgFoto = findViewById(R.id.imgFoto);
		requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO }, 0);

		InvokeHTTPRestTask catalogue = new InvokeHTTPRestTask(getApplicationContext(), false, "actividades.json");
		catalogue.execute(String.valueOf(InvokeHTTPRestTask.METHOD_GET), "http://sync-server.example/actividades");

		// Each listener captures its own number; "button" is the only extra that differs between
		// the three.
		openActivities(R.id.btnInicio, 1);
		openActivities(R.id.btnActividad, 2);
		openActivities(R.id.btnFin, 3);
		readTag(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		readTag(intent);
	}

	private void readTag(Intent intent) {
		byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
		if (id == null) {
			return;
		}
		tag = Utils.convertToHex(id);
		InvokeHTTPRestTask persona = new InvokeHTTPRestTask(this, false, txtEmpleado, imgFoto);
		persona.execute(String.valueOf(InvokeHTTPRestTask.METHOD_GET), "http://sync-server.example/persona", "tag", tag);

		Location location = lastLocation();
		if (location != null) {
			new SendInfoTask(getApplicationContext()).execute(new SendInfo(location, tag, EventsPeople.POSICION));
		}
	}

	private void openActivities(int buttonId, final int button) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The cargo comes from TagsCached; with no tag read, or no cached person for it,
				// the extra is "no_definido".
				Person person = tag == null ? null : TagsCached.getInstance().get(tag);
				Intent intent = new Intent(MainActivity.this, Activities.class);
				intent.putExtra("button", button);
				intent.putExtra("tag", tag);
				intent.putExtra("cargo", person == null ? "no_definido" : person.getCargo());
				// Latitude and longitude are added only when a fix exists, so Activities may
				// receive neither.
				Location location = lastLocation();
				if (location != null) {
					intent.putExtra("latitud", location.getLatitude());
					intent.putExtra("longitud", location.getLongitude());
				}
				startActivity(intent);
			}
		});
	}

	private Location lastLocation() {
		// Without the fine-location grant no lookup is tried, and callers skip their location
		// data.
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// Only the GPS provider's cached fix is read; no new fix is requested, so this can be
		// null.
		return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	}
}
