/*
 * Waits for a client NFC tag. When one is read, it posts one event to the sync server for each
 * activity id in the comma-separated "actividades" extra, shows a count and finishes. Foreground
 * dispatch is switched on in onResume and off in onPause, so tag intents arrive through
 * onNewIntent only while this screen is shown. The event type and the id list come from the intent
 * that started the screen, not from the tag intent.
 */
package com.tormerel.wimpeople.remote;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.widget.Toast;

import com.meltetra.libs.util.Converter;
import com.tormerel.wimpeople.remote.invokerest.InvokeHTTPRestTask;
import com.tormerel.wimpeople.remote.utils.Utils;
import com.tormerel.wimson.labs.model.EventsPeople;

import java.util.Calendar;

/**
 * Asks for the client's tag; reading it confirms each activity in the "actividades" extra for the
 * "evento" extra (1 start, 3 end).
 */
public class GetTagClientActivity extends Activity {

	private NfcAdapter nfc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_get_tag_client);
		nfc = NfcAdapter.getDefaultAdapter(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Tags read while this screen is in front come here rather than to MainActivity.
		if (nfc != null) {
			// SINGLE_TOP makes the tag intent reach this instance through onNewIntent instead of
			// stacking a new screen.
			Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			nfc.enableForegroundDispatch(this,
					PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE), null, null);
		}
	}

	@Override
	protected void onPause() {
		if (nfc != null) {
			nfc.disableForegroundDispatch(this);
		}
		super.onPause();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
		// Intents without a tag id are ignored and the screen stays open.
		if (id == null) {
			return;
		}
		String tagCliente = Utils.convertToHex(id);
		// An absent "evento" defaults to 1, which gives START; any other value, e.g. 3, gives END.
		EventsPeople event = getIntent().getIntExtra("evento", 1) == 1 ? EventsPeople.START : EventsPeople.END;
		String time = Converter.convertFromDateWithHours(Calendar.getInstance().getTime());
		// getIntent() still returns the launching intent, not the tag one, so the list is kept;
		// "1,3" yields the ids "1" and "3".
		String[] actividades = getIntent().getStringExtra("actividades").split(",");

		for (String idsel : actividades) {
			// One request per activity id; every request carries the same time stamp and client
			// tag.
			InvokeHTTPRestTask invokeRest = new InvokeHTTPRestTask(getApplicationContext(), false);
			invokeRest.execute(String.valueOf(InvokeHTTPRestTask.METHOD_POST),
					"http://sync-server.example/sendAll",
					"event", String.valueOf(event.getCode()),
					"time", time, "actividad", idsel, "identification", tagCliente);
		}
		Toast.makeText(getApplicationContext(), actividades.length + " Actividades confirmadas por el cliente "
				+ tagCliente, Toast.LENGTH_LONG).show();
		finish();
	}
}
