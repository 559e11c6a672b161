/*
 * Picks a power-of-two inSampleSize for BitmapFactory. It keeps doubling while both halved
 * dimensions, divided by the factor, stay above the requested size. options must already hold
 * outWidth and outHeight from a bounds-only decode. An image within the requested size gets 1.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.graphics.BitmapFactory;

public class ImageSizeUtil 
{
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) 
	{
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) 
		{
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			while (((halfHeight / inSampleSize) > reqHeight) && ((halfWidth / inSampleSize) > reqWidth))
			{
				inSampleSize *= 2;
			}
		} 
		return inSampleSize;
	}
}
