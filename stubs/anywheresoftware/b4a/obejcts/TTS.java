// Stand-in for the B4A TTS library (its package is spelt this way): Android's TextToSpeech.
// Ready raises eventname_ready(success).
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.Locale;

public class TTS extends AbsObjectWrapper<TextToSpeech> {
	public void Initialize(final BA ba, final String eventName) {
		setObject(new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				ba.raiseEvent(TTS.this, eventName + "_ready", status == TextToSpeech.SUCCESS);
			}
		}));
	}

	/** Answers whether the language is available. */
	public boolean SetLanguage(String language, String country) {
		return getObject().setLanguage(new Locale(language, country)) >= TextToSpeech.LANG_AVAILABLE;
	}

	public void Speak(String text, boolean clearQueue) {
		getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "B4A");
	}
}
