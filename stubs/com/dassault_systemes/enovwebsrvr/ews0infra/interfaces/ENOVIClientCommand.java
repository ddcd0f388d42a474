// Stand-in for the host's client command: a server command named when it is made.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import com.dassault_systemes.catjsystem.CATSession;

public class ENOVIClientCommand extends ENOVICommand
{
	public ENOVIClientCommand(CATSession session)
	{
		super(session);
	}

	public void setParameter(String key, String value)
	{
		addParameter(key, value);
	}

	public ENOVIDataObject[] getObjectResults(String key)
	{
		return getResults();
	}
}
