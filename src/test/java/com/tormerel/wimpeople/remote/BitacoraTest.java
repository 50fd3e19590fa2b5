/*
 * Robolectric tests of logging (button 2). Each test picks text, image or audio for the started
 * activity 1 and completes the editor, camera or recorder that the screen opens for a result. It
 * then checks that the file reaches the stub server's /bitacora upload byte for byte. Robolectric
 * has no camera or microphone, so the tests write bytes to the path that the opened intent names.
 * One test recreates Activities from saved state between capture and result, and one cancels the
 * capture.
 */
package com.tormerel.wimpeople.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tormerel.wimpeople.remote.editor.QuteEditor;
import com.tormerel.wimson.labs.model.EventsPeople;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

public class BitacoraTest extends WithStubServer {

	/**
	 * The screen under test; the recreation test replaces it so that assertUploaded delivers the
	 * result to the new instance.
	 */
	private Activities activities;

	/** Logs the started activity 1 with option 0 text, 1 image or 2 audio: what Aceptar opens. */
	private IntentForResult choose(int option) throws Exception {
		estado().initNewActivity(1);
		activities = openActivities(2, "tecnico");
		((CheckBox) activities.findViewById(1)).setChecked(true);
		activities.rg.check(option);
		activities.b.performClick();
		// Choosing logs a BITACORA event to /sendAll before anything is captured.
		Map<String, String> event = received("/sendAll", 1).get(0);
		assertEquals(String.valueOf(EventsPeople.BITACORA.getCode()), event.get("event"));
		// The request Activities made with startActivityForResult; it is used later to hand the
		// result back.
		return shadowOf(activities).getNextStartedActivityForResult();
	}

	/** The camera is a device: the picture is written where it was asked to go. */
	private static byte[] takePicture(IntentForResult opened) throws Exception {
		// EXTRA_OUTPUT holds a file Uri, so its path is where Activities will read the picture
		// from.
		Uri output = opened.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		byte[] picture = Files.readAllBytes(new File("stubs/foto.png").toPath());
		Files.write(new File(output.getPath()).toPath(), picture);
		return picture;
	}

	/** Hands the result to Activities and checks the upload the stub stored. */
	private void assertUploaded(IntentForResult opened, String format, byte[] content) throws Exception {
		// The data is null, so Activities must find the file from what it kept when it opened the
		// capture.
		shadowOf(activities).receiveResult(opened.intent, Activity.RESULT_OK, null);
		Map<String, String> upload = received("/bitacora", 1).get(0);
		assertEquals(format, upload.get("format"));
		assertEquals(String.valueOf(EventsPeople.BITACORA.getCode()), upload.get("event"));
		assertEquals(TAG, upload.get("read"));
		// E.g. "2026-12-18 10:05:30".
		assertTrue(upload.get("time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		String filename = upload.get("filename");
		assertTrue(filename.endsWith("." + format));
		// The stub stores each upload in its BITACORA folder; the stored bytes must equal the
		// captured ones.
		assertArrayEquals(content, Files.readAllBytes(new File(StubServer.BITACORA, filename).toPath()));
		assertTrue(ShadowToast.showedToast("Sincronizando archivo: " + filename));
		assertTrue(activities.isFinishing());
	}

	@Test
	public void textTypedInTheEditorIsUploaded() throws Exception {
		IntentForResult opened = choose(0);
		assertEquals(QuteEditor.class.getName(), opened.intent.getComponent().getClassName());
		// The editor is built from the intent Activities sent, so it receives the directory and
		// filename extras.
		QuteEditor editor = Robolectric.buildActivity(QuteEditor.class, opened.intent).setup().get();
		((EditText) editor.findViewById(R.id.editor)).setText("Equipo revisado, sin novedad");
		// Menu.FIRST is the id of the save item.
		shadowOf(editor).clickMenuItem(Menu.FIRST);
		assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
		assertTrue(editor.isFinishing());

		assertUploaded(opened, "txt", "Equipo revisado, sin novedad".getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void cameraPictureIsUploaded() throws Exception {
		IntentForResult opened = choose(1);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, opened.intent.getAction());
		assertUploaded(opened, "jpg", takePicture(opened));
	}

	@Test
	public void pictureTakenWhileActivitiesIsRecreatedIsUploaded() throws Exception {
		IntentForResult opened = choose(1);
		byte[] picture = takePicture(opened);
		Bundle state = new Bundle();
		// Saves state and rebuilds Activities from it, as after a rotation while the camera is
		// open; the upload must still find the picture.
		new Instrumentation().callActivityOnSaveInstanceState(activities, state);
		activities = Robolectric.buildActivity(Activities.class, activities.getIntent()).setup(state).get();

		assertUploaded(opened, "jpg", picture);
	}

	@Test
	public void recordingIsUploaded() throws Exception {
		IntentForResult opened = choose(2);
		String output = opened.intent.getStringExtra("output");
		AudioRecActivity recorder = Robolectric.buildActivity(AudioRecActivity.class, opened.intent).setup().get();
		LinearLayout controls = recorder.findViewById(R.id.llrec);
		// The first tap starts recording; the second stops it and finishes with RESULT_OK.
		controls.getChildAt(0).performClick();
		assertFalse(recorder.isFinishing());
		controls.getChildAt(0).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
		// The microphone is a device: the recording is written where MediaRecorder was told.
		byte[] recording = { 0x23, 0x21, 0x41, 0x4d, 0x52, 0x0a, 0x3c, 0x00, 0x7f };
		Files.write(new File(output).toPath(), recording);

		assertUploaded(opened, "3gp", recording);
	}

	@Test
	public void cancelledCaptureUploadsNothing() throws Exception {
		IntentForResult opened = choose(1);
		// A cancel uploads nothing: the stub holds only the BITACORA event from choose, and the
		// screen stays open.
		shadowOf(activities).receiveResult(opened.intent, Activity.RESULT_CANCELED, new Intent());
		Thread.sleep(500);
		assertEquals(1, StubServer.RECEIVED.size());
		assertFalse(activities.isFinishing());
	}
}
