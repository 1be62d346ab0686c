/*
 * Abstract entry point combining the 2013_05 and 2013_12 data-management interfaces; getService
 * picks the implementation from the connection's binding.
 */
package com.cyvidex.services.internal.loose.fourdplanning;

import com.teamcenter.soa.client.Connection;

public abstract class DataManagementService 
	implements 
		com.cyvidex.services.internal.loose.fourdplanning._2013_05.DataManagement, 
		com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement
{
	public static DataManagementService getService( Connection conn)
	{
		String binding = conn.getBinding();
		// Matching ignores case, so "rest" also works; any other binding throws
		// IllegalArgumentException.
		if( binding.equalsIgnoreCase("REST"))
		{
			return new DataManagementRestBindingStub(conn);
		}
		throw new IllegalArgumentException( "The " + conn.getBinding() + " binding is not supported.");
	}	
}
