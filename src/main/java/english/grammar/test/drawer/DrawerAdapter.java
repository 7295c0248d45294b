/*
 * Binds each DrawerItem into the drawer_row layout and reuses a recycled row when one is given;
 * the showIcons flag, fixed at construction, decides for every row whether the icon is shown.
 */
package english.grammar.test.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import english.grammar.test.R;

import java.util.List;

/**
 * Rows of the navigation drawer, each with its title and, when showIcons is set, its icon.
 */
public class DrawerAdapter extends ArrayAdapter<DrawerItem> {

    private boolean showIcons;

    public DrawerAdapter(Context context, List<DrawerItem> items, boolean showIcons) {
        super(context, R.layout.drawer_row, items);
        this.showIcons = showIcons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.drawer_row, parent, false);
        }
        DrawerItem item = getItem(position);
        ImageView icon = convertView.findViewById(R.id.icon);
        // The image is set even when it will be hidden, so a reused row never keeps another item's
        // icon.
        icon.setImageResource(item.getIcon());
        // GONE rather than INVISIBLE, so a hidden icon takes no room in the row.
        icon.setVisibility(showIcons ? View.VISIBLE : View.GONE);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        return convertView;
    }
}
