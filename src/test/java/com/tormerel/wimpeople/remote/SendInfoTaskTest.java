/*
 * Drives SendInfoTask against the stub server from WithStubServer and checks two things: the
 * request the stub records under /sendAll, and the toast shown afterwards. Each test builds a
 * SendInfo from a fixed GPS location, TAG and an event, then executes the task. It waits through
 * received for the recorded request, then idles the main looper until a toast appears.
 */
package com.tormerel.wimpeople.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;

import com.tormerel.wimson.labs.model.EventsPeople;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.Start;
import stub.StubServer;

public class SendInfoTaskTest extends WithStubServer {

	/**
	 * The assertions compare these doubles as strings, so 4.6097 must reach the stub as "4.6097",
	 * with no rounding or exponent form.
	 */
	private static SendInfo info(EventsPeople event) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(4.6097);
		location.setLongitude(-74.0817);
		return new SendInfo(location, TAG, event);
	}

	/**
	 * Start.waitFor idles the main looper until a toast is counted, failing with an AssertionError
	 * after ten seconds.
	 */
	private static void waitForToast() throws InterruptedException {
		Start.waitFor(() -> ShadowToast.shownToastCount() > 0);
	}

	@Test
	public void getSendsThePeopleEventUnderRead() throws Exception {
		new SendInfoTask(app).execute(info(EventsPeople.START));

		Map<String, String> event = received("/sendAll", 1).get(0);
		assertEquals("GET", event.get("method"));
		assertEquals("events-server.example", event.get("host"));
		assertEquals("4.6097", event.get("latitud"));
		assertEquals("-74.0817", event.get("longitud"));
		assertEquals(String.valueOf(EventsPeople.START.getCode()), event.get("event"));
		assertEquals(TAG, event.get("read"));
		waitForToast();
		assertEquals("Evento Inicio de actividad Enviado", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void postSendsPosicionUnderIdentification() throws Exception {
		// With METHOD_POST the tag is expected under identification instead of read.
		new SendInfoTask(app, SendInfoTask.METHOD_POST).execute(info(EventsPeople.POSICION));

		Map<String, String> event = received("/sendAll", 1).get(0);
		assertEquals("POST", event.get("method"));
		assertEquals(TAG, event.get("identification"));
		assertFalse(event.containsKey("read"));
		waitForToast();
		assertEquals("Evento Posicion Enviado", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void serverNotAnsweringToastsAnError() throws Exception {
		// The finally restarts the stub even if waitFor times out, so later tests in this process
		// find it answering.
		StubServer.stop();
		try {
			new SendInfoTask(app).execute(info(EventsPeople.END));
			waitForToast();
		} finally {
			StubServer.start();
		}
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error:"));
	}
}
