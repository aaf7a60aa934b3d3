/*
 * Builds and drives a slide-in feedback panel: a scroll view holding a close icon, a profile
 * picture, an ID label, a multi-line text box, a clear icon with its label, and a send icon.
 * _initialize must run first, because it creates and places every view and leaves the panel just
 * off the right edge; _show then requests the stored message and slides the panel to the screen
 * centre, and _hide slides it back out. The go and close taps play a shrink-and-restore animation
 * through resumable state machines before sending or hiding. Choosing a picture crops it square,
 * limits its memory size, saves it as myicon.png, redraws the avatar and uploads the file. Server
 * address, user id, font, sizes and the offline flags all come from the shared _starter module.
 */
package hilo2020.putsri;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class info extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: filled once by loadHtSubs on the first innerInitialize, then handed
     * to each later BA so the sub table is built only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only if it has none yet, then runs class_globals, either by
     * reflection in shell mode or as a raised event, which resets every field below.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "hilo2020.putsri.info");
if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
		}
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", hilo2020.putsri.info.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scr1 = null;
public double _left1 = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbid = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _myicon = null;
/**
 * Reused for several views: each Initialize makes it point at a new view, so after _initialize it
 * refers to the send icon, while the close and clear icons stay in the panel.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
/**
 * Base size unit for the panel, set in _initialize to four times _starter._theight; icons use a
 * quarter or half of it.
 */
public double _listheight = 0;
public anywheresoftware.b4a.phone.Phone.ContentChooser _chooser = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txt1 = null;
public String _msg = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public hilo2020.putsri.main _main = null;
public hilo2020.putsri.offline _offline = null;
public hilo2020.putsri.starter _starter = null;
/**
 * Raised by the chooser created with event prefix "chooser"; a cancelled or failed pick leaves the
 * avatar and saved file untouched.
 */
public String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
if ((_success)) { 
_centerimg(_dir,_filename);
 };
return "";
}
/**
 * The wrappers created here are not yet initialized; _initialize must call Initialize on each
 * before it is used.
 */
public String  _class_globals() throws Exception{
_scr1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_left1 = 0;
_lbid = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_myicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_listheight = 0;
_chooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_txt1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_msg = "";
return "";
}
/**
 * Empties the box before _sendmsg reads it, so the request goes out with type=1 and an empty msg
 * parameter.
 */
public String  _clear_click() throws Exception{
_txt1.setText(BA.ObjectToCharSequence(""));
_txt1.RequestFocus();
_sendmsg();
return "";
}
public void  _close_click() throws Exception{
ResumableSub_Close_Click rsub = new ResumableSub_Close_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine: every Sleep sets the next state and returns, and the framework calls resume again
 * after the delay; state -1 makes any further resume return at once.
 */
public static class ResumableSub_Close_Click extends BA.ResumableSub {
public ResumableSub_Close_Click(hilo2020.putsri.info parent) {
this.parent = parent;
}
hilo2020.putsri.info parent;
anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
/**
 * Half the pressed icon's width, used both as the shrink offset and to rebuild the original size.
 */
float _ls = 0f;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
_b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ls = (float) (0);
_b1 = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Example: an 80 px wide icon at left 200 gives _ls 40, so it shrinks to 1 dip at left 240,
// top+40; height also uses the width, so the icon is taken to be square.
_ls = (float) (_b1.getWidth()/(double)2);
 // shrink the pressed icon to its center, then restore it before closing
_b1.SetLayoutAnimated((int) (100),(int) (_b1.getLeft()+_ls),(int) (_b1.getTop()+_ls),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
// After the shrink, getLeft is the old left plus _ls, so subtracting _ls restores the position;
// 2*_ls gives back the original width, which is used for both sides.
_b1.SetLayoutAnimated((int) (100),(int) (_b1.getLeft()-_ls),(int) (_b1.getTop()-_ls),(int) (2*_ls),(int) (2*_ls));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 2;
return;
case 2:
this.state = -1;
// Runs only after both 100 ms animations, so the panel slides away after the icon has been
// restored.
parent._hide();
// Leaves the switch; the loop then meets state -1 and returns.
if (true) break;

            }
        }
    }
}
/**
 * Example: a 600x800 portrait picture is cropped at y = 400-300 = 100 to 600x600; an 800x600
 * landscape one at x = 100. A square picture goes to the else branch with x = 0.
 */
