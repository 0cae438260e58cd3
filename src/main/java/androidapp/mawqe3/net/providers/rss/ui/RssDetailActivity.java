/*
 * Shows an RssItem from the "postitem" extra: its title as the screen title and its description as
 * HTML in a WebView.
 */
package androidapp.mawqe3.net.providers.rss.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidapp.mawqe3.net.providers.rss.RssItem;

/**
 * Shows an RSS post ("postitem").
 */
public class RssDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RssItem item = (RssItem) getIntent().getSerializableExtra("postitem");
		setTitle(item.title);
		WebView content = new WebView(this);
		setContentView(content);
		// With a null base URL, relative links in the HTML have nothing to resolve against.
		content.loadDataWithBaseURL(null, item.description, "text/html", "UTF-8", null);
	}
}
