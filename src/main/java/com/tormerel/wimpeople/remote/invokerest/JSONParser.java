/*
 * Sends one blocking HTTP request with Apache HttpClient and parses the whole response body as a
 * JSONObject. For METHOD_GET the pairs are URL-encoded into the query string; any other method
 * value posts them as a form body. A new client is made for each call and its connection manager
 * is shut down in finally, so no connection outlives the call.
 */
package com.tormerel.wimpeople.remote.invokerest;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {

	private final String TAG = "wimpeople-JSONParser";

	/**
	 * Calls url with the pairs, as the query for METHOD_GET and as a form body otherwise, and
	 * returns the server's answer as JSON.
	 */
	public JSONObject callService(String url, int method, List<NameValuePair> params)
			throws IOException, JSONException {
		HttpClient httpClient = new DefaultHttpClient();
		HttpRequestBase request;

		if (method == InvokeHTTPRestTask.METHOD_GET) {
			// E.g. ".../persona" with the pair tag=0C0FFEE0 becomes ".../persona?tag=0C0FFEE0"; an
			// empty list leaves a trailing "?".
			String urlComplete = url + "?" + URLEncodedUtils.format(params, "UTF-8");
			request = new HttpGet(urlComplete);
			Log.d(TAG, "Sending GET to URL " + urlComplete);
		} else {
			HttpPost httpPost = new HttpPost(url);
			httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			request = httpPost;
			Log.d(TAG, "Sending POST to URL " + url);
		}

		try {
			HttpResponse httpResponse = httpClient.execute(request);
			// A body that is not a JSON object throws JSONException; network failures surface as
			// IOException.
			return new JSONObject(EntityUtils.toString(httpResponse.getEntity(), "UTF-8"));
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}
}
