/*
 * Builds the launcher from Config.configuration(): one adapter backs either the R.id.drawer
 * ListView or the action bar's list navigation, and both send taps to
 * onNavigationDrawerItemSelected. That method turns the row into its fragment, with the row's data
 * as arguments, and shows it in R.id.container. If the fragment names permissions that are not yet
 * granted, the row is parked in mPending and the permissions are requested instead.
 * onRequestPermissionsResult then replays the same selection. A back press goes first to the shown
 * fragment, when that fragment can take it.
 */
package androidapp.mawqe3.net;

import android.app.*;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidapp.mawqe3.net.drawer.*;

import java.util.Arrays;
import java.util.List;

/**
 * Launcher: the menu of {@link Config#configuration()} in a drawer (or the action bar's list
 * without {@link Config#USE_NEW_DRAWER}) and the chosen entry's fragment.
 */
public class MainActivity extends Activity implements NavDrawerCallback {
	/**
	 * Bundle key under which each fragment finds its String[] arguments; WebviewActivity fills it
	 * the same way.
	 */
	public static final String FRAGMENT_DATA = "transaction_data";

	private List<NavItem> mNavItems;
	private ListView mDrawerList;
	/**
	 * Row whose fragment waits for the answer to a permission request.
	 */
	private NavItem mPending;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mNavItems = Config.configuration();
		ArrayAdapter<NavItem> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mNavItems) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				// Section headers are bold; a drawable of 0 sets no icon.
				row.setTypeface(null, getItem(position).type == NavItem.SECTION ? Typeface.BOLD : Typeface.NORMAL);
				row.setCompoundDrawablesRelativeWithIntrinsicBounds(getItem(position).drawable, 0, 0, 0);
				return row;
			}
		};
		mDrawerList = findViewById(R.id.drawer);
		ActionBar actionBar = getActionBar();
		if (Config.USE_NEW_DRAWER) {
			mDrawerList.setAdapter(adapter);
			// A position is also an index into mNavItems, because the adapter holds that same
			// list.
			mDrawerList.setOnItemClickListener((parent, view, position, id) -> onNavigationDrawerItemSelected(position, mNavItems.get(position)));
			actionBar.setDisplayHomeAsUpEnabled(true);
		} else {
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			actionBar.setListNavigationCallbacks(adapter, (position, id) -> {
				onNavigationDrawerItemSelected(position, mNavItems.get(position));
				return true;
			});
		}
		// Only on a fresh start; after recreation the fragment manager restores the fragment that
		// was shown.
		if (savedInstanceState == null) {
			int first = 0;
			// Skips leading headers to the first ITEM row, so rows [SECTION, ITEM] open row 1. The
			// list must hold an ITEM row, or get() throws.
			while (mNavItems.get(first).type != NavItem.ITEM) {
				first++;
			}
			onNavigationDrawerItemSelected(first, mNavItems.get(first));
		}
	}

	@Override
	public void onNavigationDrawerItemSelected(int position, NavItem item) {
		// Header rows open nothing.
		if (item.type == NavItem.SECTION) {
			return;
		}
		// The drawer is hidden even when permissions are requested instead of showing the
		// fragment.
		mDrawerList.setVisibility(View.GONE);
		Bundle bundle = new Bundle();
		// EXTRA rows get an empty bundle without FRAGMENT_DATA.
		if (item.type == NavItem.ITEM) {
			bundle.putStringArray(FRAGMENT_DATA, item.data);
		}
		Fragment fragment = Fragment.instantiate(this, item.fragment.getName(), bundle);
		// A fragment that is not a PermissionsFragment needs nothing; the empty array makes
		// anyMatch false.
		String[] permissions = fragment instanceof PermissionsFragment ? ((PermissionsFragment) fragment).requiredPermissions() : new String[0];
		if (Arrays.stream(permissions).anyMatch(permission -> checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)) {
			mPending = item;
			// The request code is not checked in onRequestPermissionsResult.
			requestPermissions(permissions, 1);
			return;
		}
		getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
		setTitle(item.text);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Every permission must be granted; an empty result, as from a cancelled request, changes
		// nothing.
		if (mPending != null && grantResults.length > 0 && Arrays.stream(grantResults).allMatch(result -> result == PackageManager.PERMISSION_GRANTED)) {
			// indexOf finds the row by identity, because NavItem does not override equals.
			onNavigationDrawerItemSelected(mNavItems.indexOf(mPending), mPending);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every options item, the home button included, toggles the drawer.
		mDrawerList.setVisibility(mDrawerList.isShown() ? View.GONE : View.VISIBLE);
		return true;
	}

	@Override
	public void onBackPressed() {
		Fragment fragment = getFragmentManager().findFragmentById(R.id.container);
		// handleBackPress returning true means the fragment used the press.
		if (!(fragment instanceof BackPressFragment && ((BackPressFragment) fragment).handleBackPress())) {
			super.onBackPressed();
		}
	}
}
