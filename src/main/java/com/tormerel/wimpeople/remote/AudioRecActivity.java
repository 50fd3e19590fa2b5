/*
 * Records microphone audio into the file path given in the "output" extra, using the one button
 * added to the llrec layout. The first tap calls startRecording, which prepares and starts the
 * recorder; the second tap stops and releases it, sets RESULT_OK and finishes. The recorder field
 * is the state the two share: null means idle, so a failed prepare resets it to null and the next
 * tap tries again.
 */
package com.tormerel.wimpeople.remote;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;

/**
 * Records from the microphone into the "output" extra as 3gp; stopping returns RESULT_OK.
 */
public class AudioRecActivity extends Activity {

	private MediaRecorder recorder;
	private Button b;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audio_rec);

		b = new Button(this);
		b.setText("Grabar");
		((LinearLayout) findViewById(R.id.llrec)).addView(b);
		b.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (recorder == null) {
					startRecording();
				} else {
					recorder.stop();
					recorder.release();
					setResult(RESULT_OK);
					finish();
				}
			}
		});
	}

	private void startRecording() {
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		// The setters run in the order MediaRecorder requires (source, format, encoder, output
		// file), all before prepare.
		recorder.setOutputFile(getIntent().getStringExtra("output"));
		try {
			recorder.prepare();
			recorder.start();
			b.setText("Detener");
		} catch (IOException e) {
			Log.e("wimpeople-AudioRecActivity", "Error: " + e.getMessage(), e);
			Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
			recorder.release();
			recorder = null;
		}
	}
}
