// Stand-in for the host's date editor widget: no date until one is picked.
package com.dassault_systemes.catjdialog;

import com.dassault_systemes.catjsystem.CATDate;

public class CATDateEditor
{
	private CATDate date;

	public CATDate getDate()
	{
		return date;
	}

	public void setDate(CATDate date)
	{
		this.date = date;
	}
}
