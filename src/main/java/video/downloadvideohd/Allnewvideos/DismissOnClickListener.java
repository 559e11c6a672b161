/*
 * Click listener that closes the dialog it was given.
 */
package video.downloadvideohd.Allnewvideos;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener
{
	final MainActivity activity;
	final android.support.v7.app.AlertDialog dialog;
	DismissOnClickListener(MainActivity activity, android.support.v7.app.AlertDialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
