/*
 * A first launch loads the menu 110, sends Start for id 0 and version 1, and stores the server's
 * base address as Ip and a DateTime no earlier than the launch.
 */
package hilo2020.putsri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {
	@Test
	public void startLoadsTheSettingsSendsStartAndStoresTheLaunchTime() throws Exception {
		long before = System.currentTimeMillis();
		launch();
		until(() -> server.base.equals(starter._ip));
		assertEquals("110", starter._menu);
		assertEquals("Start2020.asp?id=0&Ver=1", server.received.get(0));
		assertEquals(server.base, db("Ip"));
		assertTrue(Long.parseLong(db("DateTime")) >= before);
	}
}
