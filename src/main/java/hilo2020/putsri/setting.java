/*
 * Builds and drives a slide-in settings dialog on the B4A Android runtime, sharing its settings
 * through fields of the _starter module. _initialize takes a full-screen scroll view as a
 * backdrop, doubles _starter's row height and calls _mainmenu. _mainmenu builds the dialog
 * off-screen to the right with a title, a close icon, three toggle rows and a contact row. _show
 * slides the dialog to the horizontal center, and the Close icon plays a shrink-and-grow animation
 * before _hide slides it back out and asks _starter to run UpdateSetting. Each toggle row flips
 * one of _starter's _s1 to _s3 flags and swaps its tick image, and the GO icon animates and then
 * asks _main to run StartInfo.
 */
package hilo2020.putsri;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One dialog instance per backdrop; every event sub below runs on the BA created in
 * innerInitialize, and views raise their events through the event-name prefix given to Initialize
 * (for example "Sw1" reaches _sw1_click).
 */
public class setting extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the name-to-method table is filled by reflection on the first
     * initialization only, and later instances pass the cached table into their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance, so calling _initialize again reuses it and only
        // reruns the globals reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "hilo2020.putsri.setting");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
              
        }
        // In shell mode the globals sub is invoked directly by reflection, and otherwise it is
        // raised as the "class_globals" event; either way every field is reset to a fresh wrapper
        // or zero before _initialize continues.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", hilo2020.putsri.setting.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Dialog size in pixels, set in _mainmenu from the shorter screen side.
 */
public int _width1 = 0;
public int _height1 = 0;
/**
 * Running y position used while stacking the dialog's rows.
 */
public int _top1 = 0;
/**
 * Full-screen backdrop passed to _initialize; the dialog panel _scr1 lives inside its panel.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scr0 = null;
/**
 * _icon and _lab1 are reused: each Initialize call gives the wrapper a new view, and views already
 * added stay in their parents.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
/**
 * Tick images for the three toggle rows, kept as fields so the click subs can swap their bitmaps.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _sw1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sw2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sw3 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scr1 = null;
/**
 * Row height, 1.15 times _starter._theight after that value has been doubled.
 */
public double _listheight = 0;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * References to other modules of the program; _starter supplies the font, text size, row height
 * and the _s1 to _s3 flags read and written here.
 */
public hilo2020.putsri.main _main = null;
public hilo2020.putsri.offline _offline = null;
public hilo2020.putsri.starter _starter = null;
public String  _class_globals() throws Exception{
_width1 = 0;
_height1 = 0;
_top1 = 0;
_scr0 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
_sw1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sw2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sw3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_scr1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_listheight = 0;
return "";
}
/**
 * Raised by the close icon created with event name "Close"; the work runs as a resumable sub so
 * the Sleep calls can pause it without blocking the UI thread.
 */
