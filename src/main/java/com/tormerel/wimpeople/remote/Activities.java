/*
 * Shows a checklist of activities and sends one event per checked activity to a sync server. The
 * "button" extra picks the mode: 1 starts activities, 2 adds a log entry, and any other value ends
 * them. onCreate loads the activity list from Estado, builds the checkboxes and an Evento with
 * location, tag and time, then wires the accept button. For modes 1 and 3 the click updates Estado
 * and may open GetTagClientActivity. For mode 2 it opens a text editor, the camera or an audio
 * recorder, and onActivityResult uploads the file named by fileUri. fileUri is shared between the
 * click and the result, and it survives recreation through the saved instance state.
 */
package com.tormerel.wimpeople.remote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tormerel.wimpeople.remote.businessmodel.Estado;
import com.tormerel.wimpeople.remote.businessmodel.Evento;
import com.tormerel.wimpeople.remote.editor.QuteEditor;
import com.tormerel.wimpeople.remote.invokerest.InvokeHTTPRestTask;
import com.tormerel.wimpeople.remote.model.CheckboxesLayout;
import com.tormerel.wimpeople.remote.utils.MediaUtils;
import com.tormerel.wimpeople.remote.utils.Utils;
import com.tormerel.wimson.labs.model.EventsPeople;
import com.meltetra.libs.util.Converter;

