/*
 * Picks pictures through the system chooser and checks how info handles them. The saved myicon.png
 * must be a square centre crop that takes at most 200 KB in memory. The same bytes must be posted
 * to the server for id 0, and the icon must show a round version, again after a new launch. Native
 * graphics mode makes the bitmaps really draw and decode.
 */
package hilo2020.putsri;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest extends AppTest {
	/** A red picture with a blue band, 50 px deep, along its top or its left side. */
	private static Bitmap picture(int width, int height) {
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.drawColor(Color.RED);
		// The band lies along the top for a portrait and along the left for a landscape or square
		// picture.
		if (width < height)
			c.clipRect(0, 0, width, 50);
		else
			c.clipRect(0, 0, 50, height);
		c.drawColor(Color.BLUE);
		return b;
	}

	/** Taps the picture and picks the one given in the system chooser. */
	private static void choose(main m, Bitmap picture, String name) throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://pictures/" + name);
		// The chooser result names this uri, and the content resolver hands back these PNG bytes
		// for it.
		shadowOf(m.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		tap(m._info._myicon.getObject());
		// Tapping the icon must start the system chooser, whose result is then sent back as if the
		// user had picked the uri.
		ShadowActivity.IntentForResult chooser = shadowOf(m).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		shadowOf(m).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(uri));
	}

	private static Bitmap shown(main m) {
		return ((BitmapDrawable) m._info._myicon.getObject().getBackground()).getBitmap();
	}

	@Test
	public void aChosenPictureIsCroppedShrunkSavedShownRoundAndPosted() throws Exception {
		main m = launch();
		until(() -> server.base.equals(starter._ip));
		// 600 by 400 cropped at the centre keeps x 100 to 499, which drops the 50 px blue band, so
		// the left edge checked below must be red.
		choose(m, picture(600, 400), "landscape");
		until(() -> server.pictures.containsKey("0"));
		File saved = new File(m.getFilesDir(), "myicon.png");
		assertArrayEquals(Files.readAllBytes(saved.toPath()), server.pictures.get("0"));
		Bitmap icon = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(icon.getWidth(), icon.getHeight());
		// At 4 bytes a pixel, 204,800 bytes allow a square side of at most 226 px.
		assertTrue(icon.getAllocationByteCount() <= 200 * 1024);
		assertEquals(Color.RED, icon.getPixel(0, icon.getHeight() / 2));
		Bitmap round = shown(m);
		// A transparent corner shows the icon was drawn round.
		assertEquals(0, Color.alpha(round.getPixel(0, 0)));
		assertEquals(Color.RED, round.getPixel(round.getWidth() / 2, round.getHeight() / 2));
		// A new launch loads the saved file, so the same red centre shows without choosing again.
		assertEquals(Color.RED, shown(launch()).getPixel(round.getWidth() / 2, round.getHeight() / 2));
	}

	@Test
	public void aPortraitIsCroppedAtItsCentreAndASmallPictureKeepsItsSize() throws Exception {
		main m = launch();
		// 300 by 400 cropped at the centre keeps y 50 to 349, just below the band, so the top row
		// must be red.
		choose(m, picture(300, 400), "portrait");
		Bitmap icon = BitmapFactory.decodeFile(new File(m.getFilesDir(), "myicon.png").getPath());
		assertEquals(icon.getWidth(), icon.getHeight());
		assertEquals(Color.RED, icon.getPixel(icon.getWidth() / 2, 0));
		CanvasWrapper.BitmapWrapper small = new CanvasWrapper.BitmapWrapper();
		small.setObject(picture(100, 100));
		// 100 by 100 at 4 bytes a pixel is 40,000 bytes, under 204,800, so the very wrapper passed
		// in comes back.
		assertSame(small, m._info._resizebitmapmaxbyte(small, 200 * 1024));
	}
}
