// Stand-in for the host's server command: runs against the session's objects.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import com.dassault_systemes.catjsystem.CATSession;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ENOVICommand
{
	private final CATSession session;
	private final Map<String, String> parameters = new LinkedHashMap<>();
	private final List<String> messages = new ArrayList<>();
	private String name;
	private String object;
	private ENOVIDataObject[] results;

	public ENOVICommand(CATSession session)
	{
		this.session = session;
	}

	public void setCommandName(String name)
	{
		this.name = name;
	}

	public void setObject(String uuid)
	{
		object = uuid;
	}

	public void addParameter(String key, String value)
	{
		parameters.put(key, value);
	}

	public boolean execute()
	{
		String parent = object;
		String child = parameters.get("ID");
		String type = parameters.get("TYPE");
		if ("LCANAV_CreateMSCmd".equals(name))
		{
			parent = parameters.get("PROGRAMID");
			child = parameters.get("CHILD_NAME");
			type = "Milestone";
		} else if (!"AddSpecificationCmd".equals(name))
			return refuse("unknown command");
		if (session.getObject(parent) == null)
			return refuse("object " + parent + " is not stored");
		if (child == null || child.isEmpty())
			return refuse("the name is empty");
		if (session.holds(parent, child))
			return refuse(session.getObject(parent).getObjectName() + " already holds " + child);
		results = new ENOVIDataObject[] { session.store(parent, type, child, new LinkedHashMap<>(parameters)) };
		return true;
	}

	private boolean refuse(String reason)
	{
		messages.add(name + ": " + reason);
		return false;
	}

	public ENOVIDataObject[] getResults()
	{
		return results;
	}

	public List<String> getMessages()
	{
		return messages;
	}
}
