package video.downloadvideohd.Allnewvideos.helpers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import java.util.ArrayList;

import video.downloadvideohd.Allnewvideos.R;

/**
 * Exit screen: a grid of more apps from the catalogue, Exit closes the app, Stay goes back to the
 * start screen.
 */
public class ExitActivity extends Activity {
    ArrayList appList = new ArrayList();
    AppGridAdapter listAdapter;
    GridView appGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        appGrid = (GridView) findViewById(R.id.exit_grid);
        appGrid.setOnItemClickListener(new AppItemClickListener(this, this));
        findViewById(R.id.btn_exit).setOnClickListener(new ExitCloseClickListener(this, this));
        findViewById(R.id.btn_stay).setOnClickListener(new ExitRestartClickListener(this, this));

        // The same catalogue as the start screen's.
        new LoadAppsTask(this, this).execute("https://appcatalog.example/MusicWorldAcc.json");
    }
}
