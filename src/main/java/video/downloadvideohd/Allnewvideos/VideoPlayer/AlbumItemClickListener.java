package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.Intent;
import android.view.View;

class AlbumItemClickListener implements View.OnClickListener {

	final AlbumGridAdapter adapter;

	AlbumItemClickListener(AlbumGridAdapter albumGridAdapter) 
	{
		adapter=albumGridAdapter;
	}

	/**
	 * The tag is the AlbumInfo set in AlbumGridAdapter.getView. Its name is stored in
	 * selectedAlbumName before the video list opens. CLEAR_TOP closes any activities above an
	 * existing Lisa_VideoActivity in the task.
	 */
	public void onClick(View v) 
	{
		try
		{ 
			AppConstants.selectedAlbumName = ((AlbumInfo) v.getTag()).name;
			Intent intent = new Intent(adapter.activity,Lisa_VideoActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			adapter.activity.startActivity(intent);
		} 
		catch(NumberFormatException e )
		{
			e.printStackTrace();

		}
		catch(NoSuchMethodError e )
		{
			e.printStackTrace();

		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		}
		catch(NullPointerException e )
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

}
