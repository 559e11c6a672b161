/*
 * onPreExecute runs first: it creates the thumbnails list and shows a progress dialog. queryAlbums
 * then runs in the background. It replaces the activity's items list, looks up gridView, and
 * appends one path per new album. showAlbums runs last. It dismisses the dialog, hands items and
 * thumbnails to a new AlbumGridAdapter, and empties thumbnails.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import video.downloadvideohd.Allnewvideos.R;

/**
 * In the background, builds one AlbumInfo per video bucket and one thumbnail path per bucket.
 * onPostExecute then fills the grid. The raw AsyncTask types are cast in doInBackground and
 * onPostExecute.
 */
public class AlbumLoadTask extends AsyncTask {

	/**
	 * Must be created by onPreExecute before queryAlbums appends to it. addImagePaths copies each
	 * entry, so clearing it afterwards does not affect the adapter.
	 */
	private List thumbnails;
	ProgressDialog progressDialog;

	final Lisa_AlbumVideoActivity activity;

	public AlbumLoadTask(Lisa_AlbumVideoActivity albumListActivity) {
		this.activity=albumListActivity;
	}

	protected String queryAlbums(String... strings) 
	{
		String message = "";
		String[] projection = new String[] { MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID };  
		// The rows are sorted by bucket id, so the videos of each bucket arrive together. That
		// lets the loop spot a new bucket just by comparing with the previous id.
		Cursor cursor = activity.getContentResolver().query( MediaStore.Video.Media.EXTERNAL_CONTENT_URI,   
																        projection, null,null,MediaStore.Video.Media.BUCKET_ID);
		long lastId =  0;
		int displayIndex = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
		int idIndex = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID);  

		activity.items = new ArrayList();
		int count = cursor.getCount();

		if(count<0)
		{
			return message ="text";  
		} 
		else 
		{
			activity.gridView = (GridView) activity.findViewById(R.id.gcGridViewServices);

			while (cursor.moveToNext()) 
			{
				long bucketId = cursor.getInt(idIndex);

				// A changed id starts a new AlbumInfo counted as one video and fetches its
				// thumbnail path. An equal id adds one to the last album's count. For example, ids
				// 5, 5, 9 give two albums with counts 2 and 1.
				if (lastId != bucketId) 
				{
					try {
						AlbumInfo info = new AlbumInfo();

						info.bucketId = bucketId;

						info.name = cursor.getString(displayIndex);
						info.videoCount++;

						activity.items.add(info);
						lastId = bucketId;

						// Appended right after the album, so path i belongs to items entry i.
						thumbnails.add(VideoThumbnailFinder.getThumbnailPath(activity, info.bucketId));
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}    
				}
				else 
				{
					if(activity.items.size() > 0)
					{
						AlbumInfo info = (AlbumInfo) activity.items.get(activity.items.size() - 1);
						info.videoCount++;
					}
				}
			}
			cursor.close();
			return message  = "";
		}
	}

	protected void showAlbums(String result)
	{
		super.onPostExecute(result);
		if (progressDialog != null)
		{
			progressDialog.dismiss();
		}
		progressDialog = null;
		// Only the empty-string result from queryAlbums builds the grid.
		if ((result != null) && result.equals("")) 
		{
			try 
			{
				activity.albumAdapter = new AlbumGridAdapter(activity.getActivity(),activity.items);
				activity.albumAdapter.addImagePaths(thumbnails);
				activity.gridView.setAdapter(activity.albumAdapter);
			} catch (Exception e1) 
			{
				e1.printStackTrace();
			}
		} 
		thumbnails.clear();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Object doInBackground(Object[] params) {
		return queryAlbums((String[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showAlbums((String)result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute(); 
		thumbnails = new ArrayList();
		progressDialog = ProgressDialog.show(activity, "", "loading data....");
	}


}
