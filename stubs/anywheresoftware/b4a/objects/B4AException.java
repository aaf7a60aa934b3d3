// Stand-in for the B4A runtime's B4AException: a wrapped exception, as Application_Error receives it.
package anywheresoftware.b4a.objects;

public class B4AException extends anywheresoftware.b4a.AbsObjectWrapper<Exception> {
}
