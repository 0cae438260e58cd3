/*
 * Central app settings: a few compile-time feature flags and the builder for the navigation
 * drawer's contents. configuration() assembles an ordered list of NavItem entries. SECTION entries
 * carry only a title and act as group headers. ITEM and EXTRA entries also carry an icon resource,
 * the fragment class to show and an argument array for it. Entries appear in the list in the order
 * they are added, so each header comes directly before the items added after it.
 */
package androidapp.mawqe3.net;

import androidapp.mawqe3.net.drawer.NavItem;
import androidapp.mawqe3.net.fav.ui.FavFragment;
import androidapp.mawqe3.net.providers.facebook.FacebookFragment;
import androidapp.mawqe3.net.providers.instagram.InstagramFragment;
import androidapp.mawqe3.net.providers.twi.ui.TweetsFragment;
import androidapp.mawqe3.net.providers.web.WebviewFragment;
import androidapp.mawqe3.net.providers.wordpress.ui.WordpressFragment;

import java.util.ArrayList;
import java.util.List;

public class Config {
    /**
     * Use explicit intents to open external app
     */
    public static final boolean OPEN_EXPLICIT_EXTERNAL = true;
    /**
     * Use inline webview to open external app
     */
	public static final boolean OPEN_INLINE_EXTERNAL = false;

	/**
	 * Use new interactive navigation drawer instead of spinner 
	 */
	public static final boolean USE_NEW_DRAWER = true;
	
	//Youtube
	public static final boolean PLAY_EXTERNAL = false;
    public static final boolean ADMOB_YOUTUBE = false;
    
    //WP
    public static final boolean USE_WP_FRIENDLY = true;
	
    /**
     * Builds a new list on every call, so a caller can change the result without affecting later
     * calls.
     */
    public static List<NavItem> configuration(){
        List<NavItem> mNavItems = new ArrayList<NavItem>();
        //Latest
        mNavItems.add(new NavItem("الأحدث", NavItem.SECTION));
        // WordPress entries pass three strings. The first is the site base URL. The second is
        // empty here and a hyphenated name in each category entry below. The third is made of
        // semicolon-separated parts, then a space and a post URL, and holds two %d placeholders.
        mNavItems.add(new NavItem("آخر الأخبار والمواضيع", R.drawable.rec, NavItem.ITEM, WordpressFragment.class, new String[]{"http://www.site.example", "", "http://sitename.disqus.com/;sitename;%d http://www.site.example/?p=%d"}));
	//Categories
	mNavItems.add(new NavItem("الأقسام الرئيسية", NavItem.SECTION));
	// Each category entry repeats the base URL and the third string of the first entry and changes
	// only the second value, so a new category needs the same three-element layout.
	mNavItems.add(new NavItem("أخبار التقنية", R.drawable.news, NavItem.ITEM, WordpressFragment.class, new String[]{"http://www.site.example", "tech-news", "http://sitename.disqus.com/;sitename;%d http://www.site.example/?p=%d"}));
        
	mNavItems.add(new NavItem("الهواتف الذكية", R.drawable.phones, NavItem.ITEM, WordpressFragment.class, new String[]{"http://www.site.example", "phones-and-tablets", "http://sitename.disqus.com/;sitename;%d http://www.site.example/?p=%d"}));
	
	mNavItems.add(new NavItem("الحواسيب والأجهزة اللوحية", R.drawable.pc_tablets, NavItem.ITEM, WordpressFragment.class, new String[]{"http://www.site.example", "computers-and-tablets", "http://sitename.disqus.com/;sitename;%d http://www.site.example/?p=%d"}));
	
	mNavItems.add(new NavItem("البرامج والتطبيقات", R.drawable.apps, NavItem.ITEM, WordpressFragment.class, new String[]{"http://www.site.example", "software-and-apps", "http://sitename.disqus.com/;sitename;%d http://www.site.example/?p=%d"}));

	mNavItems.add(new NavItem("ألعاب وترفيه", R.drawable.games, NavItem.ITEM, WordpressFragment.class, new String[]{"http://www.site.example", "games-and-entertainment", "http://sitename.disqus.com/;sitename;%d http://www.site.example/?p=%d"}));

	mNavItems.add(new NavItem("محاور تقنية", NavItem.SECTION));
        
        
	mNavItems.add(new NavItem("نصائح وشروحات تقنية", R.drawable.tech_tips, NavItem.ITEM, WordpressFragment.class, new String[]{"http://www.site.example", "tutorials-and-tips", "http://sitename.disqus.com/;sitename;%d http://www.site.example/?p=%d"}));

	mNavItems.add(new NavItem("مقالات متخصصة", R.drawable.tech_blogs, NavItem.ITEM, WordpressFragment.class, new String[]{"http://www.site.example", "technology-blogs", "http://sitename.disqus.com/;sitename;%d http://www.site.example/?p=%d"}));

	mNavItems.add(new NavItem("أمن وحماية", R.drawable.sec, NavItem.ITEM, WordpressFragment.class, new String[]{"http://www.site.example", "cyber-security", "http://sitename.disqus.com/;sitename;%d http://www.site.example/?p=%d"}));

	mNavItems.add(new NavItem("دراسات وتقارير", R.drawable.reports, NavItem.ITEM, WordpressFragment.class, new String[]{"http://www.site.example", "reports-and-analysis", "http://sitename.disqus.com/;sitename;%d http://www.site.example/?p=%d"}));

        //PAGES        
        mNavItems.add(new NavItem("مواصفات الهواتف والأجهزة", NavItem.SECTION));
        // Webview entries take a single-element array that holds only a page URL.
        mNavItems.add(new NavItem("تصفح الأجهزة", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://www.site.example/devices-specs"}));
        mNavItems.add(new NavItem("عمل مقارنة", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://www.site.example/devices-compare"}));
        mNavItems.add(new NavItem("آخر المقارنات", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, new String[]{"http://www.site.example/recent-comparisons"}));

        //Social
        mNavItems.add(new NavItem("الشبكات الاجتماعية", NavItem.SECTION));
        // Each social entry passes one identifier string to its fragment, of the kind the value
        // spells out: a page id for Facebook, a user name for Twitter and a user id for Instagram.
        mNavItems.add(new NavItem("Facebook", R.drawable.fb, NavItem.ITEM, FacebookFragment.class, new String[]{"YOUR_FACEBOOK_PAGE_ID"}));
        mNavItems.add(new NavItem("Twitter", R.drawable.tw, NavItem.ITEM, TweetsFragment.class, new String[]{"sampleuser"}));
        mNavItems.add(new NavItem("Instagram", R.drawable.ig, NavItem.ITEM, InstagramFragment.class, new String[]{"YOUR_INSTAGRAM_USER_ID"}));

	//App
	mNavItems.add(new NavItem("التطبيق", NavItem.SECTION));
	// EXTRA entries carry a null argument array, unlike every ITEM entry in this list.
	mNavItems.add(new NavItem("المواضيع المفضلة", R.drawable.ic_action_favorite, NavItem.EXTRA, FavFragment.class, null));
        // SettingsFragment lives in this same package, which is why it has no import above.
        mNavItems.add(new NavItem("الإعدادات", R.drawable.ic_action_settings, NavItem.EXTRA, SettingsFragment.class, null));
        return mNavItems;
    }
}
