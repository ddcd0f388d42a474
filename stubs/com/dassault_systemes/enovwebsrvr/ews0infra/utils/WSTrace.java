// Stand-in for the host's trace of one method: its lines go to standard error.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTrace
{
	private final String method;

	public WSTrace(String method)
	{
		this.method = method;
		println("start");
	}

	public void println(String line)
	{
		System.err.println(method + ": " + line);
	}

	public void endMethod()
	{
		println("end");
	}
}
