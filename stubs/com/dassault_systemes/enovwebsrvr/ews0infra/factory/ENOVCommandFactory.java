// Stand-in for the host's command factory: its commands run on the session that the token names.
package com.dassault_systemes.enovwebsrvr.ews0infra.factory;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVICommand;

public class ENOVCommandFactory
{
	public static ENOVICommand getCommandEngine(CATSession token)
	{
		return new ENOVICommand(token);
	}

	public static ENOVIClientCommand createClientCommand(String name, CATSession token)
	{
		ENOVIClientCommand command = new ENOVIClientCommand(token);
		command.setCommandName(name);
		return command;
	}
}
