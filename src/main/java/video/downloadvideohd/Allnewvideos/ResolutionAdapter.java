/*
 * List adapter that shows each VideoLink as one text row: its title, or its resolution when the
 * title is null. It reuses recycled row views but keeps no view holder.
 */
package video.downloadvideohd.Allnewvideos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ResolutionAdapter extends BaseAdapter {
    private Context context;
    private ArrayList resolutions;

    public ResolutionAdapter(Context context, ArrayList resolutions) {
        this.context = context;
     this.resolutions = resolutions;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return resolutions != null ? resolutions.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the boxed Integer 0 rather than null.
        return resolutions != null ? resolutions.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = inflater.inflate(R.layout.layout_item_resolution, null);
        }

        // The lookup runs on every bind, because no holder is cached.
        TextView resolutionView = (TextView) itemView.findViewById(R.id.resolution);
        // If the title and the resolution are both null, no text is set, so a recycled row keeps
        // the label of the row it showed before.
        if(((VideoLink) resolutions.get(position)).getTitle() !=null){
            resolutionView.setText(((VideoLink) resolutions.get(position)).getTitle());
        } else if(((VideoLink) resolutions.get(position)).getResolution() !=null){
            resolutionView .setText(((VideoLink) resolutions.get(position)).getResolution());
        }



        return itemView;
    }
}
