/*
 * Opens the single-object dialog named addSpecification for the given session when this command
 * executes.
 */
package com.ds.lcajvarmgmt.lcajvarmgmtbase.command.createspec;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class Category extends LCABaseCommand
{

	public void execute(CATSession session)
	{
		stackSingleObjectDialog(session, "addSpecification", false);


	}
}
