// Stand-in for the B4A runtime's TypefaceWrapper: a wrapped android.graphics.Typeface.
package anywheresoftware.b4a.keywords.constants;

public class TypefaceWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.graphics.Typeface> {
}
