/*
 * Abstract entry point for the 2013_05 structure search interface; getService returns a REST stub
 * for a REST binding.
 */
package com.cyvidex.services.internal.loose.fourdplanning;

import com.teamcenter.soa.client.Connection;

public abstract class StructureSearchService 
	implements 
		com.cyvidex.services.internal.loose.fourdplanning._2013_05.StructureSearch
{
	public static StructureSearchService getService( Connection conn)
	{
		String binding = conn.getBinding();
		if( binding.equalsIgnoreCase("REST"))
		{
			return new StructureSearchRestBindingStub(conn);
		}
		// Any non-REST binding is rejected with IllegalArgumentException.
		throw new IllegalArgumentException( "The " + conn.getBinding() + " binding is not supported.");
	}	
}