import creare.wimpeople.lib.model.Actividad;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Activities extends Activity {

	private Context context;
	/**
	 * Layout offsets in pixels. Each checkbox sits at left 150, with its top starting at 170 and
	 * growing by 65, so the third one is at 300. After the loop valy points below the last
	 * checkbox; with 3 activities the button's top is 365.
	 */
	private int finalx = 150, initialy = 170, incr = 65, valy = initialy;
	ArrayList<CheckboxesLayout> listck;
	LinearLayout rl;
	Button b; 
	private int action=0;
	private Estado estado;
	private String cargo;
	protected static final String MEDIA_TYPE_IMAGE = null;
	/**
	 * These codes tie each startActivityForResult call to its branch in onActivityResult.
	 */
	private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100,
							 CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE = 200,
							 CAPTURE_AUDIO_REQUEST_CODE = 300,
							 CAPTURE_TEXT_REQUEST_CODE = 400;
	private Evento evento;
	RadioGroup rg;
	private Uri fileUri;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activities);
		if (savedInstanceState != null) {
			// An external capture app can run while this activity is destroyed. Restoring the
			// target Uri keeps onActivityResult from reading a null fileUri after the activity is
			// recreated.
			fileUri = savedInstanceState.getParcelable("fileUri");
		}
		
		context = getApplicationContext();
		// Resolves actividades.json in the app's private files directory. Estado gets its activity
		// data from that file.
		File factivities = context.getFileStreamPath("actividades.json");
		estado = Estado.getInstance(factivities);
		
		rl = findViewById(R.id.linearLayout2);
		
		List<Actividad> actividades;
		
		Bundle extras = getIntent().getExtras();
		
		// getInt returns 0 when the key is absent. Action 0 then falls into the end/log activity
		// list and the END event code, and no branch in the click handler runs for it.
		action = extras.getInt("button");
		// "no_definido" is used when the caller passes no cargo. Only the start list depends on
		// it.
		cargo = extras.getString("cargo","no_definido");
		
		// Only mode 1 filters by cargo. Modes 2 and 3 share the same list.
		if( action==1 ){
			actividades = estado.getActividadesIniciar(cargo);
		}else{
			actividades = estado.getActividadesBitacoraFinalizar();
		}
		
		listck = new ArrayList<CheckboxesLayout>();
		
		for (int i = 0; i < actividades.size(); i++) {
			CheckBox c = new CheckBox(this);
			c.setText(actividades.get(i).getEventoNombre());
			// The checkbox id carries the activity's event id, narrowed to int. The accept handler
			// treats the ids it gets back from CheckboxesLayout as activity ids, so these ids must
			// stay unique within the list.
			c.setId(actividades.get(i).getIdEvento().intValue());
			RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			rlp.leftMargin = finalx;
			rlp.topMargin = valy;
			// Advances the top margin for the next row and, in the end, for the accept button.
			valy += incr;
			CheckboxesLayout cb = new CheckboxesLayout(c, rlp);
			listck.add(cb);
		}
		
		for(CheckboxesLayout i : listck)
			rl.addView(i.getCb());
		
	// One Evento serves as the template for every request this screen sends. Its location, tag and
	// event code are fixed here, and only its time changes later.
	evento = new Evento();
	
    if(extras !=null ){
    	// getDouble gives 0.0 for a missing key, so a request without location sends "0.0" rather
    	// than failing.
    	Double latitud = extras.getDouble("latitud");
		Double longitud = extras.getDouble("longitud");
		String tag = extras.getString("tag");

		// Maps the mode to the event code sent as "event": 1 is START, 2 is BITACORA, and every
		// other value is END.
		if(action==1){
			evento.getEvento().setEvent(EventsPeople.START);
		}else{ 
			if( action==2 ){
				evento.getEvento().setEvent(EventsPeople.BITACORA);
			}else{
				evento.getEvento().setEvent(EventsPeople.END);
			}
		}
		evento.getEvento().setTag(tag);
		evento.getEvento().setLatitud(latitud.toString());
		evento.getEvento().setLongitud(longitud.toString());

		// Provisional timestamp. The click handler replaces it with the moment of acceptance.
		Calendar c = Calendar.getInstance(); 
		evento.getEvento().setTime(Converter.convertFromDateWithHours(c.getTime()));
    }
    
    // Mode 2 only. The radio ids 0, 1 and 2 are matched literally in the click handler to text,
    // image and audio. With nothing selected, getCheckedRadioButtonId returns -1 and the click
    // does nothing.
    if(action==2){
    	RadioButton[] rb = new RadioButton[3];
    	rg = new RadioGroup (this);
    	rg.setOrientation (RadioGroup.HORIZONTAL);
    	rb[0] = new RadioButton (this);
    	rb[0].setText("Texto");
    	rb[0].setId (0);
    	rg.addView (rb[0]);
    	rb[1] = new RadioButton (this);
    	rb[1].setText ("Imagen");
    	rb[1].setId (1);
    	rg.addView (rb[1]);
    	rb[2] = new RadioButton (this);
    	rb[2].setText ("Audio");
    	rb[2].setId (2);
    	rg.addView (rb[2]);
    	rl.addView (rg);
    	 
    }
    
	b= new Button(this);
	b.setText("Aceptar");
	RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	rlp.leftMargin = finalx;
	rlp.topMargin = valy;
	b.setLayoutParams(rlp);
	rl.addView(b);
		
	b.setOnClickListener (new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Ids of the checked activities. If none are checked, the loops below send no request.
			List<Integer> actsele = CheckboxesLayout.getIdChecked(listck);
			
			// Taken once per click, so every request sent for a start or end batch carries the
			// same time.
			Calendar c = Calendar.getInstance(); 
			String time = Converter.convertFromDateWithHours(c.getTime());
			evento.getEvento().setTime(time);
			
			ArrayList<Integer> activitieswithtagclient = new ArrayList<Integer>();
			
			// Start mode marks each checked activity as started in Estado, then posts it with
			// location, event code, tag as "read", the click time and identification "-1". Ids
			// that need client confirmation are collected so that a single GetTagClientActivity
			// handles them all. It receives them as a comma-delimited string together with the
			// mode.
			if( action==1 ){
				for( Integer idsel: actsele ){
					estado.initNewActivity(idsel.longValue());
					InvokeHTTPRestTask invokeRest = new InvokeHTTPRestTask(context, false);
					invokeRest.execute(String.valueOf(InvokeHTTPRestTask.METHOD_POST),
							"http://sync-server.example/sendAll",
							"longitud",
							evento.getEvento().getLongitud(),
							"latitud",
							evento.getEvento().getLatitud(),
							"event", 
							String.valueOf(evento.getEvento().getEventCode()),
							"read", evento.getEvento().getTag(),
							"time", time, "actividad", idsel.toString(), "identification", "-1");
					
					if( estado.isRequiredClientConfirmation(idsel.intValue()) ){
						activitieswithtagclient.add(idsel);
					}
				}
				
				if( activitieswithtagclient.size()>0 ){
					Intent intent = new Intent(context, GetTagClientActivity.class);
					intent.putExtra("actividades", Utils.convertToCommaDelimited(activitieswithtagclient) );
					intent.putExtra("evento", action);
					startActivity(intent);
				}
				
				// Runs even when nothing was checked, reporting "0". The screen then closes, while
				// GetTagClientActivity stays in front if it was started.
				Toast.makeText(context, actsele.size() + " Actividades iniciadas", Toast.LENGTH_LONG).show();
				finish();

			} else if( action==3 ){
				for( Integer idsel: actsele ){
					estado.endOldActivity(idsel.longValue());
					InvokeHTTPRestTask invokeRest = new InvokeHTTPRestTask(context, false);
					invokeRest.execute(String.valueOf(InvokeHTTPRestTask.METHOD_POST),
							"http://sync-server.example/sendAll",
							"longitud",
							evento.getEvento().getLongitud(),
							"latitud",
							evento.getEvento().getLatitud(),
							"event", 
							String.valueOf(evento.getEvento().getEventCode()),
							"read", evento.getEvento().getTag(),
							"time",
							time, "actividad", idsel.toString(), "identification", "-1");
					
					if( estado.isRequiredClientConfirmation(idsel.intValue()) ){
						activitieswithtagclient.add(idsel);
					}
				}
				
				if( activitieswithtagclient.size()>0 ){
					Intent intent = new Intent(context, GetTagClientActivity.class);
					intent.putExtra("actividades", Utils.convertToCommaDelimited(activitieswithtagclient) );
					intent.putExtra("evento", action);
					startActivity(intent);
				}
				

				Toast.makeText(context, actsele.size() + " Actividades Finalizadas", Toast.LENGTH_LONG).show();
				finish();

			}			
			// Log mode does not change Estado. Each option posts one sendAll event per checked
			// activity, then opens a capture screen whose file is uploaded in onActivityResult.
			if (action==2) {			
				if (rg.getCheckedRadioButtonId () == 2) {
					// Audio goes to the in-app recorder, which gets the target file path as
					// "output" plus tag, type "AUD" and a fresh time. That fresh time replaces the
					// click time, so both the sendAll requests and the later upload use it.
					Intent intent = new Intent(context,AudioRecActivity.class);  
					fileUri = MediaUtils.getOutputMediaFileUri (MediaUtils.MEDIA_TYPE_AUDIO);
					String fullname = fileUri.getPath ();
					intent.putExtra ("output", fullname);
					intent.putExtra("tag", evento.getEvento().getTag());
					intent.putExtra("tipo","AUD");

					Calendar c2 = Calendar.getInstance();
					evento.getEvento().setTime(Converter.convertFromDateWithHours(c2.getTime()));
					intent.putExtra("time", evento.getEvento().getTime());

					for( Integer idsel: actsele ){
						InvokeHTTPRestTask invokeRest = new InvokeHTTPRestTask(context, false);
						invokeRest.execute(String.valueOf(InvokeHTTPRestTask.METHOD_POST),
								"http://sync-server.example/sendAll",
								"longitud",
								evento.getEvento().getLongitud(),
								"latitud",
								evento.getEvento().getLatitud(),
								"event", 
								String.valueOf(evento.getEvento().getEventCode()),
								"read", evento.getEvento().getTag(),
								"time",
								evento.getEvento().getTime(), "actividad", idsel.toString(), "identification", "-1");
					}
					startActivityForResult (intent,CAPTURE_AUDIO_REQUEST_CODE);

				}else if(rg.getCheckedRadioButtonId()==1){
						// Passing EXTRA_OUTPUT makes the camera write the full image to fileUri
						// instead of returning it in the result Intent. That is why the result
						// branch reads the file by name.
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  
						fileUri = MediaUtils.getOutputMediaFileUri (MediaUtils.MEDIA_TYPE_IMAGE);
						intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); 
						startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);

						for( Integer idsel: actsele ){
							InvokeHTTPRestTask invokeRest = new InvokeHTTPRestTask(context, false);
							invokeRest.execute(String.valueOf(InvokeHTTPRestTask.METHOD_POST),
									"http://sync-server.example/sendAll",
									"longitud",
									evento.getEvento().getLongitud(),
									"latitud",
									evento.getEvento().getLatitud(),
									"event", 
									String.valueOf(evento.getEvento().getEventCode()),
									"read", evento.getEvento().getTag(),
									"time",
									evento.getEvento().getTime(), "actividad", idsel.toString(), "identification", "-1");
						}
				}else if(rg.getCheckedRadioButtonId () == 0){
					
					// The editor receives the full path, the bare file name and the media
					// directory. The text it saves is read back by file name after RESULT_OK.
					Intent intent = new Intent (context, QuteEditor.class);
					fileUri = MediaUtils.getOutputMediaFileUri (4);
					String filename = fileUri.getLastPathSegment ();
					String directory = (MediaUtils.getDirectory ()).getAbsolutePath ();
					intent.putExtra (MediaStore.EXTRA_OUTPUT, fileUri.getPath ());
					intent.putExtra ("filename", filename);
					intent.putExtra ("directory", directory);
					startActivityForResult (intent,CAPTURE_TEXT_REQUEST_CODE);
					for( Integer idsel: actsele ){
						InvokeHTTPRestTask invokeRest = new InvokeHTTPRestTask(context, false);
						invokeRest.execute(String.valueOf(InvokeHTTPRestTask.METHOD_POST),
								"http://sync-server.example/sendAll",
								"longitud",
								evento.getEvento().getLongitud(),
								"latitud",
								evento.getEvento().getLatitud(),
								"event", 
								String.valueOf(evento.getEvento().getEventCode()),
								"read", evento.getEvento().getTag(),
								"time",
								evento.getEvento().getTime(), "actividad", idsel.toString(), "identification", "-1");
					}
				}
			} 		
		}  // public void onClick(View v) {
	}); // b.setOnClickListener (new OnClickListener() {

	   // A long press unchecks every checkbox. Returning true consumes the press, so the accept
	   // click does not also run.
	   b.setOnLongClickListener(new View.OnLongClickListener() {
		
		@Override
		public boolean onLongClick(View v) {
			CheckboxesLayout.setAllNonChecked(listck);
			Toast.makeText(Activities.this.getBaseContext(), "Presionado & Refrescado ChekBoxes", Toast.LENGTH_SHORT).show();
			return true;
		}
	}); 
}
  
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
         return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the restore in onCreate. It keeps the capture target across process or
		// configuration recreation.
		outState.putParcelable("fileUri", fileUri);
	}
	
	@Override
	protected void onActivityResult ( int requestCode, int resultCode, Intent data){
		if(requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE){
			if (resultCode  == RESULT_OK) {
				String filename = fileUri.getLastPathSegment();
				// Only the last path segment is passed, so MediaUtils must resolve it against its
				// own media directory.
				String content = MediaUtils.getImageAudioContent (filename);
				String format = "jpg";
				InvokeHTTPRestTask invokeRest = new InvokeHTTPRestTask (context, false, true,"Sincronizado archivo: " + filename + " puede continuar...");
				invokeRest.execute (String.valueOf(InvokeHTTPRestTask.METHOD_POST), "http://sync-server.example/bitacora",
						"filename", filename, "format",
						format, "content", content,
								"event", 
								String.valueOf(evento.getEvento().getEventCode()),
								"read", evento.getEvento().getTag(),
								"time",
								evento.getEvento().getTime());
				Toast.makeText(context, "Sincronizando archivo: " + filename, Toast.LENGTH_LONG).show();
				finish();
			}
		}
		
		if(requestCode == CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE){
			if (resultCode  == RESULT_OK) {
				Toast.makeText(this, "Video Guardado en:\n" + data.getData(), Toast.LENGTH_LONG).show();
				finish();
			
			}
		}
		
		if (requestCode == CAPTURE_AUDIO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			String filename = fileUri.getLastPathSegment();
			String content = MediaUtils.getImageAudioContent(fileUri.getLastPathSegment());
			String format = "3gp";
			InvokeHTTPRestTask invokeRest = new InvokeHTTPRestTask(context, false, true, "Sincronizado archivo: " + filename + " puede continuar...");
			invokeRest.execute(String.valueOf(InvokeHTTPRestTask.METHOD_POST),
					"http://sync-server.example/bitacora",
					"filename", filename, "format",
					format,
					"content", content,
								"event", 
								String.valueOf(evento.getEvento().getEventCode()),
								"read", evento.getEvento().getTag(),
								"time",
								evento.getEvento().getTime());
			Toast.makeText(context, "Sincronizando archivo: " + filename, Toast.LENGTH_LONG).show();
			finish();
			
		}
		
		if (requestCode == CAPTURE_TEXT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			String filename = fileUri.getLastPathSegment();
			// Text uses getFileTextContent rather than the image/audio reader. The filename and
			// format follow the same pattern as the other uploads.
			String content = MediaUtils.getFileTextContent (fileUri.getLastPathSegment());
			String format = "txt";
			InvokeHTTPRestTask invokeRest = new InvokeHTTPRestTask (context, false, true, "Sincronizado archivo: " + filename + " puede continuar...");
			invokeRest.execute (String.valueOf(InvokeHTTPRestTask.METHOD_POST), "http://sync-server.example/bitacora",
					"filename", fileUri.getLastPathSegment(), "format",
					format, "content", content,
					"event", 
					String.valueOf(evento.getEvento().getEventCode()),
					"read", 
					evento.getEvento().getTag(),
					"time", 
					evento.getEvento().getTime());
			Toast.makeText(context, "Sincronizando archivo: " + filename, Toast.LENGTH_LONG).show();
			finish();
		}
	}
    
}// public class Activities extends Activity {
