/*
 * Runs a REST call off the UI thread through JSONParser and returns either the response's "datos"
 * object as text or a string starting with "Error: ". Back on the UI thread, the fields set by the
 * chosen constructor decide what happens next. The result can be written to a private file, shown
 * in a toast, or parsed as a person, drawn into the given views and cached in TagsCached by tag. A
 * fixed message can also be shown.
 */
package com.tormerel.wimpeople.remote.invokerest;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tormerel.wimpeople.remote.businessmodel.Person;
import com.tormerel.wimpeople.remote.businessmodel.TagsCached;
import com.tormerel.wimpeople.remote.show.PaintWimpeopleView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class InvokeHTTPRestTask extends AsyncTask<String, Void, String> {

	private final String TAG = "wimpeople-InvokeHTTPRestTask";
	/**
	 * Passed as text in params[0], for example "1" for GET.
	 */
	public static int METHOD_GET = 1;
	public static int METHOD_POST = 2;

	Context localContext;
	boolean showmsg = false;

	// to show info tag
	TextView info = null;
	ImageView img = null;
	private String msgtoshow;
	private boolean boolparammsg;
	private String filename;

	public InvokeHTTPRestTask() {

	}

	public InvokeHTTPRestTask(Context _localContext) {
		localContext = _localContext;
		showmsg = false;
	}

	public InvokeHTTPRestTask(Context _localContext, boolean showt) {
		localContext = _localContext;
		showmsg = showt;
	}

	public InvokeHTTPRestTask(Context _localContext, boolean show,
			TextView _info, ImageView _img) {
		localContext = _localContext;
		showmsg = show;
		info = _info;
		img = _img;
	}

	public InvokeHTTPRestTask(Context _localContext, boolean show, String filename) {
		localContext = _localContext;
		showmsg = show;
		this.filename = filename;
	}
	
	
	public InvokeHTTPRestTask(Context _localContext, boolean show, boolean _boolparammsg, String _msgtoshow) {
		localContext = _localContext;
		showmsg = show;
		boolparammsg = _boolparammsg;
		msgtoshow = _msgtoshow;
	}

	/**
	 * param0 ==> TypeMetodElement
	 * param1 ==> url
	 * ...n params where...==> n even ==> 1.-name param 2.-value param 
	 */
	// Call after onPreExecute method
	@Override
	protected String doInBackground(String... params) {
		String res;

		int TypeMetodElement = Integer.parseInt(params[0]);
		String url = params[1];
		
		// The values after the URL must come in name/value pairs. For example, {"2", url, "user",
		// "x", "pass", "y"} has length 6 and gives 2 pairs. An odd count makes the loop read past
		// the end of the array.
		int parameters = (params.length - 2)/2;
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(parameters);
		for(int i=0;i<params.length - 2;i+=2){
			nameValuePairs.add(new BasicNameValuePair(params[i+2],params[i + 3]));
		}
		
		try {

			JSONParser call = new JSONParser();
			JSONObject resJSON = call.callService(url, TypeMetodElement, nameValuePairs);
			String code = resJSON.getString("codigo");
			String msg = resJSON.getString("mensaje");

			Log.i(TAG, resJSON.toString());
			// Only the code "000" counts as success. Any other code returns the service's
			// "mensaje" text behind the "Error: " prefix.
			if (code.equalsIgnoreCase("000")) {
				res = resJSON.getJSONObject("datos").toString();
			} else {
				res = "Error: " + msg;
			}

		} catch (Exception ex) {
			// Network failures and missing response keys both end up here, as "Error: " plus the
			// exception message, which is the prefix onPostExecute checks for.
			Log.e("SyncServerService.error", ex.getMessage(), ex);
			res = "Error: " + ex.getMessage();
		}
		return res;
	}
	
	
	
	
	//http post  convert string json to file
	// Called after doInBackground
	@Override
	protected void onPostExecute(String result) {
		Log.i(TAG, result);		
		
		// Only the file write is skipped for errors. The toast, the person parsing and the fixed
		// message below still run.
		if(result.startsWith("Error")){
			//no hay nada que guardar
		}else{
			if(filename!=null){
				FileOutputStream fos = null;
				try {
				  // MODE_PRIVATE replaces any existing file with this name.
				  fos = localContext.openFileOutput(filename,
				      Context.MODE_PRIVATE);
				  fos.write(result.getBytes());
				} catch (FileNotFoundException e) {
					Log.e(TAG, "Error: File not found", e);
					Toast.makeText(localContext, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					Log.e(TAG, "Error: File not found", e);
					Toast.makeText(localContext, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
				} finally {
				  if (fos != null)
					try {
						fos.close();
					} catch (IOException e) {
						Log.e(TAG, "Error: File not found", e);
						Toast.makeText(localContext, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
					}
				}
			}
		}
		
			
			
		
		if(showmsg){
			Toast.makeText(localContext, result, Toast.LENGTH_LONG).show();
			}
		if(info != null){
			JSONObject json;
			try {
				
				// An "Error: ..." result is not JSON, so it lands in the catch below and is shown
				// as a toast.
				json = new JSONObject(result);
				String nombreCompleto = json.getString("nombreCompleto");
				String bufferImg = json.getString("foto");
				String tag = json.getString("tag");
				String tipo_p = json.getString("es_cliente");
				String cargo = json.getString("cargo");
				String id = json.getString("identificacion");
				
				// The photo text is stored as bytes, and Person.getsFoto turns those bytes back
				// into the same text.
				Person ptemp = new Person(tag,nombreCompleto,bufferImg.getBytes(), tipo_p, cargo, id);
				
				
				PaintWimpeopleView.paintEmpleado(info, img, nombreCompleto, bufferImg);			
				// The person is cached under its tag, replacing any earlier entry for that tag.
				TagsCached.getInstance().put(tag,ptemp);
			} catch (JSONException e) { 
				Toast.makeText(localContext, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
		
		if(boolparammsg){
			// Falls back to a fixed text when no message was given to the constructor.
			Toast.makeText(localContext, msgtoshow!=null?msgtoshow:"sin info a mostrar", Toast.LENGTH_LONG).show();
		}
	}

}
