/*
 * Tests the client-tag screen opened for activities 1 and 3 with "evento" 1. A tag read through
 * onNewIntent must post one START event per activity with the tag's hex id and finish. A tag
 * intent without an id must post nothing and leave the screen open.
 */
package com.tormerel.wimpeople.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.nfc.NfcAdapter;

import com.tormerel.wimson.labs.model.EventsPeople;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stub.Start;
import stub.StubServer;

public class GetTagClientActivityTest extends WithStubServer {

	/**
	 * Built and set up for each test with the extras that a start from Activities carries.
	 */
	private final ActivityController<GetTagClientActivity> screen = Robolectric.buildActivity(GetTagClientActivity.class,
			new Intent().putExtra("actividades", "1,3").putExtra("evento", 1)).setup();

	@Test
	public void clientTagConfirmsEachListedActivity() throws Exception {
		screen.newIntent(Start.tagRead("0C0FFEE0"));

		// Requests arrive in the order of the "actividades" list.
		List<Map<String, String>> sent = received("/sendAll", 2);
		assertEquals("1", sent.get(0).get("actividad"));
		assertEquals("3", sent.get(1).get("actividad"));
		for (Map<String, String> event : sent) {
			assertEquals("0C0FFEE0", event.get("identification"));
			assertEquals(String.valueOf(EventsPeople.START.getCode()), event.get("event"));
		}
		assertTrue(screen.get().isFinishing());
	}

	@Test
	public void tagIntentWithoutIdSendsNothing() throws Exception {
		screen.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED));
		// Leaves time for any stray request to reach the stub.
		Thread.sleep(500);
		assertTrue(StubServer.RECEIVED.isEmpty());
		assertFalse(screen.get().isFinishing());
	}
}
