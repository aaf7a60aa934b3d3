// Stand-in for the B4A runtime's MediaPlayerWrapper: Android's MediaPlayer on a sound in the assets.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(final BA ba, final String eventName) {
		setObject(new MediaPlayer());
		getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				ba.raiseEvent(mp, eventName + "_complete");
			}
		});
	}

	public void Load(String dir, String fileName) throws java.io.IOException {
		// Ignores dir and always reads from the assets, unlike B4A, where Load opens the file in
		// the named folder.
		AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
		getObject().setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		fd.close();
		getObject().prepare();
	}

	public int getDuration() {
		return getObject().getDuration();
	}

	public void setPosition(int milliseconds) {
		getObject().seekTo(milliseconds);
	}

	public void Play() {
		getObject().start();
	}

	public void Release() {
		getObject().release();
	}
}
