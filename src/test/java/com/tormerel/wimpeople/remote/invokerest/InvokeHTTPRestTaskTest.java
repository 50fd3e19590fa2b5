/*
 * Exercises InvokeHTTPRestTask's constructors against the stub server, which parses the task's
 * query or form back into a field map. The params given to execute are a leading number, the URL,
 * then name and value pairs. Each test reads the outcome from the latest toast, a file in app
 * storage, the given views or TagsCached.
 */
package com.tormerel.wimpeople.remote.invokerest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.TextView;

import com.tormerel.wimpeople.remote.WithStubServer;
import com.tormerel.wimpeople.remote.businessmodel.TagsCached;

import java.nio.file.Files;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.Start;

public class InvokeHTTPRestTaskTest extends WithStubServer {

	/**
	 * Callers reset ShadowToast before a second call; otherwise the first toast's count ends the
	 * wait at once and its old text is returned.
	 */
	private static String toastAfter(InvokeHTTPRestTask task, String... params) throws InterruptedException {
		task.execute(params);
		Start.waitFor(() -> ShadowToast.shownToastCount() > 0);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void acceptedCallToastsDatosAndRefusedOneItsMensaje() throws Exception {
		// With "2" first the stub records a POST carrying read=TAG and event=12. The toast "{}"
		// expected is the empty datos of the /sendAll answer.
		String shown = toastAfter(new InvokeHTTPRestTask(app, true),
				"2", "http://sync-server.example/sendAll", "read", TAG, "event", "12");
		Map<String, String> request = received("/sendAll", 1).get(0);
		assertEquals("POST", request.get("method"));
		assertEquals(TAG, request.get("read"));
		assertEquals("12", request.get("event"));
		assertEquals("{}", shown);

		ShadowToast.reset();
		// The stub answers codigo 001 for a tag absent from personas.json, and the toast is
		// expected to be "Error: " plus that mensaje.
		assertEquals("Error: Tag 0BAD no registrado", toastAfter(new InvokeHTTPRestTask(app, true),
				"1", "http://sync-server.example/persona", "tag", "0BAD"));
	}

	@Test
	public void filenameModeSavesDatosAndNothingOnError() throws Exception {
		// The filename constructor is expected to write the answer's datos to that file; the test
		// expects its actividades array to hold 5 entries.
		toastAfter(new InvokeHTTPRestTask(app, true, "actividades.json"), "1", "http://sync-server.example/actividades");
		String saved = new String(Files.readAllBytes(app.getFileStreamPath("actividades.json").toPath()));
		assertEquals(5, new JSONObject(saved).getJSONArray("actividades").length());

		ShadowToast.reset();
		toastAfter(new InvokeHTTPRestTask(app, true, "persona.json"), "1", "http://sync-server.example/persona", "tag", "0BAD");
		assertFalse(app.getFileStreamPath("persona.json").exists());
	}

	@Test
	public void personaIsPaintedAndCached() throws Exception {
		TextView info = new TextView(app);
		ImageView img = new ImageView(app);
		new InvokeHTTPRestTask(app, false, info, img).execute("1", "http://sync-server.example/persona", "tag", "04D4E5F6");
		// This constructor paints info and img rather than toasting, so the wait is on the tag
		// reaching TagsCached, which WithStubServer clears before each test.
		Start.waitFor(() -> TagsCached.getInstance().containsKey("04D4E5F6"));

		assertEquals("Luis Carlos Pardo", info.getText().toString());
		assertNotNull(img.getDrawable());
		assertEquals("vendedor", TagsCached.getInstance().get("04D4E5F6").getCargo());
	}

	@Test
	public void messageConstructorShowsItsMessageAfterTheCall() throws Exception {
		// The toast is expected to be the constructor's message rather than the answer's datos.
		assertEquals("archivo listo", toastAfter(new InvokeHTTPRestTask(app, false, true, "archivo listo"),
				"1", "http://sync-server.example/actividades"));
	}
}
