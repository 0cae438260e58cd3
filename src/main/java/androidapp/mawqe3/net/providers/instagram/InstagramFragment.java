/*
 * Shows instagram.com followed by the argument, through WebviewFragment.
 */
package androidapp.mawqe3.net.providers.instagram;

import androidapp.mawqe3.net.providers.web.WebviewFragment;

/**
 * The Instagram page of the user given as argument.
 */
public class InstagramFragment extends WebviewFragment {

	@Override
	protected String getUrl(String argument) {
		return "https://www.instagram.com/" + argument;
	}
}
