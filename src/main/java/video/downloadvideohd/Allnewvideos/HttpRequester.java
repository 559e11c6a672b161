/*
 * Performs an HTTP GET or POST with the Apache client and returns the response body as a string.
 * request delegates with no parameters. requestWithParams puts the parameters in the query string
 * for GET or in a URL-encoded form body for POST, reads the whole entity, and then shuts the
 * client down. The result is also kept in the static lastResponse, which is reset to null at the
 * start of each call.
 */
package video.downloadvideohd.Allnewvideos;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpRequester {

	/**
	 * Static and shared by all instances. After a failure, null is returned.
	 */
	static String lastResponse = null;

	public String request(String url, int method) {
		return requestWithParams(url, method, null);
	}

	public String requestWithParams(String url, int method,
			List params) {
		lastResponse = null;
		try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpResponse httpResponse = null;

			// 1 = GET, 2 = POST
			if (method == 1) {

				// append params to url
				if (params != null) {
					// Example: params a=1 and b="x y" turn url into url + "?a=1&b=x+y".
					url += "?" + URLEncodedUtils.format(params, "utf-8");
				}
				httpResponse = httpClient.execute(new HttpGet(url));

			} else if (method == 2) {
				HttpPost httpPost = new HttpPost(url);
				if (params != null) {
					try {
						// No charset is passed, so the form body uses the library's default
						// charset.
						httpPost.setEntity(new UrlEncodedFormEntity(params));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				httpResponse = httpClient.execute(httpPost);
				Log.i("HTTP POST:", httpResponse.toString());
			}

			lastResponse = EntityUtils.toString(httpResponse.getEntity());
			// Runs only after the entity is fully read, because shutting down closes the
			// connection the body is read from.
			httpClient.getConnectionManager().shutdown();

		} catch (ClientProtocolException e) {
			// writing exception to log
			e.printStackTrace();

		} catch (IOException e) {
			// writing exception to log
			e.printStackTrace();
		}

		return lastResponse;

	}

}
