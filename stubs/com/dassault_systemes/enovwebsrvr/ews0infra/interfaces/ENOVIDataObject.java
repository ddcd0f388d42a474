// Stand-in for the host's data object: a stored object's UUID, name, type and attributes.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import java.util.Map;

public class ENOVIDataObject
{
	public static class Type
	{
		private final String name;

		Type(String name)
		{
			this.name = name;
		}

		public String getName()
		{
			return name;
		}
	}

	private final String uuid;
	private final String name;
	private final Type type;
	private final Map<String, String> attributes;

	public ENOVIDataObject(String uuid, String name, String type, Map<String, String> attributes)
	{
		this.uuid = uuid;
		this.name = name;
		this.type = new Type(type);
		this.attributes = attributes;
	}

	public String getObjectUUID()
	{
		return uuid;
	}

	public String getObjectName()
	{
		return name;
	}

	public Type getType()
	{
		return type;
	}

	public Map<String, String> getAttributes()
	{
		return attributes;
	}

	public String toString()
	{
		return type.getName() + " " + name + " " + attributes;
	}
}
