package androidapp.mawqe3.net.comments;

/**
 * Model class for the comments
 */
public class Comment {
	/**
	 * Plain data holder with public fields and no validation.
	 */
	public int id;
	public int parentId;
	public String username;
	public int linesCount;
	public String text;
	public String profileUrl;
}
