// Stand-in for the host program: runs one command on one stored object and prints what the user sees.
import com.dassault_systemes.catjdialog.CATDateEditor;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTextField;
import com.dassault_systemes.catjsystem.CATDate;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;

public class Host
{
	public static void main(String[] args) throws Exception
	{
		CATSession session = new CATSession();
		String[] object = args[1].split(":", 2);
		session.select(session.store(null, object[0], object[1], new HashMap<>()).getObjectUUID());
		((LCABaseCommand)Class.forName(args[0]).getConstructor().newInstance()).execute(session);
		Object controller = session.getDialogs().peek().controller();
		for (int i = 2; i < args.length - 1; i++)
		{
			String[] typed = args[i].split("=", 2);
			Object widget = controller.getClass().getField(typed[0]).get(controller);
			if (widget instanceof CATDateEditor)
				((CATDateEditor)widget).setDate(new CATDate(LocalDate.parse(typed[1]).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
			else
				((CATTextField)widget).setText(typed[1]);
		}
		controller.getClass().getMethod(args[args.length - 1], CATDialog.class, CATNotification.class, Object.class)
				.invoke(controller, null, null, null);
		if (session.getStatus() != null)
			System.out.println("Status: " + session.getStatus());
		for (String message : session.getMessages())
			System.out.println("Message: " + message);
		for (CATSession.Dialog dialog : session.getDialogs())
		{
			System.out.println("Dialog: " + dialog.name());
			if (session.getObject(dialog.uuid()) != null)
				System.out.println(session.getObject(dialog.uuid()));
		}
	}
}
