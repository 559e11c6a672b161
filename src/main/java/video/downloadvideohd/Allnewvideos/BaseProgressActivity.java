/*
 * Base activity that, when created, sets the window to 32-bit RGBA, keeps the soft keyboard hidden
 * and builds an indeterminate progress dialog that cannot be cancelled and routes its key events
 * to a DialogBackKeyListener. It also swallows the hardware back key, so a subclass that wants
 * back navigation must override onKeyDown itself, as MainActivity does.
 */
package video.downloadvideohd.Allnewvideos;

import android.app.ProgressDialog;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

/**
 * This class provides a ProgressDialog and consumes the back key.
 */
public class BaseProgressActivity extends android.support.v7.app.AppCompatActivity {

	public static final String TAG = BaseProgressActivity.class.getSimpleName();
	private ProgressDialog progressDialog;

	private void initProgressDialog() {
		progressDialog = new ProgressDialog(BaseProgressActivity.this);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.setOnKeyListener(new DialogBackKeyListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		initProgressDialog();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed here and never reaches super.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
