/*
 * Queues an APK download of the given URL with the system DownloadManager, with a notification
 * that stays after the download completes. Nothing here opens or installs the downloaded file.
 */
package com.cyleria.limited.bzb;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class NexApkInstaller {
	
	public static void startUpdate(Activity _activity, String _url) {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(_url));
		request.setMimeType("application/vnd.android.package-archive");
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		((DownloadManager) _activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
	}
}
