package hilo2020.putsri;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import server.AspServer;

/** Starts the app as Android does at launch, against the server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected AspServer server;

	@Before
	public void serve() throws Exception {
		ShadowLog.stream = System.out;
		server = new AspServer();
		System.setProperty("putsri.server", server.base);
	}

	@After
	public void stopServing() {
		server.stop();
	}

	/** A new process: the starter service, then the main activity. */
	protected main launch() {
		starter.processBA = null;
		starter.mostCurrent = null;
		main.processBA = null;
		main.mostCurrent = null;
		main.processGlobalsRun = false;
		Robolectric.buildService(starter.class).create().startCommand(0, 1);
		return Robolectric.buildActivity(main.class).setup().get();
	}

	/** Runs the main looper, and lets the requests' threads answer, until the condition holds. */
	protected static void until(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}
}
