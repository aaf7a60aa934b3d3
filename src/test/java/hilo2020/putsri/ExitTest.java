/*
 * Checks what the back key does. On line, starter sends End with the play count, and the process
 * is killed once that request is answered or fails. Off line, the process ends at once with no
 * request. The tests also check the toasts shown when the network goes down and up.
 */
package hilo2020.putsri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class ExitTest extends AppTest {
	private static void back(main m) {
		// Goes through onKeyDown, which raises activity_keypress.
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private static void connectivity(NetworkInfo.DetailedState state) {
		// The network counts as connected only in the CONNECTED state; idling the looper delivers
		// the broadcast before the caller checks.
		NetworkInfo ni = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ni));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backSendsEndWithThePlayCountThenCloses() throws Exception {
		main m = launch();
		// starter._ip matches the server once the Start reply has been handled, so End is sent on
		// line.
		until(() -> server.base.equals(starter._ip));
		starter._cnt = 4;
		back(m);
		until(() -> ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(m.isFinishing());
		// Request 0 was Start; request 1 is End, carrying the count 4 set above.
		assertEquals("Send.asp?id=0&Number=000&Type=0&PlayCnt=4&Ver=1", server.received.get(1));
	}

	@Test
	public void aFailedEndClosesAllTheSame() throws Exception {
		main m = launch();
		until(() -> server.base.equals(starter._ip));
		server.stop();
		back(m);
		until(() -> ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(m.isFinishing());
	}

	@Test
	public void offLineNothingIsSentAndBackClosesAtOnce() throws Exception {
		main m = launch();
		until(() -> server.base.equals(starter._ip));
		connectivity(NetworkInfo.DetailedState.DISCONNECTED);
		assertTrue(starter._offnet);
		assertEquals("Off line", ShadowToast.getTextOfLatestToast());
		main._startinfo();
		back(m);
		// No waiting here: off line, the process is already killed when the key event returns.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		settle();
		// The single request is the Start from launch.
		assertEquals(1, server.received.size());

		connectivity(NetworkInfo.DetailedState.CONNECTED);
		assertFalse(starter._offnet);
		assertEquals("On line", ShadowToast.getTextOfLatestToast());
	}
}
