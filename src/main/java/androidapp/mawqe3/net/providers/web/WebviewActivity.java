/*
 * Opens the URL extra in a WebviewFragment outside the drawer, and lets the page's history take
 * back presses first.
 */
package androidapp.mawqe3.net.providers.web;

import android.app.Activity;
import android.os.Bundle;

import androidapp.mawqe3.net.MainActivity;

/**
 * Shows the page given in the extra {@link #URL} in a {@link WebviewFragment}.
 */
public class WebviewActivity extends Activity {
	public static final String URL = "url";
	private WebviewFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mFragment = new WebviewFragment();
		Bundle bundle = new Bundle();
		// Wrapped as a one-element FRAGMENT_DATA array, the same shape MainActivity gives.
		bundle.putStringArray(MainActivity.FRAGMENT_DATA, new String[]{getIntent().getStringExtra(URL)});
		mFragment.setArguments(bundle);
		getFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commit();
	}

	@Override
	public void onBackPressed() {
		// False once the page has no history left, so only then does the activity close.
		if (!mFragment.handleBackPress()) {
			super.onBackPressed();
		}
	}
}
