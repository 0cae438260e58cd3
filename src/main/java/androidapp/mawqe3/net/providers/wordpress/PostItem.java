/*
 * A WordPress post that can travel in intents and be stored as a favorite.
 */
package androidapp.mawqe3.net.providers.wordpress;

import java.io.Serializable;

/**
 * A WordPress post, with the Disqus parameters of its list.
 */
public class PostItem implements Serializable {
	public long id;
	public String title;
	public String content;
	/**
	 * Semicolon-separated: base URL, Disqus shortname, identifier pattern in which %d stands for
	 * id.
	 */
	public String disqus;

	@Override
	public String toString() {
		return title;
	}
}
