/*
 * Shows a PostItem from the "postitem" extra as HTML in a WebView. The menu can store the post in
 * FavDbAdapter with provider code 1, or swap the page for the post's Disqus thread.
 */
package androidapp.mawqe3.net.providers.wordpress.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.*;
import android.webkit.WebView;

import androidapp.mawqe3.net.R;
import androidapp.mawqe3.net.fav.FavDbAdapter;
import androidapp.mawqe3.net.providers.wordpress.PostItem;

/**
 * Shows a WordPress post ("postitem"); its actions add it to favorites and show its Disqus comments.
 */
public class WordpressDetailActivity extends Activity {
	private PostItem mPost;
	private WebView mContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPost = (PostItem) getIntent().getSerializableExtra("postitem");
		setTitle(mPost.title);
		mContent = new WebView(this);
		setContentView(mContent);
		mContent.getSettings().setJavaScriptEnabled(true);
		mContent.loadDataWithBaseURL(null, mPost.content, "text/html", "UTF-8", null);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The string ids serve as both the item ids and the titles.
		menu.add(0, R.string.favorite, 0, R.string.favorite);
		menu.add(0, R.string.comments, 0, R.string.comments);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.string.favorite) {
			// Each tap adds another row; the helper is opened anew each time.
			new FavDbAdapter(this).open().addFavorite(mPost.title, mPost, 1);
		} else if (item.getItemId() == R.string.comments) {
			// Needs at least three parts, or the indexing below throws.
			String[] disqus = mPost.disqus.split(";");
			mContent.loadDataWithBaseURL(disqus[0], "<div id=disqus_thread></div><script>var disqus_shortname='" + disqus[1]
					+ "',disqus_identifier='" + disqus[2].replace("%d", String.valueOf(mPost.id))
					+ "'</script><script src=https://" + disqus[1] + ".disqus.com/embed.js></script>", "text/html", "UTF-8", null);
		}
		// The super result is returned, so the press is not marked as handled.
		return super.onOptionsItemSelected(item);
	}
}
