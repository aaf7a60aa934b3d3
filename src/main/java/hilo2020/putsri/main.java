/*
 * The launcher activity: onCreate builds the process BA once per process and a fresh activity BA
 * every time, makes sure the starter service runs, and then passes each Android callback on as a
 * named event to the static subs below. Those subs lay out a full-screen number label and a
 * settings panel that waits off screen, and on a shake roll a new number through offline, show it,
 * and optionally play a sound and speak it. Shared state lives in static fields of starter and
 * offline. They are reached here through _starter and _offline, which stay null, and this works
 * because Java resolves static fields by type. The back key ends the app, first asking starter to
 * send End when the network is up.
 */
package hilo2020.putsri;

import anywheresoftware.b4a.BA;

public class main extends android.app.Activity{
	/**
	 * Set on every onCreate, so the static subs always reach the views of the latest activity
	 * instance, even after the screen turns.
	 */
	public static main mostCurrent;
	/**
	 * Null marks a fresh process: the first onCreate fills it and takes isFirst from that null,
	 * and later activities reuse its sub table.
	 */
	public static BA processBA;
	static boolean processGlobalsRun;
	BA activityBA;
	public anywheresoftware.b4a.objects.ActivityWrapper _activity;
	public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Runs the globals of starter and offline at most once per process. The flag is set before the
	 * calls, so a failed run is not tried again, and any exception comes out wrapped in a
	 * RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		try {
			starter._process_globals();
			offline._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		boolean isFirst = processBA == null;
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "hilo2020.putsri", "hilo2020.putsri.main");
			// Every method named _x becomes sub x, so activity_create, activity_resume and the
			// rest are found under the event names raised below.
			processBA.loadHtSubs(this.getClass());
			initializeProcessGlobals();
		}
		// the starter service runs before the first activity
		if (starter.mostCurrent == null)
			startService(new android.content.Intent(this, starter.class));
		activityBA = new BA(this, null, null, "hilo2020.putsri", "hilo2020.putsri.main");
		// Each activity instance gets its own BA over itself but shares the process table, so the
		// subs are looked up only once.
		activityBA.htSubs = processBA.htSubs;
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
		_activity.Initialize(activityBA, "");
		setContentView(_activity.getObject());
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		// isFirst is handed on as _firsttime, so first-time work such as CheckNet runs once per
		// process and not on each recreation.
		activityBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	}
	@Override
	protected void onResume() {
		super.onResume();
		activityBA.raiseEvent(null, "activity_resume");
	}
	@Override
	protected void onPause() {
		super.onPause();
		// isFinishing tells the pause sub whether the activity is going away for good.
		activityBA.raiseEvent2(null, true, "activity_pause", false, isFinishing());
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// Item ids are indexes into menuItems, whose entries hold the title at [0] and the event
		// prefix at [1].
		for (int i = 0; i < _activity.menuItems.size(); i++)
			menu.add(0, i, 0, _activity.menuItems.get(i)[0]);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// The prefix names the click sub: the Setting item raises Setting_click, which raiseEvent2
		// lowercases and maps to _setting_click.
		activityBA.raiseEvent(item, _activity.menuItems.get(item.getItemId())[1] + "_click");
		return true;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The keypress sub returns True to consume a key; a False result, or null when no sub
		// answers, falls through to Android's own handling.
		if (Boolean.TRUE.equals(activityBA.raiseEvent(null, "activity_keypress", keyCode)))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// The request code is dropped; the result goes to whichever listener the BA holds as
		// pending.
		BA.onActivityResult(resultCode, data);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnumber = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scr0 = null;
public hilo2020.putsri.setting _setting = null;
public hilo2020.putsri.info _info = null;
public anywheresoftware.b4a.phone.Phone.PhoneAccelerometer _accelerometer = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public hilo2020.putsri.starter _starter = null;
public hilo2020.putsri.offline _offline = null;
public static String  _globals() throws Exception{
mostCurrent._lblnumber = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scr0 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._setting = new hilo2020.putsri.setting();
mostCurrent._info = new hilo2020.putsri.info();
mostCurrent._accelerometer = new anywheresoftware.b4a.phone.Phone.PhoneAccelerometer();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
_globals();
// sizes and font from the screen, shared with the other modules: on every create, as the screen
// turns and setting._initialize doubles _theight
mostCurrent._starter._twidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
mostCurrent._starter._theight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA);
// A twentieth of the width, scaled down by the density. For example, a screen 1080 px wide at
// density 3 gives 1080/20/3 = 18, and the number label below uses four times that, 72.
mostCurrent._starter._tsize = mostCurrent._starter._twidth/(double)20/anywheresoftware.b4a.keywords.Common.Density;
mostCurrent._starter._myfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(android.graphics.Typeface.DEFAULT));
// Only the first create in a process asks starter to check the network; a turned screen does not.
if (_firsttime) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._starter.getObject()),"CheckNet");
 };
