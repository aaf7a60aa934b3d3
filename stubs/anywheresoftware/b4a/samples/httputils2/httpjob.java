// Stand-in for HttpUtils2's HttpJob: one request, run by httputils2service; when done the job is
// handed to its target's JobDone on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

public class httpjob {
	public String _jobname = "";
	public boolean _success = false;
	public Object _target = null;
	BA ba;
	byte[] response;

	public boolean IsInitialized() {
		return ba != null;
	}

	public String _initialize(BA _ba, String _name, Object _target) {
		ba = _ba;
		_jobname = _name;
		this._target = _target;
		return "";
	}

	/** GET */
	public String _download(String _link) {
		httputils2service._submitjob(this, _link, null);
		return "";
	}

	/** POST of the bytes */
	public String _postbytes(String _link, byte[] _data) {
		httputils2service._submitjob(this, _link, _data);
		return "";
	}

	public String _getstring() {
		return new String(response, java.nio.charset.StandardCharsets.UTF_8);
	}

	public String _release() {
		response = null;
		return "";
	}
}
