/*
 * Lists the videos whose stored path contains DownloadAll, with thumbnails, and lets the user
 * select and delete them. onCreateLazyView inflates the layout and finds the views. onLazyLoad
 * then records MainActivity, finds the empty-state text and starts VideoLoadTask, which runs
 * loadVideos off the UI thread and fills videos and adapter. selectAll, deselectAll, hasSelected
 * and deleteSelected work on the shared videos list through each VideoItem's selected flag, 1 or
 * 0. They need videos to have been set by VideoLoadTask first.
 */
package video.downloadvideohd.Allnewvideos;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import video.downloadvideohd.Allnewvideos.ui.lazy.fragments.BaseLazyFragment;

public class DownloadFragment
  extends BaseLazyFragment
{
  private Activity activity;
  MainActivity mainActivity;
  ListView videoList;
  TextView emptyText;
  TextView pathText;
  FolderVideoAdapter adapter;
  /**
   * VideoLoadTask sets this to true when a load begins.
   */
  public boolean loading = false;
  /**
   * While this is true, VideoLoadTask neither shows nor hides the activity's loading indicator; it
   * becomes false when the first load finishes.
   */
  boolean firstLoad = true;
  View rootView;
  ArrayList videos;

  /**
   * Tries ThumbnailUtils first and falls back to MediaMetadataRetriever. Every error in the
   * fallback is swallowed, so the method returns null when all attempts fail.
   */
  public static Bitmap createThumbnail(String videoPath)
  {
    Bitmap bitmap = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
    {

      // MICRO_KIND is the smallest thumbnail.
      bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND);
      if (bitmap != null)
      {
        return bitmap;
      }
    }

    // MediaMetadataRetriever is reached through reflection
    Class retrieverClass = null;
    Object retriever = null;
    try
    {
      retrieverClass = Class.forName("android.media.MediaMetadataRetriever");
      retriever = retrieverClass.newInstance();
      retrieverClass.getMethod("setDataSource", new Class[]{String.class}).invoke(retriever, new Object[]{videoPath});
      // Up to API 9 the frame comes from captureFrame. Later versions try the embedded picture
      // first, then a frame from getFrameAtTime.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD)

      {
        bitmap = (Bitmap) retrieverClass.getMethod("captureFrame", new Class[0]).invoke(retriever, new Object[0]);
      }
      else
      {

        byte[] picture = (byte[]) retrieverClass.getMethod("getEmbeddedPicture", new Class[0]).invoke(retriever, new Object[0]);
        if (picture != null)
        {
          bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        }

        if (bitmap == null)
        {
          bitmap = (Bitmap) retrieverClass.getMethod("getFrameAtTime", new Class[0]).invoke(retriever, new Object[0]);
        }
      }

    }
    catch (Throwable ex)
    {
    }
    finally
    {
      // release runs whether or not a bitmap was obtained, and a failure there is ignored, so the
      // result already found still stands.
      if (retriever != null)
      {
        try
        {
          retrieverClass.getMethod("release", new Class[0]).invoke(retriever, new Object[0]);
        }
        catch (Exception ex)
        {
        }
      }
    }

    return bitmap;
  }

  /**
   * Counts the items whose flag is 1 and returns true when there is at least one; an empty list
   * gives false.
   */
  public boolean hasSelected()
  {
    int count = 0;
    int i = 0;
    for(;i < videos.size(); i++)
    {
      if(((VideoItem)videos.get(i)).getSelected() == 1)
      {
        count++;
      }
    }
    return count > 0;
  }

  public void selectAll()
  {
    int n = 0;
    for(;n < videos.size(); n++)
    {
      ((VideoItem)videos.get(n)).setSelected(1);
    }
    adapter.notifyDataSetChanged();
  }

  public void deselectAll()
  {
    int n = 0;
    for(;n < videos.size(); n++)
    {
       ((VideoItem)videos.get(n)).setSelected(0);
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * For each selected item, deletes the file, asks the media scanner to rescan that path, and
   * removes the item from the list.
   */
  public void deleteSelected()
  {
    int n = 0;
    for(;n < videos.size(); n++)
    {
      try
      {
        if(((VideoItem)videos.get(n)).getSelected() == 1)
        {
          new File(((VideoItem)videos.get(n)).getPath()).delete();
          mainActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(((VideoItem)videos.get(n)).getPath()))));
          videos.remove(n);
          // Removing an item shifts later items down one place, so the index steps back to check
          // the item that moved into slot n. For example, with selected items at 2 and 3, removing
          // 2 moves the former 3 into slot 2, which is checked next.
          n--;
        }
      }
      catch(Exception e)
      {
        e.printStackTrace();
        // Any exception ends the method here, before notifyDataSetChanged and the toast; items
        // removed before the exception stay removed from the list.
        return;
      }
    }
    adapter.notifyDataSetChanged();
    Toast.makeText(mainActivity, "Deleted", Toast.LENGTH_SHORT).show();
  }

  /**
   * Queries the external video media store for rows whose _data path contains DownloadAll, newest
   * datetaken first. It builds one unselected VideoItem per row and makes each thumbnail on the
   * calling thread.
   */
  public ArrayList loadVideos(MainActivity mainActivity)
  {
    ArrayList list = new ArrayList();
    String pathPattern = "%DownloadAll%";
    String[] projection = {"_id", "_data", "_display_name", "duration", "artist", "tags"};
    Cursor cursor = mainActivity.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "_data like?", new String[]{pathPattern}, "datetaken DESC");
    if( cursor.moveToFirst())
    {
      do
      {

        // Cursor columns follow the projection: 1 is the path, 2 the display name, 3 the duration,
        // 4 the artist and 5 the tags. The path also goes to createThumbnail.
        list.add(new VideoItem(cursor.getString(2), cursor.getString(1), cursor.getString(3), cursor.getString(4), cursor.getString(5), 0, createThumbnail(cursor.getString(1))));
      } while(cursor.moveToNext());
    }
    return list;
  }

  @Override
  public void onLazyLoad()
  {
    // mainActivity and emptyText must be set before reloadVideos, because VideoLoadTask reads
    // both.
    mainActivity = (MainActivity) getActivity();
    emptyText = (TextView)rootView.findViewById(R.id.no_video_folder);
    reloadVideos();
  }

  public void reloadVideos()
  {
    // Each call starts a new task; the three null Void arguments reach doInBackground and are not
    // read.
    new VideoLoadTask(this).execute(new Void[]{null, null, null});
  }

  @Override
  public View onCreateLazyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    rootView = inflater.inflate(R.layout.fragment_download, container, false);
    videoList = (ListView)rootView.findViewById(R.id.list_video_folder);
    pathText = (TextView)rootView.findViewById(R.id.path_video_folder);
    activity = (MainActivity) getActivity();
    return rootView;
  }
}
