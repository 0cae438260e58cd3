/*
 * An immutable drawer row read by MainActivity, whose type decides a tap: SECTION rows do nothing,
 * ITEM rows pass data to the fragment, EXTRA rows open it without data.
 */
package androidapp.mawqe3.net.drawer;

/**
 * A drawer row: a SECTION header, or an entry that opens its fragment with data as arguments.
 */
public class NavItem {
	public static final int SECTION = 0;
	public static final int ITEM = 1;
	public static final int EXTRA = 2;

	public final String text;
	public final int drawable;
	public final int type;
	public final Class<?> fragment;
	public final String[] data;

	public NavItem(String text, int type) {
		// Leaves fragment null, so it suits only SECTION rows, which MainActivity never
		// instantiates.
		this(text, 0, type, null, null);
	}

	public NavItem(String text, int drawable, int type, Class<?> fragment, String[] data) {
		this.text = text;
		this.drawable = drawable;
		this.type = type;
		this.fragment = fragment;
		this.data = data;
	}

	@Override
	public String toString() {
		return text;
	}
}
