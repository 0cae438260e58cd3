/*
 * Reopens a saved favorite. On creation it opens a FavDbAdapter and takes the row id from the
 * saved state, or else from the launching intent's "_id" extra. It then loads that row and starts
 * the detail activity matching the stored provider code, handing it the deserialized saved object.
 * getData() must run before openActivity(), because it fills the fields that openActivity() reads.
 */
package androidapp.mawqe3.net.fav;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import androidapp.mawqe3.net.providers.rss.ui.RssDetailActivity;
import androidapp.mawqe3.net.providers.web.WebviewActivity;
import androidapp.mawqe3.net.providers.wordpress.ui.WordpressDetailActivity;
import androidapp.mawqe3.net.providers.yt.ui.VideoDetailActivity;

import java.io.Serializable;

public class FavRed extends Activity {	
	private FavDbAdapter mDbHelper;
	private Long mRowId;
	String title;
	Serializable object;
	int provider;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mDbHelper = new FavDbAdapter(this);
		mDbHelper.open();
		mRowId = (savedInstanceState == null) ? null : (Long) savedInstanceState.getSerializable("_id");
		if (mRowId == null) {
			Bundle extras = getIntent().getExtras();
			// Bundle.getLong returns 0 when "_id" is absent, so a bundle without that key still
			// yields row id 0 rather than null.
			mRowId = extras != null ? extras.getLong("_id") : null;
		}

		getData();
		openActivity();
	}
	
	private void getData() {
		if (mRowId != null) {
			Cursor favorite = mDbHelper.getFavorite(mRowId);
			startManagingCursor(favorite);
			title = favorite.getString(favorite.getColumnIndexOrThrow("title"));
			// The "obj" blob is turned back into the Serializable that openActivity() passes on as
			// an intent extra.
			object = FavDbAdapter.readSerializedObject(favorite.getBlob(favorite.getColumnIndexOrThrow("obj")));
			provider = favorite.getInt(favorite.getColumnIndexOrThrow("cat"));
		}
	}
	
	private void openActivity() {
		// provider stays 0 when no row was loaded, and 0 or any code outside 1 to 4 matches no
		// branch, so nothing starts.
		if (4 == provider) {
			Intent intent = new Intent(this, VideoDetailActivity.class);
			intent.putExtra("videoitem", object);
			startActivity(intent);
		}else if (2 == provider) {
			Intent intent = new Intent(this, RssDetailActivity.class);
			intent.putExtra("postitem", object);
			startActivity(intent);
		}else if (3 == provider) {
			Intent intent = new Intent(this, WebviewActivity.class);
			intent.putExtra(WebviewActivity.URL, object);
			startActivity(intent);
		}else if (1 == provider) {
			Intent intent = new Intent(this, WordpressDetailActivity.class);
			intent.putExtra("postitem", object);
			startActivity(intent);			
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}
