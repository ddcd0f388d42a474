// Stand-in for the host's text field widget.
package com.dassault_systemes.catjdialog;

public class CATTextField
{
	private String text = "";

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}
}
