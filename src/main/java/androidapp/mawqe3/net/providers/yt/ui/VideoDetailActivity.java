/*
 * Shows a Video from the "videoitem" extra. With Config.PLAY_EXTERNAL, the WebView holds the
 * description and the watch URL is handed to ACTION_VIEW; otherwise the WebView loads the video's
 * embed player page.
 */
package androidapp.mawqe3.net.providers.yt.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidapp.mawqe3.net.Config;
import androidapp.mawqe3.net.providers.yt.Video;

/**
 * Shows a video ("videoitem") and plays it, outside the app when {@link Config#PLAY_EXTERNAL}.
 */
public class VideoDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Video video = (Video) getIntent().getSerializableExtra("videoitem");
		setTitle(video.title);
		WebView content = new WebView(this);
		setContentView(content);
		// The embed player needs JavaScript.
		content.getSettings().setJavaScriptEnabled(true);
		if (Config.PLAY_EXTERNAL) {
			content.loadDataWithBaseURL(null, video.description, "text/html", "UTF-8", null);
			// With id "v1" this is the watch URL ending in ?v=v1.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video.id)));
		} else {
			content.loadUrl("https://www.youtube.com/embed/" + video.id);
		}
	}
}
