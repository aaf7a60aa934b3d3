// Stand-in for the B4A runtime's ViewWrapper: a view at an absolute position in its panel.
// Positions and sizes are read from the layout params, so they hold right after AddView,
// before any layout pass.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** A tap raises eventname_click, with the view as the sender. */
	protected void innerInitialize(final BA ba, String eventName, T view) {
		setObject(view);
		if (eventName.length() > 0) {
			final String event = eventName + "_click";
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ba.raiseEvent(v, event);
				}
			});
		}
	}

	private AbsoluteLayout.LayoutParams position() {
		return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
	}

	public int getLeft() {
		return position().x;
	}

	public int getTop() {
		return position().y;
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setLeft(int left) {
		SetLayoutAnimated(0, left, getTop(), getWidth(), getHeight());
	}

	public void setTop(int top) {
		SetLayoutAnimated(0, getLeft(), top, getWidth(), getHeight());
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	/** Ends at the given frame. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// The duration is ignored, so the view jumps to the frame at once, where B4A animates it
		// over that many milliseconds.
		getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(android.graphics.drawable.Drawable background) {
		getObject().setBackground(background);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RequestFocus() {
		getObject().requestFocus();
	}
}
