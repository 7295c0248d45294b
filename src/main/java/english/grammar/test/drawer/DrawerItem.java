/*
 * An immutable holder for one drawer row; icon and title are resource ids that DrawerAdapter
 * passes to setImageResource and setText, and tag is an int carried alongside them.
 */
package english.grammar.test.drawer;

/**
 * One row of the navigation drawer: an icon, a title (both resource ids) and a tag.
 */
public class DrawerItem {

    private int icon;
    private int title;
    private int tag;

    public DrawerItem(int icon, int title, int tag) {
        this.icon = icon;
        this.title = title;
        this.tag = tag;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public int getTag() {
        return tag;
    }
}
