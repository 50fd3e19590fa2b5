/*
 * Plain text editor whose one menu item saves the typed text as UTF-8 into the file named by the
 * "filename" extra inside the "directory" extra, then sets RESULT_OK and finishes. A failed write
 * logs, shows a toast and keeps the editor open with no result set, so the caller gets the default
 * cancelled result if the user leaves.
 */
package com.tormerel.wimpeople.remote.editor;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import com.tormerel.wimpeople.remote.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Text editor of the log: saving writes the text to the "directory"/"filename" extras and
 * returns RESULT_OK.
 */
public class QuteEditor extends Activity {

	private static final int MENU_SAVE = Menu.FIRST;
	private EditText editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qute_editor);
		editor = findViewById(R.id.editor);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, R.string.menu_save)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Other items go to the default handler; save always reports the item as handled, even
		// when the write fails.
		if (item.getItemId() != MENU_SAVE) {
			return super.onOptionsItemSelected(item);
		}
		File file = new File(getIntent().getStringExtra("directory"), getIntent().getStringExtra("filename"));
		// try-with-resources closes the stream before finish runs; an existing file is
		// overwritten.
		try (FileOutputStream fos = new FileOutputStream(file)) {
			fos.write(editor.getText().toString().getBytes(StandardCharsets.UTF_8));
			setResult(RESULT_OK);
			finish();
		} catch (IOException e) {
			Log.e("wimpeople-QuteEditor", "Error: " + file, e);
			Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return true;
	}
}
