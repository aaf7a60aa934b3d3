package hilo2020.putsri;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends AppTest {
	@Test
	public void startLoadsTheSettingsAndLearnsTheServerFromStart() throws Exception {
		launch();
		until(() -> server.base.equals(starter._ip));
		assertEquals("110", starter._menu);
	}
}
