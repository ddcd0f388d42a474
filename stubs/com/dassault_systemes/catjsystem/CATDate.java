// Stand-in for the host's date: milliseconds since the epoch.
package com.dassault_systemes.catjsystem;

public class CATDate
{
	private final long time;

	public CATDate(long time)
	{
		this.time = time;
	}

	public long getTime()
	{
		return time;
	}
}
