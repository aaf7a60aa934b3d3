/*
 * Produces a three-digit code made only of the digits 1 to 6 from the current month, day and hour
 * and a counter that restarts each hour. _cntoffline builds a candidate, _chkdup moves it on past
 * codes already handed out that hour, and the result goes into starter._number. The two methods
 * share _cnt, _mdh and the _mem table. _process_globals must run first because it allocates _mem.
 */
package hilo2020.putsri;

import anywheresoftware.b4a.BA;

public class offline {
	private static offline mostCurrent = new offline();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Month, day and hour of the last call; they are stored as doubles only to feed the arithmetic
	 * in _cntoffline.
	 */
	public static double _mm = 0;
	public static double _dd = 0;
	public static double _hh = 0;
	public static String _mdh = "";
	public static String _number = "";
	public static int _cnt = 0;
	/**
	 * Codes already given out this hour, in slots 1 to _cnt-1; slot 0 is never used, and slots at
	 * _cnt or above hold old codes and are never compared.
	 */
	public static String[] _mem = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
	public hilo2020.putsri.main _main = null;
	public hilo2020.putsri.starter _starter = null;
	public static String  _chkdup(anywheresoftware.b4a.BA ba) throws Exception{
// Only the first three characters count; the "654321" suffix from _cntoffline makes sure there are
// always three.
_number = _number.substring((int) (0),(int) (3));
boolean _unique = false;
// step the three digits (each 1..6) on until a code not yet used in this hour is found
while (!_unique) {
int j;
for (j = 1; j <= _cnt-1; j++) {
if ((_mem[j]).equals(_number)) { 
break;};
 }
// The loop ran to its end with no match, so the code is new; a match breaks out early and leaves j
// below _cnt.
if (j == _cnt) { 
_mem[_cnt] = _number;
_unique = true;
continue;
 };
int _nn1 = 0;
int _nn2 = 0;
int _nn3 = 0;
_nn1 = (int)(Double.parseDouble(_number.substring((int) (0),(int) (1))));
_nn2 = (int)(Double.parseDouble(_number.substring((int) (1),(int) (2))));
_nn3 = (int)(Double.parseDouble(_number.substring((int) (2),(int) (3))));
_nn1 = _nn1+1;
// Steps like an odometer with the first digit lowest: "616" becomes "126", and "666" wraps to
// "111". There are 216 codes and at most 200 per hour, so a free one is always found.
if (_nn1==7) { 
_nn2 = _nn2+1;
_nn1 = 1;};
if (_nn2==7) { 
_nn3 = _nn3+1;
_nn2 = 1;};
if (_nn3==7) { 
_nn3 = 1;};
_number = BA.NumberToString(_nn1)+BA.NumberToString(_nn2)+BA.NumberToString(_nn3);
 };
return "";
}
public static String  _cntoffline(anywheresoftware.b4a.BA ba) throws Exception{
_mm = (double)(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dd = (double)(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_hh = (double)(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// the counter restarts every hour
if (!(_mdh).equals((BA.NumberToString(_mm)+BA.NumberToString(_dd)+BA.NumberToString(_hh)))) { 
_mdh = (BA.NumberToString(_mm)+BA.NumberToString(_dd)+BA.NumberToString(_hh));
_cnt = (int) (0);
 };
_cnt = (int) (_cnt+1);
// The counter wraps from 200 back to 1, so _mem slots 1 to 200 are enough.
if (_cnt==201) { 
_cnt = (int) (1);};
_number = BA.NumberToString((22d / (double)7) * (_mm*_dd*_hh*_cnt));
// Every 0, 7, 8, 9 and the point are dropped. If the product prints as "188.57", this leaves "15",
// the suffix makes "15654321", and _chkdup starts from "156".
_number = _number.replace("0","");
_number = _number.replace("7","");
_number = _number.replace("8","");
_number = _number.replace("9","");
_number = _number.replace(".","");
_number = _number+"654321";
_chkdup(ba);
mostCurrent._starter._number = _number;
anywheresoftware.b4a.keywords.Common.LogImpl("83014693","off Line Return : "+mostCurrent._starter._number,0);
return "";
}
public static String  _process_globals() throws Exception{
_mm = 0;
_dd = 0;
_hh = 0;
_mdh = "";
_number = "";
_cnt = 0;
// Sized 201 so that index 200 is valid.
_mem = new String[(int) (201)];
java.util.Arrays.fill(_mem,"");
return "";
}
}
