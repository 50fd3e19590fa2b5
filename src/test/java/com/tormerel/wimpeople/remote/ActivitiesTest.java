/*
 * Robolectric tests of the Activities screen against the stub server, with the catalogue and state
 * set up by WithStubServer's helpers. They cover starting the activities of a cargo, ending
 * started ones, the long press that clears checks, and Estado's JSON round trip of its started and
 * finished lists. Each test reads the sent events back from StubServer and, where a client tag is
 * asked for, checks the intent opened for GetTagClientActivity.
 */
package com.tormerel.wimpeople.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.tormerel.wimpeople.remote.businessmodel.Estado;
import com.tormerel.wimson.labs.model.EventsPeople;

import creare.wimpeople.lib.model.Actividad;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

public class ActivitiesTest extends WithStubServer {

	/**
	 * Box labels in listed order, so comparing lists checks both which activities show and their
	 * order.
	 */
	private static List<String> names(List<CheckBox> boxes) {
		List<String> names = new ArrayList<>();
		for (CheckBox box : boxes) {
			names.add(box.getText().toString());
		}
		return names;
	}

	/**
	 * Checkbox ids are activity ids, so id 1 checks activity 1.
	 */
	private static void check(Activities activities, int... ids) {
		for (int id : ids) {
			((CheckBox) activities.findViewById(id)).setChecked(true);
		}
	}

	@Test
	public void startListsTheCargosActivitiesSendsEachAndAsksTheClientForItsTag() throws Exception {
		Estado estado = estado();
		// Button 1 with cargo "tecnico" lists only that cargo's three activities out of the five
		// in the catalogue.
		Activities activities = openActivities(1, "tecnico");
		assertEquals(List.of("Revision de equipos", "Cambio de repuestos", "Instalacion en sitio"), names(listed(activities)));

		check(activities, 1, 2);
		activities.b.performClick();

		// Both started activities now wait in Estado to be logged or ended.
		assertEquals(2, estado.getActividadesBitacoraFinalizar().size());
		assertEquals("2 Actividades iniciadas", ShadowToast.getTextOfLatestToast());
		assertTrue(activities.isFinishing());
		Intent client = shadowOf(activities).getNextStartedActivity();
		assertEquals(GetTagClientActivity.class.getName(), client.getComponent().getClassName());
		// Only "1" is expected in the client's list although 1 and 2 were checked; "evento" 1
		// means start.
		assertEquals("1", client.getStringExtra("actividades"));
		assertEquals(1, client.getIntExtra("evento", 0));
		// The two checked activities give two /sendAll posts, each carrying the employee tag as
		// "read" and the same coordinates.
		List<Map<String, String>> sent = received("/sendAll", 2);
		for (int i = 0; i < 2; i++) {
			Map<String, String> event = sent.get(i);
			assertEquals(String.valueOf(i + 1), event.get("actividad"));
			assertEquals(String.valueOf(EventsPeople.START.getCode()), event.get("event"));
			assertEquals(TAG, event.get("read"));
			assertEquals("4.6097", event.get("latitud"));
			assertEquals("-74.0817", event.get("longitud"));
			assertNotNull(event.get("time"));
		}
		// Started ones are not offered again.
		assertEquals(List.of("Instalacion en sitio"), names(listed(openActivities(1, "tecnico"))));
	}

	@Test
	public void withoutCargoEveryActivityIsListedAndNothingCheckedSendsNothing() throws Exception {
		estado();
		// A null cargo applies no filter, so all five catalogue activities are listed.
		Activities activities = openActivities(1, null);
		assertEquals(5, listed(activities).size());

		activities.b.performClick();
		// Leaves time for any asynchronous request to reach the stub before asserting that none
		// arrived.
		Thread.sleep(500);
		assertTrue(StubServer.RECEIVED.isEmpty());
	}

	@Test
	public void endListsTheStartedOnesAndFinishesTheChecked() throws Exception {
		Estado estado = estado();
		// Two activities are started; button 3 lists only these two.
		estado.initNewActivity(2);
		estado.initNewActivity(4);
		Activities activities = openActivities(3, "tecnico");
		assertEquals(List.of("Cambio de repuestos", "Visita comercial"), names(listed(activities)));

		check(activities, 4);
		activities.b.performClick();

		assertEquals("1 Actividades Finalizadas", ShadowToast.getTextOfLatestToast());
		assertEquals(1, estado.getActividadesBitacoraFinalizar().size());
		// The ended activity moves into the "finalizadas" array under its id, while activity 2
		// stays pending, hence size 1.
		assertEquals(4, estado.serializeJSON().getJSONArray("finalizadas").getJSONObject(0).getInt("idEvento"));
		assertEquals("4", shadowOf(activities).getNextStartedActivity().getStringExtra("actividades"));
		Map<String, String> event = received("/sendAll", 1).get(0);
		assertEquals(String.valueOf(EventsPeople.END.getCode()), event.get("event"));
		assertEquals("4", event.get("actividad"));
	}

	@Test
	public void longPressOnAceptarUnchecksEveryBox() throws Exception {
		estado();
		Activities activities = openActivities(1, "tecnico");
		check(activities, 1, 3);
		// A long press on the accept button clears every box instead of submitting.
		activities.b.performLongClick();
		for (CheckBox box : listed(activities)) {
			assertFalse(box.isChecked());
		}
	}

	@Test
	public void estadoStartedAndFinishedListsSurviveJson() throws Exception {
		Estado estado = estado();
		estado.initNewActivity(1);
		estado.initNewActivity(3);
		// Snapshot state: activity 1 started and activity 3 finished.
		estado.endOldActivity(3);
		JSONObject saved = estado.serializeJSON();
		// These later changes must be undone by deSerializeJSON below.
		estado.initNewActivity(5);
		estado.endOldActivity(1);

		estado.deSerializeJSON(saved.toString());

		// Reloading the snapshot reproduces it exactly, and activity 1 is again the only pending
		// one.
		assertEquals(saved.toString(), estado.serializeJSON().toString());
		assertEquals("Revision de equipos", estado.getActividadesBitacoraFinalizar().get(0).getEventoNombre());
		assertEquals("con_tag_cliente", saved.getJSONArray("finalizadas").getJSONObject(0).getString("tag_cliente"));
	}

	@Test
	public void withoutCatalogueNothingIsListedAndNothingStarts() throws Exception {
		// Without an estado() call no catalogue file exists, so nothing is listed.
		Activities activities = openActivities(1, "tecnico");
		assertTrue(listed(activities).isEmpty());
		Estado estado = Estado.getInstance(app.getFileStreamPath("actividades.json"));
		// Starting an id the catalogue lacks adds nothing to the pending list.
		estado.initNewActivity(1);
		assertTrue(estado.getActividadesBitacoraFinalizar().isEmpty());
	}

	@Test
	public void activityWithoutBitacoraSurvivesJson() throws Exception {
		Actividad actividad = new Actividad();
		actividad.setIdEvento(6L);
		actividad.setEventoNombre("Entrega de equipo");
		// A round trip through convertJSONString and getEntity keeps the name and leaves a missing
		// bitacora null.
		Actividad back = Actividad.getEntity(new JSONObject(actividad.convertJSONString()));
		assertEquals("Entrega de equipo", back.getEventoNombre());
		assertNull(back.getBitacora());
	}
}