mostCurrent._lblnumber.Initialize(mostCurrent.activityBA,"");
// The label fills the whole screen from its top left corner, with the number centred by the
// gravity below.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblnumber.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblnumber.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblnumber.setTextSize((float) (mostCurrent._starter._tsize*4));
mostCurrent._lblnumber.setText(BA.ObjectToCharSequence(mostCurrent._starter._number));
// the settings overlay covers the screen and waits off it, to the right
mostCurrent._scr0.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scr0.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The settings panel is built into scr0 and the info panel onto the activity itself; both receive
// main's class.
mostCurrent._setting._initialize(mostCurrent.activityBA,(Object)(main.getObject()),mostCurrent._scr0);
mostCurrent._info._initialize(mostCurrent.activityBA,(Object)(main.getObject()),mostCurrent._activity);
// The event prefix is Setting, so choosing this item runs _setting_click, which calls
// setting._show.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("ตั้งค่า/Setting"),"Setting");
return "";
}
public static String  _activity_resume() throws Exception{
// The sensor is heard only while the activity is in front, because pause stops it, so no roll
// happens in the background.
mostCurrent._accelerometer.StartListening(mostCurrent.activityBA,"Accelerometer");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._accelerometer.StopListening(mostCurrent.activityBA);
return "";
}
/**
 * For example, at rest (0, 0, 9.8) has a magnitude of 9.8 and nothing happens, while (25, 5, 9.8)
 * gives about 27.3, above 20, so a roll follows if starter is waiting for a shake.
 */
public static String  _accelerometer_accelerometerchanged(float _x,float _y,float _z) throws Exception{
// a shake: the acceleration well past gravity's
if (anywheresoftware.b4a.keywords.Common.Sqrt(_x*_x+_y*_y+_z*_z)>20 && mostCurrent._starter._waitshake) { 
_roll();
 };
return "";
}
public static String  _roll() throws Exception{
// Order matters: the sound starts first, then offline._cntoffline puts the new number into
// starter._number, and only then is it shown and, with s2 at 1, spoken.
if (mostCurrent._starter._s1==1) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._starter.getObject()),"SoundShark");
 };
mostCurrent._offline._cntoffline(mostCurrent.activityBA);
mostCurrent._lblnumber.setText(BA.ObjectToCharSequence(mostCurrent._starter._number));
if (mostCurrent._starter._s2==1) { 
mostCurrent._starter._tts1.Speak(mostCurrent._starter._number,anywheresoftware.b4a.keywords.Common.True);
 };
// Counts rolls for the process; this is the play count that End carries.
mostCurrent._starter._cnt = (int) (mostCurrent._starter._cnt+1);
return "";
}
public static String  _setting_click() throws Exception{
mostCurrent._setting._show();
return "";
}
/**
 * Only the back key is consumed; every other key gets False and keeps its default behaviour.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==android.view.KeyEvent.KEYCODE_BACK) { 
// End carries the play count; off line there is nothing to send, so the app closes at once
if (mostCurrent._starter._offnet || mostCurrent._starter._errnet) { 
_closeprogram();
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._starter.getObject()),"SendEnd");
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _closeprogram() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._starter.getObject()),"CloseProgram");
return "";
}
public static String  _hidekeyboard() throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
public static String  _showoffnet() throws Exception{
if (mostCurrent._starter._offnet) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Off line"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On line"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _startinfo() throws Exception{
mostCurrent._info._show();
return "";
}
/**
 * Shows starter._id on the info panel; for example, an id of 77 gives " ID #77".
 */
public static String  _updateid() throws Exception{
mostCurrent._info._lbid.setText(BA.ObjectToCharSequence(" ID #"+BA.NumberToString(mostCurrent._starter._id)));
return "";
}
}