public String  _centerimg(String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _p1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _p2 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_p1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_p2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_p1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
 // crop the centered square of the picture
if (_p1.getWidth()<_p1.getHeight()) { 
_p2 = _p1.Crop((int) (0),(int) (_p1.getHeight()/(double)2-_p1.getWidth()/(double)2),_p1.getWidth(),_p1.getWidth());
 }else {
_p2 = _p1.Crop((int) (_p1.getWidth()/(double)2 - _p1.getHeight()/(double)2),(int) (0),_p1.getHeight(),_p1.getHeight());
 };
// The 204,800-byte limit applies to the bitmap's memory size, not to the PNG file written below.
_p2 = _resizebitmapmaxbyte(_p2,200*1024);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is False, so each new pick overwrites the previous myicon.png.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myicon.png",anywheresoftware.b4a.keywords.Common.False);
_p2.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
_out.Close();
// Loads back the file just written, so the avatar shows exactly the saved image.
_myicon.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myicon.png")).getObject());
_borderpic(_myicon);
// Must follow _out.Close, because _uploadpicture reads myicon.png from disk.
_uploadpicture();
return "";
}
/**
 * Draws an unfilled circle of colour value 0 and stroke width 100 on the view's canvas. The radius
 * is half the shorter side plus 50, so the stroke spans from half the side to half plus 100: on a
 * 200x200 view, from 100 to 200 px from the centre, covering the corners outside the inscribed
 * circle.
 */
public String  _borderpic(anywheresoftware.b4a.objects.ImageViewWrapper _iv) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
float _rad = 0f;
double _cx = 0;
double _cy = 0;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize((android.view.View)(_iv.getObject()));
_rad = 0f;
if ((_iv.getHeight()>_iv.getWidth())) { 
_rad = (float) ((_iv.getWidth()/(double)2+50));
 }else {
_rad = (float) ((_iv.getHeight()/(double)2+50));
 };
_cx = _iv.getWidth()/(double)2;
_cy = _iv.getHeight()/(double)2;
_cvs.DrawCircle((float) (_cx),(float) (_cy),_rad,0,anywheresoftware.b4a.keywords.Common.False,(float) (100));
return "";
}
/**
 * Same animation as _close_click, but its final state sends the text before hiding the panel.
 */
public void  _go_click() throws Exception{
ResumableSub_GO_Click rsub = new ResumableSub_GO_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GO_Click extends BA.ResumableSub {
public ResumableSub_GO_Click(hilo2020.putsri.info parent) {
this.parent = parent;
}
hilo2020.putsri.info parent;
anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
float _ls = 0f;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = -1;
_b1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ls = (float) (0);
_b1 = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_ls = (float) (_b1.getWidth()/(double)2);
 // shrink the pressed icon to its center, then restore it before sending
_b1.SetLayoutAnimated((int) (100),(int) (_b1.getLeft()+_ls),(int) (_b1.getTop()+_ls),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_b1.SetLayoutAnimated((int) (100),(int) (_b1.getLeft()-_ls),(int) (_b1.getTop()-_ls),(int) (2*_ls),(int) (2*_ls));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 2;
return;
case 2:
this.state = -1;
// Sends first, so the request is built from the text box before the panel leaves the screen.
parent._sendmsg();
parent._hide();
if (true) break;

            }
        }
    }
}
/**
 * Moves the panel's left edge to 100% of the screen width over 300 ms, keeping top and size, and
 * asks the main module to run its HideKeyboard sub.
 */
