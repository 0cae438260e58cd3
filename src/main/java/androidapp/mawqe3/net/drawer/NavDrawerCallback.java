/*
 * Lets a listener react when a navigation drawer entry is chosen.
 */
package androidapp.mawqe3.net.drawer;

public interface NavDrawerCallback {
	public void onNavigationDrawerItemSelected(int position, NavItem item);
}
