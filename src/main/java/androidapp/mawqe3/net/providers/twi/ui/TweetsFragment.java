/*
 * Shows mobile.twitter.com followed by the argument, through WebviewFragment.
 */
package androidapp.mawqe3.net.providers.twi.ui;

import androidapp.mawqe3.net.providers.web.WebviewFragment;

/**
 * The Twitter page of the user name given as argument.
 */
public class TweetsFragment extends WebviewFragment {

	@Override
	protected String getUrl(String argument) {
		return "https://mobile.twitter.com/" + argument;
	}
}
