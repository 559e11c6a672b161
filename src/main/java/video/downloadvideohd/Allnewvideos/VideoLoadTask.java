/*
 * Loads the download folder's video list for a DownloadFragment off the UI thread and then shows
 * it. doInBackground goes through loadVideos, which resets the fragment's videos list, marks the
 * fragment as loading and runs its media query. onPostExecute goes through showVideos, which shows
 * either the list or the empty text. The loading indicator is shown and hidden only on reloads
 * after the first load.
 */
package video.downloadvideohd.Allnewvideos;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import java.util.ArrayList;

class VideoLoadTask extends AsyncTask {

	final DownloadFragment fragment;

	VideoLoadTask(DownloadFragment downloadFragment) {
		super();
		this.fragment = downloadFragment;
	}

	protected ArrayList loadVideos(Void... params) {
		fragment.videos = new ArrayList();
		fragment.loading = true;
		if (!fragment.firstLoad) {
			// doInBackground runs off the UI thread, so showing the indicator is posted to the UI
			// thread.
			fragment.mainActivity.runOnUiThread(new ShowLoadingRunnable(this));
		}
		fragment.videos = fragment.loadVideos(fragment.mainActivity);
		return fragment.videos;
	}

	/**
	 * Runs on the UI thread. A new adapter is built on every load.
	 */
	protected void showVideos(ArrayList result) {
		fragment.pathText.setText(Environment.getExternalStorageDirectory() + "/DownloadAll");
		if (fragment.videos.size() > 0) {
			fragment.emptyText.setVisibility(View.GONE);
			fragment.videoList.setVisibility(View.VISIBLE);
			fragment.adapter = new FolderVideoAdapter(fragment.mainActivity, fragment.mainActivity.getApplicationContext(), fragment.videos);
			fragment.adapter.notifyDataSetChanged();
			fragment.videoList.setAdapter(fragment.adapter);
		} else {
			fragment.emptyText.setVisibility(View.VISIBLE);
			fragment.videoList.setVisibility(View.GONE);
		}
		if (!fragment.firstLoad) {
			fragment.mainActivity.hideLoading();
		}
		// From here on, later reloads show and hide the loading indicator.
		fragment.firstLoad = false;
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadVideos((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showVideos((ArrayList) result);
	}
}
