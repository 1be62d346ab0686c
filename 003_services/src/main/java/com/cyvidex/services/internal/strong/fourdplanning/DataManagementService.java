/*
 * Abstract base for data management that covers both the 2013-05 and 2013-12 interfaces, with a
 * factory that chooses the implementation from the connection's binding.
 */
package com.cyvidex.services.internal.strong.fourdplanning;

import com.cyvidex.services.internal.strong.fourdplanning._2013_05.DataManagement;
import com.teamcenter.soa.client.Connection;

public abstract class DataManagementService implements DataManagement, com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement 
{
	public static DataManagementService getService(Connection connection)
	{
		String binding = connection.getBinding();
		DataManagementService service = null;
		// The match ignores case, so "rest" also works; any other binding throws
		// IllegalArgumentException that names it.
		if(binding.equalsIgnoreCase("REST"))
		{
			service = new DataManagementRestBindingStub(connection);
		}
		else
		{
			throw new IllegalArgumentException("The " + binding + " binding is not supported.");
		}
		return service;
	}

}
