// Stand-in for the host's session: the server's objects, the selection, the open dialogs and what the user is shown.
package com.dassault_systemes.catjsystem;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

public class CATSession
{
	public record Dialog(String name, String uuid, Object controller) {}

	private final Map<String, ENOVIDataObject> objects = new HashMap<>();
	private final Map<String, String> parents = new HashMap<>();
	private final Deque<Dialog> dialogs = new ArrayDeque<>();
	private final List<String> messages = new ArrayList<>();
	private final Properties declared = new Properties();
	private String selected;
	private String status;

	public CATSession() throws IOException
	{
		try (InputStream in = getClass().getResourceAsStream("/dialogs.properties"))
		{
			declared.load(in);
		}
	}

	public ENOVIDataObject store(String parent, String type, String name, Map<String, String> attributes)
	{
		ENOVIDataObject o = new ENOVIDataObject(UUID.randomUUID().toString(), name, type, attributes);
		objects.put(o.getObjectUUID(), o);
		parents.put(o.getObjectUUID(), parent);
		return o;
	}

	public ENOVIDataObject getObject(String uuid)
	{
		return objects.get(uuid);
	}

	public boolean holds(String parent, String name)
	{
		return objects.values().stream()
				.anyMatch(o -> parent.equals(parents.get(o.getObjectUUID())) && name.equals(o.getObjectName()));
	}

	// A declared name opens its controller, bound to the object; any other is a host dialog such as the ID card.
	public void stack(String name, String uuid)
	{
		Object controller = null;
		try
		{
			if (declared.containsKey(name))
			{
				controller = Class.forName(declared.getProperty(name)).getConstructor().newInstance();
				((LCASingleObjectDialogController)controller).bind(this, uuid);
				for (Field f : controller.getClass().getFields())
					if (f.getType().getPackageName().equals("com.dassault_systemes.catjdialog"))
						f.set(controller, f.getType().getConstructor().newInstance());
			}
		} catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		dialogs.push(new Dialog(name, uuid, controller));
	}

	public void unstack(Object controller)
	{
		dialogs.removeIf(d -> d.controller() == controller);
	}

	public Deque<Dialog> getDialogs()
	{
		return dialogs;
	}

	public String getSelected()
	{
		return selected;
	}

	public void select(String uuid)
	{
		selected = uuid;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public List<String> getMessages()
	{
		return messages;
	}
}
