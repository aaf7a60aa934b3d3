/*
 * Android service that sets up the app's process and keeps its shared state in static fields.
 * onCreate builds the process-wide BA once, runs main's process globals and loads the handler
 * table. onStartCommand then reaches handleStart, which raises service_start. _service_start loads
 * the single Master row from the SQLite file, logs it, sends the Start request and readies
 * text-to-speech. Replies come back to _jobdone, where a command code in the Start reply changes
 * Tick, Id, Ip or Ver in both the table and the fields. Every SQL helper calls _opendb first,
 * because _sql1 is opened lazily.
 */
package hilo2020.putsri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

public class starter extends   android.app.Service{
	/**
	 * Forwards a broadcast to the starter service and attaches the received intent as an extra, so
	 * the service still sees it.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
		}

	}
	static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is built only once per process; if the service is created again, the same
        // globals and handler table are reused.
        if (processBA == null) {
            processBA = new BA(this, null, null, "hilo2020.putsri", "hilo2020.putsri.starter");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
            // Runs main.initializeProcessGlobals by reflection; any failure is rethrown, so the
            // service is not created.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
        // Fills htSubs, which handleStart uses to find service_start.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "hilo2020.putsri.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper does not take the start now, it is queued until layouts are ready; the
    	// queued runnable raises service_create before handleStart.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, Android does not recreate the service on its own after killing
		// it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The number of parameters on the handler decides whether it receives the wrapped
    		// starting intent.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; processBA and the static fields stay as they are.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
	
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public hilo2020.putsri.main _main = null;
public hilo2020.putsri.offline _offline = null;
/**
 * Name of the database file, both in the assets and in internal storage.
 */
public static String _mdb = "";
	public static anywheresoftware.b4a.sql.SQL _sql1 = null;
	public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
	public static String _ip = "";
	public static String _server = "";
	public static String _menu = "";
	public static String _headerstatus = "";
	/**
	 * _id, _tick, _ip, _s1 to _s3, _ver and _dtime mirror the Master row; _dbload reads them and
	 * the update helpers write them back.
	 */
	public static int _id = 0;
	public static int _tick = 0;
	public static int _s1 = 0;
	public static int _s2 = 0;
	public static int _s3 = 0;
	public static String _number = "";
	public static String _ver = "";
	public static long _dtime = 0L;
	public static boolean _isthai = false;
	public static boolean _waitshake = false;
	public static anywheresoftware.b4a.obejcts.TTS _tts1 = null;
	/**
	 * _sendstart and _sendend send nothing unless both _offnet and _errnet are false.
	 */
	public static boolean _offnet = false;
	public static boolean _errnet = false;
	public static int _cnt = 0;
	public static anywheresoftware.b4a.phone.PhoneEvents _phoneevent1 = null;
	public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
	public static double _tsize = 0;
	public static double _theight = 0;
	public static double _twidth = 0;
/**
 * Writes Tick -1, then stops the service and exits the app.
 */
public static String  _adddead() throws Exception{
_opendb();
_tick = (int) (-1);
_sql1.ExecNonQuery("UPDATE Master set [Tick] = "+BA.NumberToString(_tick));
_closeprogram();
return "";
}
public static String  _addtick(int _nm) throws Exception{
_opendb();
// Reads Tick from the table, not from the cached field, so the stored value is the base: Tick 5
// with _nm 3 stores 8. The UPDATE has no WHERE clause, so every row is written, which treats
// Master as one row.
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM Master"));
_cursor1.setPosition((int) (0));
_tick = _cursor1.GetInt("Tick");
_cursor1.Close();
_tick = (int) (_tick+_nm);
_sql1.ExecNonQuery("UPDATE Master set [Tick] = "+BA.NumberToString(_tick));
return "";
}
public static String  _checknet() throws Exception{
// The "PhoneEvent" prefix sends connectivity changes to _phoneevent_connectivitychanged.
_phoneevent1.Initialize(processBA,"PhoneEvent");
return "";
}
public static String  _cleartick() throws Exception{
_opendb();
_tick = (int) (0);
_sql1.ExecNonQuery("UPDATE Master set [Tick] = 0");
return "";
}
public static String  _closeprogram() throws Exception{
anywheresoftware.b4a.keywords.Common.StopService(processBA,getObject());
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _datetimetoday() throws Exception{
_opendb();
_dtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Stored as the text of the millisecond value; _dbload reads it back with GetLong.
_sql1.ExecNonQuery("UPDATE Master set [DateTime] = '"+BA.NumberToString(_dtime)+"'");
return "";
}
public static String  _dbload() throws Exception{
// copy the bundled database on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_mdb)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_mdb,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_mdb);
 };
_opendb();
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM Master"));
_cursor1.setPosition((int) (0));
_id = _cursor1.GetInt("Id");
_tick = _cursor1.GetInt("Tick");
_ip = _cursor1.GetString("Ip");
_s1 = _cursor1.GetInt("S1");
_s2 = _cursor1.GetInt("S2");
_s3 = _cursor1.GetInt("S3");
_ver = _cursor1.GetString("Ver");
_dtime = _cursor1.GetLong("DateTime");
// Joins the three settings into digits: S1=1, S2=0, S3=2 gives "102".
_menu = BA.NumberToString(_s1)+BA.NumberToString(_s2)+BA.NumberToString(_s3);
_cursor1.Close();
return "";
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
// A successful Start reply is parsed. An End request, whether it succeeds or fails, makes main
// close the program. A failed Start is dropped.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"Start","End")) {
case 0: {
_readreturn(_job);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"CloseProgram");
 break; }
}
;
 }else {
if ((_job._jobname).equals("End")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"CloseProgram");
 };
 };
