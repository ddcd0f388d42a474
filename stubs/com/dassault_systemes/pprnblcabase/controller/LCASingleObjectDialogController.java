// Stand-in for the host's base of a dialog controller on one object.
package com.dassault_systemes.pprnblcabase.controller;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import java.util.ResourceBundle;
import java.util.ResourceBundle.Control;

public abstract class LCASingleObjectDialogController
{
	protected CATSession _session;
	private String uuid;

	public void bind(CATSession session, String uuid)
	{
		_session = session;
		this.uuid = uuid;
	}

	public CATSession getLogonToken()
	{
		return _session;
	}

	public String getObjectUUID()
	{
		return uuid;
	}

	public ENOVIDataObject getDataObject(String key)
	{
		return _session.getObject(uuid);
	}

	public void showStatusMessage(boolean success)
	{
		_session.setStatus(success ? "Done" : "Failed");
	}

	public void showStatusMessage(String key, boolean success)
	{
		_session.setStatus(ResourceBundle.getBundle(getClass().getName(), Control.getControl(Control.FORMAT_PROPERTIES)).getString(key));
	}

	public void unstack()
	{
		_session.unstack(this);
	}

	public void stack(String name, String uuid)
	{
		_session.stack(name, uuid);
	}
}
