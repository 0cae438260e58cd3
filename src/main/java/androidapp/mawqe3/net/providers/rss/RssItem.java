/*
 * Serializable, so it can travel in intents and favorites.
 */
package androidapp.mawqe3.net.providers.rss;

import java.io.Serializable;

/**
 * A post of an RSS feed.
 */
public class RssItem implements Serializable {
	public String title;
	public String description;
}
