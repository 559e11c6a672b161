package video.downloadvideohd.Allnewvideos;

import android.os.AsyncTask;
import android.os.Environment;

import java.util.ArrayList;

class VideoLoadTask extends AsyncTask {

	final DownloadFragment fragment;

	VideoLoadTask(DownloadFragment downloadFragment) {
		super();
		this.fragment = downloadFragment;
	}

	/**
	 * Runs on the background thread; progress is shown only after the first load, posted to the UI
	 * thread.
	 */
	protected ArrayList loadVideos(Void... voidArr) {
		fragment.videos = new ArrayList();
		fragment.loading = true;
		if (!fragment.firstLoad) {
			fragment.mainActivity.runOnUiThread(new ShowLoadingRunnable(this));
		}
		fragment.videos = fragment.loadVideos(fragment.mainActivity);
		return fragment.videos;
	}

	/**
	 * Runs on the UI thread. A new adapter is built on every load; 8 is GONE and 0 is VISIBLE.
	 */
	protected void showVideos(ArrayList arrayList) {
		fragment.pathText.setText(Environment.getExternalStorageDirectory() + "/DownloadAll");
		if (fragment.videos.size() > 0) {
			fragment.emptyText.setVisibility(8);
			fragment.videoList.setVisibility(0);
			fragment.adapter = new FolderVideoAdapter(fragment.mainActivity, fragment.mainActivity.getApplicationContext(), fragment.videos);
			fragment.adapter.notifyDataSetChanged();
			fragment.videoList.setAdapter(fragment.adapter);
		} else {
			fragment.emptyText.setVisibility(0);
			fragment.videoList.setVisibility(8);
		}
		if (!fragment.firstLoad) {
			fragment.mainActivity.hideLoading();
		}
		// Cleared only here, so the first load never shows or hides progress.
		fragment.firstLoad = false;
		super.onPostExecute(arrayList);
	}

	@Override
	protected Object doInBackground(Object[] objectArr) {
		return loadVideos((Void[]) objectArr);
	}

	@Override
	protected void onPostExecute(Object object) {
		showVideos((ArrayList) object);
	}
}
