/*
 * Abstract base for structure search, created through a factory that chooses the implementation
 * from the connection's binding.
 */
package com.cyvidex.services.internal.strong.fourdplanning;

import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch;
import com.teamcenter.soa.client.Connection;

public abstract class StructureSearchService implements StructureSearch 
{
	public static StructureSearchService getService(Connection connection)
	{
		String binding = connection.getBinding();
		StructureSearchService service = null;
		// Accepts only REST, in any letter case; every other binding throws
		// IllegalArgumentException.
		if(binding.equalsIgnoreCase("REST"))
		{
			service = new StructureSearchRestBindingStub(connection);
		}
		else
		{
			throw new IllegalArgumentException("The " + binding + " binding is not supported.");
		}
		return service;
	}

}
