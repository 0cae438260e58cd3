/*
 * Fetches the first page of posts from a WordPress site on a background thread and lists their
 * titles. If a category slug is given, loadPosts first looks up that category's id and filters the
 * posts by it. Each post keeps its rendered content and the Disqus parameters for the detail
 * screen. The text shown for an empty list depends on the result: no posts, or a load error.
 */
package androidapp.mawqe3.net.providers.wordpress.ui;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.*;

import androidapp.mawqe3.net.*;
import androidapp.mawqe3.net.providers.wordpress.PostItem;

import org.json.*;

import java.net.*;
import java.util.*;

/**
 * Lists a WordPress site's newest posts, or those of a category, through its REST API.
 * Arguments: site URL, category slug (empty for all), Disqus parameters.
 */
public class WordpressFragment extends ListFragment {
	private String[] mArguments;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mArguments = getArguments().getStringArray(MainActivity.FRAGMENT_DATA);
		// Kept before the thread starts, because getActivity() can be null by the time the thread
		// finishes.
		Activity activity = getActivity();
		new Thread(() -> {
			List<PostItem> posts = new ArrayList<>();
			int empty = loadPosts(posts);
			activity.runOnUiThread(() -> {
				// The fragment may have been removed while loading; then nothing is shown.
				if (isAdded()) {
					setEmptyText(getString(empty));
					setListAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, posts));
				}
			});
		}).start();
	}

	/** Adds the first page of posts; gives the empty list's text. */
	private int loadPosts(List<PostItem> posts) {
		try {
			String query = "page=1";
			if (!mArguments[1].isEmpty()) {
				JSONArray categories = new JSONArray(get("categories", "slug=" + mArguments[1]));
				// An unknown slug gives an empty array, so the list shows no posts.
				if (categories.length() == 0) {
					return R.string.no_posts;
				}
				// Only the first matching category is used, e.g. "categories=5&page=1".
				query = "categories=" + categories.getJSONObject(0).getLong("id") + "&" + query;
			}
			JSONArray items = new JSONArray(get("posts", query));
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				PostItem post = new PostItem();
				post.id = item.getLong("id");
				// Decodes entities, so "Passwords &amp; you" becomes "Passwords & you".
				post.title = Html.fromHtml(item.getJSONObject("title").getString("rendered")).toString();
				post.content = item.getJSONObject("content").getString("rendered");
				post.disqus = mArguments[2];
				posts.add(post);
			}
			return R.string.no_posts;
		} catch (Exception e) {
			// Any failure, network or JSON, ends here; posts added before it stay in the list.
			return R.string.load_error;
		}
	}

	private String get(String route, String query) throws Exception {
		String url = mArguments[0] + (Config.USE_WP_FRIENDLY ? "/wp-json/wp/v2/" + route + "?" : "/?rest_route=/wp/v2/" + route + "&");
		try (Scanner scanner = new Scanner(new URL(url + query).openStream(), "UTF-8")) {
			// The \A delimiter makes the whole body one token; an empty body throws, which is
			// caught as a load error.
			return scanner.useDelimiter("\\A").next();
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Rows are the PostItems themselves, passed on whole in the extra.
		startActivity(new Intent(getActivity(), WordpressDetailActivity.class).putExtra("postitem", (PostItem) l.getItemAtPosition(position)));
	}
}
