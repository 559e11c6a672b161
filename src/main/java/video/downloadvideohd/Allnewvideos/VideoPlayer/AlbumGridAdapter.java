/*
 * Fills a grid with one tile per album: an image decoded from a thumbnail path, and the album's
 * name in a font loaded from assets. The AlbumInfo entries and the image paths sit in two lists
 * matched by position, so addImagePaths must supply a path for every album before the grid asks
 * for views. Tapping a tile's image goes to AlbumItemClickListener, which reads the AlbumInfo
 * stored as the image's tag.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import video.downloadvideohd.Allnewvideos.R;

@SuppressLint("NewApi")
public class AlbumGridAdapter extends BaseAdapter 
{ 
	/**
	 * Static and reassigned by each constructor, so every instance uses the inflater of the most
	 * recently built adapter.
	 */
	public static LayoutInflater inflater; 
	/**
	 * Scratch field holding the bitmap for the row being bound; every getView overwrites it.
	 */
	Bitmap thumbnail;
	/**
	 * Target width and height, in pixels, used to subsample thumbnails.
	 */
	int thumbSize = 100;

	public List imagePaths  = new ArrayList();
	public List albums;
	public final Activity activity; 

	public AlbumGridAdapter(Activity videoActivity, List albumList) {
		this.activity = videoActivity;
		this.albums = albumList;

		inflater = LayoutInflater.from(activity);
	}

	public void addImagePaths(List paths) {
		Iterator iterator=paths.iterator();

		while(iterator.hasNext()) {
			this.imagePaths.add((String)iterator.next());

		}
	}

	public int getCount() {
		// The count comes from albums, so imagePaths needs at least this many entries, or
		// get(position) in getView throws.
		return this.albums.size();
	}

	public Object getItem(int position) {
		return Integer.valueOf(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		AlbumViewHolder holder;

		// Views are inflated and wired only once; recycled views get their holder back from the
		// tag.
		if (view == null) { 
			view = inflater.inflate(R.layout.lisa_iconalbumactivity, null);
			holder = new AlbumViewHolder(this);
			holder.imageView = (ImageView)view.findViewById(R.id.gcImageViewService); 
			holder.titleView = (TextView)view.findViewById(R.id.gcTextViewServiceTitle); 
			holder.imageView.setOnClickListener(new AlbumItemClickListener(this));
			view.setTag(holder); 
		}
		else
		{
			holder = (AlbumViewHolder)view.getTag();
		}
		String path = (String)this.imagePaths.get(position);
		// An empty path leaves the tile without an image.
		if (path.isEmpty()) 
		{
			this.thumbnail = null;
		}else 
		{
			// This is a two-pass decode. The first pass reads only the dimensions, the sample size
			// comes from them, and the second pass loads a reduced bitmap. For example, a
			// 1920x1080 image with a 100 target gives 8, so it decodes at about 240x135.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			options.inSampleSize = ImageSizeUtil.calculateInSampleSize(options, thumbSize, this.thumbSize);
			options.inJustDecodeBounds = false;
			this.thumbnail = BitmapFactory.decodeFile(path, options);
		}  

		holder.imageView.setImageBitmap(this.thumbnail); 
		// The typeface is recreated from assets on every bind.
		holder.titleView.setTypeface(Typeface.createFromAsset(this.activity.getAssets(),"euphemia.ttf"));
		holder.titleView.setText(((AlbumInfo)this.albums.get(position)).name);
		// AlbumItemClickListener reads this tag to learn which album was tapped.
		holder.imageView.setTag(this.albums.get(position));

		return view;
	}
}
