/*
 * Drives rolls from a fake accelerometer and checks the offline number rules. The first test
 * checks that a shake plays the sound from its start, shows and speaks a three-dice number, and
 * counts it. It also checks that speech switches to Thai once the engine offers th-TH. The second
 * test checks that offline numbers never repeat under one hour key, and how _chkdup moves a
 * duplicate on.
 */
package hilo2020.putsri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;

public class RollTest extends AppTest {
	@Test
	public void aShakePlaysTheSoundShowsSpeaksAndCountsANewNumber() throws Exception {
		SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Without a registered sensor, the listening started by activity_resume would get no
		// events.
		shadowOf(sm).addSensor(accelerometer);
		// A 3 s media length keeps the sound playing when it is checked.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		main m = launch();
		ShadowTextToSpeech tts = shadowOf(starter._tts1.getObject());
		// A ready engine without Thai leaves starter._isthai false.
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertFalse(starter._isthai);

		// A magnitude of 9.8 at rest is below 20, so no roll.
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0, 0, 9.8f}).build());
		assertEquals(0, starter._cnt);
		// A magnitude of about 27.3 is above 20, so exactly one roll.
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {25, 5, 9.8f}).build());
		String number = m._lblnumber.getText();
		assertTrue(number, number.matches("[1-6]{3}"));
		assertEquals(number, tts.getLastSpokenText());
		assertEquals(1, starter._cnt);
		assertTrue(players.get(0).isPlaying());
		assertTrue(players.get(0).getCurrentPosition() < 1000);

		ShadowTextToSpeech.addLanguageAvailability(new Locale("th", "TH"));
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertTrue(starter._isthai);
	}

	@Test
	public void offlineNumbersAreThreeDiceNeverRepeatedWithinTheHour() throws Exception {
		offline._process_globals();
		Set<String> codes = new HashSet<>();
		// 200 numbers, all distinct among the 216 possible three-dice codes.
		for (int i = 0; i < 200; i++) {
			offline._cntoffline(null);
			assertTrue(starter._number, starter._number.matches("[1-6]{3}"));
			assertTrue(starter._number, codes.add(starter._number));
		}
		// A new hour key restarts the offline count at 1.
		offline._mdh = "another hour";
		offline._cntoffline(null);
		assertEquals(1, offline._cnt);

		// With 166 and 266 taken, 166 moves on to 366; then, with 666 taken, 666 wraps to 111.
		offline._cnt = 3;
		offline._mem[1] = "166";
		offline._mem[2] = "266";
		offline._number = "166";
		offline._chkdup(null);
		assertEquals("366", offline._number);
		offline._mem[1] = "666";
		offline._number = "666";
		offline._chkdup(null);
		assertEquals("111", offline._number);
	}
}
