/*
 * Opens the settings from the menu, flips the three switches by tapping their rows, and closes. It
 * checks that the choice reaches the database only on close and comes back on the next launch. A
 * second test checks that the row height survives recreation.
 */
package hilo2020.putsri;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class SettingTest extends AppTest {
	@Test
	public void theMenuShowsTheSettingsAndCloseSavesThemForTheNextStart() throws Exception {
		main m = launch();
		setting s = m._setting;
		shadowOf(m).clickMenuItem(0);
		assertEquals(0, s._scr0.getLeft());
		tap(((android.view.View) s._sw1.getObject()).getParent());
		tap(((android.view.View) s._sw2.getObject()).getParent());
		tap(((android.view.View) s._sw3.getObject()).getParent());
		// Still the starting 110: the taps change the switches, but nothing is written yet.
		assertEquals("110", db("S1||S2||S3"));
		// The panel's third child closes it, and closing writes 001.
		tap(s._scr1.getPanel().getObject().getChildAt(2));
		assertEquals(m._activity.getWidth(), s._scr0.getLeft());
		assertEquals("001", db("S1||S2||S3"));
		s = launch()._setting;
		assertEquals("001", starter._menu);
		assertEquals("0|0|1", s._sw1.getObject().getTag() + "|" + s._sw2.getObject().getTag() + "|" + s._sw3.getObject().getTag());
	}

	@Test
	public void aRecreatedMainKeepsTheRowHeight() throws Exception {
		int first = rowHeight(launch());
		assertEquals(first, rowHeight(activity.recreate().get()));
		assertEquals(first, rowHeight(activity.recreate().get()));
	}

	private static int rowHeight(main m) {
		return ((android.view.View) m._setting._sw1.getObject().getParent()).getLayoutParams().height;
	}
}
