/*
 * Runs the app under Robolectric against pages served through the stub proxy. screen() waits until
 * the shown fragment has its list, then turns the view tree into text lines with lines(). These
 * texts are compared with the expected rows, pages and HTML. The helpers open drawer rows, tap
 * list rows and start the next activity an activity asked for, so a test can follow a whole path:
 * drawer, list, detail and favorites.
 */
package androidapp.mawqe3.net;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidapp.mawqe3.net.drawer.NavItem;
import androidapp.mawqe3.net.fav.*;
import androidapp.mawqe3.net.providers.radio.parser.*;
import androidapp.mawqe3.net.providers.rss.RssItem;
import androidapp.mawqe3.net.providers.wordpress.PostItem;
import androidapp.mawqe3.net.providers.yt.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

/**
 * start() is the README's start. The tests need stubs/site.py as the HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void start() throws InterruptedException {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView drawer = activity.findViewById(R.id.drawer);
		// Prints each drawer position, with # for headers; these are the positions that the tests
		// and -Dposition use.
		for (int i = 0; i < drawer.getCount(); i++) {
			NavItem item = (NavItem) drawer.getItemAtPosition(i);
			System.out.println(i + (item.type == NavItem.SECTION ? " # " : "   ") + item);
		}
		if (System.getProperty("position") != null) {
			// With -Dposition=N, row N is opened as if tapped.
			drawer.performItemClick(null, Integer.getInteger("position"), 0);
		}
		System.out.println("--- " + activity.getTitle() + "\n" + String.join("\n", screen(activity)));
	}

	/** What the shown fragment shows, once its list has come. */
	static List<String> screen(Activity activity) throws InterruptedException {
		Fragment fragment;
		do {
			// Loading runs on its own thread, so this waits, then idles the main looper so posted
			// runOnUiThread work runs.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			fragment = activity.getFragmentManager().findFragmentById(R.id.container);
		} while (fragment instanceof ListFragment && ((ListFragment) fragment).getListAdapter() == null);
		return lines(fragment.getView(), new ArrayList<>());
	}

	/** The shown texts, list rows and web pages. */
	static List<String> lines(View view, List<String> lines) {
		if (view.getVisibility() != View.VISIBLE) {
			return lines;
		} else if (view instanceof WebView) {
			org.robolectric.shadows.ShadowWebView web = shadowOf((WebView) view);
			lines.add(web.getLastLoadedUrl() != null ? web.getLastLoadedUrl() : web.getLastLoadDataWithBaseURL().data);
		} else if (view instanceof AbsListView) {
			for (int i = 0; i < ((AbsListView) view).getCount(); i++) {
				// Rows are built from the adapter directly, so rows that are off screen count too.
				lines(((AbsListView) view).getAdapter().getView(i, null, (ViewGroup) view), lines);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				lines(((ViewGroup) view).getChildAt(i), lines);
			}
		} else if (view instanceof TextView && ((TextView) view).length() > 0) {
			lines.add(((TextView) view).getText().toString());
		}
		return lines;
	}

	private static MainActivity open(int position) {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		((ListView) activity.findViewById(R.id.drawer)).performItemClick(null, position, 0);
		return activity;
	}

	private static Activity started(Activity activity, List<String> shows) throws Exception {
		// Takes the intent the activity last started and builds that activity with it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		lines(activity.findViewById(android.R.id.content), shows);
		return activity;
	}

	private static Activity tap(Activity activity, int row) {
		ListView list = ((ListFragment) activity.getFragmentManager().findFragmentById(R.id.container)).getListView();
		// Passes the row's own item id, which FavFragment sends on as _id.
		list.performItemClick(null, row, list.getItemIdAtPosition(row));
		return activity;
	}

	@Test
	public void drawerRowsShowTheirPagesWhichTakeBackPressesFirst() throws Exception {
		String[] pages = {"https://m.facebook.com/YOUR_FACEBOOK_PAGE_ID", "https://mobile.twitter.com/sampleuser", "https://www.instagram.com/YOUR_INSTAGRAM_USER_ID"};
		for (int i = 0; i < 3; i++) {
			// Drawer rows 18 to 20 show the Facebook, Twitter and Instagram pages with the
			// configured ids.
			assertEquals(asList(pages[i]), screen(open(18 + i)));
		}
		MainActivity activity = open(14);
		assertEquals(24, activity.<ListView>findViewById(R.id.drawer).getCount());
		assertEquals(asList("http://www.site.example/devices-specs"), screen(activity));
		WebView page = (WebView) activity.getFragmentManager().findFragmentById(R.id.container).getView();
		// tel: is not http, so the client refuses it and starts an ACTION_VIEW intent for it.
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:1"));
		assertEquals("tel:1", shadowOf(activity).getNextStartedActivity().getDataString());
		shadowOf(page).pushEntryToHistory("a");
		shadowOf(page).pushEntryToHistory("b");
		// Two history entries: the first press goes back a page, the second finds no history and
		// finishes.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wordpressListsPostsThatCanBeStoredAndCommented() throws Exception {
		// On start, the first ITEM row lists the site's three newest posts.
		assertEquals(asList("Chip makers report", "Browser update lands", "Passwords & you"), screen(Robolectric.setupActivity(MainActivity.class)));
		MainActivity list = open(3);
		assertEquals(asList("Chip makers report", "Browser update lands"), screen(list));
		// Row 7's category has no posts, so the list shows the no_posts text.
		assertEquals(asList("لا توجد مواضيع"), screen(open(7)));
		List<String> shows = new ArrayList<>();
		Activity activity = started(tap(list, 1), shows);
		shadowOf(activity).clickMenuItem(R.string.favorite);
		// Row 1 of the stored favorites holds provider code 1, in the cat column.
		assertEquals(1, new FavDbAdapter(activity).open().getFavorite(1).getInt(3));
		shadowOf(activity).clickMenuItem(R.string.comments);
		lines(activity.findViewById(android.R.id.content), shows);
		// shows keeps the post HTML from onCreate, then the Disqus page with the identifier
		// pattern filled with id 12.
		assertEquals("<p>Faster.</p>", shows.get(0));
		assertTrue(shows.get(1).contains("'12 http://www.site.example/?p=12'"));
	}

	@Test
	public void favoritesOpenTheirScreensAndSettingsShowTheVersion() throws Exception {
		// Row 23 is settings: the app name and version 1.0.
		assertEquals(asList("موقع", "1.0"), screen(open(23)));
		FavDbAdapter favorites = new FavDbAdapter(RuntimeEnvironment.getApplication()).open();
		PostItem post = new PostItem();
		post.content = "<p>Post</p>";
		favorites.addFavorite("Post", post, 1);
		RssItem rss = new RssItem();
		rss.description = "<p>Rss</p>";
		favorites.addFavorite("Rss", rss, 2);
		// Provider codes 1 to 4, one item each: post, RSS item, page URL, video.
		favorites.addFavorite("Page", "http://www.site.example/page", 3);
		Video video = new Video();
		video.id = "v1";
		favorites.addFavorite("Video", video, 4);
		MainActivity activity = open(22);
		// Newest first, so the order is the reverse of the adds.
		assertEquals(asList("Video", "Page", "Rss", "Post"), screen(activity));
		List<String> shows = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			// Each tap starts FavRed, which starts the screen for the item; only that second
			// screen's lines are kept.
			started(started(tap(activity, i), null), shows);
		}
		assertEquals(asList("https://www.youtube.com/embed/v1", "http://www.site.example/page", "<p>Rss</p>", "<p>Post</p>"), shows);
		// FavRed without an _id extra starts nothing.
		assertNull(shadowOf(Robolectric.setupActivity(FavRed.class)).getNextStartedActivity());
	}

	@Test
	public void playlistsGiveTheirStreamsThenTheirOwnUrl() throws Exception {
		File m3u = File.createTempFile("list", ".m3u"), pls = File.createTempFile("list", ".pls");
		Files.writeString(m3u.toPath(), "#EXTM3U\n#EXTINF:-1,A\nhttp://radio.example/a\n\nhttp://radio.example/b\n");
		Files.writeString(pls.toPath(), "[playlist]\nFile1=http://radio.example/c\nTitle1=C\n");
		String m3uUrl = m3u.toURI().toString(), plsUrl = pls.toURI().toString();
		// Comment lines and blank lines are skipped; the playlist's own URL comes last.
		assertEquals(asList("http://radio.example/a", "http://radio.example/b", m3uUrl), new M3UParser().getRawUrl(m3uUrl));
		assertEquals(asList("http://radio.example/c", plsUrl), new PLSParser().getRawUrl(plsUrl));
		// An unreadable playlist gives only its own URL.
		assertEquals(asList("file:/no/such.m3u"), new M3UParser().getRawUrl("file:/no/such.m3u"));
		var conn = m3u.toURI().toURL().openConnection();
		new M3UParser().getRawUrl(conn);
		// The parser must close the connection's stream, so reading it again throws.
		assertThrows(IOException.class, conn.getInputStream()::read);
	}
}