public void  _close_click() throws Exception{
ResumableSub_Close_Click rsub = new ResumableSub_Close_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine: state 0 shrinks the icon, state 1 grows it back, and state 2 hides the dialog.
 * Each Sleep stores the next state and returns, and the runtime calls resume again after the
 * delay.
 */
public static class ResumableSub_Close_Click extends BA.ResumableSub {
public ResumableSub_Close_Click(hilo2020.putsri.setting parent) {
this.parent = parent;
}
hilo2020.putsri.setting parent;
anywheresoftware.b4a.objects.ImageViewWrapper _b1 = null;
/**
 * Half the icon width, used to shrink toward and grow back from the icon's center.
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
_ls = 0f;
// Wraps the ImageView that raised the click, so the animation acts on whichever view sent the
// event.
_b1 = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Example: a 60 px wide icon at left 400, top 20 gives _ls = 30 and is shrunk to a 1 dip box at
// 430, 50.
_ls = (float) ((_b1.getWidth()/(double)2));
// tap feedback: shrink the icon to a point, then grow it back before acting
_b1.SetLayoutAnimated(100,(int) (_b1.getLeft()+_ls),(int) (_b1.getTop()+_ls),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
// After the 100 ms sleep the icon sits at the shrunk position, so subtracting _ls and using a
// width of 2 * _ls restores it; with the example above it returns to 400, 20 at 60 by 60 px.
_b1.SetLayoutAnimated(100,(int) (_b1.getLeft()-_ls),(int) (_b1.getTop()-_ls),(int) ((_ls*2)),(int) ((_ls*2)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 2;
return;
case 2:
this.state = -1;
// Runs only after both animations, so the dialog slides out once the feedback has finished.
parent._hide();
if (true) break;

            }
        }
    }
}
/**
 * Raised by the contact-row icon created with event name "GO"; it plays the same shrink-and-grow
 * feedback as the Close handler.
 */
public void  _go_click() throws Exception{
ResumableSub_GO_Click rsub = new ResumableSub_GO_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GO_Click extends BA.ResumableSub {
public ResumableSub_GO_Click(hilo2020.putsri.setting parent) {
this.parent = parent;
}
hilo2020.putsri.setting parent;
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
_ls = 0f;
_b1 = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_ls = (float) ((_b1.getWidth()/(double)2));
// tap feedback: shrink the icon to a point, then grow it back before acting
_b1.SetLayoutAnimated(100,(int) (_b1.getLeft()+_ls),(int) (_b1.getTop()+_ls),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
_b1.SetLayoutAnimated(100,(int) (_b1.getLeft()-_ls),(int) (_b1.getTop()-_ls),(int) ((_ls*2)),(int) ((_ls*2)));
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 2;
return;
case 2:
this.state = -1;
// After the feedback, the StartInfo sub of the _main module is called through the runtime by name.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(parent._main.getObject()),"StartInfo");
if (true) break;

            }
        }
    }
}
/**
 * Slides the dialog out and then hides the backdrop; the caller returns at the first Sleep, before
 * the slide has finished.
 */
public void  _hide() throws Exception{
ResumableSub_Hide rsub = new ResumableSub_Hide(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Hide extends BA.ResumableSub {
public ResumableSub_Hide(hilo2020.putsri.setting parent) {
this.parent = parent;
}
hilo2020.putsri.setting parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Moves the dialog to x = 100%x, just past the right edge, keeping its top and size, over 300 ms.
parent._scr1.SetLayoutAnimated(300,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),parent._scr1.getTop(),parent._scr1.getWidth(),parent._scr1.getHeight());
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
this.state = 2;
return;
case 2:
this.state = 3;
;
// The backdrop is moved off-screen only after the 300 ms slide, so the dialog stays visible over
// it while it leaves.
parent._scr0.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
// Asks _starter to run UpdateSetting once the dialog is closed, after any changes to _s1 to _s3
// made by the toggle rows.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(parent._starter.getObject()),"UpdateSetting");
 if (true) break;

case 3:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * _activity is not read here. _panel0 becomes the backdrop, and the dialog is built at once, so
 * _show can follow directly.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _activity,anywheresoftware.b4a.objects.ScrollViewWrapper _panel0) throws Exception{
innerInitialize(_ba);
_scr0 = _panel0;
// Alpha 200 of 255 over black gives a mostly opaque dark layer behind the dialog.
_scr0.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (0),(int) (0),(int) (0)));
// main sets this shared starter value from the screen before each call, and it is doubled here;
// _mainmenu sizes every row and icon from the doubled value, so the doubling has to happen first.
_starter._theight = _starter._theight*2;
_mainmenu();
// Debug log entry marking that the setting dialog finished initializing.
anywheresoftware.b4a.keywords.Common.LogImpl("83211279","3. Setting  Initialize ",(int) (0));
return "";
}
/**
 * Builds the dialog top to bottom: a title row, then three toggle rows and a contact row stacked
 * with _top1. The dialog height is then fitted to the content and the screen.
 */
public String  _mainmenu() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Dark gray fill with 10 dip rounded corners and a 1 dip white border, used as the dialog
// background.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White);
// size the dialog from the shorter screen side
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)) { 
// Portrait example on 1080 by 1920 px: width 85%x = 918 and height 80%x = 864. In landscape the %y
// values give 90% and 84% of the height instead.
_width1 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba);
_height1 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba);
 }else {
_width1 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),ba);
_height1 = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (84),ba);
 };
