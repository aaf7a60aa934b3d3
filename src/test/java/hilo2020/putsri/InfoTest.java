/*
 * Walks the contact panel. Opened from the settings list, it loads the message stored on the
 * server for id 0. It sends edited text back through its icon, clears it with lb1, and closes from
 * its first child, returning off screen each time.
 */
package hilo2020.putsri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import org.junit.Test;

public class InfoTest extends AppTest {
	@Test
	public void theContactPanelReadsSendsClearsAndCloses() throws Exception {
		server.messages.put("0", "สวัสดี");
		main m = launch();
		until(() -> server.base.equals(starter._ip));
		info i = m._info;
		int hidden = m._activity.getWidth();
		// Off screen, the panel's left edge sits at the activity's width.
		assertEquals(hidden, i._scr1.getLeft());
		shadowOf(m).clickMenuItem(0);
		android.view.ViewGroup rows = m._setting._scr1.getPanel().getObject();
		// The last row of the settings list opens the contact panel through its second child.
		tap(((android.view.ViewGroup) rows.getChildAt(rows.getChildCount() - 1)).getChildAt(1));
		until(() -> "สวัสดี".equals(i._txt1.getText()));
		assertTrue(i._scr1.getLeft() < hidden);

		InputMethodManager imm = (InputMethodManager) m.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is shown first so the test can see that sending hides it.
		imm.showSoftInput(i._txt1.getObject(), 0);
		// Thai text with & and = checks that the message reaches the server unchanged.
		i._txt1.setText("ทดสอบ 1&2 = ok");
		tap(i._icon.getObject());
		until(() -> "ทดสอบ 1&2 = ok".equals(server.messages.get("0")));
		assertEquals(hidden, i._scr1.getLeft());
		assertFalse(shadowOf(imm).isSoftInputVisible());

		tap(i._lb1.getObject());
		assertEquals("", i._txt1.getText());
		until(() -> "".equals(server.messages.get("0")));

		i._show();
		tap(i._scr1.getPanel().getObject().getChildAt(0));
		assertEquals(hidden, i._scr1.getLeft());
	}
}