// Each job is released once it has been handled.
_job._release();
return "";
}
public static String  _opendb() throws Exception{
// Opens the database only on first use. The file is not created here, so _dbload must have copied
// it in beforehand.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_mdb,anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _phoneevent_connectivitychanged(String _networktype,String _state,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
// Any state other than "CONNECTED" counts as offline, and main's ShowOffNet runs on every change.
if ((_state).equals("CONNECTED")) { 
_offnet = anywheresoftware.b4a.keywords.Common.False;
 }else {
_offnet = anywheresoftware.b4a.keywords.Common.True;
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"ShowOffNet");
return "";
}
public static String  _process_globals() throws Exception{
_mdb = "Master2020.db";
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ip = "";
// the server that Start goes to; the property points it elsewhere, such as at a stand-in
_server = System.getProperty("putsri.server", "http://203.0.113.10/www.server.example");
_menu = "";
_id = 0;
_tick = 0;
_s1 = 0;
_s2 = 0;
_s3 = 0;
_number = "";
_ver = "";
_dtime = 0L;
_myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tsize = 0;
_theight = 0;
_twidth = 0;
_tts1 = new anywheresoftware.b4a.obejcts.TTS();
_isthai = false;
_headerstatus = "Close";
_waitshake = true;
_offnet = false;
_errnet = false;
_cnt = 0;
_phoneevent1 = new anywheresoftware.b4a.phone.PhoneEvents();
return "";
}
public static String  _readreturn(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
String[] _txt = null;
_txt = new String[(int) (0)];
java.util.Arrays.fill(_txt,"");
// reply is "value,command"; the padding keeps both fields present
_txt = anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",_job._getstring()+",0,0,0,0,0,");
// Codes 0, 12 and 99, and any code not listed, change nothing.
if ((_txt[(int) (1)]).equals("0")) { 
}else if((_txt[(int) (1)]).equals("2")) { 
_addtick((int) (Double.parseDouble(_txt[(int) (0)])));
}else if((_txt[(int) (1)]).equals("3")) { 
_subtick((int) (Double.parseDouble(_txt[(int) (0)])));
}else if((_txt[(int) (1)]).equals("8")) { 
_cleartick();
}else if((_txt[(int) (1)]).equals("9")) { 
_adddead();
}else if((_txt[(int) (1)]).equals("10")) { 
_updateid(_txt[(int) (0)]);
}else if((_txt[(int) (1)]).equals("11")) { 
_updateip(_txt[(int) (0)]);
}else if((_txt[(int) (1)]).equals("12")) { 
}else if((_txt[(int) (1)]).equals("99")) { 
}else if((_txt[(int) (1)]).equals("199")) { 
_updatever(_txt[(int) (0)]);
};
return "";
}
public static String  _sendend() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
anywheresoftware.b4a.keywords.Common.LogImpl("85701637","Send End ...",0);
if (_offnet==anywheresoftware.b4a.keywords.Common.False && _errnet==anywheresoftware.b4a.keywords.Common.False) { 
// End goes to _ip, which came from the table or from code 11, and not to _server. It reports _id,
// _cnt and _ver.
String _url = _ip+"/Send.asp?id="+BA.NumberToString(_id)+"&Number=000&Type=0&PlayCnt="+BA.NumberToString(_cnt)+"&Ver="+_ver;
if (_job.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_job._initialize(processBA,"End",getObject());};
_job._download(_url);
 };
