/*
 * Shows a properties dialog for the video being played. It takes the file path from the player's
 * media cursor at songPosition. It then builds a vertical stack of text rows: name, folder, size
 * in megabytes, modification date, resolution from the activity's videoWidth and videoHeight, and
 * a duration read with MediaMetadataRetriever. Only the Ok button, handled by
 * CancelDialogListener, closes the dialog. Any exception on the way is printed, and no dialog
 * appears.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import video.downloadvideohd.Allnewvideos.R;

class FilePropertiesClickListener implements View.OnClickListener {

	private final Context context;
	final Lisa_VideoViewActivity activity;

	FilePropertiesClickListener(Lisa_VideoViewActivity activity, Context context) 
	{
		this.activity=activity;
		this.context = context;
	}

	public void onClick(View v)
	{
		try
		{
			activity.mediaCursor.getColumnNames();
			int pathColumn = activity.mediaCursor.getColumnIndex("_data");
			// Moves to the current video's row before the _data path is read.
			activity.mediaCursor.moveToPosition(activity.songPosition);
			String videoFilePath = activity.mediaCursor.getString(pathColumn);
			File vidFile = new File(videoFilePath);

			String fileName = vidFile.getName();
			String location = vidFile.getParent();

			// File length in bytes, divided by 1024 twice to give megabytes; for example,
			// 5,242,880 bytes becomes 5.0.
			double fileSize = vidFile.length();
			fileSize = fileSize / 1024;
			fileSize = fileSize / 1024;
			@SuppressWarnings("unused")
			double scaledSize = fileSize / 1024 / 1024 / 1024 / 1024 / 1024 / 1024;

			// Month first, then day, year and 24-hour time.
			SimpleDateFormat date_format =  new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

			AlertDialog.Builder fileDialog= new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
			fileDialog.setTitle("Properties");

			LinearLayout listLay= new LinearLayout(context);
			listLay.setOrientation(LinearLayout.VERTICAL);

			// Rows appear in the dialog in the order they are added to listLay.
			TextView fileLabel= new TextView(activity.getApplicationContext());
			fileLabel.setTextColor(Color.BLACK);
			fileLabel.setText("File");
			fileLabel.setTextSize(20);
			listLay.addView(fileLabel);

			TextView fName= new TextView(activity.getApplicationContext());
			fName.setSingleLine();
			fName.setTextColor(Color.BLACK);
			// Tabs pad the labels so the values roughly line up in these single-line rows.
			fName.setText("\t\tFile\t\t\t\t\t" + fileName);
			fName.setTextSize(15);
			listLay.addView(fName);

			TextView loc= new TextView(activity.getApplicationContext());
			loc.setSingleLine();
			loc.setTextColor(Color.BLACK);
			loc.setText("\t\tLocation\t\t" + location);
			loc.setTextSize(15);
			listLay.addView(loc);

			//Size
			TextView size= new TextView(activity.getApplicationContext());
			size.setSingleLine();
			size.setTextColor(Color.BLACK);
			// Rounds to two decimals: 12.3456 becomes 1234.56, rounds to 1235, then divides back
			// to 12.35.
			fileSize = (double)(Math.round(fileSize * 100)) / 100;
			size.setText("\t\tSize\t\t\t\t" + fileSize + " MB");
			size.setTextSize(15);
			listLay.addView(size);

			//Date
			TextView date= new TextView(activity.getApplicationContext());
			date.setSingleLine();
			date.setTextColor(Color.BLACK);
			// lastModified gives milliseconds since the epoch, which Date takes directly.
			date.setText("\t\tDate\t\t\t\t" + date_format.format(new Date(vidFile.lastModified())));
			date.setTextSize(15);
			listLay.addView(date);

			//Media
			TextView mediaLabel= new TextView(activity.getApplicationContext());
			mediaLabel.setTextColor(Color.BLACK);
			mediaLabel.setText("Media");
			mediaLabel.setTextSize(20);
			listLay.addView(mediaLabel);

			//Definition
			TextView definition= new TextView(activity.getApplicationContext());
			definition.setTextColor(Color.BLACK);
			definition.setSingleLine();
			definition.setText("\t\tResolution\t" +activity.videoWidth+"*"+activity.videoHeight);
			definition.setTextSize(15);
			listLay.addView(definition);

			//Duration
			MediaMetadataRetriever metaRetriever;
			metaRetriever = new MediaMetadataRetriever();
			// An unreadable path makes setDataSource throw IllegalArgumentException, which is
			// caught below.
			metaRetriever.setDataSource(videoFilePath);
			String duration =
			metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			metaRetriever.release();
			// The duration comes as milliseconds in text. If it is absent, parseLong throws
			// NumberFormatException, and the method ends without a dialog.
			long durationSecs = Long.parseLong(duration)/1000;
			long durationHours = durationSecs/3600;
			// For example, 3,725,000 ms gives 3725 s and 1 hour. That leaves (3725 - 3600) / 60 =
			// 2 minutes and 3725 - 3720 = 5 seconds, shown as 1:2:5 without zero padding.
			long durationMins = (durationSecs - 3600*durationHours)/60;
			TextView lengthV = new TextView(activity.getApplicationContext());
			lengthV.setTextColor(Color.BLACK);
			lengthV.setSingleLine();
			lengthV.setText("\t\tDuration\t\t"+durationHours+":"+durationMins+":"+(durationSecs-(3600*durationHours+60*durationMins)));
			lengthV.setTextSize(15);
			listLay.addView(lengthV);

			DialogInterface.OnClickListener dialogListener= new CancelDialogListener(this);
			// setCancelable(false) blocks the back key and outside touches.
			fileDialog.setView(listLay).setCancelable(false).setNegativeButton("Ok",dialogListener);
			fileDialog.create().show();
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
