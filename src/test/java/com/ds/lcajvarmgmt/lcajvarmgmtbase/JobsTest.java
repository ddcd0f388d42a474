package com.ds.lcajvarmgmt.lcajvarmgmtbase;

import static org.junit.Assert.*;

import com.dassault_systemes.catjsystem.CATDate;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.ds.lcajvarmgmt.lcajvarmgmtbase.command.createms.Program;
import com.ds.lcajvarmgmt.lcajvarmgmtbase.command.createspec.Category;
import com.ds.lcajvarmgmt.lcajvarmgmtbase.controller.AddSpecController;
import com.ds.lcajvarmgmt.lcajvarmgmtbase.controller.CreateMSController;
import java.io.IOException;
import java.util.HashMap;
import org.junit.Test;

public class JobsTest
{
	private final CATSession session = new CATSession();
	/**
	 * Field initializers run before the constructor body, so the program is stored before it is
	 * selected; its null parent keeps it out of any holds check but its own.
	 */
	private final String program = session.store(null, "Program", "P1", new HashMap<>()).getObjectUUID();

	/**
	 * IOException comes from the session constructor, which loads /dialogs.properties from the
	 * classpath.
	 */
	public JobsTest() throws IOException
	{
		session.select(program);
	}

	private Object open(LCABaseCommand command)
	{
		command.execute(session);
		// peek returns the most recently stacked dialog; its controller is null for a name that
		// dialogs.properties does not declare.
		return session.getDialogs().peek().controller();
	}

	private CreateMSController createMS(String name, String range, Long date)
	{
		CreateMSController c = (CreateMSController)open(new Program());
		c._tfMsId.setText(name);
		c._tfRange.setText(range);
		// With a null date the editor keeps no date, so only the range is typed.
		if (date != null)
			c._deDate.setDate(new CATDate(date));
		c.onOK(null, null, null);
		return c;
	}

	private ENOVIDataObject idCard()
	{
		// A successful create leaves the ID card dialog on top, opened on the new object's UUID.
		assertEquals("lcaIDCardOpen", session.getDialogs().peek().name());
		return session.getObject(session.getDialogs().peek().uuid());
	}

	@Test
	public void programOpensCreateMSOnTheSelectionAndCancelClosesIt()
	{
		CreateMSController c = (CreateMSController)open(new Program());
		assertEquals(new CATSession.Dialog("createMS", program, c), session.getDialogs().peek());
		c.onCancel(null, null, null);
		assertTrue(session.getDialogs().isEmpty());
	}

	@Test
	public void categoryOpensAddSpecificationOnTheSelection()
	{
		Object c = open(new Category());
		assertEquals(new CATSession.Dialog("addSpecification", program, c), session.getDialogs().peek());
	}

	@Test
	public void createMSByRange()
	{
		createMS("MS1", "3", null);
		ENOVIDataObject ms = idCard();
		assertEquals("MS1", ms.getObjectName());
		assertEquals("3", ms.getAttributes().get("START_RANGE"));
		assertEquals("-1", ms.getAttributes().get("START_DATE"));
		assertTrue(session.holds(program, "MS1"));
	}

	@Test
	public void createMSByDateSendsSeconds()
	{
		// The date is 1500000000000 ms; the expected START_DATE divides it by 1000 to give
		// 1500000000 seconds.
		createMS("MS2", "", 1500000000000L);
		ENOVIDataObject ms = idCard();
		assertEquals("0", ms.getAttributes().get("START_RANGE"));
		assertEquals("1500000000", ms.getAttributes().get("START_DATE"));
	}

	@Test
	public void createMSRefusalsLeaveTheDialogOpen()
	{
		// Each row holds name, range, date in milliseconds and expected status; -2592000000 ms is
		// 30 × 86400000, thirty days before the epoch.
		Object[][] cases = {
				{ "", "3", null, "Enter a name." },
				{ "MS1", "", null, "Enter a start range or date." },
				{ "MS1", "3", 1500000000000L, "Enter a start range or date, not both." },
				{ "MS1", "x", null, "The range must be a number." },
				{ "MS1", "0", null, "The range must be 1 or more." },
				{ "MS1", "", -2592000000L, "The date must be after 1970-01-01." } };
		for (Object[] k : cases)
		{
			CreateMSController c = createMS((String)k[0], (String)k[1], (Long)k[2]);
			assertEquals(k[3], session.getStatus());
			// The same controller still on top shows that a refusal does not unstack the dialog.
			assertSame(c, session.getDialogs().peek().controller());
		}
		assertFalse(session.holds(program, "MS1"));
	}

	@Test
	public void createMSServerRefusalClosesTheDialog()
	{
		createMS("MS1", "3", null);
		session.getDialogs().clear();
		createMS("MS1", "3", null);
		assertEquals("The milestone could not be created.", session.getStatus());
		assertTrue(session.getDialogs().isEmpty());
	}

	@Test
	public void createMSWithNoStoredObjectDoesNothing()
	{
		// The UUID "none" was never stored, so the dialog is bound to an object that getObject
		// cannot find.
		session.select("none");
		CreateMSController c = createMS("MS1", "3", null);
		assertNull(session.getStatus());
		assertSame(c, session.getDialogs().peek().controller());
	}

	@Test
	public void addSpecification()
	{
		AddSpecController c = (AddSpecController)open(new Category());
		c._specid.setText("S1");
		c._specalias.setText("A1");
		c._desc.setText("D1");
		c.onOK(null, null, null);
		assertEquals("Done", session.getStatus());
		ENOVIDataObject spec = idCard();
		assertEquals("S1", spec.getObjectName());
		assertEquals("A1", spec.getAttributes().get("C507_SPECALIAS"));
		assertEquals("D1", spec.getAttributes().get("DESCRIPTION"));
		assertTrue(session.holds(program, "S1"));
	}

	@Test
	public void addSpecificationRefusalShowsTheServerMessage()
	{
		((AddSpecController)open(new Category())).onOK(null, null, null);
		// The fields keep their empty default text, and the test expects the failure status, one
		// server message and no open dialog.
		assertEquals("Failed", session.getStatus());
		assertEquals(1, session.getMessages().size());
		assertTrue(session.getDialogs().isEmpty());
	}
}
