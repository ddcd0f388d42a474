// Stand-in for the host's dialog notification.
package com.dassault_systemes.catjdialog;

public class CATNotification
{
}
