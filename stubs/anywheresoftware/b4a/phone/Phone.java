// Stand-in for the parts of the B4A Phone library that the app calls: the content chooser and the
// accelerometer.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {
	/** Shows the system chooser; the result raises eventname_result(success, dir, fileName). */
	public static class ContentChooser implements BA.IOnActivityResult {
		private String eventName;
		private BA ba;

		public void Initialize(String eventName) {
			this.eventName = eventName;
		}

		public boolean IsInitialized() {
			return eventName != null;
		}

		public void Show(BA ba, String mimeType, String title) {
			this.ba = ba;
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType(mimeType);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult(this, Intent.createChooser(intent, title));
		}

		@Override
		public void ResultArrived(int resultCode, Intent intent) {
			if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null)
				ba.raiseEvent(null, eventName + "_result", true, File.ContentDir, intent.getDataString());
			else
				ba.raiseEvent(null, eventName + "_result", false, "", "");
		}
	}

	/** Each reading raises eventname_accelerometerchanged(x, y, z). */
	public static class PhoneAccelerometer {
		private SensorEventListener listener;

		public void StartListening(final BA ba, final String eventName) {
			SensorManager sm = (SensorManager) ba.context.getSystemService(Context.SENSOR_SERVICE);
			listener = new SensorEventListener() {
				@Override
				public void onSensorChanged(SensorEvent event) {
					ba.raiseEvent(this, eventName + "_accelerometerchanged", event.values[0], event.values[1], event.values[2]);
				}

				@Override
				public void onAccuracyChanged(Sensor sensor, int accuracy) {
				}
			};
			sm.registerListener(listener, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
		}

		public void StopListening(BA ba) {
			((SensorManager) ba.context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(listener);
		}
	}
}
