// Stand-in for the host's message stack: shows a command's messages to the user.
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVICommand;

public class MessageStack
{
	public static void pushMessages(ENOVICommand command, CATSession session)
	{
		session.getMessages().addAll(command.getMessages());
	}
}
