/*
 * A YouTube video that can travel in intents and be stored as a favorite.
 */
package androidapp.mawqe3.net.providers.yt;

import java.io.Serializable;

/**
 * A YouTube video.
 */
public class Video implements Serializable {
	public String id;
	public String title;
	public String description;
}
