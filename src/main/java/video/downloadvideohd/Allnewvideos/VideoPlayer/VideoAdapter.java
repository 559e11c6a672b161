/*
 * Supplies the grid cells for the loaded videos, reading the count, thumbnails and file paths
 * straight from the activity's parallel arrays by position. The first time a cell is needed,
 * getView inflates it and stores its GridItemHolder in the view's tag, then reuses that holder
 * when the cell is recycled. Each bind sets the thumbnail, the file name in a custom font and a
 * click listener that asks the activity to open the video at that position. The arrays must be
 * filled before the adapter is asked for views.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;

import video.downloadvideohd.Allnewvideos.R;

public class VideoAdapter extends BaseAdapter {

    /**
     * Source of all row data; its arrays are read on every getView call rather than copied here,
     * so changes to them show up on the next redraw.
     */
    final Lisa_VideoActivity activity;
    private LayoutInflater inflater;

    public VideoAdapter(Lisa_VideoActivity context) {
        activity = context;
        // Obtained once here and reused for every inflated cell.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Matches the length of the arrays the loading task allocates, so positions below it index
        // them directly.
        return activity.videoCount;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as a boxed Integer rather than a row object; callers wanting
        // data must index the activity's arrays.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, e.g. row 4 has id 4.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridItemHolder holder;
        // A null convertView means the grid has no recycled cell to offer, so a new cell and
        // holder are built; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            holder = null;
            try {
                holder = new GridItemHolder(activity);
                try {
                    // With a null parent the root element's layout attributes in the XML are not
                    // used.
                    convertView = inflater.inflate(R.layout.lisa_iconvideoactivity, null);
                    holder.thumbnailView = (Lisa_SquareImageView) convertView.findViewById(R.id.picture);
                    holder.titleView = (TextView) convertView.findViewById(R.id.filename);
                    // Storing the holder in the tag is what lets the recycled branch find the
                    // child views without another findViewById; on success, control falls through
                    // to the shared binding at the end.
                    convertView.setTag(holder);
                } catch (NumberFormatException e) {
                    // Inflation failed: still bind whatever the holder has and return the view as it is
                    e.printStackTrace();
                    holder.titleView.setId(position);
                    holder.thumbnailView.setId(position);
                    // A null thumbnail entry just clears the image.
                    holder.thumbnailView.setImageBitmap(activity.thumbnails[position]);
                    // Loads the font from assets on each bind; createFromAsset throws if the file
                    // is absent.
                    holder.titleView.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "euphemia.ttf"));
                    // Shows only the last path segment, e.g. /storage/emulated/0/Camera/clip.mp4
                    // becomes clip.mp4.
                    holder.titleView.setText(new File(activity.videoPaths[position]).getName().toString());
                    // Records which row this holder currently shows.
                    holder.position = position;
                    // position is final so the anonymous listener can capture it; a tap on the
                    // thumbnail opens this row's video.
                    holder.thumbnailView.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            activity.openVideo(position);
                        }
                    });
                    return convertView;
                } catch (NoSuchMethodError e2) {
                    e2.printStackTrace();
                    holder.titleView.setId(position);
                    holder.thumbnailView.setId(position);
                    holder.thumbnailView.setImageBitmap(activity.thumbnails[position]);
                    holder.titleView.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "euphemia.ttf"));
                    holder.titleView.setText(new File(activity.videoPaths[position]).getName().toString());
                    holder.position = position;
                    holder.thumbnailView.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            activity.openVideo(position);
                        }
                    });
                    return convertView;
                } catch (IllegalArgumentException e3) {
                    e3.printStackTrace();
                    holder.titleView.setId(position);
                    holder.thumbnailView.setId(position);
                    holder.thumbnailView.setImageBitmap(activity.thumbnails[position]);
                    holder.titleView.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "euphemia.ttf"));
                    holder.titleView.setText(new File(activity.videoPaths[position]).getName().toString());
                    holder.position = position;
                    holder.thumbnailView.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            activity.openVideo(position);
                        }
                    });
                    return convertView;
                } catch (NullPointerException e52) {
                    e52.printStackTrace();
                    holder.titleView.setId(position);
                    holder.thumbnailView.setId(position);
                    holder.thumbnailView.setImageBitmap(activity.thumbnails[position]);
                    holder.titleView.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "euphemia.ttf"));
                    holder.titleView.setText(new File(activity.videoPaths[position]).getName().toString());
                    holder.position = position;
                    holder.thumbnailView.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            activity.openVideo(position);
                        }
                    });
                    return convertView;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    holder.titleView.setId(position);
                    holder.thumbnailView.setId(position);
                    holder.thumbnailView.setImageBitmap(activity.thumbnails[position]);
                    holder.titleView.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "euphemia.ttf"));
                    holder.titleView.setText(new File(activity.videoPaths[position]).getName().toString());
                    holder.position = position;
                    holder.thumbnailView.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            activity.openVideo(position);
                        }
                    });
                    return convertView;
                }
            } catch (NumberFormatException e4) {
                // Holder creation or the fallback binding failed: one last unguarded attempt
                e4.printStackTrace();
                holder.titleView.setId(position);
                holder.thumbnailView.setId(position);
                holder.thumbnailView.setImageBitmap(activity.thumbnails[position]);
                holder.titleView.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "euphemia.ttf"));
                holder.titleView.setText(new File(activity.videoPaths[position]).getName().toString());
                holder.position = position;
                holder.thumbnailView.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        activity.openVideo(position);
                    }
                });
                return convertView;
            } catch (NoSuchMethodError e22) {
                e22.printStackTrace();
                holder.titleView.setId(position);
                holder.thumbnailView.setId(position);
                holder.thumbnailView.setImageBitmap(activity.thumbnails[position]);
                holder.titleView.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "euphemia.ttf"));
                holder.titleView.setText(new File(activity.videoPaths[position]).getName().toString());
                holder.position = position;
                holder.thumbnailView.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        activity.openVideo(position);
                    }
                });
                return convertView;
            } catch (IllegalArgumentException e32) {
                e32.printStackTrace();
                holder.titleView.setId(position);
                holder.thumbnailView.setId(position);
                holder.thumbnailView.setImageBitmap(activity.thumbnails[position]);
                holder.titleView.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "euphemia.ttf"));
                holder.titleView.setText(new File(activity.videoPaths[position]).getName().toString());
                holder.position = position;
                holder.thumbnailView.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        activity.openVideo(position);
                    }
                });
                return convertView;
            } catch (NullPointerException e5) {
                e5.printStackTrace();
                holder.titleView.setId(position);
                holder.thumbnailView.setId(position);
                holder.thumbnailView.setImageBitmap(activity.thumbnails[position]);
                holder.titleView.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "euphemia.ttf"));
                holder.titleView.setText(new File(activity.videoPaths[position]).getName().toString());
                holder.position = position;
                holder.thumbnailView.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        activity.openVideo(position);
                    }
                });
                return convertView;
            } catch (Exception e6) {
                e6.printStackTrace();
                holder.titleView.setId(position);
                holder.thumbnailView.setId(position);
                holder.thumbnailView.setImageBitmap(activity.thumbnails[position]);
                holder.titleView.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "euphemia.ttf"));
                holder.titleView.setText(new File(activity.videoPaths[position]).getName().toString());
                holder.position = position;
                holder.thumbnailView.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        activity.openVideo(position);
                    }
                });
                return convertView;
            }
        } else {
            // Reuses the holder saved by setTag; the recycled cell still shows its previous row
            // until the binding below overwrites it.
            holder = (GridItemHolder) convertView.getTag();
        }
        // Shared binding for recycled cells and for new cells whose inflation succeeded; the ids
        // of both views are set to the position, e.g. row 3 gets id 3.
        try {
            holder.titleView.setId(position);
            holder.thumbnailView.setId(position);
            holder.thumbnailView.setImageBitmap(activity.thumbnails[position]);
            holder.titleView.setTypeface(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "euphemia.ttf"));
            holder.titleView.setText(new File(activity.videoPaths[position]).getName().toString());
            holder.position = position;
        } catch (NumberFormatException e8) {
            e8.printStackTrace();
        } catch (NoSuchMethodError e222) {
            e222.printStackTrace();
        } catch (IllegalArgumentException e322) {
            e322.printStackTrace();
        } catch (NullPointerException e522) {
            e522.printStackTrace();
        } catch (Exception e62) {
            e62.printStackTrace();
        }
        // Set outside the try so the listener is replaced on every bind even when binding fails; a
        // recycled cell would otherwise open the video of its old position.
        holder.thumbnailView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                activity.openVideo(position);
            }
        });
        // When recycling, this is the same view instance that was passed in, now rebound to this
        // position.
        return convertView;
    }
}
