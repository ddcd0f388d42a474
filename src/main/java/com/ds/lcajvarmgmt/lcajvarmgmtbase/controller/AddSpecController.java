/*
 * Collects a specification ID, alias and description from the dialog's text fields and, on OK,
 * sends them as an AddSpecificationCmd against the object this dialog was opened on. The command's
 * messages are pushed to the session and the dialog is unstacked. On success, an ID card dialog is
 * stacked for the object the command returned. onOK reads all three public text fields, so they
 * must be non-null when OK is pressed.
 */
package com.ds.lcajvarmgmt.lcajvarmgmtbase.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTextField;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVICommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

public class AddSpecController extends LCASingleObjectDialogController
{
	public CATTextField _specid;
	public CATTextField _specalias;
	public CATTextField _desc;

	private static final String TRACE_NAME = "LCAJChgMgmt.LCAJChgMgmtBase.ChangeStatusController";

	public void onDocumentChanged(CATDialog source, CATNotification nid, Object userData)
	{
		WSTrace t = WSTraceMgr.startMethod(TRACE_NAME,"AddSpecController::onDocumentChanged");
		t.endMethod();


	}

	public AddSpecController()
	{
		WSTrace t = WSTraceMgr.startMethod(TRACE_NAME, "AddSpecController::AddSpecController");
		t.endMethod();
	}

	// Called when pressing 'OK' button
	public void onOK(CATDialog source, CATNotification nid, Object userData)
	{
		// The trace opened here is closed in the finally block, so it ends even when a field read
		// or the command throws; such exceptions still propagate to the caller.
		WSTrace t = WSTraceMgr.startMethod(TRACE_NAME, "AddSpecController::onOK");
		boolean success = false;
		try
		{
			String strid =  _specid.getText();
			String stralias =  _specalias.getText();
			String strdesc = _desc.getText();

			t.println("Specification ID = " + strid);
			t.println("Specification Alias = " + stralias);
			t.println("Specification Description = " + strdesc);

			// Build commmand
			ENOVICommand newcmd = ENOVCommandFactory.getCommandEngine(getLogonToken());
			newcmd.setCommandName("AddSpecificationCmd");
			// The new specification is attached to this dialog's object; TYPE and ENVIRONMENT are
			// fixed, and only ID, alias and description come from the user.
			newcmd.setObject(this.getObjectUUID());
			newcmd.addParameter("TYPE", "ENOVIA_SPECIFICATION");
			newcmd.addParameter("ENVIRONMENT", "CONFIG");
			newcmd.addParameter("ID", strid);
			newcmd.addParameter("C507_SPECALIAS", stralias);
			newcmd.addParameter("DESCRIPTION", strdesc);


			// Launch command
			success = newcmd.execute();
			t.println("Add Specification command ok = " + success);
			// Messages are pushed whether or not execute succeeded, so any messages the command
			// produced are shown on failure too.
			MessageStack.pushMessages(newcmd, _session);
			String  spec_oid = null;

			ENOVIDataObject[] ctx_res = newcmd.getResults();

			// With two or more results the second entry's UUID is used, otherwise the only one;
			// for example, three results pick index 1 and one result picks index 0.
			if (ctx_res != null && ctx_res.length > 0)
			{

				if (ctx_res.length > 1)
					spec_oid = ctx_res[1].getObjectUUID();
				else
					spec_oid = ctx_res[0].getObjectUUID();
			}

			showStatusMessage(success);
			// The dialog is unstacked after the status message in both outcomes, and only a
			// successful run stacks the ID card in its place.
			unstack();
			// Relaunch dialog for props
			if (success)
			{

				// spec_oid stays null when the command returned no results, even if it succeeded.
				stack("lcaIDCardOpen", spec_oid);

			}

		} finally
		{

			t.endMethod();


		}
	}

}
