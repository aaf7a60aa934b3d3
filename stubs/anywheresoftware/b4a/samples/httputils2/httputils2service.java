// Stand-in for HttpUtils2's service: real HTTP off the main thread; the finished job is handed to
// its target's _jobdone on the main looper (static for a module's class, else on the instance).
package anywheresoftware.b4a.samples.httputils2;

import android.os.Handler;
import android.os.Looper;
import anywheresoftware.b4a.keywords.Common;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httputils2service {
	static void _submitjob(final httpjob job, final String link, final byte[] data) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
					if (data != null) {
						c.setRequestMethod("POST");
						c.setDoOutput(true);
						c.getOutputStream().write(data);
					}
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					try (InputStream in = c.getInputStream()) {
						anywheresoftware.b4a.objects.streams.File.copy(in, out);
					}
					job.response = out.toByteArray();
					job._success = true;
				} catch (Exception e) {
					job._success = false;
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						try {
							Common.CallSubNew2(job.ba, job._target, "JobDone", job);
						} catch (Exception e) {
							throw new RuntimeException(e);
						}
					}
				});
			}
		}).start();
	}
}