public String  _hide() throws Exception{
_scr1.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_scr1.getTop(),_scr1.getWidth(),_scr1.getHeight());
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_main.getObject()),"HideKeyboard");
return "";
}
/**
 * Views are created in a fixed order because each one's position is computed from the top, height
 * or left of views already added.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _object,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
int _lb = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
_lb = 0;
 // panel width: 90% of the shorter screen side
if ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))) { 
// Example: on 1080x1920 the width side is shorter, so _lb = 1080 - 108 = 972 px.
_lb = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba));
 }else {
_lb = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba));
 };
_listheight = _starter._theight*4;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White);
// This starting height is replaced at the end of this method once the content height is known.
_scr1.Initialize(ba,(int) (_activity.getHeight()-_listheight));
// The left and top given here are overwritten by setTop and setLeft at the end of this method.
_activity.AddView((android.view.View)(_scr1.getObject()),(int) (_activity.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),(int) (_listheight/(double)2),(int) (_lb),(int) (_activity.getHeight()-_listheight));
_scr1.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_scr1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_icon.Initialize(ba,"Close");
// Close icon: a square of a quarter of _listheight, set in 10 dip from the panel's right and top
// edges.
_scr1.getPanel().AddView((android.view.View)(_icon.getObject()),(int) (_scr1.getWidth()-_listheight/(double)4-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_listheight/(double)4),(int) (_listheight/(double)4));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m3.png")).getObject());
_myicon.Initialize(ba,"openimg");
// Avatar: half of _listheight square, centred horizontally, with its top at the middle of the
// close icon.
_scr1.getPanel().AddView((android.view.View)(_myicon.getObject()),(int) (_scr1.getWidth()/(double)2-_listheight/(double)2),(int) (_icon.getTop()+_icon.getHeight()/(double)2),(int) (_listheight/(double)2),(int) (_listheight/(double)2));
// Tag is the user id followed by "-0", e.g. "7-0" for id 7.
_myicon.setTag((Object)(BA.NumberToString(_starter._id)+"-0"));
_myicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_myicon.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"user.png")).getObject());
// A previously saved picture replaces the default user.png asset.
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myicon.png"))) { 
_myicon.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myicon.png")).getObject());
 };
_borderpic(_myicon);
// X position just right of the avatar plus 5 dip, where the ID label starts.
_left1 = _myicon.getLeft()+_myicon.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_lbid.Initialize(ba,"");
_scr1.getPanel().AddView((android.view.View)(_lbid.getObject()),(int) (_left1),_myicon.getTop(),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_left1),_myicon.getHeight());
_lbid.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbid.setText(BA.ObjectToCharSequence(" ID #"+BA.NumberToString(_starter._id)));
_lbid.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_lbid.setTextSize((float) (_starter._tsize+5));
_lbid.setTypeface((android.graphics.Typeface)(_starter._myfont.getObject()));
// First use of _lb1, as the heading above the text box; it is re-initialized later for the clear
// label.
_lb1.Initialize(ba,"");
_scr1.getPanel().AddView((android.view.View)(_lb1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (_myicon.getTop()+_myicon.getHeight()),(int) (_scr1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (_listheight/(double)4));
_lb1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lb1.setText(BA.ObjectToCharSequence("ข้อเสนอแนะ : ความคิดเห็น"));
_lb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lb1.setTextSize((float) (_starter._tsize+2));
_lb1.setTypeface((android.graphics.Typeface)(_starter._myfont.getObject()));
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_txt1.Initialize(ba,"");
// The text box is a full _listheight tall and inset by 30 dip on each side.
_scr1.getPanel().AddView((android.view.View)(_txt1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),_lb1.getTop()+_lb1.getHeight(),_scr1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (_listheight));
_txt1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_txt1.setText(BA.ObjectToCharSequence(""));
_txt1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_txt1.setTextSize((float) (_starter._tsize+2));
_txt1.setTypeface((android.graphics.Typeface)(_starter._myfont.getObject()));
_txt1.setHint("ใส่ข้อความ");
_txt1.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_txt1.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_icon.Initialize(ba,"Clear");
_scr1.getPanel().AddView((android.view.View)(_icon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),_txt1.getTop()+_txt1.getHeight(),(int) (_listheight/(double)4),(int) (_listheight/(double)4));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clear.png")).getObject());
// Also given event name "Clear", so tapping this label calls _clear_click just as the clear icon
// does.
_lb1.Initialize(ba,"Clear");
_scr1.getPanel().AddView((android.view.View)(_lb1.getObject()),(int) (_icon.getLeft()+_icon.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),_icon.getTop(),_scr1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (_listheight/(double)4));
_lb1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lb1.setText(BA.ObjectToCharSequence("ล้างข้อความ : Clear Text"));
_lb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_lb1.setTextSize((float) (_starter._tsize+2));
_lb1.setTypeface((android.graphics.Typeface)(_starter._myfont.getObject()));
_icon.Initialize(ba,"GO");
// Send icon: 2*_theight square, centred by placing its left at half the panel width minus
// _theight.
_scr1.getPanel().AddView((android.view.View)(_icon.getObject()),(int) (_scr1.getWidth()/(double)2-_starter._theight),_lb1.getTop()+_lb1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_starter._theight*2),(int) (_starter._theight*2));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"send.png")).getObject());
// Inner panel height is the bottom of the send icon plus a quarter of its height.
_scr1.getPanel().setHeight((int) (_icon.getTop()+_icon.getHeight()*1.25));
// Content taller than the screen is capped at screen height minus 10 dip and scrolls; otherwise
// the scroll view fits the content plus 1 dip.
if ((_scr1.getPanel().getHeight()>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))) { 
_scr1.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
_scr1.setHeight((int) (_scr1.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
 // start vertically centered and just off the right edge of the screen
_scr1.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)2-_scr1.getHeight()/(double)2));
_scr1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("83866720","4. Info Initialize",0);
return "";
}
/**
 * Called when an HTTP job finishes; only a successful "Read" job changes anything, putting the
 * reply into the text box. Every job, successful or not, is released.
 */
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_job._jobname,"Read","Send")) {
case 0: {
_msg = _job._getstring();
_txt1.setText(BA.ObjectToCharSequence(_msg));
 break; }
}
;
 };
