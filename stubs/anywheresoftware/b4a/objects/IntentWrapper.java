// Stand-in for the B4A runtime's IntentWrapper: a wrapped android.content.Intent.
package anywheresoftware.b4a.objects;

public class IntentWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.content.Intent> {
}