_listheight = _starter._theight*1.15;
// The inner panel starts _height1 tall and is resized near the end once all rows are placed.
_scr1.Initialize(ba,_height1);
// added off-screen to the right; Show slides it in
_scr0.getPanel().AddView((android.view.View)(_scr1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)2-_height1/(double)2),_width1,_height1);
_scr1.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_icon.Initialize(ba,"");
// Title icon is a square with side _theight/1.25, 10 dip from the top-left corner.
_scr1.getPanel().AddView((android.view.View)(_icon.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_starter._theight/1.25),(int) (_starter._theight/1.25));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting.png").getObject()));
_top1 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
_lab1.Initialize(ba,"");
// The title label starts 5 dip right of the icon and matches its top and height.
_scr1.getPanel().AddView((android.view.View)(_lab1.getObject()),(int) (_icon.getLeft()+_icon.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_icon.getTop(),_width1,_icon.getHeight());
_lab1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lab1.setText(BA.ObjectToCharSequence("ตั้งค่า/Setting"));
_lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lab1.setTextSize((float) (_starter._tsize+2));
_lab1.setTypeface((android.graphics.Typeface)(_starter._myfont.getObject()));
// Re-initializing _icon with "Close" makes this new view raise Close_Click, handled by
// _close_click.
_icon.Initialize(ba,"Close");
// Close icon is placed 15 dip in from the right edge, and its side is _listheight/1.25.
_scr1.getPanel().AddView((android.view.View)(_icon.getObject()),(int) (_scr1.getWidth()-(_starter._theight/1.25)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_listheight/1.25),(int) (_listheight/1.25));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"m3.png").getObject()));
// The first row starts 10 dip below the close icon.
_top1 = (int) (_icon.getTop()+_icon.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Lowers the shared text size in _starter by one for the rows; the change stays in _starter after
// this sub returns.
_starter._tsize = _starter._tsize-1;
// The whole row panel raises Sw1_Click, so a tap anywhere on the row toggles the first setting.
_p1.Initialize(ba,"Sw1");
_scr1.getPanel().AddView((android.view.View)(_p1.getObject()),(int) (0),_top1,_scr1.getWidth(),(int) (_listheight));
_lab1.Initialize(ba,"");
// The label takes the left half of the dialog width and is right-aligned so its text ends next to
// the icon.
_p1.AddView((android.view.View)(_lab1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_width1/(double)2),_p1.getHeight());
_lab1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lab1.setText(BA.ObjectToCharSequence(" เสียงเขย่า "));
_lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lab1.setTextSize((float) (_starter._tsize));
_lab1.setTypeface((android.graphics.Typeface)(_starter._myfont.getObject()));
_icon.Initialize(ba,"");
// Square icon with side equal to row height minus 6 dip, placed right after the label; the switch
// image below uses the same size beside it.
_p1.AddView((android.view.View)(_icon.getObject()),(int) (_lab1.getLeft()+_lab1.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (_p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"speeker.png").getObject()));
_sw1.Initialize(ba,"");
_p1.AddView((android.view.View)(_sw1.getObject()),(int) (_icon.getLeft()+_icon.getWidth()),_icon.getTop(),_icon.getWidth(),_icon.getHeight());
// Tag holds the flag value at build time; the displayed bitmap below follows the same value, with
// tick only for exactly 1.
_sw1.setTag((Object)(_starter._s1));
_sw1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
if (_starter._s1==1) { 
_sw1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tick.png").getObject()));}
else {
_sw1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"untick.png").getObject()));};
// The next row starts 1 px below this one, leaving a thin gap of the dark background between rows.
_top1 = (int) (_p1.getTop()+_p1.getHeight()+1);
// Second toggle row, same layout as the first, wired to Sw2_Click and _starter._s2.
_p1.Initialize(ba,"Sw2");
_scr1.getPanel().AddView((android.view.View)(_p1.getObject()),(int) (0),_top1,_scr1.getWidth(),(int) (_listheight));
_lab1.Initialize(ba,"");
_p1.AddView((android.view.View)(_lab1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_width1/(double)2),_p1.getHeight());
_lab1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lab1.setText(BA.ObjectToCharSequence(" รายงานผล "));
_lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lab1.setTextSize((float) (_starter._tsize));
_lab1.setTypeface((android.graphics.Typeface)(_starter._myfont.getObject()));
_icon.Initialize(ba,"");
_p1.AddView((android.view.View)(_icon.getObject()),(int) (_lab1.getLeft()+_lab1.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (_p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"operator.png").getObject()));
_sw2.Initialize(ba,"");
_p1.AddView((android.view.View)(_sw2.getObject()),(int) (_icon.getLeft()+_icon.getWidth()),_icon.getTop(),_icon.getWidth(),_icon.getHeight());
_sw2.setTag((Object)(_starter._s2));
_sw2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
if (_starter._s2==1) { 
_sw2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tick.png").getObject()));}
else {
_sw2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"untick.png").getObject()));};
_top1 = (int) (_p1.getTop()+_p1.getHeight()+1);
// Third toggle row, wired to Sw3_Click and _starter._s3.
_p1.Initialize(ba,"Sw3");
_scr1.getPanel().AddView((android.view.View)(_p1.getObject()),(int) (0),_top1,_scr1.getWidth(),(int) (_listheight));
_lab1.Initialize(ba,"");
_p1.AddView((android.view.View)(_lab1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_width1/(double)2),_p1.getHeight());
_lab1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lab1.setText(BA.ObjectToCharSequence(" ตั้งหน้าสี่ "));
_lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lab1.setTextSize((float) (_starter._tsize));
_lab1.setTypeface((android.graphics.Typeface)(_starter._myfont.getObject()));
_icon.Initialize(ba,"");
_p1.AddView((android.view.View)(_icon.getObject()),(int) (_lab1.getLeft()+_lab1.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (_p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"444.png").getObject()));
_sw3.Initialize(ba,"");
_p1.AddView((android.view.View)(_sw3.getObject()),(int) (_icon.getLeft()+_icon.getWidth()),_icon.getTop(),_icon.getWidth(),_icon.getHeight());
_sw3.setTag((Object)(_starter._s3));
_sw3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
if (_starter._s3==1) { 
_sw3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tick.png").getObject()));}
else {
_sw3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"untick.png").getObject()));};
_top1 = (int) (_p1.getTop()+_p1.getHeight()+1);
// The contact row panel has no event name, so only its GO icon responds to taps.
_p1.Initialize(ba,"");
_scr1.getPanel().AddView((android.view.View)(_p1.getObject()),(int) (0),_top1,_scr1.getWidth(),(int) (_listheight));
_lab1.Initialize(ba,"");
_p1.AddView((android.view.View)(_lab1.getObject()),(int) (0),(int) (0),(int) (_width1/(double)2),_p1.getHeight());
_lab1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lab1.setText(BA.ObjectToCharSequence("ติดต่อสอบถาม "));
_lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lab1.setTextSize((float) (_starter._tsize));
_lab1.setTypeface((android.graphics.Typeface)(_starter._myfont.getObject()));
// The icon is initialized with "GO", so taps reach _go_click.
_icon.Initialize(ba,"GO");
_p1.AddView((android.view.View)(_icon.getObject()),(int) (_lab1.getLeft()+_lab1.getWidth()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (_p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_icon.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"go.png").getObject()));
// Content height is the last row's top plus 1.5 row heights, leaving half a row of space below the
// contact row.
_scr1.getPanel().setHeight((int) (_p1.getTop()+_p1.getHeight()*1.5));
// cap the dialog height at the screen height, then center it vertically
if (_scr1.getPanel().getHeight()>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)) { 
// When capped, the dialog is 10 dip shorter than the screen, and the scroll view lets the user
// reach the remaining rows.
_scr1.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
// Otherwise the scroll view is 1 dip taller than its content.
_scr1.setHeight((int) (_scr1.getPanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
// Vertical centering uses the final height, for example (1920 - 900) / 2 = 510 for a 900 px
// dialog.
_scr1.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)2-_scr1.getHeight()/(double)2));
return "";
}
/**
 * Brings the backdrop in front of sibling views and back to x = 0, then slides the dialog from its
 * parked x = 100%x to the center over 300 ms.
 */
