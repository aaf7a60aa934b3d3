// Stand-in for the B4A runtime's Common: the keywords that the generated code calls.
// Written from the callers in hilo2020.putsri; not the maker's code.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/**
	 * Density is fixed at 1 in this stub unless something sets it, so DipToCurrent gives back its
	 * argument unchanged, for example 10 gives 10; in B4A, Density is the device's display scale,
	 * so 10 gives 20 at a density of 2.
	 */
	public static float Density = 1f;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	private static final Random random = new Random();

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	/** From the screen size, which is known before any layout pass. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * screen().widthPixels);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * screen().heightPixels);
	}

	private static DisplayMetrics screen() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		InputStream in = File.OpenInput(dir, fileName).getObject();
		try {
			CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
			b.setObject(BitmapFactory.decodeStream(in));
			return b;
		} finally {
			in.close();
		}
	}

	/** Resumes the sub on the main looper after the given time. */
	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return callSub(component, sub, argument);
	}

	/**
	 * component is a module's class or an instance. A module's sub is static or runs on its
	 * running instance (mostCurrent); a module that is not running is skipped.
	 */
	private static Object callSub(Object component, String sub, Object... args) throws Exception {
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		Object instance = component;
		if (component instanceof Class) {
			try {
				Field f = cls.getDeclaredField("mostCurrent");
				f.setAccessible(true);
				instance = f.get(null);
			} catch (NoSuchFieldException e) {
				instance = cls;
			}
			if (instance == null)
				return "";
		}
		String name = "_" + sub.toLowerCase(Locale.ROOT);
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(name))
				return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : instance, args);
		}
		return "";
	}

	public static void LogImpl(String id, String message, int color) {
		BA.LogInfo(message);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StopService(BA ba, Object service) {
		ba.context.stopService(new android.content.Intent(ba.context, (Class<?>) service));
	}

	/** Ends the process the Android way. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/** A random whole number from min up to, but not including, max. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static double Sqrt(double value) {
		return Math.sqrt(value);
	}

	public static class DateTime {
		private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

		public static long getNow() {
			return System.currentTimeMillis();
		}

		private static int field(long ticks, int field) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(field);
		}

		public static int GetMonth(long ticks) {
			return field(ticks, Calendar.MONTH) + 1;
		}

		public static int GetDayOfMonth(long ticks) {
			return field(ticks, Calendar.DAY_OF_MONTH);
		}

		public static int GetHour(long ticks) {
			return field(ticks, Calendar.HOUR_OF_DAY);
		}

		public static void setDateFormat(String pattern) {
			dateFormat = new SimpleDateFormat(pattern);
		}

		public static String Date(long ticks) {
			return dateFormat.format(new java.util.Date(ticks));
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	public static class Bit {
		public static byte[] InputStreamToBytes(InputStream in) throws java.io.IOException {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			anywheresoftware.b4a.objects.streams.File.copy(in, out);
			return out.toByteArray();
		}
	}

	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int DarkGray = 0xFF444444;
		public static final int LightGray = 0xFFCCCCCC;
		public static final int White = 0xFFFFFFFF;
		public static final int Yellow = 0xFFFFFF00;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return android.graphics.Color.argb(alpha, red, green, blue);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
		public static final int FILL = android.view.Gravity.FILL;
		public static final int LEFT = android.view.Gravity.LEFT;
		public static final int RIGHT = android.view.Gravity.RIGHT;
		public static final int TOP = android.view.Gravity.TOP;
	}
}
