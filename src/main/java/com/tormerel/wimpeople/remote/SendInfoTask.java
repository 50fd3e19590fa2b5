/*
 * Sends one SendInfo to an events server on a background thread, either as a GET query string or
 * as a URL-encoded POST form, depending on methodtype. doInBackground builds the parameters, runs
 * the request and turns the outcome into a status string. onPostExecute logs that string and shows
 * it as a toast when showmsg is set.
 */
package com.tormerel.wimpeople.remote;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.tormerel.wimson.labs.model.EventsPeople;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public class SendInfoTask extends AsyncTask<SendInfo, Void, String> {
	
	/**
	 * These are compared against methodtype. Any value other than METHOD_GET takes the POST path.
	 */
	public static int METHOD_GET = 1;
	public static int METHOD_POST = 2;
	
	private final String TAG = "wimpeople-SendInfoTask";
	/**
	 * The no-argument constructor leaves this false and localContext null, so only a log line is
	 * written. Constructors that take a Context default it to true.
	 */
	boolean showmsg = false;
	Context localContext;
	
	int methodtype = METHOD_GET;

	public SendInfoTask() {
		super();
	}

	public SendInfoTask(Context _localContext) {
		super();
		
		this.localContext = _localContext;
		this.showmsg = true;
	}
	
	
	public SendInfoTask(Context _localContext, int _method) {
		super();
		
		this.localContext = _localContext;
		this.showmsg = true;
		this.methodtype = _method;
	}

	public SendInfoTask(Context _localContext, boolean show) {
		super();

		this.localContext = _localContext;
		this.showmsg = show;
	}
	
	
	public SendInfoTask(Context _localContext, boolean show, int _method) {
		super();

		this.localContext = _localContext;
		this.showmsg = show;
		this.methodtype = _method;
	}
	
	@Override
	protected String doInBackground(SendInfo... params) {
		String response = "";
		// Only the first argument is sent; any further SendInfo values are ignored.
		SendInfo send = params[0];
		
		HttpClient httpClient = new DefaultHttpClient();
		HttpGet httpGet = null;
		HttpPost httpPost = null;

		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
		nameValuePairs.add(new BasicNameValuePair("latitud", String.valueOf(send.getLocation().getLatitude())));
		nameValuePairs.add(new BasicNameValuePair("longitud", String.valueOf(send.getLocation().getLongitude())));
		nameValuePairs.add(new BasicNameValuePair("event", String.valueOf(send.getEvent())));
		// The fourth pair carries getRead under "read", except when the event code equals
		// POSICION's; then the key is "identification".
		String keyVal = "read";
		if (send.getEvent() == EventsPeople.POSICION.getCode()){
			keyVal = "identification";
		}
		nameValuePairs.add(new BasicNameValuePair(keyVal, send.getRead()));

		if (methodtype == METHOD_GET){
			// Prepare a request object
			String paramString = URLEncodedUtils.format(nameValuePairs, "UTF-8");
			String urlComplete = "http://events-server.example/sendAll?" + paramString;
			httpGet = new HttpGet(urlComplete);

			Log.d(TAG, "Sending GET un menssages to application server to URL " + urlComplete);
		}else{
			httpPost = new HttpPost("http://events-server.example/sendAll");
			Log.d(TAG, "Sending POST un menssages to application server to URL http://events-server.example/sendAll");

			try {
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			} catch (UnsupportedEncodingException e) {
				Log.e("Call POST UnsupportedEncodingException.error", e.getMessage(), e);
				return "Error:" + e.getMessage();
			}
		}
		
		try
		{
			HttpResponse httpResponse = null;
			if (methodtype == METHOD_GET){
				httpResponse = httpClient.execute(httpGet);
			}else{
				httpResponse = httpClient.execute(httpPost);
			}

			//Leo la respuesta
			BufferedReader rd=new BufferedReader(new InputStreamReader(httpResponse.getEntity().getContent()));
			String line;
			// The body is read only to log it. A response that can be read counts as sent,
			// whatever it says.
			while ((line = rd.readLine()) != null) {
				Log.e("HttpResponse", line);
			}
			rd.close();
			// The success text names the event by looking its code back up in EventsPeople.
			response = "Evento " + EventsPeople.getById(send.getEvent()).getDescription() + " Enviado";
		}
		catch (IOException ex)
		{
			Log.e("SyncServerService.error", ex.getMessage(), ex);
			response = "Error:" + ex.getMessage(); 
		}
		catch (Exception e){
			Log.e("SyncServerService.error", e.getMessage(), e);
			response = "Error:" + e.getMessage(); 
		}
		finally {
			// Runs after both success and failure, shutting down the connection manager of this
			// per-call client.
			httpClient.getConnectionManager().shutdown();
		}

		return response;
	}

	@Override
	protected void onPostExecute(String result) {
		Log.i(TAG, result);
		// The toast needs the Context passed to the constructor.
		if (showmsg){
			Toast.makeText(localContext, result , Toast.LENGTH_LONG).show();
		}
	}

}