_job._release();
return "";
}
public String  _openimg_click() throws Exception{
// The chooser is initialized once, on first use; its "chooser" prefix routes the pick to
// _chooser_result.
if (_chooser.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_chooser.Initialize("chooser");
 };
_chooser.Show(ba,"image/*","Select an image");
return "";
}
public String  _readmsg() throws Exception{
String _urls = "";
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
// Example: id 7 gives <ip>/Request.asp?id=7&type=0; type 0 reads, while _sendmsg uses type 1.
_urls = _starter._ip+"/Request.asp?id="+BA.NumberToString(_starter._id)+"&type=0";
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
// When either _starter._offnet or _starter._errnet is set, no request is made and _jobdone is
// never called for it.
if ((_starter._offnet || _starter._errnet)==anywheresoftware.b4a.keywords.Common.False) { 
if (_job.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_job._initialize(ba,"Read",this);
 };
_job._download(_urls);
 };
return "";
}
/**
 * Shrinks a bitmap so its in-memory byte size stays within _maxbytes, keeping the aspect ratio; a
 * bitmap already small enough is returned unchanged.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resizebitmapmaxbyte(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,long _maxbytes) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _build = null;
long _bmpsize = 0L;
float _scale = 0f;
int[] _size = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_bmp.getObject()));
_build = new anywheresoftware.b4j.object.JavaObject();
_build.InitializeStatic("android.os.Build.VERSION");
 // the bitmap's memory size, read with the best call the API level offers
_bmpsize = 0L;
// SDK 19 and up uses getAllocationByteCount, SDK 12 to 18 getByteCount, and older versions row
// bytes times height.
if ((double)(BA.ObjectToNumber(_build.GetField("SDK_INT")))>=19) { 
_bmpsize = (long)(BA.ObjectToLongNumber(_jo.RunMethod("getAllocationByteCount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 }else if((double)(BA.ObjectToNumber(_build.GetField("SDK_INT")))>=12) { 
_bmpsize = (long)(BA.ObjectToLongNumber(_jo.RunMethod("getByteCount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 }else {
_bmpsize = (long)((double)(BA.ObjectToNumber(_jo.RunMethod("getRowBytes",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) * _bmp.getHeight());
 };
 // scale both sides so the byte size stays within maxbytes
_scale = (float) (anywheresoftware.b4a.keywords.Common.Sqrt(_maxbytes/(double)_bmpsize));
if (_scale<1) { 
_size = new int[]{(int) (_scale*_bmp.getWidth()),(int) (_scale*_bmp.getHeight())};
// Calls Bitmap.createScaledBitmap through reflection with filter False.
_bmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_r.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{(Object)(_bmp.getObject()),(Object)(_size[(int) (0)]),(Object)(_size[(int) (1)]),(Object)(anywheresoftware.b4a.keywords.Common.False)},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"})));
 };
return _bmp;
}
public String  _sendmsg() throws Exception{
String _urls = "";
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
// The text is URL-encoded as UTF-8, so spaces and non-ASCII characters survive in the query
// string; "a b" becomes "a+b".
_urls = _starter._ip+"/Request.asp?id="+BA.NumberToString(_starter._id)+"&type=1&msg="+java.net.URLEncoder.encode(_txt1.getText(),"UTF-8");
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
if ((_starter._offnet || _starter._errnet)==anywheresoftware.b4a.keywords.Common.False) { 
if (_job.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_job._initialize(ba,"Send",this);
 };
_job._download(_urls);
 };
return "";
}
/**
 * The read request runs asynchronously, so the panel slides in first and the text box is filled
 * later by _jobdone.
 */
public String  _show() throws Exception{
_readmsg();
_scr1.BringToFront();
// Centres the panel: on 1080x1920 with a 972x1000 panel it moves to left 54 and top 460 over 300
// ms.
_scr1.SetLayoutAnimated((int) (300),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)2-_scr1.getWidth()/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)2-_scr1.getHeight()/(double)2),_scr1.getWidth(),_scr1.getHeight());
_txt1.RequestFocus();
return "";
}
/**
 * Reads all of myicon.png into a byte array and POSTs it to <ip>/PostBytes.asp?id=<id>; the input
 * stream is closed whether or not the upload was sent.
 */
public String  _uploadpicture() throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
String _urls = "";
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in = anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"myicon.png");
_urls = _starter._ip+"/PostBytes.asp?id="+BA.NumberToString(_starter._id);
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
if ((_starter._offnet || _starter._errnet)==anywheresoftware.b4a.keywords.Common.False) { 
if (_job.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_job._initialize(ba,"Upload",this);
 };
_job._postbytes(_urls,anywheresoftware.b4a.keywords.Common.Bit.InputStreamToBytes((java.io.InputStream)(_in.getObject())));
 };
_in.Close();
return "";
}
/**
 * Stores the sender in BA.senderHolder and returns SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
