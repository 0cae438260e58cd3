/*
 * Shows the preferences of R.xml.settings and sets the summary of the one keyed "version" to the
 * installed package's versionName.
 */
package androidapp.mawqe3.net;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * The app's name and its version, read from the package.
 */
public class SettingsFragment extends PreferenceFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run first, so that findPreference can find "version".
		addPreferencesFromResource(R.xml.settings);
		try {
			findPreference("version").setSummary(getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// Rethrown unchecked, since onCreate cannot declare the checked exception.
			throw new IllegalStateException(e);
		}
	}
}
