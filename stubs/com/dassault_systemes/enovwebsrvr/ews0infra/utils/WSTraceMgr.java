// Stand-in for the host's trace manager.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTraceMgr
{
	public static WSTrace startMethod(String name, String method)
	{
		return new WSTrace(name + " " + method);
	}
}