return "";
}
public static String  _sendstart() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
anywheresoftware.b4a.keywords.Common.LogImpl("85636101","Send Start ...",0);
if (_offnet==anywheresoftware.b4a.keywords.Common.False && _errnet==anywheresoftware.b4a.keywords.Common.False) { 
// The job is named "Start" and targets this service, so the reply is routed to _jobdone.
String _url = _server+"/Start2020.asp?id="+BA.NumberToString(_id)+"&Ver="+_ver;
if (_job.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_job._initialize(processBA,"Start",getObject());};
_job._download(_url);
 };
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// _dbload runs first because _showsystem and _sendstart use the _id, _ver and _ip it loads. The
// date is stamped last, so the log shows the time of the previous start.
_dbload();
_showsystem();
_sendstart();
anywheresoftware.b4a.keywords.Common.LogImpl("84980744","1. Service Start Game ....",0);
// Text-to-speech is readied asynchronously, and the result arrives in _tts1_ready.
_tts1.Initialize(processBA,"TTS1");
_datetimetoday();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static String  _showsystem() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("85242882","/----------------------------------/",0);
// The date format is shared across DateTime, so later date formatting uses it as well.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy HH:mm");
anywheresoftware.b4a.keywords.Common.LogImpl("85242885","Last Date Time "+anywheresoftware.b4a.keywords.Common.DateTime.Date(_dtime),0);
anywheresoftware.b4a.keywords.Common.LogImpl("85242886","Id is "+BA.NumberToString(_id),0);
anywheresoftware.b4a.keywords.Common.LogImpl("85242887","Ip is "+_ip,0);
anywheresoftware.b4a.keywords.Common.LogImpl("85242888","Tick is "+BA.NumberToString(_tick),0);
anywheresoftware.b4a.keywords.Common.LogImpl("85242889","Setting is "+_menu,0);
anywheresoftware.b4a.keywords.Common.LogImpl("85242890","Ver is "+_ver,0);
anywheresoftware.b4a.keywords.Common.LogImpl("85242892","/----------------------------------/",0);
return "";
}
public static String  _soundshark() throws Exception{
anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
_mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mediaplayer.Initialize2(processBA,"MP1");
_mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Sound.mp3");
// start somewhere in the first third of the sound
_mediaplayer.setPosition(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_mediaplayer.getDuration()/(double)3)));
_mediaplayer.Play();
return "";
}
public static String  _mp1_complete() throws Exception{
anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
// each shake's player is released once its sound has played
_mediaplayer = (anywheresoftware.b4a.objects.MediaPlayerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.MediaPlayerWrapper(), (android.media.MediaPlayer)(anywheresoftware.b4a.keywords.Common.Sender(processBA)));
_mediaplayer.Release();
return "";
}
public static String  _subtick(int _nm) throws Exception{
_opendb();
// Same pattern as _addtick, but subtracting: Tick 5 with _nm 2 stores 3.
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM Master"));
_cursor1.setPosition((int) (0));
_tick = _cursor1.GetInt("Tick");
_cursor1.Close();
_tick = (int) (_tick-_nm);
_sql1.ExecNonQuery("UPDATE Master set [Tick] = "+BA.NumberToString(_tick));
return "";
}
public static String  _tts1_ready(boolean _success) throws Exception{
// Thai is tried first and English is the fallback; _isthai records which one took effect. If
// initialisation failed, nothing changes.
if (_success) { 
if (_tts1.SetLanguage("th","TH")==anywheresoftware.b4a.keywords.Common.False) { 
_isthai = anywheresoftware.b4a.keywords.Common.False;
_tts1.SetLanguage("en","EN");
 }else {
_isthai = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
public static String  _updateid(String _iid) throws Exception{
_opendb();
// The value is parsed through a double, so "12.0" becomes Id 12. main's UpdateID then runs.
_id = (int)(Double.parseDouble(_iid));
_sql1.ExecNonQuery("UPDATE Master set [Id] = "+BA.NumberToString(_id));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"UpdateID");
anywheresoftware.b4a.keywords.Common.LogImpl("86029322","New : "+BA.NumberToString(_id),0);
return "";
}
public static String  _updateip(String _iip) throws Exception{
_opendb();
_ip = _iip;
// Single quotes are doubled so the value stays a single SQL string literal.
_sql1.ExecNonQuery("UPDATE Master set [Ip] = '"+_ip.replace("'","''")+"'");
return "";
}
public static String  _updatesetting() throws Exception{
_opendb();
// Writes the current _s1 to _s3 fields, so callers must set them before calling this.
_sql1.ExecNonQuery("UPDATE Master set [S1] = "+BA.NumberToString(_s1)+", [S2] = "+BA.NumberToString(_s2)+", [S3] = "+BA.NumberToString(_s3));
return "";
}
public static String  _updatever(String _iver) throws Exception{
_opendb();
_ver = _iver;
// SQLite column names ignore case, so [ver] is the same column that _dbload reads as "Ver".
_sql1.ExecNonQuery("UPDATE Master set [ver] = '"+_ver.replace("'","''")+"'");
return "";
}
public static boolean _application_error(B4AException _error,String _stacktrace) throws Exception{
// Returns true for every error and does no handling of its own.
return true;
}
}
