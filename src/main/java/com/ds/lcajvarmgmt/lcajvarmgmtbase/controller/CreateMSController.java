/*
 * Validates a milestone name and exactly one start effectivity, either a positive integer range or
 * a date, then runs LCANAV_CreateMSCmd as a client command with the dialog object's UUID, name and
 * type. Each validation failure shows a keyed status message and returns without unstacking, so
 * the dialog stays open for correction. After the command executes, the dialog is unstacked
 * whatever the outcome. On success, the ID card of the returned object is stacked.
 */
package com.ds.lcajvarmgmt.lcajvarmgmtbase.controller;

import com.dassault_systemes.catjdialog.CATDateEditor;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTextField;
import com.dassault_systemes.catjsystem.CATDate;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;

public class CreateMSController extends LCASingleObjectDialogController
{

	/**
	 * Exactly one of the range field and the date editor may be filled; onOK rejects both empty
	 * and both set.
	 */
	public CATTextField _tfMsId;
	public CATTextField _tfRange;
	public CATDateEditor _deDate;

	private static final String TRACE_NAME = "LCAJVarMgmt.LCAJVarMgmtBase.CreateMSController";

	public CreateMSController()
	{
		WSTrace t = WSTraceMgr.startMethod(TRACE_NAME, "CreateMSController::CreateMSController");
		t.endMethod();
	}

	public void onDocumentChanged(CATDialog source, CATNotification nid, Object userData)
	{
		WSTrace t = WSTraceMgr.startMethod(TRACE_NAME, "CreateMSController::onDocumentChanged");
		t.endMethod();
	}

	public void onCancel(CATDialog source, CATNotification nid, Object userData)
	{
		WSTrace t = WSTraceMgr.startMethod(TRACE_NAME, "CreateMSController::onCancel");
		// Cancel only closes this dialog; no command is built.
		unstack();

		t.endMethod();
	}

	// Called when pressing 'OK' button
	public void onOK(CATDialog source, CATNotification nid, Object userData)
	{
		WSTrace t = WSTraceMgr.startMethod(TRACE_NAME, "CreateMSController::onOK");
		boolean success = false;
		String range = null;
		String date =null;
		try
		{
			// Without a data object under the UUID key, OK returns silently and leaves the dialog
			// open; the finally block still ends the trace.
			ENOVIDataObject dobj = getDataObject("UUID");
			if (dobj == null)
				return;
			String obj_oid = dobj.getObjectUUID();
			String objname = dobj.getObjectName();
			String objtype = dobj.getType().getName();
			String msname =  _tfMsId.getText();
			// A null or empty milestone name is rejected before any effectivity checks run.
			if (msname == null || msname.length()==0)
			{
				showStatusMessage("Message.NoName", false);
				return;
			}
			try{
				range =  _tfRange.getText();
				CATDate cdate = _deDate.getDate();
				if (((range == null)||
						(range.length()==0))&&
						(cdate == null))
				{
					showStatusMessage("Message.NoEffectivity", false);
					return;
				}
				if (((range != null)&&
						(range.length()>0))&&
						(cdate != null))
				{
					showStatusMessage("Message.OneEffectivity", false);
					return;
				}
				// A filled range must parse as an int of at least 1, and the date is then sent as
				// -1; for example "5" gives range 5 and date -1, "0" shows
				// Message.InvalidEffectivity, and "abc" shows Message.InvalidRange.
				if (range != null && range.length()>0){
					// Text with surrounding spaces or too many digits for an int also throws
					// NumberFormatException here.
					int irange = new Integer(range).intValue();
					if (irange < 1){
						throw new Exception();
					}
					date = "-1";
				}else{
					// getTime() is in milliseconds, so convert to seconds
					long seconds = cdate.getTime() / 1000;
					// Division truncates toward zero, so any date less than one second after the
					// epoch, or before it, gives 0 or less and is rejected; for example 1500 ms
					// becomes 1 and passes.
					if (seconds <= 0){
						showStatusMessage("Message.InvalidDate", false);
						return;
					}
					date = new Long(seconds).toString();
					// With a date, START_RANGE is sent as 0 and START_DATE holds the seconds as a
					// decimal string.
					range = "0";
				}
			} catch(NumberFormatException nfe){
				showStatusMessage("Message.InvalidRange", false);
				nfe.printStackTrace();
				return;

			} catch(Exception e){
				// Any other exception in the effectivity block lands here, including the one
				// thrown for a range below 1.
				showStatusMessage("Message.InvalidEffectivity", false);
				e.printStackTrace();
				return;

			}

			t.println("Object Name = " + objname);
			t.println("Object Type = " + objtype);
			t.println("Milestone Name = " + msname);
			t.println("Milestone Range = " + range);
			t.println("Milestone Date = " + date);

			// Build commmand
			ENOVIClientCommand newcmd = ENOVCommandFactory.createClientCommand("LCANAV_CreateMSCmd", getLogonToken());
			// PROGRAMID carries the UUID of the object the dialog was opened on, while CHILD_NAME
			// carries the new milestone's name.
			newcmd.setParameter("PROGRAMID", obj_oid);
			newcmd.setParameter("NAME", objname);
			newcmd.setParameter("CHILD_NAME", msname);
			newcmd.setParameter("TYPE", objtype);
			newcmd.setParameter("START_RANGE", range);
			newcmd.setParameter("START_DATE", date);

			// Launch command
			success = newcmd.execute();
			// The dialog is unstacked before success is checked, so it is closed on failure as
			// well.
			unstack();
			if (success)
			{
				// Results are read from the result key only when execute reports success.
				ENOVIDataObject ctx_res[] = newcmd.getObjectResults("result");

				String  result = null;

				// A null result array after a successful execute is treated as a failure and shows
				// Message.CreateMSFailed.
				if (ctx_res != null)
				{
					t.println("Create Milestone command ok = " + success);
					// Two or more results select the second entry and a single result selects the
					// first; an empty array or a null first entry shows Message.CreateMSFailed2
					// instead.
					if(ctx_res.length >1){
						result = ctx_res[1].getObjectUUID();
					}else{
						if (ctx_res.length == 0 || ctx_res[0] == null){
							t.println("ERROR! Failed during creation of a Milestone.");
							showStatusMessage("Message.CreateMSFailed2", false);
							return;
						}
						result = ctx_res[0].getObjectUUID();
					}
					// The ID card is stacked before the success status is shown.
					stack("lcaIDCardOpen", result);
					showStatusMessage(true);
				}else{
					t.println("ERROR! Failed to create a Milestone.");
					showStatusMessage("Message.CreateMSFailed", false);
					return;
				}
			}else{
				t.println("ERROR! Failed during creation of a Milestone.");
				showStatusMessage("Message.CreateMSFailed", false);
			}


		} finally
		{

			t.endMethod();

		}

	}
}
