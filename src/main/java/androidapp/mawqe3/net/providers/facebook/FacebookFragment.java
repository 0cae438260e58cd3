/*
 * Shows m.facebook.com followed by the argument, through WebviewFragment.
 */
package androidapp.mawqe3.net.providers.facebook;

import androidapp.mawqe3.net.providers.web.WebviewFragment;

/**
 * The Facebook page of the page id given as argument.
 */
public class FacebookFragment extends WebviewFragment {

	@Override
	protected String getUrl(String argument) {
		return "https://m.facebook.com/" + argument;
	}
}
