/*
 * Runs one HTTP request per startRequestNetwork call on a background thread named "RequestNetwork"
 * and delivers the reply or the error on the activity's UI thread. setParams keeps a copy of the
 * form parameters, which are encoded when a request starts. POST sends them as a form body; any
 * other method appends them to the URL. Host.settle finds in-flight requests by that thread name.
 */
package com.cyleria.limited.bzb;

import android.app.Activity;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestNetwork {
	
	private HashMap<String, Object> params = new HashMap<>();
	private Activity activity;
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	public void setParams(HashMap<String, Object> params, int requestType) {
		// Copying means later edits to the caller's map don't reach a request.
		this.params = new HashMap<>(params);
	}
	
	public void startRequestNetwork(final String method, final String url, final String tag, final RequestListener requestListener) {
		// The body is encoded on the calling thread before the worker starts, so a setParams call
		// made afterwards doesn't change this request.
		final String body = _encode(params);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					boolean post = method.equals("POST");
					// Example: a URL ending in a?x=1 with the parameter y=2 gets &y=2 appended;
					// without a "?" the joiner is "?", and with no parameters the URL is left as
					// it is.
					HttpURLConnection connection = (HttpURLConnection) new URL(post || body.isEmpty() ? url : url.concat(url.contains("?") ? "&" : "?").concat(body)).openConnection();
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(15000);
					connection.setRequestMethod(method);
					if (post) {
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
						OutputStream out = connection.getOutputStream();
						out.write(body.getBytes("UTF-8"));
						out.close();
					}
					// Codes of 400 and up are read from the error stream; if that stream is null
					// the loop ends at once and the response is empty.
					InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buffer = new byte[8192];
					for (int n; in != null && (n = in.read(buffer)) != -1; ) {
						bytes.write(buffer, 0, n);
					}
					final String response = bytes.toString("UTF-8");
					final HashMap<String, Object> headers = new HashMap<>();
					// The status line comes back under a null key and is skipped, and a header
					// with several values has them joined with ", ".
					for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
						if (header.getKey() != null) {
							headers.put(header.getKey(), TextUtils.join(", ", header.getValue()));
						}
					}
					connection.disconnect();
					// The listener always runs on the UI thread, so it may touch views. The worker
					// thread ends before this post runs, which is why Host.waitFor idles the
					// looper once more after it sees no worker left.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							requestListener.onResponse(tag, response, headers);
						}
					});
				} catch (final Exception e) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// String.valueOf turns a null exception message into the text "null".
							requestListener.onErrorResponse(tag, String.valueOf(e.getMessage()));
						}
					});
				}
			}
		}, "RequestNetwork").start();
	}
	
	/**
	 * Joins URL-encoded key=value pairs with "&" in the map's iteration order, and String.valueOf
	 * turns a null value into "null". Example: a key q with the value "1 b" gives q=1+b, since
	 * URLEncoder writes a space as "+".
	 */
	private String _encode(HashMap<String, Object> _params) {
		StringBuilder _body = new StringBuilder();
		try {
			for (Map.Entry<String, Object> _entry : _params.entrySet()) {
				if (_body.length() > 0) {
					_body.append("&");
				}
				_body.append(URLEncoder.encode(_entry.getKey(), "UTF-8")).append("=").append(URLEncoder.encode(String.valueOf(_entry.getValue()), "UTF-8"));
			}
		} catch (Exception e) {
		}
		return _body.toString();
	}
	
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		
		void onErrorResponse(String tag, String message);
	}
}
