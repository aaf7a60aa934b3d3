/*
 * Base of the app tests. Each test gets a fresh local AspServer, whose base address is put in the
 * system property putsri.server. launch clears the static state of starter and main so that each
 * launch runs as in a new process. The helpers read the saved Master row, tap views, and run the
 * main looper while the server's replies arrive on other threads.
 */
package hilo2020.putsri;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import server.AspServer;

/** Starts the app as Android does at launch, against the server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected AspServer server;
	protected ActivityController<main> activity;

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
		// Without these resets, onCreate would find processBA set and treat the launch as a
		// recreation, skipping the process globals and the first-time CheckNet.
		starter.processBA = null;
		starter.mostCurrent = null;
		main.processBA = null;
		main.mostCurrent = null;
		main.processGlobalsRun = false;
		Robolectric.buildService(starter.class).create().startCommand(0, 1);
		activity = Robolectric.buildActivity(main.class).setup();
		return activity.get();
	}

	/** A value of the one row of table Master, as the database file holds it. */
	protected static String db(String column) {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Master2020.db");
		try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = sql.rawQuery("SELECT " + column + " FROM Master", null)) {
			c.moveToFirst();
			return c.getString(0);
		}
	}

	/** A tap, and the time for its animations. */
	protected static void tap(Object view) {
		((View) view).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Runs the main looper for a while, long enough for a request on this machine to be answered. */
	protected static void settle() throws InterruptedException {
		// Each round moves the looper clock 100 ms and also sleeps 100 ms of real time, about one
		// second of each in all.
		for (int i = 0; i < 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
	}

	/** Runs the main looper, and lets the requests' threads answer, until the condition holds. */
	protected static void until(BooleanSupplier condition) throws InterruptedException {
		// At most 100 rounds, about 10 s of looper time; the assert afterwards fails the test if
		// the condition never held.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}
}
