/*
 * End-to-end Robolectric tests of MainActivity launched by a tag intent. The person lookup must
 * paint the name and photo, a POSICION event must be sent, and Inicio must open Activities with
 * the tag and location. An unknown tag must show an error toast, paint nothing, cache nothing and
 * make Inicio send the "no_definido" cargo.
 */
package com.tormerel.wimpeople.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormerel.wimpeople.remote.businessmodel.TagsCached;
import com.tormerel.wimson.labs.model.EventsPeople;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.Start;

public class MainActivityTest extends WithStubServer {

	/**
	 * Launches with a tag, waits for the /persona request and a toast, then checks that the
	 * catalogue was saved, so each test starts after onCreate's network work.
	 */
	private MainActivity launch(String tag) throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, Start.tagRead(tag)).setup().get();
		received("/persona", 1);
		Start.waitFor(() -> ShadowToast.shownToastCount() > 0);
		assertTrue(main.getFileStreamPath("actividades.json").exists());
		return main;
	}

	private static Intent pressInicio(MainActivity main) {
		main.findViewById(R.id.btnInicio).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void fromLaunchToStartingAnActivity() throws Exception {
		// Set before launch because readTag reads the last GPS fix during onCreate.
		Start.gpsFix(4.6097, -74.0817);
		MainActivity main = launch(TAG);

		assertEquals("Ana Maria Rojas", ((TextView) main.findViewById(R.id.txtEmpleado)).getText().toString());
		assertNotNull(((ImageView) main.findViewById(R.id.imgFoto)).getDrawable());
		Map<String, String> posicion = received("/sendAll", 1).get(0);
		assertEquals(String.valueOf(EventsPeople.POSICION.getCode()), posicion.get("event"));
		// The POSICION event carries the employee tag as "identification".
		assertEquals(TAG, posicion.get("identification"));
		assertEquals("events-server.example", posicion.get("host"));

		Intent opened = pressInicio(main);
		assertEquals(1, opened.getIntExtra("button", 0));
		assertEquals(TAG, opened.getStringExtra("tag"));
		assertEquals(4.6097, opened.getDoubleExtra("latitud", 0), 0);
		Activities activities = Robolectric.buildActivity(Activities.class, opened).setup().get();
		// The catalogue downloaded at launch feeds Activities, which lists three activities for
		// the cached person's cargo.
		assertEquals(3, listed(activities).size());
		assertEquals("Revision de equipos", listed(activities).get(0).getText().toString());
	}

	@Test
	public void unknownTagPaintsAndCachesNothing() throws Exception {
		MainActivity main = launch("FFFFFFFF");

		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
		assertEquals("", ((TextView) main.findViewById(R.id.txtEmpleado)).getText().toString());
		assertNull(((ImageView) main.findViewById(R.id.imgFoto)).getDrawable());
		assertFalse(TagsCached.getInstance().containsKey("FFFFFFFF"));
		// No person was cached, so the cargo extra falls back to "no_definido".
		assertEquals("no_definido", pressInicio(main).getStringExtra("cargo"));
	}
}
