// Stand-in for the B4A runtime's ActivityWrapper: the activity's panel, its menu items and Finish.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import anywheresoftware.b4a.keywords.Common;
import java.util.ArrayList;

public class ActivityWrapper extends PanelWrapper {
	/** Each item's title and event name, in the order added; the activity builds its menu from them. */
	public final ArrayList<String[]> menuItems = new ArrayList<String[]>();

	/** The screen's width, known before any layout pass. */
	@Override
	public int getWidth() {
		return Common.PerXToCurrent(100, null);
	}

	@Override
	public int getHeight() {
		return Common.PerYToCurrent(100, null);
	}

	/** Selecting the item raises eventname_click. */
	public void AddMenuItem(CharSequence title, String eventName) {
		menuItems.add(new String[] {title.toString(), eventName});
	}

	public void Finish() {
		((Activity) getObject().getContext()).finish();
	}
}