public String  _show() throws Exception{
_scr0.BringToFront();
_scr0.setLeft((int) (0));
// Centered left is 100%x/2 - width/2, for example 540 - 459 = 81 on the 1080 px portrait example.
_scr1.SetLayoutAnimated(300,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)2-_scr1.getWidth()/(double)2),_scr1.getTop(),_scr1.getWidth(),_scr1.getHeight());
return "";
}
/**
 * Toggles the first flag: a value of exactly 1 becomes 0 with the untick image, and any other
 * value becomes 1 with the tick image.
 */
public String  _sw1_click() throws Exception{
if (_starter._s1==1) { 
_sw1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"untick.png").getObject()));
_starter._s1 = (int) (0);
 }else {
_sw1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tick.png").getObject()));
_starter._s1 = (int) (1);
 };
return "";
}
/**
 * Same toggle for _starter._s2 and the second row's switch image.
 */
public String  _sw2_click() throws Exception{
if (_starter._s2==1) { 
_sw2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"untick.png").getObject()));
_starter._s2 = (int) (0);
 }else {
_sw2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tick.png").getObject()));
_starter._s2 = (int) (1);
 };
return "";
}
/**
 * Same toggle for _starter._s3 and the third row's switch image.
 */
public String  _sw3_click() throws Exception{
if (_starter._s3==1) { 
_sw3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"untick.png").getObject()));
_starter._s3 = (int) (0);
 }else {
_sw3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tick.png").getObject()));
_starter._s3 = (int) (1);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
