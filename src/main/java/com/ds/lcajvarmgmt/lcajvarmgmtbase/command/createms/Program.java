/*
 * Opens the single-object dialog named createMS for the given session when the command executes.
 */
package com.ds.lcajvarmgmt.lcajvarmgmtbase.command.createms;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class Program extends LCABaseCommand {

	public void execute(CATSession session) {
		stackSingleObjectDialog(session, "createMS", false);
	}
}
