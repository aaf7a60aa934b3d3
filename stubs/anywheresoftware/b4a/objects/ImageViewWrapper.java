// Stand-in for the B4A runtime's ImageViewWrapper: the bitmap is the view's background drawable.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	private int gravity = android.view.Gravity.CENTER;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new ImageView(ba.context));
	}

	/** The gravity of the bitmaps set after it; FILL stretches them over the view. */
	public void setGravity(int gravity) {
		this.gravity = gravity;
	}

	public void setBitmap(Bitmap bitmap) {
		BitmapDrawable d = new BitmapDrawable(getObject().getResources(), bitmap);
		d.setGravity(gravity);
		getObject().setBackground(d);
	}
}
