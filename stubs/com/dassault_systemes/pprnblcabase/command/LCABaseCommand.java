// Stand-in for the host's base of a command.
package com.dassault_systemes.pprnblcabase.command;

import com.dassault_systemes.catjsystem.CATSession;

public abstract class LCABaseCommand
{
	public abstract void execute(CATSession session);

	protected void stackSingleObjectDialog(CATSession session, String name, boolean flag)
	{
		session.stack(name, session.getSelected());
	}
}
