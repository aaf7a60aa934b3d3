/*
 * Launches the app again and again with a chosen reply to Start and checks what each reply leaves
 * in the Master row. A reply is a value and a command number, and it changes only the column its
 * command names; some replies change nothing.
 */
package hilo2020.putsri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class CommandsTest extends AppTest {
	/** Starts the app anew with the server answering Start with the reply given. */
	private main replyToStart(String reply) throws Exception {
		server.startReply = reply;
		// The count taken before launch lets until wait for this launch's Start and not an earlier
		// one; settle then gives the reply time to be handled.
		int before = server.received.size();
		main m = launch();
		until(() -> server.received.size() > before);
		settle();
		return m;
	}

	@Test
	public void eachReplyCommandChangesWhatItNames() throws Exception {
		replyToStart("5,2");
		assertEquals("5", db("Tick"));
		replyToStart("2,3");
		assertEquals("3", db("Tick"));
		// Commands 0, 12, 99 and 42, or no command at all, leave Tick 3, Ver 1, an empty Ip and Id
		// 0, as the next check shows.
		for (String unchanged : new String[] {"7,0", "7,12", "7,99", "7,42", "7"})
			replyToStart(unchanged);
		assertEquals("3|1||0", db("Tick||'|'||Ver||'|'||Ip||'|'||Id"));
		replyToStart("0,8");
		assertEquals("0", db("Tick"));
		replyToStart("2.1,199");
		assertEquals("2.1", db("Ver"));
		main m = replyToStart("77,10");
		assertEquals("77", db("Id"));
		assertEquals(" ID #77", m._info._lbid.getText());
		replyToStart("http://127.0.0.1:9,11");
		assertEquals("http://127.0.0.1:9", db("Ip"));
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		// This reply both sets Tick to -1 and kills the process; the reply before left the process
		// alive.
		replyToStart("0,9");
		assertEquals("-1", db("Tick"));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void aFailedStartChangesNothing() throws Exception {
		// With no server the Start request fails, and the row keeps its defaults.
		server.stop();
		launch();
		settle();
		assertEquals("0|1||0", db("Tick||'|'||Ver||'|'||Ip||'|'||Id"));
	}
}
