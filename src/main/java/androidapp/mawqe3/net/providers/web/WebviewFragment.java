/*
 * Loads getUrl of its first FRAGMENT_DATA argument into a WebView with JavaScript on, and keeps
 * link taps inside it for web schemes. It is the base of the Facebook, Instagram and Twitter
 * screens, which only override getUrl. Its back handling walks the page's history until none is
 * left.
 */
package androidapp.mawqe3.net.providers.web;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.webkit.*;

import androidapp.mawqe3.net.*;

/**
 * Shows the page of its one argument, a URL, in a WebView.
 */
public class WebviewFragment extends Fragment implements BackPressFragment {
	private WebView mWebView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mWebView = new WebView(getActivity());
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// startsWith("http") matches both http and https; returning false lets the WebView
				// load the link itself.
				if (Config.OPEN_INLINE_EXTERNAL || url.startsWith("http")) {
					return false;
				}
				if (Config.OPEN_EXPLICIT_EXTERNAL) {
					// Other schemes, such as tel:1, go to whatever app handles ACTION_VIEW.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
				// True means the WebView does not load it, so without OPEN_EXPLICIT_EXTERNAL the
				// link is dropped.
				return true;
			}
		});
		// Runs before onActivityCreated, so the arguments must already be set.
		mWebView.loadUrl(getUrl(getArguments().getStringArray(MainActivity.FRAGMENT_DATA)[0]));
		return mWebView;
	}

	/** The page for the argument. */
	protected String getUrl(String argument) {
		// Used as given; subclasses put a site in front of it.
		return argument;
	}

	@Override
	public boolean handleBackPress() {
		if (mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return false;
	}
}
